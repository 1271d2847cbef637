package ca.da.ca.fa;

import android.text.TextUtils;

import org.json.JSONObject;

import ca.da.da.CdidUtils;

/**
 * Info collector that puts the cdid into the JSON object,
 * or an empty string when none is available.
 */
public final class CdidInfo extends InfoCollector {
    
    public final AppConfig config;
    public CdidInfo(final AppConfig cfg) {
    	super(true, false);
        this.config = cfg;
    }
    
    @Override
    public boolean collect(final JSONObject json) {
    	// If reading the cdid throws, the field stays absent, yet collect still returns true.
    	try{
	    	String cdid = CdidUtils.getCdid(config.context);
	        if (!TextUtils.isEmpty(cdid)) {
	            json.put("cdid", cdid);
	        }else{
	        	json.put("cdid", "");
	        }
    	}catch(Throwable t){
    	}
        return true;
    }

}
