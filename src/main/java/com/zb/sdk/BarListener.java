package com.zb.sdk;

/**
 * Receives the bar sizes that StatusBarHelper measures.
 */
public interface BarListener {

    void setStatusBarHeight(int height);

    void setBarHeight(int height);

    void setNavigationBarHeight(int height);

    void setNavigationBarWidth(int width);

    void setHasNavigationBar(boolean hasNavigationBar);

    void setHasBottomBar(boolean hasBottomBar);

    void setBottomBarHeight(int height);
}
