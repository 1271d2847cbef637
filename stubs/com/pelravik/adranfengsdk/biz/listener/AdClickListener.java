package com.pelravik.adranfengsdk.biz.listener;

import android.view.View;

/**
 * Stand-in for the Ranfeng SDK's click listener of its ad views.
 */
public abstract class AdClickListener implements View.OnClickListener {
}
