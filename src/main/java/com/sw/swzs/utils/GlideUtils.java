/*
 * Loads images from URLs, asset paths or resource ids into an ImageView through Glide. Asset paths
 * get a fixed prefix prepended before loading. String sources pass through a check that sends any
 * string ending in a fixed suffix to GIF decoding. Other strings go through loadImageWithDefault,
 * which sets a placeholder/error drawable, ARGB_8888 decoding, full disk caching and an optional
 * circle or rounded-corner transform. Every request is started from XUtil.getContext() rather than
 * the Context argument.
 */
package com.sw.swzs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * @description: Glide加载图片
 */
public class GlideUtils {
    public static void loadRoundedAssetImage(Context context, String imageUrl, ImageView imageView, int round) {
        // Prepending the prefix turns the asset path into a loadable URI before the normal
        // rounded-image path runs.
        loadRoundedImage(context, StringFog.decrypt("", "") + imageUrl, imageView, round);
    }

    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        Glide.with(XUtil.getContext()).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        // A null or empty URL returns without touching the ImageView, so any earlier image stays.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (imageUrl.endsWith(StringFog.decrypt("", ""))) {
            loadGif(context, imageUrl, imageView);
            return;
        }
        // A radius of 1 passes the round > 0 check, so these images get 1-pixel rounded corners
        // and the default app icon as placeholder.
        loadRoundedImage(context, imageUrl, imageView, 1);
    }

    public static void loadGifResource(Context context, int resId, ImageView imageView) {
        Glide.with(XUtil.getContext()).asGif().load(resId).into(imageView);
    }

    public static void loadAssetImageWithDefault(Context context, String imageUrl, ImageView imageView, int round, int resId) {
        // Unlike loadAssetImage, this keeps the caller's fallback drawable and radius.
        loadImageWithDefault(context, StringFog.decrypt("", "") + imageUrl, imageView, round, resId);
    }

    public static void loadGif(Context context, String imageUrl, ImageView imageView) {
        Glide.with(XUtil.getContext()).asGif().load(imageUrl).into(imageView);
    }

    public static void loadRoundedImage(Context context, String imageUrl, ImageView imageView, int round) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (imageUrl.endsWith(StringFog.decrypt("", ""))) {
            loadGif(context, imageUrl, imageView);
            return;
        }
        // The default app icon serves as both placeholder and error image.
        loadImageWithDefault(context, imageUrl, imageView, round, R.mipmap.icon_default_app);
    }

    public static void loadImageWithDefault(Context context, String imageUrl, ImageView imageView, int round, int resId) {
        // The GIF branch applies neither the radius nor the fallback drawable.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(StringFog.decrypt("", ""))) {
            loadGif(context, imageUrl, imageView);
            return;
        }
        RequestOptions options = new RequestOptions().error(resId).placeholder(resId).format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL);
        // -1 selects a circular crop; 0 or other negatives leave the shape unchanged.
        if (round == -1) {
            options.circleCrop();
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(XUtil.getContext()).load(imageUrl).apply(options);
        if (round > 0) {
            // A positive value is the corner radius in pixels, e.g. round 12 gives 12-pixel
            // corners.
            requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(round)));
        }
        requestBuilder.into(imageView);
    }

    public static void loadAssetImage(Context context, String imageUrl, ImageView imageView) {
        // Routing through loadImage gives asset images the same GIF check and 1-pixel rounding.
        loadImage(context, StringFog.decrypt("", "") + imageUrl, imageView);
    }
}
