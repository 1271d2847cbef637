package com.pelravik.adranfengsdk.biz.listener;

import android.view.View;

/**
 * Stand-in for the Ranfeng SDK's ad container interface: its hot area and its state.
 */
public interface IAdSContainer {
    View getCurrentHotView();

    View getHotClickArea();

    long getSmRemainTime();

    boolean isAdClick();

    boolean isAdSkipOrClose();
}
