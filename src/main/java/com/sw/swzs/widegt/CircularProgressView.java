/*
 * Draws a ring-shaped progress indicator: a full background circle plus a progress arc whose sweep
 * is progress/maxProgress of 360 degrees, starting at 275 degrees. Progress can be set directly,
 * animated with a ValueAnimator, or driven by a CountDownUtil timer that can run several laps in a
 * row. onMeasure computes arcRect and the gradient shader that onDraw then uses, so drawing relies
 * on a measure pass having happened first. In lap mode, startCircles registers tick and finish
 * handlers. Each tick recomputes progress from the remaining time, and each finish goes to
 * advanceCircle, which either restarts the timer after 500 ms or reports completion.
 */
package com.sw.swzs.widegt;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sw.swzs.R;
import com.sw.swzs.utils.CountDownUtil;

import kotlin.Unit;

/**
 * 可通过 {@link #setProgress(int)} 设置进度
 * 可通过 {@link #startCircles(long, int, CircularProgressView.CircleCallback)} 设置圆圈数目和进度
 * 可通过 {@link #setBackColor(int)} 设置背景色
 * 可通过 {@link #setProgColor(int)} 设置进度条颜色
 * 可通过 {@link #setBackWidth(int)} 设置背景条宽度
 * 可通过 {@link #setProgWidth(int)} 设置进度条宽度
 */
public class CircularProgressView extends View {

    /**
     * backPaint draws the full background ring and progPaint draws the progress arc; both are
     * rounded anti-aliased strokes whose widths and colors come from XML attributes and the
     * setters.
     */
    public Paint backPaint, progPaint;
    public int progress;//进度
    /**
     * Serves as the denominator of the arc sweep and as the number of timer ticks per lap, since
     * startCircles ticks every animTime / maxProgress ms.
     */
    public int maxProgress = 150;//最大进度
    /**
     * Square bounds built in onMeasure; it stays null until the first measure pass.
     */
    public RectF arcRect;//圆弧形状和大小的界限
    /**
     * A 1-based lap counter that advanceCircle compares with circleCount; only restartCircles sets
     * it back to 1.
     */
    public int currentCircle = 1;//当前圈数
    /**
     * Non-null only when two or more colors are known; onMeasure rebuilds the progress shader from
     * it on every measure.
     */
    public int[] gradientColors;//渐变色

    public CountDownUtil countDown= new CountDownUtil();
    /**
     * Kept so animateProgress can cancel a running animation and endAnimation can jump to its
     * final value.
     */
    public ValueAnimator valueAnimator;

    public CircularProgressView(Context context) {
        this(context,null);
    }

    /**
     * Switches to a single solid color by clearing the shader; gradientColors is left as it is, so
     * the next onMeasure applies the gradient shader again.
     */
    public void setProgColor(@ColorRes int color) {
        progPaint.setColor(ContextCompat.getColor(getContext(), color));
        progPaint.setShader(null);
        invalidate();
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read once here and recycled at the end. The defaults are 5 and 10 px
        // stroke widths, a light gray background and blue progress.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(arr.getDimension(R.styleable.CircularProgressView_circular_backWidth, 5));
        backPaint.setColor(arr.getColor(R.styleable.CircularProgressView_circular_back_color, Color.LTGRAY));

        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(arr.getDimension(R.styleable.CircularProgressView_circular_width, 10));
        progPaint.setColor(arr.getColor(R.styleable.CircularProgressView_circular_color, Color.BLUE));

        // -1 marks an attribute that was not given; a gradient is used only when both colors are
        // present.
        int startColor = arr.getColor(R.styleable.CircularProgressView_circular_start_color, -1);
        int firstColor = arr.getColor(R.styleable.CircularProgressView_circular_first_color, -1);

        //设置渐变色
        if (startColor != -1 && firstColor != -1) {
            gradientColors = new int[]{startColor, firstColor};
        } else {
            gradientColors = null;
        }
        progress = arr.getInteger(R.styleable.CircularProgressView_circular_progress, 0);
        arr.recycle();
    }

    /**
     * 设置进度条颜色
     * @param color 颜色
     */
    public void setProgColor(@ColorRes int[] color) {
        // Needs at least two resource ids because a LinearGradient needs two or more colors; a
        // null or shorter array changes nothing.
        if(color!=null && color.length>=2 ){
            int colors[] = new int[color.length];
            for (int i = 0; i < color.length; i++) {
                colors[i] = ContextCompat.getColor(getContext(), color[i]) ;
            }
            // The resolved colors are stored so later measure passes rebuild the same gradient,
            // which runs vertically from y 0 to the measured width and is mirrored beyond that.
            gradientColors=colors;

            // 设置渐变类型以及渐变颜色
            Shader mshader = new LinearGradient(
                    0, 0,
                    0, getMeasuredWidth(),
                    gradientColors, null,
                    Shader.TileMode.MIRROR);
            progPaint.setShader(mshader);
            invalidate();

        }
    }

