/*
 * Banner that shows an ad cover, a title and a source line, with a close icon and a button wired
 * to caller-supplied click listeners. The constructor runs a fixed sequence: inflate and attach
 * the layout, wire the listeners, then fill the text and image. The inner click layout swallows
 * taps so they do not reach whatever contains the banner.
 */
package com.pelravik.adranfengsdk.biz.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelravik.adranfengsdk.ADPelraVikSDK;
import com.pelravik.adranfengsdk.core.res.InfoBannerViewIds;
import com.pelravik.adranfengsdk.biz.listener.AdClickListener;
import com.pelravik.adranfengsdk.biz.utils.DensityUtils2;
import com.pelravik.adranfengsdk.biz.widget.roundimage.RoundedImageView;
import com.pelravik.adranfengsdk.config.ImageLoader;

public class InfoBannerView extends FrameLayout {
    private View contentView;
    private LinearLayout clickRootView;
    private RoundedImageView ivCover;
    private TextView tvTitle;
    private TextView tvSource;
    private ImageView ivClose;

    /**
     * Listeners are bound after initViews has added the layout, because bindListeners looks up the
     * button through this view rather than through contentView.
     */
    public InfoBannerView(@NonNull Context context, String adImgUrl, String adTitle, String adSource, String adDesc, AdClickListener joinListener, AdClickListener videoListener) {
        super(context);
        initViews();
        bindListeners(joinListener, videoListener);
        bindData(adImgUrl, adTitle, adSource, adDesc);
    }

    /**
     * 初始化页面.
     */
    private void initViews() {
        // Inflated against this frame without attaching, so the root gets layout params from this
        // parent, then added explicitly at the end.
        contentView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(InfoBannerViewIds.LAYOUT, this, false);
        clickRootView = (LinearLayout) contentView.findViewById(InfoBannerViewIds.CLICK_LAYOUT);
        ivCover = (RoundedImageView) contentView.findViewById(InfoBannerViewIds.IMAGE);
        tvTitle = (TextView) contentView.findViewById(InfoBannerViewIds.TITLE);
        tvSource = (TextView) contentView.findViewById(InfoBannerViewIds.SUBTITLE);
        ivClose = (ImageView) contentView.findViewById(InfoBannerViewIds.ICON);
        addView(contentView);
    }

    private void bindData(String adImgUrl, String adTitle, String adSource, String adDesc) {
        tvTitle.setText(adTitle);
        tvSource.setText(adSource);
        ImageLoader imageLoader = ADPelraVikSDK.getInstance().getImageLoader();
        // The image is only loaded when a loader is configured, a URL is given and the cover view
        // exists; the 8dp corner radius is applied just before loading.
        if (imageLoader != null && adImgUrl != null && ivCover != null) {
            ivCover.setCornerRadius(DensityUtils2.dpToPx( 8));
            imageLoader.loadImage(ivCover.getContext(), adImgUrl, ivCover);
        }
    }

    /**
     * 绑定事件.
     *
     * @param joinListener     参与点击
     * @param videoListener    视频点击
     */
    private void bindListeners(AdClickListener joinListener, AdClickListener videoListener) {
        // Registering any listener makes the layout clickable, so it consumes taps within its
        // bounds.
        clickRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽点击事件，防止传递到父控件
            }
        });
        // The close icon receives the join listener, while the button receives the video listener.
        ivClose.setOnClickListener(joinListener);
        findViewById(InfoBannerViewIds.BUTTON).setOnClickListener(videoListener);
    }
}
