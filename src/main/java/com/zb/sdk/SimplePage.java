/*
 * BannerLayout2 page that turns off its background and calls initContent after the base class has
 * built the view.
 */
package com.zb.sdk;

import android.os.Bundle;
import android.view.View;

public class SimplePage extends BannerLayout2 {

    @Override
    public boolean shouldShowBackground() {
        return false;
    }

    @Override
    public void onViewCreate(View view, Bundle savedInstanceState) {
        super.onViewCreate(view, savedInstanceState);

        initContent();
    }
}
