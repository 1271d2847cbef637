/*
 * Draws a burst of coin bitmaps that fly from startRect's top-left corner to endRect's top-left
 * corner while shrinking from maxScale to minScale. startAnimations posts one delayed start per
 * coin. Each start builds a one-second AnimatorSet whose update listeners write that coin's x, y
 * and scaled bitmap into three maps keyed by its index, and onDraw paints every coin found in
 * those maps. The view listens to every set, counts ended ones in finishedCount and calls the
 * listener once count sets have ended. The source bitmap must load before the rectangles are
 * derived from its size.
 */
package com.sw.swzs.widegt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

import java.util.HashMap;
import java.util.Map;

/**
 * 金币飞行动画：
 * - 每个金币按 delayTime 依次启动，从 startRect 移动到 endRect，同时从 maxScale 缩放到 minScale。
 * - 全部金币动画结束后回调 onGoldAnimListener.onComplete。
 */
public class GoldAnimView extends View implements Animator.AnimatorListener {
    /**
     * Current x of each coin, keyed by StringFog.decrypt output joined with the coin index;
     * written by updateX and read by onDraw. Entries are overwritten between runs, never removed.
     */
    public Map<String,Float> xPositions = new HashMap<>();
    public Map<String,Float> yPositions = new HashMap<>();
    /**
     * Latest scaled copy of the source bitmap for each coin, replaced on every scale update.
     */
    public Map<String,Bitmap> scaledBitmaps = new HashMap<>();
    /**
     * Set when a run starts; cleared by a cancel, or by completion when a listener is attached.
     */
    public boolean running = false;
    /**
     * Milliseconds between the starts of consecutive coins.
     */
    public long delayTime = 100;
    public final Paint paint = new Paint();
    /**
     * Factors applied to the source bitmap size at the start (maxScale) and end (minScale) of each
     * flight.
     */
    public float maxScale = 1f;
    public float minScale = 0.5f;
    /**
     * Number of coins per run, and also the number of ended animations needed before onComplete
     * fires.
     */
    public int count = 8;
    public int bitmapId = R.mipmap.gold_icon;
    public Bitmap sourceBitmap;
    public Rect startRect = new Rect();
    public Rect endRect = new Rect();
    public onGoldAnimListener animListener;
    /**
     * Ended coin animations in the current run; reset by startAnimations.
     */
    public int finishedCount = 0;
    public TimeInterpolator interpolator = new LinearInterpolator();

    public GoldAnimView(Context context) {
        super(context);
        initBitmapAndRects(context);
    }

