package com.solvenex.common.bean;

import java.util.List;
import java.util.Map;

/**
 * One ad network as the server's network list describes it: its provider key, the mediation's network firm ids
 * that belong to it, and per ad type the rule that decides whether it may load.
 */
public class AdNetworkType {
    private String adProviderKey;
    private List<String> netIds;
    private Map<String, String> adTypeList;

    public String getAdProviderKey() {
        return adProviderKey;
    }

    public List<String> getNetIds() {
        return netIds;
    }

    public Map<String, String> getAdTypeList() {
        return adTypeList;
    }
}
