package com.elravo.sdk.business.engine;

/**
 * Stand-in for the Noah SDK's ad request: the scene it is for and the slide touch view's size.
 */
public class RequestInfo {
    public int scene;
    public int slideTouchViewWidth;
    public int slideTouchViewHeight;
}
