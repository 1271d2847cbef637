package com.alliance.ssp.ad.api.expressfeed;

import java.util.List;

/** Stand-in for the alliance (YT) ad SDK: a template feed load's result. */
public interface SAExpressFeedAdLoadListener {
    void onError(int code, String message);

    void onResourceLoad();

    void onExpressFeedAdLoad(List<SAExpressFeedAd> ads);
}
