package ca.da.ca.fa;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the analytics sender is set up with: where packs go, how often, and how many are let out
 * per send interval (sampleRate drops that many per 10000).
 */
public class AppConfig {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public ConfigStore settings;
    public String sendUrl;
    public long sendIntervalMillis = 60000L;
    public boolean launchPackEnabled = true;
    public int sampleRate;
    public long limitWindowStart;
    public int limitCount;
    public int limitMax = 100;

    public AppConfig(Context context, String sendUrl) {
        this.context = context.getApplicationContext();
        this.sharedPreferences = this.context.getSharedPreferences("applog_stats", Context.MODE_PRIVATE);
        this.sendUrl = sendUrl;
    }

    public long getSendIntervalMillis() {
        return sendIntervalMillis;
    }
}
