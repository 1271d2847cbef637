package com.elravo.api;

/**
 * Stand-in for the Noah SDK's request scenes.
 */
public final class AdScene {
    public static final int DEFAULT = 0;
    public static final int SHUQI_LISTEN_BOOK = 1;

    private AdScene() {
    }
}
