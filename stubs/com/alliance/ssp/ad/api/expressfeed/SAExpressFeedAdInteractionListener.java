package com.alliance.ssp.ad.api.expressfeed;

import android.view.View;

/** Stand-in for the alliance (YT) ad SDK: a template feed ad's events. */
public interface SAExpressFeedAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRenderFail(int code, String message);

    void onRenderSuccess(View contentView);
}
