package cn.evvitra.ad.topon.adapter;

/**
 * Stand-in for the Evvitra SDK's mediation init manager: it keeps the OAID it is given.
 */
public class EvvitraTopOnInitManager {
    private static final EvvitraTopOnInitManager INSTANCE = new EvvitraTopOnInitManager();
    public String oaid;

    public static EvvitraTopOnInitManager getInstance() {
        return INSTANCE;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
