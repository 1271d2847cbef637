package cn.evvitra.ad.topon.adapter;

/** Keeps what the Evvitra network is started with; the app hands it the device's OAID. */
public final class EvvitraTopOnInitManager {
    private static final EvvitraTopOnInitManager INSTANCE = new EvvitraTopOnInitManager();
    private volatile String oaid;

    private EvvitraTopOnInitManager() {
    }

    public static EvvitraTopOnInitManager getInstance() {
        return INSTANCE;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

}
