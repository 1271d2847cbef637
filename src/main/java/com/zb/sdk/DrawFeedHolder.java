/*
 * Supplies a custom feed item view: bindHolder inflates the ad layout, loads an optional cover
 * image, starts a loading animation and loads one randomly chosen ad kind into the card container.
 * A main-looper handler replaces the animation with a loading image 5 seconds after each
 * showLoading call. onDestroy removes those posts and destroys whichever ad object exists.
 * selectHolder forwards selection to an optional AttachedListener, while createHolder and
 * notifyListener do nothing.
 */
package com.zb.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.sdk.djx.IDJXCustomView;
import com.zb.sdk.ads.callback.OnDrawFeedCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

import java.util.Random;

public class DrawFeedHolder implements IDJXCustomView {
    public interface AttachedListener {
        void onAttachedToWindow();
    }

    public Activity activity;
    public RelativeLayout container;
    public String imageUrl;
    public Random random = new Random();
    public EpisodeConfig adConfig;
    public LottieView loadingAd;
    public ImageView loadingText;
    public Handler handler = new Handler(Looper.getMainLooper());
    public FeedAdView feedAd;
    public FeedPatchAdController drawAd;
    public CardView imageCover;
    public ImageView coverView;
    public AttachedListener listener;

    public void setAttachedListener(AttachedListener attachedListener) {
        this.listener = attachedListener;
    }

    public final void showLoading() {
        if (loadingAd == null) {
            // The animation view is created and added to the container only once; later calls only
            // schedule another timeout. loadingText must already be found, so this runs after
            // bindHolder has looked it up.
            loadingAd = LottieViews.createFramedAnimation(activity);
            loadingAd.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 100.0F), DisplayUtils.dipToPx(activity, 100.0F));
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingAd.setLayoutParams(lp);
            container.addView(loadingAd);
        }
        // After 5000 ms the animation is stopped and hidden and the loading image is shown;
        // onDestroy removes this callback if it is still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingAd.stopAnimation();
                loadingAd.setVisibility(View.GONE);
                loadingText.setVisibility(View.VISIBLE);
            }
        }, 5000);
    }

    public DrawFeedHolder(Activity activity, String url) {
        this.activity = activity;
        this.imageUrl = url;
    }

    @Override
    @Nullable
    public View bindHolder(int position, final int itemType) {
        // Inflated with a null parent and not attached, so the host attaches the returned view
        // itself.
        container = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.zb_djx_layout_draw_ad, null, false);
        imageCover = container.findViewById(R.id.zb_frame_ad_container);
        coverView = container.findViewById(R.id.zb_iv_cover_image);
        if (imageUrl != null) {
            ImageLoader2.load(imageUrl, coverView);
        }
        adConfig = ConfigManager.getInstance().getStateStore();
        loadingText = container.findViewById(R.id.zb_iv_loading_text);
        // The loading state is shown before the ad load starts, so the animation covers the card
        // while the ad is fetched.
        showLoading();
        loadFeedAd();
        return container;
    }

    // Picks the ad kind at random, weighted by the configured weights
    public void loadFeedAd() {
        int drawWeight = adConfig.adDrawWeight;
        int refreshWeight = adConfig.adRefreshWeight;
        int stickerWeight = adConfig.adStickerWeight;
        // With weights 2, 3 and 5 the draw is 0 to 9: 0 to 1 gives the draw-feed ad, 2 to 4 the
        // refresh feed ad and 5 to 9 the patch ad. nextInt throws if the sum is zero or negative.
        int ranValue = random.nextInt(drawWeight + refreshWeight + stickerWeight);
        if (ranValue < drawWeight) {
            feedAd = new FeedAdView(new OnDrawFeedCallback());
            feedAd.showInto(activity, imageCover, 120, null, "dj_3018");
        } else if (ranValue < drawWeight + refreshWeight) {
            feedAd = new FeedAdView(new OnFeedCallback());
            feedAd.showInto(activity, imageCover, 120, null, "dj_3019");
        } else {
            // The third kind is held in drawAd rather than feedAd, so onDestroy has to check both
            // fields.
            drawAd = new FeedPatchAdController(new OnFeedCallback());
            drawAd.showAdInCard(activity, imageCover, 120, null, "dj_3020");
        }
    }

    @Override
    public void createHolder(int position, int itemType) {
    }

    @Override
    public void notifyListener(IDJXCustomView.IDJXNotifyListener listener) {
    }

    @Override
    public void onDestroy() {
        try {
            // Clearing every pending post keeps the 5-second loading swap from touching views
            // after destruction.
            handler.removeCallbacksAndMessages(null);
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;
            if (drawAd != null) {
                drawAd.destroy();
            }
            drawAd = null;
            // The animation is stopped and hidden but stays in the container.
            if (loadingAd != null) {
                loadingAd.stopAnimation();
                loadingAd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void selectHolder(int position, int itemType) {
        // Selection is forwarded only when a listener was set through setAttachedListener.
        if(listener != null){
            listener.onAttachedToWindow();
        }
    }

}
