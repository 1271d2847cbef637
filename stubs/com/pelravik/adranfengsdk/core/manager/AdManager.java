package com.pelravik.adranfengsdk.core.manager;

import com.pelravik.adranfengsdk.core.data.AdDataEntry;
import java.util.HashMap;

/**
 * Stand-in for the Ranfeng SDK's ad cache: the packs kept per position id (none is served).
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final HashMap<String, AdDataEntry> entries = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdDataEntry getDataEntry(String posId) {
        return entries.get(posId);
    }
}
