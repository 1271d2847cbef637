package com.elravo.sdk.business.adn;

import android.view.View;

/**
 * Stand-in for the Noah SDK's view hooks of an ad network: its ad view, and the moment before it shows.
 */
public interface AdnListener {
    View getAdView();

    void onPreShow();
}
