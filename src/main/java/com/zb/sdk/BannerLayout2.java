package com.zb.sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * A page delegate that may drop the white page background (shouldShowBackground) and builds its
 * content in initContent once its view exists.
 */
public class BannerLayout2 extends LazyFragmentDelegate {

    public boolean shouldShowBackground() {
        return true;
    }

    @Override
    public void onViewCreate(View view, Bundle savedInstanceState) {
        super.onViewCreate(view, savedInstanceState);
        if (!shouldShowBackground() && rootLayout != null) {
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void initContent() {
    }
}
