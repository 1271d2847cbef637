/*
 * Draws a shake prompt: a circle image with a phone image rocking back and forth inside it. It
 * also ties device motion detection to the view's window lifecycle. The constructor decodes the
 * bitmaps, sets pixel sizes and builds an endlessly repeating animator; each update writes
 * rotation and triggers a redraw, and onDraw paints into the rectangles that onMeasure lays out.
 * Attaching to a window starts the animator and installs a freshly configured AdSensorHelper into
 * the shared ShakeManager singleton, stopping any earlier one. Detaching stops that helper only if
 * the manager still holds it, and window visibility changes switch the held helper's active flag.
 */
package com.ixvovo.openadsdk.shake.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.ixvovo.openadsdk.shake.AdSensorHelper;
import com.ixvovo.openadsdk.utils.DimenUtil;
import com.talnobex.appsdkdex.R;
import com.talnobex.LogUtil;
import com.talnobex.ShakeActionListener;
import com.talnobex.ShakeCallback;
import com.talnobex.ShakeManager;
import com.talnobex.ShakeOptions;

import java.lang.ref.WeakReference;

public final class ShakeView extends View {
    public volatile boolean shaking = false;
    public final int stateUnset;
    public final int stateIdle;
    public final int stateRunning;
    public final int stateFinished;
    public final int defaultRepeat;
    public final int defaultStep;
    /**
     * Held strongly here because the manager receives only a WeakReference at attach, so this
     * field keeps the callback reachable while the view lives.
     */
    public ShakeCallback callback;
    public ValueAnimator shakeAnimator;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    public Bitmap circleBitmap;
    public Bitmap phoneBitmap;
    public Context context;
    public int circleSize;

    public int height;
    /**
     * Index 0 is the phone width and index 1 its height, in pixels (30dp by 44dp); onMeasure reads
     * both.
     */
    public int[] phoneSizes;
    public float mTitleTextSize;
    public float mMessageTextSize;
    public int imagePadding;           //图文间距
    public int textPadding;

    public Paint paint;

    public Rect phoneCenterRect;// 旋转的中心点矩形
    public Rect phoneDrawRect;
    public float rotation;// 摇一摇动画旋转角度
    public Rect circleRect;
    public float textHeight;
    public float subtitleSpacing;
    public Rect textRect;
    public Rect buttonRect;
    public String title;
    public String message;
    public int titleColor;
    public int messageColor;

    public Paint textPaint;
    public int visibility;
    public ShakeOptions options;
    /**
     * The helper this view installed on attach, compared by identity on detach so that a helper
     * installed later by another ShakeView keeps running.
     */
    private AdSensorHelper ownSensorHelper;


    /**
     * Takes dp and stores pixels; a non-positive size or a missing context leaves the previous
     * value.
     */
    public final void setMessageTextSize(float textSize) {
        if (this.getContext() != null && textSize > 0.0F) {
            this.mMessageTextSize = (float) DimenUtil.dp2px(this.getContext(), textSize);
        }

    }

    /**
     * Takes dp and stores pixels; onMeasure adds it below the circle to place textRect, so it must
     * be set before layout to take effect.
     */
    public final void setImagePadding(int padding) {
        if (this.getContext() != null) {
            this.imagePadding = (int) DimenUtil.dp2px(this.getContext(), (float) padding);
        }

    }

    public final void setTextPadding(int padding) {
        if (this.getContext() != null) {
            this.textPadding = (int) DimenUtil.dp2px(this.getContext(), (float) padding);
        }

    }


    /**
     * Unlike setMessageTextSize, the value is stored with no dp conversion, so callers pass
     * pixels.
     */
    public final void setTitleTextSize(float mTitleTextSize) {
        this.mTitleTextSize = mTitleTextSize;
    }

