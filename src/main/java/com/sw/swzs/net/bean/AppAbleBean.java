package com.sw.swzs.net.bean;

/**
 * Whether the user's account is active in the app (active == 1).
 */
public class AppAbleBean {
    private int active;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }
}
