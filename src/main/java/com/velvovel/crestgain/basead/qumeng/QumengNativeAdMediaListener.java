/*
 * Forwards a native ad's video start and completion to its owning QumengNativeAd's video listener,
 * which is looked up on every callback through videoListenerOf; the other media states are
 * ignored.
 */
package com.velvovel.crestgain.basead.qumeng;

import com.qumeng.advlib.core.IMultiAdObject;

final class QumengNativeAdMediaListener implements IMultiAdObject.MediaStateListener {

    final QumengNativeAd owner;

    public QumengNativeAdMediaListener(QumengNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoStart() {
        if (QumengNativeAd.videoListenerOf(owner) != null) {
            QumengNativeAd.videoListenerOf(owner).onVideoAdStartPlay(owner.getVideoDuration());
        }
    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onVideoCompleted() {
        if (QumengNativeAd.videoListenerOf(owner) != null) {
            QumengNativeAd.videoListenerOf(owner).onVideoAdComplete();
        }
    }
}
