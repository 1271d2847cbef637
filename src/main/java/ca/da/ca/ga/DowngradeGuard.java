/*
 * Restores a persisted downgrade level for one key prefix from shared preferences. It keeps the
 * level only while the stored downgrade time is under three hours old, and otherwise deletes the
 * stored time and index.
 */
package ca.da.ca.ga;

import ca.ca.ca.ca.KeyBuilder;
import ca.da.ca.fa.AppConfig;

public class DowngradeGuard {

    /**
     * Each row holds three longs; the first column is a duration in milliseconds, doubling from
     * 120000 to 960000 across the last four rows.
     */
    public static final long[][] LEVEL_TABLE = new long[][]{
            { 120L * 1000L,    0,   12 },
            { 120L * 1000L,    5,    1 },
            { 240L * 1000L,    5,    1 },
            { 480L * 1000L,    4,    1 },
            { 960L * 1000L,    2,    1 }
    };

    /**
     * Three hours in milliseconds: 3 * 3600 * 1000 = 10800000.
     */
    private static final long COOL_DOWN = 3 * 3600L * 1000L;

    public int level;
    public long lastDowngradeTime;
    public long windowStart;
    public int stage;
    public AppConfig config;
    public String keyPrefix;
    public int hitCount;
    public int failCount;
    public int downgradeIndex;

    public DowngradeGuard(String token, AppConfig config) {
        this.config = config;
        this.keyPrefix = token;
        downgradeIndex = 0;

        long downgradeTime = config.sharedPreferences.getLong(
                KeyBuilder.build(new StringBuilder(), keyPrefix, "downgrade_time"), 0L);
        // A missing time reads as 0, so the difference is the whole current epoch time, exceeds
        // COOL_DOWN, and takes the clearing branch, leaving level at 0.
        if (System.currentTimeMillis() - downgradeTime < COOL_DOWN) {
            level = this.config.sharedPreferences.getInt(keyPrefix + "downgrade_index", 0);
        } else {
            // out of cooling sliding window,  clear the downgrade index
            this.config.sharedPreferences.edit().remove(keyPrefix + "downgrade_time")
                    .remove(keyPrefix + "downgrade_index").apply();
        }
    }

    public final boolean isCongestionControlEnabled() {
        return config.settings.isCongestionControlEnable();
    }

}
