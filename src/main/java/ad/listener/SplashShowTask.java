/*
 * Puts a loaded splash ad on screen as a runnable task. It asks the adapter's stored splash ad for
 * its view and adds that view to the given container at the adapter's width and height. When there
 * is no ad, no view, or any throwable, it sets the adapter's dismiss type and sends the impression
 * listener a show failure followed by a dismiss.
 */
package ad.listener;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.firefly.FFCustomSplashAdapter;
import com.velvovel.crestgain.core.api.ErrorCode;
import com.velvovel.crestgain.splashad.unitgroup.api.CustomSplashEventListener;

public final class SplashShowTask implements Runnable {
    public final FFCustomSplashAdapter adapter;
    public final ViewGroup group;

    public SplashShowTask(FFCustomSplashAdapter adapter, ViewGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void run() {
        CustomSplashEventListener listener;
        try {
            View splashView;
            // The view is fetched once and reused, and a null ad and a null view both fall through
            // to the failure path.
            if (adapter.mSplashAd != null && (splashView = adapter.mSplashAd.getSplashView(adapter)) != null) {
                group.addView(splashView, new ViewGroup.LayoutParams(adapter.width, adapter.height));
                return;
            }
            if (adapter.mImpressionListener != null) {
                // The dismiss type is set only when a listener exists, and it is set before the
                // callbacks run.
                adapter.mDismissType = 99;
                // The message tells whether the ad itself or only its view was missing.
                adapter.mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", adapter.mSplashAd != null ? "fireFly SplashAdView is null" : "fireFly SplashAd is null"));
                listener = adapter.mImpressionListener;
                listener.onSplashAdDismiss();
            }
        } catch (Throwable e) {
            if (adapter.mImpressionListener != null) {
                adapter.mDismissType = 99;
                adapter.mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "fireFly SplashAd show with exception"));
                adapter.mImpressionListener.onSplashAdDismiss();
            }
        }
    }
}
