package com.zb.sdk;

/**
 * Request path of the episode unlock; hidden like the SDK's other string tables (CryptoUtil3).
 */
public class DramaConfigKeys {
    public static final String unlockEpisodeKey = CryptoUtil3.decrypt("");
}
