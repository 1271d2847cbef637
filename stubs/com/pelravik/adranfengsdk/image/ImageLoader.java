package com.pelravik.adranfengsdk.image;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RemoteViews;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Ranfeng SDK's image request: downloads the image on its own thread and puts it
 * into an ImageView or a notification's RemoteViews on the main thread.
 */
public class ImageLoader {
    private final Context context;
    private String url;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        fetch(bitmap -> view.setImageBitmap(bitmap));
    }

    public void into(RemoteViews views, int viewId, int notificationId, Notification notification) {
        fetch(bitmap -> {
            views.setImageViewBitmap(viewId, bitmap);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && notification != null) {
                manager.notify(notificationId, notification);
            }
        });
    }

    private interface Target {
        void set(Bitmap bitmap);
    }

    private void fetch(Target target) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String address = url;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        main.post(() -> target.set(bitmap));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
        }, "pelravik-image").start();
    }
}