    public GoldAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBitmapAndRects(context);
    }

    public GoldAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmapAndRects(context);
    }

    public GoldAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBitmapAndRects(context);
    }

    /**
     * Derives a sampling factor from the decode bounds in options. initialSize is the ceiling of
     * the square root of the pixel count over maxNumOfPixels, lowerBound is the smaller side
     * divided by minSideLength, and -1 disables either limit. For a 1000 by 800 image with
     * maxNumOfPixels 10000 and minSideLength 100, initialSize is ceil(sqrt(80)) = 9 and lowerBound
     * is min(10, 8) = 8, so 9 is returned.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        double w = (double) width;
        double h = (double) height;

        if (maxNumOfPixels != -1) {
            initialSize = (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        }

        // With minSideLength -1 the bound is fixed at 128, so only initialSize can decide the
        // result below.
        int lowerBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / (double) minSideLength), Math.floor(h / (double) minSideLength));

        if (lowerBound < initialSize) {
            return initialSize;
        } else if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        } else {
            return minSideLength == -1 ? initialSize : lowerBound;
        }
    }

    /**
     * Decodes the resource at full size; any exception is swallowed and null is returned.
     */
    public Bitmap loadBitmap(int resource) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeResource(getResources(), resource);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Rounds the factor from calculateInSampleSize up to a power of two when it is at most 8,
     * otherwise up to the next multiple of 8: 5 becomes 8, 9 becomes 16, 16 stays 16.
     */
    public int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;

        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Stores the animated x for coin index and requests a redraw; updateY does the same for y.
     * Only these two calls invalidate, so new scaled bitmaps appear on the redraws they trigger.
     */
    public final void updateX(int index, ValueAnimator animation) {
        float x = (float) animation.getAnimatedValue();
        xPositions.put(StringFog.decrypt("", "") + index, x);
        invalidate();
    }

    public final void updateY(int index, ValueAnimator animation) {
        float y = (float) animation.getAnimatedValue();
        yPositions.put(StringFog.decrypt("", "") + index, y);
        invalidate();
    }

    /**
     * The animated value is a scale factor; multiplying it by the source size gives target pixel
     * dimensions, which scaleBitmap turns back into ratios. A 40 by 40 source at factor 0.75
     * becomes 30 by 30.
     */
    public final void updateScale(int index, ValueAnimator animation) {
        float scaleX = sourceBitmap.getWidth() * (float) animation.getAnimatedValue();
        float scaleY = sourceBitmap.getHeight() * (float) animation.getAnimatedValue();

        // 每次更新缩放时重新创建位图，而不是在绘制时动态计算
        Bitmap scaledBitmap = scaleBitmap(sourceBitmap, scaleX, scaleY);
        scaledBitmaps.put(StringFog.decrypt("", "") + index, scaledBitmap);
    }

    /**
     * Creates a filtered copy of origin scaled by newWidth/width and newHeight/height; if creation
     * throws, the unscaled origin is returned so drawing still has a bitmap.
     */
    public final Bitmap scaleBitmap(Bitmap origin, float newWidth, float newHeight) {
        try {
            int width = origin.getWidth();
            int height = origin.getHeight();
            float scaleWidth = newWidth / width;
            float scaleHeight = newHeight / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
            return newBM;
        } catch (Exception e) {
            e.printStackTrace();
            return origin;
        }
    }

    /**
     * Loads the bitmap for bitmapId and derives both rectangles from its size, so each is exactly
     * one coin in size. A 40 by 40 coin gives startRect (400, 1200, 440, 1240) and endRect (40,
     * 40, 80, 80); only left and top serve as flight endpoints. Rects passed in earlier through
     * the setters are changed in place.
     */
    public final void initBitmapAndRects(Context context) {
        // 从资源加载金币图片
        sourceBitmap = loadBitmap(bitmapId);
        startRect.set(sourceBitmap.getWidth() * 10, sourceBitmap.getHeight() * 30,
                sourceBitmap.getWidth() * 11, sourceBitmap.getHeight() * 31);
        endRect.set(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                sourceBitmap.getWidth() * 2, sourceBitmap.getHeight() * 2);
    }

    public final void startAnimations() {
        if (endRect.right == 0 || endRect.bottom == 0) {
            if (running) {
                return;
            }
        }
        // Resetting the counter before scheduling lets onAnimationEnd count this run from zero.
        finishedCount = 0;
        running = true;
        // Coin i starts delayTime * i ms later; with 8 coins and 100 ms they start at 0 through
        // 700 ms, and the last ends near 1700 ms. The no-argument Handler binds to the calling
        // thread's Looper, so this must run on a thread that has one, normally the main thread.
        for (int i = 0; i < count; i++) {
            final int idx = i;
            new Handler().postDelayed(() -> startSingleAnimation(idx), delayTime * i);
        }
    }

    /**
     * Runs one coin: x, y and scale animators play together under the shared interpolator for 1000
     * ms, so position and size reach their end values together. The view itself is the set's
     * listener, which is how ended coins are counted.
     */
    public final void startSingleAnimation(final int index) {

        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator xAnim = ValueAnimator.ofFloat(startRect.left, endRect.left);
        xAnim.addUpdateListener(animation -> updateX(index, animation));


        ValueAnimator yAnim = ValueAnimator.ofFloat(startRect.top, endRect.top);
        yAnim.addUpdateListener(animation -> updateY(index, animation));

        // Read when each coin starts, so changing maxScale or minScale mid-run affects only coins
        // not yet started.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(maxScale, minScale);
        scaleAnim.addUpdateListener(animation -> updateScale(index, animation));

        animatorSet.setInterpolator(interpolator);
        animatorSet.setDuration(1000);
        animatorSet.addListener(this);

        animatorSet.playTogether(xAnim, yAnim, scaleAnim);

        // 开始动画
        animatorSet.start();
        setTag(animatorSet);
    }

    public void start() {
        startAnimations();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Called once per ended AnimatorSet; a cancelled set also arrives here after
     * onAnimationCancel, so cancelled coins still count toward count.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        finishedCount++;
        if (finishedCount >= count) {
            if (animListener != null) {
                animListener.onComplete();
                running = false;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        running = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Walks indices from 0 up to the number of stored y positions and draws each coin that has
     * both x and y, at its current position with its latest scaled bitmap. A coin whose x and y
     * equal endRect's left and top is not drawn, so each coin disappears once it lands.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < yPositions.size(); i++) {
            Float finalCount = xPositions.get(StringFog.decrypt("", "") + i);
            Float finalCount1 = yPositions.get(StringFog.decrypt("", "") + i);
            Bitmap bitmap = scaledBitmaps.get(StringFog.decrypt("", "") + i);

            // 坐标尚未生成时不绘制
            if (finalCount != null && finalCount1 != null) {
                if ((finalCount1 == endRect.top && finalCount == endRect.left) || (finalCount1 == startRect.top && finalCount1 == startRect.left)) {
                    // 已到达指定坐标不画了
                    if (null != bitmap && bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } else {
                    canvas.drawBitmap(bitmap, finalCount, finalCount1, paint);
                    if (null != bitmap && bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
    }

    /**
     * Listener that receives onComplete after count coin animations have ended.
     */
    public void setOnGoldAnimListener(onGoldAnimListener listener) {
        this.animListener = listener;
    }

    /**
     * Reloads the bitmap and resets both rectangles from its size, so call it before setStartRect
     * or setEndRect, or their values are overwritten.
     */
    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
        initBitmapAndRects(getContext());
    }

    /**
     * Takes effect at the next startAnimations; a change during a run also moves the finish
     * threshold checked in onAnimationEnd.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Keeps the caller's Rect by reference; later changes to it move the endpoint of coins that
     * start afterwards.
     */
    public void setEndRect(Rect endRect) {
        this.endRect = endRect;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setStartRect(Rect startRect) {
        this.startRect = startRect;
    }

    /**
     * Notified once per run, when the ended-animation count reaches count.
     */
    public interface onGoldAnimListener {
        void onComplete();
    }

}
