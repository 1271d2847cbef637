/*
 * Loads an image file on a background thread and delivers it on the main thread. A request is
 * created with with() and configured with setPath and callbacks; into() then submits a LoadTask to
 * a cached executor. The task has ResourceCache resolve the path to a local file and decodes it,
 * scaled for the target view when a view reference is set and full size otherwise. It stores the
 * bitmap on the request and posts the result to the main handler. cancel only sets a flag checked
 * at delivery, so decoding still runs but nothing is shown or called back.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ImageRequest {
    private boolean loading = false;
    /**
     * Checked only on the main thread just before delivery.
     */
    private boolean cancelled = false;
    /**
     * Held weakly so a pending load does not keep the view alive; by delivery time the view may be
     * gone.
     */
    private WeakReference<ImageView> imageViewRef;
    /**
     * Written by the loading thread and read by the runnable posted to the main thread.
     */
    private Bitmap bitmap;
    private BitmapCallback bitmapCallback;
    private BoolStateCallback loadCallback;

    private int reqWidth;
    private int reqHeight;
    private boolean useViewSize;
    private String path;

    public ImageRequest(Context context) {
    }

    public static ImageRequest with(Context context) {
        return new ImageRequest(context);
    }

    /**
     * 确定加载后是否显示于imageView
     * @param imageView 加载后需显示于此的ImageView
     */
    public void into(ImageView imageView) {
        // Submission happens immediately, so setPath and the callbacks must be set before this
        // call.
        this.imageViewRef = new WeakReference<ImageView>(imageView);
        submit(this);
    }

    /**
     * 标记此请求为已取消，取消后不再回调结果
     */
    public void cancel() {
        // Stops delivery only; any fetch and decode already under way still completes.
        cancelled = true;
    }

    /**
     * 用于外界注册单次加载回调，在图片加入结果中会在主线程中回调
     * @param listener 回调，在图片加入结果中会在主线程中回调
     * @return this
     */
    public ImageRequest setBitmapCallback(BitmapCallback listener) {
        bitmapCallback = listener;
        return this;
    }

    /**
     * 用于外界注册加载状态结果回调，在图片加入结果中会在主线程中回调
     * @param listener 加载状态回调，在图片加入结果中会在主线程中回调
     * @return this
     */
    public ImageRequest setLoadCallback(BoolStateCallback listener) {
        loadCallback = listener;
        return this;
    }

    /**
     * 设置加载图片的路径
     * @param path 图片的路径
     * @return this
     */
    public ImageRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 从文件路径获取bitmap
     *
     * @param path 文件路径
     * @return Bitmap if exists, null instead
     */
    private static Bitmap decodeFile(final String path) {
        // Returns null when the file is missing or cannot be decoded.
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeFile(path);
        } catch (Exception e) {

        }
        return result;
    }

    private static int maxWidthOf(ImageView v) {
        return v.getMaxWidth();
    }

    private static int maxHeightOf(ImageView v) {
        return v.getMaxHeight();
    }

    /**
     * Reads a named int field of ImageView by reflection. Values of 0 or less, or
     * Integer.MAX_VALUE, count as unset and give 0, as does any failure.
     */
    private static int readImageViewIntField(Object target, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = (int) field.get(target);
            if (value <= 0 || value >= Integer.MAX_VALUE) {
                return 0;
            }

            return value;

        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Decodes in two passes: the first reads only the dimensions to pick a sample size, and the
     * second decodes pixels in RGB_565 at that size.
     */
    private static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight);
        // 使用ARGB_8888将比使用RGB_565多占一倍的内存开销
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Downsamples only when both sides exceed the request, using the smaller ratio so neither side
     * drops below it. Example: 4000x3000 into 1000x700 gives ratios 4.0 and 4.28, so 4. Into
     * 1080x1920, the ratios are 3.70 and 1.56, giving 1. BitmapFactory rounds other values down to
     * a power of two, so 3 acts as 2.
     */
    private static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        int inSize = 1;
        if (originalWidth > reqWidth && originalHeight > reqHeight) {
            float widthScale = (float) originalWidth / (float) (reqWidth);
            float heightScale = (float) originalHeight / (float) (reqHeight);
            inSize = (int) Math.min(widthScale, heightScale);
        }
        return inSize;
    }

    /**
     * 从本地获取指定长宽的bitmap
     * @param path 文件路径
     * @param imageView 目的视图
     * @return Bitmap if exists, null instead
     */
    private static Bitmap decodeToView(final String path, ImageView imageView) {
        Bitmap bitmap = null;
        try {
            int minWidth = 0;
            int minHeight = 0;
            // Without a view, context or layout params the result is null, which is delivered as a
            // failure.
            if (imageView == null || imageView.getContext() == null || imageView.getLayoutParams() == null) {
                return bitmap;
            }
            DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
            ViewGroup.LayoutParams param = imageView.getLayoutParams();
            int widthWrapContent = -2;
            int heightWrapContent = -2;
            // Each side takes the first positive value from: the measured size (skipped for
            // WRAP_CONTENT, -2), the exact layout size, the view's max size, then the screen size.
            // Example: an unlaid-out MATCH_PARENT view has width 0 and layout width -1, so
            // ImageView's default max width of Integer.MAX_VALUE is used and computeSampleSize
            // returns 1.
            minWidth = param.width != widthWrapContent ? imageView.getWidth() : 0;
            minWidth = minWidth > 0 ? minWidth : param.width;

            minWidth = minWidth > 0 ? minWidth : maxWidthOf(imageView);

            minWidth = minWidth > 0 ? minWidth : displayMetrics.widthPixels;

            // Height follows the same fallback chain as width.
            minHeight = param.height != heightWrapContent ? imageView.getHeight() : 0;

            minHeight = minHeight > 0 ? minHeight : param.height;

            minHeight = minHeight > 0 ? minHeight : maxHeightOf(imageView);

            minHeight = minHeight > 0 ? minHeight : displayMetrics.heightPixels;

            bitmap = decodeSampled(path, minWidth, minHeight);
        } catch (Throwable t) {

        }
        return bitmap;
    }

    /**
     * On the main thread: a cancelled request does nothing. A loaded bitmap is set on the view if
     * it still exists. loadCallback always gets the success flag, while bitmapCallback runs only
     * on success. Throwables are swallowed.
     */
    private static void postResult(final ImageRequest request) {
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (request.cancelled) {
                        return;
                    }
                    // A null bitmap, from a missing file or a failed decode, still reaches
                    // loadCallback as false.
                    boolean succeeded = request.bitmap != null;
                    if (succeeded) {
                        ImageView imageView = request.imageViewRef != null ? request.imageViewRef.get() : null;
                        if (imageView != null) {
                            imageView.setImageBitmap(request.bitmap);
                        }
                    }
                    if (request.loadCallback != null) {
                        request.loadCallback.onStateChanged(succeeded);
                    }

                    if (succeeded && request.bitmapCallback != null) {
                        request.bitmapCallback.onBitmapLoaded(request.bitmap);
                    }
                } catch (Throwable t) {

                }
            }
        });
    }

    private static void deliver(final ImageRequest request) {
        postResult(request);
    }

    private static void submit(ImageRequest request) {
        String path = request.path;
        Runnable task = new LoadTask(request);
        // The load runs on the shared cached executor, off the caller's thread.
        ExecutorHolder.getCachedExecutor().execute(task);
    }

    static class LoadTask implements Runnable {

        private ImageRequest request;

        LoadTask(ImageRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            String path = request.path;
            // fetch resolves the path to a local File and reports it to onResult. onStart and
            // onProgress do nothing here.
            ResourceCache.getInstance().fetch(2, path, new TaskCallback<File>() {
                @Override
                public void onStart() {
                    try {

                    } catch (Throwable t) {

                    }
                }

                @Override
                public void onProgress(long current, long total) {
                    try {

                    } catch (Throwable t) {

                    }
                }

                @Override
                public void onResult(File localFile) {
                    try {
                        Bitmap bitmap;
                        // A null file leaves the bitmap null, and it is still delivered as a
                        // failure.
                        if (localFile != null) {
                            // With a view reference, the image is decoded to reqWidth/reqHeight
                            // when useViewSize is set, or else to the view's size. Without one it
                            // is decoded at full size.
                            if (request.imageViewRef != null) {
                                bitmap = request.useViewSize ? ImageRequest.decodeSampled(localFile.getAbsolutePath(), request.reqWidth, request.reqHeight) :
                                        ImageRequest.decodeToView(localFile.getAbsolutePath(), request.imageViewRef.get());
                                request.bitmap = bitmap;
                            } else {
                                bitmap = ImageRequest.decodeFile(localFile.getAbsolutePath());
                                request.bitmap = bitmap;
                            }
                        }
                        Looper.getMainLooper();
                        Looper.myLooper();
                        // Always posts to the main handler, whatever thread fetch called back on.
                        ImageRequest.deliver(request);

                    } catch (Throwable t) {

                    }
                }
            });
        }
    }

    public static interface Callback2 {

    }
}
