package ca.da.da;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * Stand-in for the AppLog SDK's cdid store: one random id per install, kept in preferences.
 */
public class CdidUtils {
    public static synchronized String getCdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("applog_cdid", Context.MODE_PRIVATE);
        String cdid = prefs.getString("cdid", null);
        if (cdid == null) {
            cdid = UUID.randomUUID().toString();
            prefs.edit().putString("cdid", cdid).apply();
        }
        return cdid;
    }
}