    // 供内部 Runnable 读取最大进度
    public static int getMaxProgress(CircularProgressView view) {
        return view.maxProgress;
    }

    // 供内部 Runnable 读取计时器
    public static CountDownUtil getCountDown(CircularProgressView view) {
        return view.countDown;
    }

    /**
     * 设置圆圈数目和进度
     *
     * @param animTime    进度达至最大值需要的时间
     * @param circleCount 设置几个圈的拖动
     * @param callback    　callback 除了进度条压满，每走到下一圈时，都会回调
     */
    public final void startCircles(long animTime,int circleCount, final CircleCallback callback) {

        // Each lap starts from zero. currentCircle is not reset here, so a direct call continues
        // the lap count of an earlier run; restartCircles does reset it.
        progress = 0;
        countDown.clearTimer();
        // The handlers are registered only when the timer is not running after clearTimer. They
        // capture animTime, circleCount and callback from this call, and advanceCircle reuses them
        // for later laps.
        if(!countDown.isRunning()){
            countDown.setOnTick((aLong -> {
                updateProgressFromTick(animTime,aLong);
                return null;
            })).setOnFinish(() -> {
                advanceCircle(circleCount,callback,animTime);
                return null;
            });
        }
        // The tick interval is animTime / maxProgress: with 3000 ms and 150 steps the timer fires
        // every 20 ms, and each tick moves progress by about one step.
        countDown.startCountDown(animTime,animTime / maxProgress);

        // onStart is reported only after the timer has been started.
        if (callback != null) callback.onStart();
    }

    public interface CircleCallback {
        /**
         * Fires once for each completed lap except the last one, which fires onFinish instead.
         */
        void onNextCircle();

        void onStart();

        void onFinish();
    }

    /**
     * 更新计时器进度（更新圆形进度条）
     * @param animTime   进度达至最大值需要的时间
     * @param aLong     剩余的时间
     */
    public final @Nullable
    Unit updateProgressFromTick(long animTime, Long aLong) {
        // The elapsed share of the lap is scaled to maxProgress. With animTime 3000 and 1500 ms
        // remaining, (1500/3000)*150 = 75; the cast truncates any fraction.
        progress = (int) (((animTime - aLong) *1.0 / animTime)*maxProgress);
        invalidate();
        return null;
    }

    /**
     * 设置圆环的进度（animTime 大于 0 时带动画）
     *
     * @param progress 进度
     * @param animTime 动画时长
     * @param animatorListener  监听器
     */
    public void animateProgress(int progress, long animTime,Animator.AnimatorListener animatorListener) {
        // The animation always starts from 1, whatever the previous progress was. When animTime <=
        // 0, the value jumps straight to the target instead.
        this.progress = 1;
        if (animTime <= 0) {
            setProgress(progress);
        } else {
            // A running animation is cancelled first so that two animators never write progress at
            // the same time.
            if(valueAnimator!=null&&valueAnimator.isRunning()){
                valueAnimator.cancel();
                valueAnimator=null;
            }
            valueAnimator = ValueAnimator.ofInt(this.progress, progress);
            // On each frame the animated int is copied into progress and the view is redrawn.
            valueAnimator.addUpdateListener(animation -> applyAnimatedValue(animation));
            valueAnimator.setDuration(animTime);
            if(animatorListener!=null){
                valueAnimator.addListener(animatorListener);
            }
            valueAnimator.start();
        }
    }

    /**
     * 是否完成
     * @return true完成
     */
    public  boolean isComplete(){
        // Uses exact equality, so a progress set above maxProgress through setProgress does not
        // count as complete.
        return this.progress==maxProgress;
    }

    /**
     * 设置所有动画为最后一帧并结束动画
     */
    public void endAnimation() {
        if (valueAnimator != null) {
            // end() jumps to the final value, so the update listener sets progress to the target
            // before the animator stops.
            valueAnimator.end();
        }
    }

    /**
     * 重置计时器
     */
    public void stopCountDown(){
        if(countDown!=null){
            countDown.reset();
        }
    }

