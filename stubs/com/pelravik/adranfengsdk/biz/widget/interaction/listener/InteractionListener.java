package com.pelravik.adranfengsdk.biz.widget.interaction.listener;

import android.view.View;

/**
 * Stand-in for the Ranfeng SDK's interaction listener (a swipe or a tap on the ad).
 */
public interface InteractionListener {
    void onInteraction(View view, int type, Object extra);
}
