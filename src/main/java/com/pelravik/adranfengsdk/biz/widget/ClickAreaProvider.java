package com.pelravik.adranfengsdk.biz.widget;

import android.view.View;

/**
 * A hot view that names the part of it that takes the ad's click.
 */
public interface ClickAreaProvider {
    View getClickArea();
}
