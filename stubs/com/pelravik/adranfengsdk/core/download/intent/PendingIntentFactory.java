package com.pelravik.adranfengsdk.core.download.intent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.pelravik.adranfengsdk.ADPelraVikSDK;

/**
 * Stand-in for the Ranfeng SDK's download-notice intents: a broadcast of the package's action
 * (package name plus the given suffix) with the download's details.
 */
public class PendingIntentFactory {
    public static PendingIntent create(String actionSuffix, String url, String channel, String path, int notificationId) {
        Context context = ADPelraVikSDK.getInstance().getContext();
        Intent intent = new Intent(context.getPackageName() + actionSuffix).setPackage(context.getPackageName())
                .putExtra("url", url).putExtra("channel", channel).putExtra("path", path).putExtra("id", notificationId);
        return PendingIntent.getBroadcast(context, (actionSuffix + notificationId).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
