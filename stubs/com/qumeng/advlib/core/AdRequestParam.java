// Stand-in for the Qumeng ad SDK (com.qumeng.advlib), which no registry serves: an ad request and
// the listeners of the shown ad.
package com.qumeng.advlib.core;

import android.os.Bundle;

public class AdRequestParam {
    public String adslotID;
    public int adType;
    public String adm;
    public ADLoadListener loadListener;

    public interface ADLoadListener {
        void onADLoaded(IMultiAdObject adObject);

        void onAdFailed(String msg);
    }

    public interface ADRewardVideoListener {
        void onAdShow(Bundle bundle);

        void onAdClick(Bundle bundle);

        void onVideoComplete(Bundle bundle);

        void onAdClose(Bundle bundle);

        void onSkippedVideo(Bundle bundle);

        void onReward(Bundle bundle);

        void onVideoError(Bundle bundle);
    }

    public interface ADInteractionListener {
        void onAdClick();

        void onAdClose(Bundle bundle);

        void onADExposed();

        void onAdFailed(String msg);
    }

    public static class Builder {
        private final AdRequestParam param = new AdRequestParam();

        public Builder adslotID(String id) {
            param.adslotID = id;
            return this;
        }

        public Builder adType(int type) {
            param.adType = type;
            return this;
        }

        public Builder setAdm(String adm) {
            param.adm = adm;
            return this;
        }

        public Builder adLoadListener(ADLoadListener listener) {
            param.loadListener = listener;
            return this;
        }

        public AdRequestParam build() {
            return param;
        }
    }
}
