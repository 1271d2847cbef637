package com.alliance.ssp.ad.api.expressfeed;

/** Stand-in for the alliance (YT) ad SDK: a template feed ad's video events. */
public interface SAExpressFeedAdVideoListener {
    void onVideoLoad();

    void onVideoStartPlay();

    void onVideoPause();

    void onVideoResume();

    void onVideoComplete();

    void onVideoError(int code, String message);
}
