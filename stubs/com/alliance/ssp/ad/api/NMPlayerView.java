package com.alliance.ssp.ad.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the alliance (YT) ad SDK: a feed ad's video view. */
public class NMPlayerView extends FrameLayout {
    public NMPlayerView(Context context) {
        super(context);
    }

    public void setNMApAdNativeVideoviewListener(NMAPAdNativeVideoViewListener listener) {
    }

    public interface NMAPAdNativeVideoViewListener {
        void onVideoLoading();

        void onVideoReady();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoStop();

        void onVideoCompleted();

        void onVideoError(int errorCode);
    }
}
