// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: a widget and
// the page it shows.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    int getCurrentDramaIndex();

    void seekTo(long positionMs);

    void openDramaGallery();

    void destroy();
}
