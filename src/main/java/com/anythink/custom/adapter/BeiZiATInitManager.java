package com.anythink.custom.adapter;

/** Keeps what the BeiZi network is started with; the app hands it the device's OAID. */
public final class BeiZiATInitManager {
    private static final BeiZiATInitManager INSTANCE = new BeiZiATInitManager();
    private volatile String oaid;

    private BeiZiATInitManager() {
    }

    public static BeiZiATInitManager getInstance() {
        return INSTANCE;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

}
