package com.elravo.api;

/**
 * Stand-in for the Noah SDK's extra touch area service: whether the last click was in its area.
 */
public interface ISdkExTouchAreaService {
    boolean isExaClick();
}
