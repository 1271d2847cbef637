package sdk.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Stand-in for the FireFly SDK's app-store download request: the ad's app, how to hand it to the
 * store (open its store page), who is told, and a log of the steps.
 */
public class MarketRequest {
    public interface Listener {
        void onMarketOpened(String packageName);
    }

    public static class Ad {
        public final String packageName;
        public final String marketUrl;

        public Ad(String packageName, String marketUrl) {
            this.packageName = packageName;
            this.marketUrl = marketUrl;
        }

        public boolean hasMarketUrl() {
            return !TextUtils.isEmpty(marketUrl);
        }

        public boolean hasPackage() {
            return !TextUtils.isEmpty(packageName);
        }

        public String getPackage() {
            return packageName;
        }
    }

    public static class Handler {
        public boolean openMarketUrl(Context context, Listener listener, StringBuilder log, Ad ad) {
            return open(context, listener, log, ad, Uri.parse(ad.marketUrl));
        }

        public void downloadByPackage(Context context, Listener listener, StringBuilder log, Ad ad) {
            open(context, listener, log, ad, Uri.parse("market://details?id=" + ad.getPackage()));
        }

        private boolean open(Context context, Listener listener, StringBuilder log, Ad ad, Uri uri) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                log.append("market ").append(uri).append(" ->");
                if (listener != null) {
                    listener.onMarketOpened(ad.getPackage());
                }
                return true;
            } catch (ActivityNotFoundException e) {
                log.append("no market ->");
                return false;
            }
        }
    }

    public final Context context;
    public final Ad ad;
    public final Handler handler;
    public final Listener listener;
    public final StringBuilder log = new StringBuilder();

    public MarketRequest(Context context, Ad ad, Handler handler, Listener listener) {
        this.context = context;
        this.ad = ad;
        this.handler = handler;
        this.listener = listener;
    }
}
