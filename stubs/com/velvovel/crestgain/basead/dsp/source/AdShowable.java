// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: a loaded ad that
// shows itself full-screen or as a splash.
package com.velvovel.crestgain.basead.dsp.source;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

public interface AdShowable {
    void showRewardVideo(Activity activity, Map<String, Object> extra, int orientation, String userId, String customData, String scenario);

    void showInterstitial(Activity activity, Map<String, Object> extra, int orientation, String userId, String customData, String scenario);

    void showSplash(ViewGroup container, Map<String, Object> extra, boolean fullScreen);
}
