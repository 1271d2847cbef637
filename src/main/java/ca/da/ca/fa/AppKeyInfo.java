/*
 * Looks up the package's own ApplicationInfo with GET_META_DATA, since metaData is filled only
 * when that flag is requested, and copies one meta-data string into the JSON.
 */
package ca.da.ca.fa;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Info collector that reads the UMENG_APPKEY meta-data of the application.
 * The data collected includes:
 * appkey
 */
public class AppKeyInfo extends InfoCollector {
    
    public Context context;

    public AppKeyInfo(Context context) {
    	// Enabled and not cached.
    	super(true, false);
        this.context = context;
    }
    
    @Override
    public boolean collect(JSONObject json) {
    	// Every error, such as an unknown package, is swallowed, and collect reports success
    	// either way.
    	try{
	    	String packageName = context.getPackageName();
	    	PackageManager pm = context.getPackageManager();
	        ApplicationInfo ai = pm.getApplicationInfo(packageName , PackageManager.GET_META_DATA);
	        Bundle bundle = ai.metaData;
	        if (null!=bundle && !TextUtils.isEmpty("UMENG_APPKEY")) {
	            json.put("appkey", bundle.getString("UMENG_APPKEY"));
	        }
    	}catch(Throwable t){
    	}
        return true;
    }

}