    /**
     * Besides storing the callback, this fixes the height at 190dp instead of the constructor's
     * 220dp and requests layout. Call it before the view is attached, because onAttachedToWindow
     * hands the callback to the manager.
     */
    public final void setShakeCallback(ShakeCallback callback) {
        this.callback = callback;
        this.height = (int) DimenUtil.dp2px(this.getContext(), 190.0F);
        this.setMeasuredDimension(this.getMeasuredWidth(), this.height);
        this.requestLayout();
    }

    /**
     * Read only in onAttachedToWindow, so options set after attach do not reach the sensor helper
     * until the next attach.
     */
    public final void setShakeInfo(ShakeOptions options) {
        this.options = options;
    }


    public ShakeView(Context context) {
        super(context);
        this.stateUnset = -1;
        this.stateIdle = 0;
        this.stateRunning = 1;
        this.stateFinished = 2;
        this.defaultRepeat = 1;
        this.defaultStep = 50;
        this.context = context;
        this.phoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fanti_shape_shake_phone);
        this.circleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fanti_splash_shake_circle);
        this.circleSize = (int) DimenUtil.dp2px(context, 112.0F);
        this.height = (int) DimenUtil.dp2px(context, 220.0F);
        this.phoneSizes = new int[]{(int) DimenUtil.dp2px(context, 30.0F), (int) DimenUtil.dp2px(context, 44.0F),};
        this.mTitleTextSize = DimenUtil.dp2px(context, 16.0F);
        this.mMessageTextSize = DimenUtil.dp2px(context, 16.0F);
        this.textHeight = DimenUtil.dp2px(context, 22.0F);
        this.subtitleSpacing = DimenUtil.dp2px(context, 17.0F);
        this.textPadding = (int) DimenUtil.dp2px(context, 8.0F);
        this.imagePadding = (int) DimenUtil.dp2px(context, 8.0F);
        this.paint = new Paint();
        this.phoneCenterRect = new Rect();
        this.phoneDrawRect = new Rect();
        this.circleRect = new Rect();
        this.textRect = new Rect();
        this.buttonRect = new Rect();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.textPaint = new Paint();
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setAntiAlias(true);
        if (TextUtils.isEmpty(this.title)) {
            this.title = "摇一摇";
        }

        this.message = "互动跳转详情页面或第三方应用";
        this.titleColor = Color.parseColor("#ffffff");
        this.messageColor = Color.parseColor("#ffffff");
        // Keyframes are degrees: the phone tilts to 20, -30, 20 and -10 and then returns to 0
        // within one second. A 333 ms delay precedes the first run. Repeat count -1 (INFINITE)
        // with mode 1 (RESTART) loops from 0 until the animator is cancelled.
        this.shakeAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 20.0F, -30.0F, 20.0F, -10.0F, 0.0F});
        this.shakeAnimator.setDuration(1000L);
        this.shakeAnimator.setStartDelay(333L);
        this.shakeAnimator.setRepeatCount(-1);
        this.shakeAnimator.setRepeatMode(1);
        // postInvalidate schedules a redraw from any thread, and onDraw reads the rotation stored
        // here.
        this.updateListener = new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animator) {
                ShakeView.this.rotation = ((Float) animator.getAnimatedValue()).floatValue();
                ShakeView.this.postInvalidate();
            }
        };
        this.shakeAnimator.addUpdateListener(this.updateListener);
        this.setBackgroundResource(R.drawable.fanti_ad_splash_shake_background);
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needed because onDetachedFromWindow discards the animator, so a view attached again
        // keeps the phone still.
        if (this.shakeAnimator != null) {
            this.shakeAnimator.start();
        }

        LogUtil.logDebug("ShakeView", "onAttachedToWindow");
        // The manager gets the options and only a weak reference to the callback, so it cannot
        // keep the callback alive on its own.
        ShakeManager.getInstance().shakeOptions = this.options;
        ShakeManager manager = ShakeManager.getInstance();
        manager.callbackRef = new WeakReference<>(this.callback);
        manager.context = this.context;
        AdSensorHelper.InteractType type = AdSensorHelper.InteractType.SHAKE;
        // Only one helper is live at a time: the previous view's helper stops detecting before
        // this one replaces it.
        if (manager.sensorHelper != null) {
            manager.sensorHelper.stopDetection();
        }
        AdSensorHelper helper = new AdSensorHelper(type, this.context);
        manager.sensorHelper = helper;
        this.ownSensorHelper = helper;
        ShakeOptions shakeOptions = manager.shakeOptions;
        helper.options = shakeOptions;
        // With null options, the interval, gyroscope mode, thresholds, trigger count and timeout
        // are all left as the helper already has them.
        if (shakeOptions != null) {
            int interval = shakeOptions.interval;
            // A zero or negative interval keeps the helper's existing value.
            if (interval > 0) {
                helper.interval = interval;
            }
            if (shakeOptions.useGyroscope) {
                helper.gyroscopeMode = 1;
            }
            int count;
            // Shake options supply the thresholds and count when the helper's type is SHAKE; the
            // flip fields are used otherwise.
            if (helper.interactType == type) {
                helper.speedThreshold = shakeOptions.shakeSpeed;
                helper.angleThreshold = shakeOptions.shakeAngle;
                count = shakeOptions.shakeCount;
            } else {
                helper.speedThreshold = shakeOptions.flipSpeed;
                helper.angleThreshold = shakeOptions.flipAngle;
                count = shakeOptions.flipCount;
            }
            helper.triggerCount = count;
            helper.detectTimeout = 5000;
        }
        helper.listener = new ShakeActionListener(manager);
        // Same object as helper; active lets the sensor callbacks count motion until window
        // visibility turns it off.
        AdSensorHelper sensorHelper = manager.sensorHelper;
        sensorHelper.active = true;
        // Registration happens once per helper. The flag is set only after a SensorManager is
        // obtained, so a null system service leaves the helper without listeners.
        if (!sensorHelper.registered) {
            SensorManager sensorManager = (SensorManager) sensorHelper.context.getSystemService(Context.SENSOR_SERVICE);
            sensorHelper.sensorManager = sensorManager;
            if (sensorManager != null) {
                AdSensorHelper.InteractType interactType = sensorHelper.interactType;
                // sensor type 1 is the accelerometer, 4 the gyroscope; delay 3 is SENSOR_DELAY_NORMAL
                if (interactType == type) {
                    sensorManager.registerListener(sensorHelper, sensorManager.getDefaultSensor(1), 3);
                    if (sensorHelper.gyroscopeMode == 1) {
                        sensorManager = sensorHelper.sensorManager;
                        sensorManager.registerListener(sensorHelper, sensorManager.getDefaultSensor(4), 3);
                    }
                } else if (interactType == AdSensorHelper.InteractType.FLIP) {
                    sensorManager.registerListener(sensorHelper, sensorManager.getDefaultSensor(4), 3);
                }
                sensorHelper.registered = true;
            }
        }
        // Detection state is reset on every attach: a fresh three-axis last reading, a start time
        // from elapsedRealtime (unaffected by clock changes) and no earlier trigger.
        sensorHelper.lastValues = new float[3];
        sensorHelper.startTime = SystemClock.elapsedRealtime();
        sensorHelper.lastTriggerTime = 0L;
        sensorHelper.startDetection();
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.logDebug("ShakeView", "onDetachedFromWindow");
        if (this.shakeAnimator != null) {
            this.shakeAnimator.pause();

        }
        // Cancelling and removing the listener stops rotation updates from posting redraws to a
        // detached view.
        if (this.shakeAnimator != null) {
            this.shakeAnimator.cancel();
            if (this.updateListener != null) {
                this.shakeAnimator.removeUpdateListener(this.updateListener);
            }

            this.shakeAnimator = null;
        }
        // Once this is null, onDraw skips the phone and draws only the circle.
        if (this.phoneBitmap != null) {
            this.phoneBitmap.recycle();
            this.phoneBitmap = null;
        }

        ShakeManager manager = ShakeManager.getInstance();
        AdSensorHelper sensorHelper = manager.sensorHelper;
        // If another view has since installed its own helper, that helper is left running and only
        // this view's reference is dropped.
        if (sensorHelper != null && sensorHelper == this.ownSensorHelper) {
            sensorHelper.stopDetection();
            manager.sensorHelper = null;
        }
        this.ownSensorHelper = null;
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.circleBitmap != null) {
            // A null source rect scales the whole bitmap into circleRect.
            canvas.drawBitmap(this.circleBitmap, null, this.circleRect, this.paint);
        }

        if (this.phoneBitmap != null) {
            // The canvas origin moves to the phone's centre before rotating, and phoneDrawRect is
            // centred on that origin, so the phone pivots about its own middle. save and restore
            // keep the transform from affecting later drawing.
            canvas.save();
            canvas.translate(this.phoneCenterRect.centerX(), this.phoneCenterRect.centerY());
            canvas.rotate(this.rotation);
            canvas.drawBitmap(this.phoneBitmap, null, this.phoneDrawRect, this.paint);
            canvas.restore();
        }

    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        // Worked example at density 2 and width 1080: topOffset 20 and circleSize 224 give
        // circleRect (428, 20, 652, 244).
        int topOffset = DimenUtil.dp2px(this.getContext(), 10.0F);
        if (this.circleRect != null) {
            int centerX = measuredWidth / 2;
            int halfCircle = this.circleSize / 2;
            this.circleRect.set(centerX - halfCircle, topOffset, centerX + halfCircle, this.circleSize + topOffset);
        }

        int phoneHeight = this.phoneSizes[1];
        // This centres the phone vertically in the circle. With the example numbers, phoneTop = 20
        // + (112 - 44) = 88, so phoneCenterRect is (510, 88, 570, 176), centred at (540, 132),
        // which is the circle's centre.
        int phoneTop = topOffset + (this.circleSize / 2 - phoneHeight / 2);
        if (this.phoneCenterRect != null) {
            int centerX = measuredWidth / 2;
            int phoneWidth = this.phoneSizes[0];
            this.phoneCenterRect.set(centerX - phoneWidth / 2, phoneTop, centerX + phoneWidth / 2, phoneHeight + phoneTop);
        }

        if (this.phoneDrawRect != null) {
            int phoneWidth = this.phoneSizes[0];
            int drawHeight = this.phoneSizes[1];
            // Drawn relative to the translated origin, giving (-30, -44, 30, 44) in the example.
            this.phoneDrawRect.set(-phoneWidth / 2, -drawHeight / 2, phoneWidth / 2, drawHeight / 2);
        }

        // The text area starts below the circle plus imagePadding: 20 + 224 + 16 = 260 in the
        // example.
        int textTop = DimenUtil.dp2px(this.getContext(), 10.0F) + this.circleSize + this.imagePadding;
        this.textRect.set(this.getPaddingLeft(), textTop, measuredWidth - this.getPaddingRight(), (int) this.textHeight + textTop);
        this.setMeasuredDimension(widthMeasureSpec, this.height);
    }

    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.visibility = visibility;
    }

    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only the active flag changes; the sensor listeners stay registered. It acts on whatever
        // helper the manager holds, which may belong to another view.
        if (visibility == View.VISIBLE) {
            AdSensorHelper sensorHelper = ShakeManager.getInstance().sensorHelper;
            if (sensorHelper != null) {
                sensorHelper.active = true;
            }

        } else {
            AdSensorHelper sensorHelper = ShakeManager.getInstance().sensorHelper;
            if (sensorHelper != null) {
                sensorHelper.active = false;
            }
        }

    }
}
