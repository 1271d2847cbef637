// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: a widget whose
// page is empty (no player here).
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

class DJXWidget implements IDJXWidget {
    private final Fragment fragment = new Fragment();
    private final int index;

    DJXWidget(int index) {
        this.index = index;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void seekTo(long positionMs) {
    }

    @Override
    public void openDramaGallery() {
    }

    @Override
    public void destroy() {
    }
}
