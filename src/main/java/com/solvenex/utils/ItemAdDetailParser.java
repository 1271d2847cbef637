package com.solvenex.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlara.solvenex.R;
import com.velvovel.crestgain.nativead.api.CMCNativeMaterial;
import com.velvovel.crestgain.nativead.api.CMCNativePrepareInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a self-rendered native ad's layout (R.layout.hn_native_ad_item, or the app's own layout with the same view
 * ids) from the ad's material, and tells the network which views are its main image and its click views.
 */
public final class ItemAdDetailParser {

    private ItemAdDetailParser() {
    }

    public static void fillItemView(Context context, CMCNativeMaterial material, View contentView,
                                    CMCNativePrepareInfo prepareInfo) {
        List<View> clickViews = new ArrayList<>();
        setText(contentView.findViewById(R.id.hn_native_ad_title), material.getTitle(), clickViews);
        setText(contentView.findViewById(R.id.hn_native_ad_desc), material.getDescriptionText(), clickViews);
        View action = contentView.findViewById(R.id.hn_native_ad_action);
        if (action != null) {
            clickViews.add(action);
        }
        loadImage(context, contentView.findViewById(R.id.hn_native_ad_icon), material.getIconImageUrl(), clickViews);
        ViewGroup media = contentView.findViewById(R.id.hn_native_ad_media);
        View mediaView = media == null ? null : material.getAdMediaView(media);
        if (mediaView != null) {
            media.removeAllViews();
            media.addView(mediaView);
        } else {
            ImageView image = contentView.findViewById(R.id.hn_native_ad_image);
            loadImage(context, image, material.getMainImageUrl(), clickViews);
            if (prepareInfo != null) {
                prepareInfo.setMainImageView(image);
            }
        }
        if (prepareInfo != null) {
            prepareInfo.setClickViewList(clickViews);
        }
    }

    private static void setText(View view, String text, List<View> clickViews) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            clickViews.add(view);
        }
    }

    private static void loadImage(Context context, View view, String url, List<View> clickViews) {
        if (view instanceof ImageView) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).into((ImageView) view);
            }
            clickViews.add(view);
        }
    }
}