    /**
     * 设置圆环的进度（animTime 大于 0 时带动画）
     *
     * @param progress 进度
     * @param animTime 动画时长
     */
    public void animateProgressTo(int progress, long animTime) {
        this.animateProgress(progress,animTime,null);
    }

    /**
     * 重新开始多圈拖动
     *
     * @param circleCount 设置几个圈的拖动
     * @param callback    除了进度条压满，每走到下一圈时，都会回调
     */
    public void restartCircles(final long animTime,final int circleCount, CircleCallback callback) {
        currentCircle = 1;
        // A non-positive animTime only resets the lap counter and starts nothing.
        if (animTime > 0)
            startCircles(animTime,circleCount, callback);
    }

    /**
     * 更新属性
     *
     * @param animation animation
     */
    public final void applyAnimatedValue(ValueAnimator animation) {
        // The animator was created with ofInt, so the animated value is an Integer.
        progress = (int) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * 恢复计时器
     */
    public void resumeCountDown(){
        if(countDown!=null){
            countDown.resume(0);
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 取消计时器
     */
    public void cancelCountDown(){
        if(countDown!=null){
            countDown.cancelTimer();
        }
    }

    public void setGradientColors(@ColorRes int startColor, @ColorRes int firstColor) {
        //设置渐变色
        gradientColors = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), firstColor)};
        // 设置渐变类型以及渐变颜色
        Shader mshader = new LinearGradient(
                0, 0,
                0, getMeasuredWidth(),
                gradientColors, null,
                Shader.TileMode.MIRROR);
        progPaint.setShader(mshader);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景圆环
        canvas.drawArc(arcRect,0,360,false, backPaint);
        // The sweep uses integer math: progress 75 of 150 gives 360*75/150 = 180 degrees, drawn
        // clockwise from just past the top of the ring (270 degrees).
        canvas.drawArc(arcRect,275, (360 * progress / maxProgress), false, progPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height of the content area inside the padding.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        int min = width > height ? height : width;
        // The diameter is the smaller side minus the wider stroke, so a stroke centred on the rect
        // edge stays inside the content. For example, width 200, height 150 and strokes 5 and 10
        // give 150 - 10 = 140.
        int lineWidth = (int)(min - (backPaint.getStrokeWidth()>progPaint.getStrokeWidth()?(backPaint.getStrokeWidth()):(progPaint.getStrokeWidth())));
        // The square is centred in the content area; with that example, edg0 = paddingLeft + 30
        // and edg1 = paddingTop + 5.
        int edg0 = getPaddingLeft() + (width - lineWidth) / 2;
        int edg1 = getPaddingTop() + (height -lineWidth)/ 2;

        // 设置圆弧的绘制区域
        arcRect = new RectF(edg0, edg1, edg0 + lineWidth, edg1 + lineWidth);
        // The gradient is rebuilt on each pass because its length depends on the measured width.
        if (gradientColors != null && gradientColors.length > 1) {
            // 设置渐变类型以及渐变颜色
            Shader mshader = new LinearGradient(
                    0, 0,
                    0, getMeasuredWidth(),
                    gradientColors, null,
                    Shader.TileMode.MIRROR);
            progPaint.setShader(mshader);
        }
    }

    /**
     * 进度达至最大值(圈数达至最后值)时需要执行的动作
     * @param circleCount         总共的圈数
     * @param callback  完成时的回调
     * @param animTime  进度达至最大值需要的时间
     */
    public final @Nullable
    Unit advanceCircle(int circleCount, CircleCallback callback,long animTime) {
        // The arc is shown full when a lap ends. It stays full during the 500 ms pause until the
        // first tick of the restarted timer.
        progress = maxProgress;
        invalidate();
        // With circleCount 3, laps 1 and 2 end in this branch (currentCircle becomes 2, then 3)
        // and fire onNextCircle; lap 3 ends in the else branch with onFinish.
        if (currentCircle < circleCount) {
            currentCircle++;
            if (callback != null)
                callback.onNextCircle();

            countDown.clearTimer();
            // The next lap starts 500 ms later with the same duration and tick interval, reusing
            // the handlers set in startCircles.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCountDown(CircularProgressView.this).startCountDown(animTime,animTime/getMaxProgress(CircularProgressView.this));
                }
            },500);
        } else {
            if (callback != null) callback.onFinish();
            countDown.reset();

        }
        return null;
    }

    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMaxProgress(int mMaxProgress) {
        // There is no redraw here. The new value takes effect on the next draw and on the next
        // timer start, whose tick interval divides by it.
        this.maxProgress = mMaxProgress;
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

}
