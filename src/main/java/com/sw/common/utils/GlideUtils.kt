/*
 * Wraps Glide to load images into ImageViews with placeholder, error, circle or rounded-corner
 * options, and offers blocking fetches of files and circular bitmaps. loadGifSafely,
 * loadImageCenterCrop, loadCircle and loadRounded return without loading when given a destroyed
 * Activity. The last three start from a clone of defaultOptions, so changes made for one call
 * never reach the shared instance.
 */
package com.sw.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sw.common.R
import com.sw.common.StringFog
import com.sw.common.extension.dpToPx
import com.sw.lib.xutil.XUtil
import java.io.File

object GlideUtils {
    /**
     * Shared base options that cache only the transformed resource on disk. Callers clone them
     * before changing anything.
     */
    @JvmField
    val defaultOptions: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * A url ending in a suffix from StringFog.decode goes to loadGif and skips every option here.
     * round picks the shape: -1 crops to a circle, and a positive value rounds the corners by that
     * many pixels (round = 8 gives 8 px corners). 0 or any other negative value leaves the image
     * unshaped. view must be non-null, or the final into throws.
     */
    fun loadWithRadius(context: Context?, url: String, view: ImageView?, round: Int, defaultResId: Int) {
        if (!TextUtils.isEmpty(url) && url.endsWith(StringFog.decode("",""))) {
            loadGif(context, url, view)
            return
        }
        // ALL caches both the source data and the transformed result on disk. ARGB_8888 is
        // preferred for full colour precision.
        val options = RequestOptions()
                .error(defaultResId)
                .placeholder(defaultResId)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (round == -1) {
            options.circleCrop()
        }
        val builder = Glide.with(XUtil.getContext())
                .load(url)
                .apply(options)
        if (round > 0) {
            builder.apply(RequestOptions.bitmapTransform(RoundedCorners(round)))
        }
        builder.into(view!!)
    }

    /**
     * A destroyed Activity is skipped because Glide refuses to start a load for it.
     */
    fun loadGifSafely(context: Context, any: Any?, iv: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        if (context is Fragment) {
            if (context.activity?.isDestroyed == true) return
        }
        Glide.with(context).asGif().load(any).into(iv)
    }

    /**
     * Placeholder, error and noAnim apply only when given. isCenterCrop, true by default, adds
     * centerCrop so the image fills the view and the overflow is trimmed.
     */
    fun loadImageCenterCrop(context: Context, url: Any?, iv: ImageView, placeHolder: Int? = null, error: Int? = null
                            , noAnim: Boolean = false,isCenterCrop:Boolean = true) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }

        if (context is Fragment) {
            if (context.activity?.isDestroyed == true) return
        }
        val options = defaultOptions.clone()
        if (placeHolder != null) {
            options.placeholder(placeHolder)
        }

        if (error != null) {
            options.error(error)
        }

        if (noAnim) {
            options.dontAnimate()
        }

        if (isCenterCrop){
            options.centerCrop()
        }

        Glide.with(context).load(url).apply(options).into(iv)
    }

    /**
     * Handles options the same way as loadImageCenterCrop but always crops to a circle.
     */
    fun loadCircle(context: Context, url: Any?, iv: ImageView, placeHolder: Int? = null, error: Int? = null
                   , noAnim: Boolean = false) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }

        if (context is Fragment) {
            if (context.activity?.isDestroyed == true) return
        }
        val options = defaultOptions.clone()
        if (placeHolder != null) {
            options.placeholder(placeHolder)
        }

        if (error != null) {
            options.error(error)
        }

        if (noAnim) {
            options.dontAnimate()
        }

        Glide.with(context).load(url).apply(options.transform(CircleCrop())).into(iv)
    }

    /**
     * A null url returns before any Glide call. Unlike the other loaders, error defaults to the
     * corners_6 drawable.
     */
    fun loadRounded(context: Context, url: Any?, iv: ImageView, radius: Int = R.dimen.dp_6.dpToPx(), placeHolder: Int? = null, error: Int? = R.drawable.corners_6
                    , noAnim: Boolean = false) {
        if (url == null) return
        if (context is Activity) {
            if (context.isDestroyed) return
        }

        if (context is Fragment) {
            if (context.activity?.isDestroyed == true) return
        }
        val options = defaultOptions.clone()
        if (placeHolder != null) {
            options.placeholder(placeHolder)
        }

        if (error != null) {
            options.error(error)
        }

        if (noAnim) {
            options.dontAnimate()
        }

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view.
        Glide.with(context).load(url).apply(options.transform(CenterCrop(), RoundedCorners(radius))).into(iv)
    }

    /**
     * submit().get() blocks the caller until the download finishes, so call this off the main
     * thread. Any failure is printed and returns null.
     */
    fun downloadFile(context: Context, url: String?): File? {
        var file: File? = null
        try {
            file = Glide.with(context).downloadOnly().load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Blocks like downloadFile and returns the image cropped to a circle, or null on any failure.
     */
    fun loadCircleBitmap(context: Context, url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Glide.with(context).asBitmap().load(url).transform(CircleCrop()).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * view must be non-null. No request options are applied.
     */
    fun loadResource(context: Context, resId: Int, view: ImageView?) {
        val builder = Glide.with(XUtil.getContext()).load(resId)
        builder.into(view!!)
    }

    /**
     * Loads url as an animated GIF. A null view throws at into.
     */
    fun loadGif(context: Context?, url: String?, view: ImageView?) {
        val builder: RequestBuilder<GifDrawable> = Glide.with(XUtil.getContext())
                .asGif()
                .load(url)
        builder.into(view!!)
    }

    /**
     * A callback base whose methods do nothing, so subclasses override only the events they need.
     */
    open class LoadListener {
        /**
         * 加载成功回掉
         *
         * @param resource  加载的成功的资源
         * @param model     加载资源的请求model，一般是url地址
         * @param target    目标imageview
         * @param dataSource     资源的数据来源
         * @param isFirstResource 是否是首次（第一个）资源，对于一个View，同一个url地址请求会有多个资源
         */
        open fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean) {
        }

        open fun onLoadFailed(message: String?, throwable: List<Throwable>?) {
        }
    }

}
