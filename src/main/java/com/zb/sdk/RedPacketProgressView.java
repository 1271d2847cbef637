/*
 * A frame layout for a short-video red packet widget. It inflates a layout with a prompt text, a
 * receive area and a gold increase label, and it adds a 54dp CircleProgressView into a placeholder
 * container. The host registers a RedPacketClickListener. That listener gets taps on the receive
 * area once they pass a rapid-click guard and an availability gate, and it gets the countdown
 * values the circle forwards. The progress methods pass straight through to the circle when it
 * exists, and the animation helpers slide and fade the prompt and the gold label.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RedPacketProgressView extends FrameLayout {

    public CircleProgressView circleProgressView;
    /**
     * May be null, and every use checks it, so taps and progress that arrive before a listener is
     * set are dropped.
     */
    public RedPacketClickListener clickListener;
    public TextView promptView;
    public RelativeLayout receiveLayout;
    public TextView addGoldView;//叠加的金币显示
    public Paint paint;

    public RedPacketProgressView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Runs from the constructor: it inflates the layout attached to this view, looks up the child
     * views, creates the circle and wires the receive click.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.zb_short_video_red_packet_progress, this, true);
        // A FrameLayout skips onDraw by default, and clearing this flag lets this view's onDraw
        // run.
        setWillNotDraw(false);
        promptView = findViewById(R.id.zb_tv_prompt);
        receiveLayout = findViewById(R.id.zb_rl_receive);
        addGoldView = findViewById(R.id.zb_add_gold);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE); // 设置画笔为描边模式
        paint.setStrokeWidth(10); // 设置描边的宽度

        paint.setStrokeCap(Paint.Cap.ROUND); // 设置线条末端为圆
        // Must come after the inflate, because it looks up the circle's container in the inflated
        // layout.
        initCircleProgress(context);
        // A clickable view consumes touches, so taps on empty parts of the widget do not reach
        // views behind it.
        setClickable(true);
        receiveLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order: a rapid repeat tap shows one cached message, an
                // unavailable state shows another, and only a tap that passes both reaches the
                // listener.
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                    return;
                }
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(ActivityHelper.getCachedF());
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });
    }

    public final void initCircleProgress(Context context) {
        // The circle is created only once, so calling this again only replaces the progress
        // listener; 54dp is converted to pixels and used for both width and height.
        if (circleProgressView == null) {
            circleProgressView = new CircleProgressView(context);
            final int size = DisplayUtils.dipToPx(context, 54);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            RelativeLayout relativeLayout = findViewById(R.id.zb_circle_progress);
            relativeLayout.addView(circleProgressView, layoutParams);
        }
        // The anonymous listener reads clickListener at each callback, so a listener set after
        // construction still receives the progress values.
        circleProgressView.setCircleProgressWithIconViewListener(new CircleProgressView.ProgressListener() {

            @Override
            public void onCountdown(int progress) {
                if (clickListener != null) {
                    clickListener.onProgressChanged(progress);
                }
            }
        });
    }

    public void resetCircleProgress() {
        // This and the three control methods below each forward one call to the circle (resume,
        // restart, pause, finish), and they do nothing if the circle was never created.
        if (circleProgressView != null) {
            circleProgressView.resume();
        }
    }

    /**
     * true slides the prompt 100px right while fading it out, then makes it INVISIBLE so it keeps
     * its space; false slides it back from +100px to 0 while fading it in, each over 300ms.
     */
    public void animatePromptVisibility(boolean isAnimateOut) {
        try {
            if (promptView == null) {
                return;
            }

            if (isAnimateOut) {

                promptView.animate()
                        .translationX(100)
                        .alpha(0f)
                        .setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                promptView.setVisibility(View.INVISIBLE);
                            }
                        })
                        .start();
            } else {
                // Start values are set before animating in, so the text always enters from
                // transparent at +100px, whatever state an earlier animation left it in.
                promptView.setVisibility(View.VISIBLE);
                promptView.setAlpha(0f);
                promptView.setTranslationX(100);

                promptView.animate()
                        .translationX(0)
                        .alpha(1f)
                        .setDuration(300)
                        .start();
            }

        } catch (Exception e) {
        }
    }

    public void setCircleProgress(int progressValue) {
        if (null != circleProgressView) {
            circleProgressView.restart(progressValue);
        }
    }

    public void startCircleProgress() {
        if (null != circleProgressView) {
            circleProgressView.pause();
        }
    }

    public void finishCircleProgress() {
        if (null != circleProgressView) {
            circleProgressView.finish();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setAddGold(String gold) {
        // The label is hidden first, then shown only for a number above zero: "5" animates, while
        // "0", "-2", "abc" or an empty string leave it hidden, and a parse failure is swallowed.
        addGoldView.setVisibility(View.GONE);
        if (addGoldView != null && !TextUtils.isEmpty(gold)) {
            try {
                if (Double.parseDouble(gold) > 0) {
                    addGoldView.setText(gold);
                    floatAndFade(addGoldView);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Fades the label in while it moves 15dp down over 1.5s, then hides it and resets alpha and
     * translation, so the next call starts from the same place.
     */
    public void floatAndFade(final TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            final int targetDistance = DisplayUtils.dipToPx(getContext(), 15);
            textView.setVisibility(VISIBLE);
            // Starting from transparent at the original offset makes each call replay the whole
            // float.
            textView.setAlpha(0);
            textView.setTranslationY(0);
            ViewPropertyAnimator animator = textView.animate();
            animator.alpha(1f)
                    .translationY(targetDistance)
                    .setDuration(1500)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            textView.setVisibility(GONE);
                            textView.setAlpha(0);
                            textView.setTranslationY(0);
                        }
                    })
                    .start();
        } catch (Exception e) {
        }
    }

    public void setGoldBalance(String goldBalance) {
        if (circleProgressView != null) {
            circleProgressView.setGoldBalance(goldBalance);
        }
    }

    public void setOnRedPacketClickListener(RedPacketClickListener listener) {
        this.clickListener = listener;
    }

    public void setTvPrompt(String num) {
        if (promptView != null) {
            promptView.setVisibility(View.VISIBLE);
            // The prefix "停留 " is three characters, so num begins at index 3 and the span colors
            // exactly num; for num "12" that covers indices 3 to 5.
            promptView.setText("停留 " + num + "\n上滑才有效");
            SpannableString spanString = new SpannableString(promptView.getText());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFFFEB63"));
            spanString.setSpan(span, 3, 3 + num.length(), 33);
            promptView.setText(spanString);
        }
    }

    /**
     * onClick fires only for receive-area taps that pass both checks, and onProgressChanged gets
     * each countdown value from the circle.
     */
    public interface RedPacketClickListener {
        void onClick();

        void onProgressChanged(int progress);
    }
}
