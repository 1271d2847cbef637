/*
 * Card that shows one rounded image above a title and subtitle, inflated into this frame on
 * construction. The image corners are set to 20dp once during setup, and bindData fills all three
 * parts, loading the image through the loader that the SDK singleton provides.
 */
package com.pelravik.adranfengsdk.biz.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelravik.adranfengsdk.ADPelraVikSDK;
import com.pelravik.adranfengsdk.core.res.ImageCardViewIds;
import com.pelravik.adranfengsdk.biz.utils.DensityUtils2;
import com.pelravik.adranfengsdk.biz.widget.roundimage.RoundImageView;
import com.pelravik.adranfengsdk.config.ImageLoader;

public class ImageCardView extends FrameLayout {
    private View rootView;
    private RoundImageView roundImage;
    private TextView titleView;
    private TextView subtitleView;

    public ImageCardView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // 使用布局文件
        rootView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(ImageCardViewIds.LAYOUT, this, true);
        roundImage = rootView.findViewById(ImageCardViewIds.IMAGE);
        roundImage.setRadius(DensityUtils2.dpToPx( 20));
        titleView = rootView.findViewById(ImageCardViewIds.TITLE);
        subtitleView = rootView.findViewById(ImageCardViewIds.SUBTITLE);
    }

    /**
     * Each part is skipped if its view was not found; the image load is handed to the configured
     * loader, which fills roundImage itself.
     */
    public void bindData(String imgUrl, String title, String subtitle) {
        if (roundImage != null) {
            ImageLoader imageLoader = ADPelraVikSDK.getInstance().getImageLoader();
            imageLoader.loadImage(getContext(), imgUrl, roundImage);
        }
        if (titleView != null) {
            titleView.setText(title);
        }
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }
}
