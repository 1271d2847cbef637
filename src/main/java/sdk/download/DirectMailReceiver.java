/*
 * Tracks app-store direct-download requests per package. watchPackage stores a MarketRequest under
 * the package name, registers this receiver once for three store broadcast actions, and asks the
 * store's content provider for that package's download status. When a check-result broadcast
 * arrives, onReceive looks up the request by the broadcast's packageName extra. If the store
 * reported a non-zero result, it tries the ad's market URL first and otherwise downloads by
 * package name through the request's handler. The callbacks map and the registered flag are shared
 * by both paths.
 */
package sdk.download;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import sdk.core.ContextProvider;
import sdk.market.MarketRequest;

/**
 * 小米应用商店直接下载状态监听
 * <action android:name="com.xiaomi.market.DIRECT_MAIL_DOWNLOAD_PROGRESS" />
 * <action android:name="com.xiaomi.market.DIRECT_MAIL_STATUS" />
 * <action android:name="com.xiaomi.market.DIRECT_MAIL_CHECK_RESULT" />
 */
public final class DirectMailReceiver extends BroadcastReceiver {
    
    /**
     * Declared volatile so that an instance assigned on one thread is visible to other threads
     * that read this field.
     */
    public volatile static DirectMailReceiver instance;
    
    /**
     * Raw map from package name to the MarketRequest stored for it. A later watchPackage call for
     * the same package replaces the earlier request.
     */
    public final HashMap callbacks = new HashMap();
    /**
     * Set after the first registerReceiver call, so later watchPackage calls do not register the
     * same receiver again.
     */
    public boolean registered;
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Broadcasts that lack extras or an action are dropped before any lookup.
        if (bundle == null || intent.getAction() == null) {
            return;
        }
        String packageName = bundle.getString("packageName");
        // cb is null when no request was stored for this package or when the packageName extra is
        // missing.
        MarketRequest cb = (MarketRequest) callbacks.get(packageName);
        switch (intent.getAction()) {
            case "com.xiaomi.market.DIRECT_MAIL_CHECK_RESULT":
                int result = bundle.getInt("styleCheckResult");
                // A zero styleCheckResult or a missing request leaves things untouched. For
                // example, result 1 on an ad with a market URL calls openMarketUrl first and stops
                // there if that returns true.
                if(cb != null && result != 0) {
                    if(cb.ad.hasMarketUrl()) {
                        if(cb.handler.openMarketUrl(cb.context,cb.listener,cb.log, cb.ad)) {
                            return;
                        }
                    }
                    // Reached when the ad has no market URL or opening it returned false. Without
                    // a usable package name, only a note is appended to the request's log.
                    if(!cb.ad.hasPackage() || TextUtils.isEmpty(cb.ad.getPackage())) {
                        cb.log.append("pkg is null ->");
                    } else {
                        cb.handler.downloadByPackage(cb.context,cb.listener,cb.log, cb.ad);
                    }
                }
                break;
            case "com.xiaomi.market.DIRECT_MAIL_DOWNLOAD_PROGRESS":
                int progress = bundle.getInt("downloadProgress");
                break;
            case "com.xiaomi.market.DIRECT_MAIL_STATUS":
                int status = bundle.getInt("statusCode");
                break;
        }
    }
    
    public final void watchPackage(String pkg, MarketRequest itl) {
        if(!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.xiaomi.market.DIRECT_MAIL_CHECK_RESULT");
            filter.addAction("com.xiaomi.market.DIRECT_MAIL_STATUS");
            filter.addAction("com.xiaomi.market.DIRECT_MAIL_DOWNLOAD_PROGRESS");
            ContextProvider.getInstance();
            // Exported so that broadcasts sent from the store app, which runs as another app,
            // reach this receiver.
            ContextProvider.getContext().registerReceiver(this,filter,Context.RECEIVER_EXPORTED);
            registered = true;
        }
        // The request is stored before the status query, so a check-result broadcast that arrives
        // afterwards can find it.
        callbacks.put(pkg,itl);
        String[] packages = new String[]{pkg};
        Bundle bundle = new Bundle();
        // The provider call expects a list, so the single package is wrapped in a one-element
        // ArrayList keyed by the status URI string.
        ArrayList<String> packageList = new ArrayList<>(Arrays.asList(packages));
        bundle.putStringArrayList("content://com.xiaomi.market.provider.DirectMailProvider/status", packageList);
        Uri uri = Uri.parse("content://com.xiaomi.market.provider.DirectMailProvider/status");
        ContextProvider.getInstance();
        ContentResolver cr = ContextProvider.getContext().getContentResolver();
        // Blocking call into the provider's queryDownloadStatus method; a null reply skips the
        // result loop entirely.
        Bundle bundle2 = cr.call(uri, "queryDownloadStatus", null, bundle);
        if (bundle2 != null) {
            // Each result bundle carries the packageName, status and progress for one queried
            // package.
            List<Bundle> results = bundle2.getParcelableArrayList("packageNames");
            if(results != null && results.size() > 0) {
                for (Bundle item : results) {
                    String resultPackage = item.getString("packageName");
                    String status = item.getString("status");
                    int progress = item.getInt("progress");
                    if(!TextUtils.isEmpty(resultPackage)) {
                        MarketRequest cb = (MarketRequest) callbacks.get(packages);
                    }
                }
            }
        }
    }
}
