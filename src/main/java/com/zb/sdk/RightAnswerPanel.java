/*
 * Lays a "right answer" panel over an activity's decor view. show inflates the layout, sets the
 * fixed images, renders the score digits and plays an animation from the "zb_116" assets, hiding
 * the score text after a delay. When the animation ends, a step fails or the activity is invalid,
 * the listener's onFinished runs and dismiss tears the panel down. dismiss nulls the decor view
 * captured in the constructor once the root view is removed, so a later show on the same instance
 * fails into the error path; each show needs a new panel.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

public class RightAnswerPanel {
    /**
     * Set once in the constructor; it stays null if the window's decor view is not a FrameLayout,
     * because the cast throws and the exception is swallowed.
     */
    public FrameLayout decorView;

    public RelativeLayout textContainer;

    public LottieView animationView;

    public ViewGroup rootView;

    public RightAnswerListener listener;

    public ImageView leftText;
    public ImageView dotImage;
    public ImageView firstText;
    public ImageView secondText;
    public ImageView thirdText;
    public ImageView fourthText;
    public ImageView percentText;

    /**
     * A main-looper handler that holds the delayed hide of textContainer; clearing its callbacks
     * cancels that hide.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setListener(RightAnswerListener listener) {
        this.listener = listener;
    }

    public RightAnswerPanel(FragmentActivity activity) {
        try {
            // The activity given here can differ from the one that show reads from
            // ActivityTracker: views are inflated with the latter and added to this activity's
            // decor view.
            decorView =
                (FrameLayout)activity.getWindow().getDecorView();
        } catch (Exception e) {}

    }

    public void show(String score) {
        try {
            FragmentActivity activity =
                    (FragmentActivity)ActivityTracker.getCurrentActivity();

            // An invalid current activity ends the flow at once: the listener is told it finished
            // and the panel is dismissed, with nothing shown.
            if (ActivityTracker.isActivityInvalid(activity)) {
                if (listener != null) {
                    listener.onFinished();
                }

                dismiss();
                return;
            }

            // A panel still on screen from an earlier show is removed before the new one is added.
            if (rootView != null) {
                // The pending hide is dropped and the animation cancelled; animationView is nulled
                // so that a new one is built inside the new root below.
                mainHandler.removeCallbacksAndMessages(null);
                if (animationView != null) {
                    animationView.cancelAnimation();
                }
                animationView = null;
                decorView.removeView(rootView);
            }

            rootView =
                (ViewGroup)LayoutInflater.from(activity)
                    .inflate(R.layout.zb_guess_music_view_guess_right, null, false);

            decorView.addView(rootView);

            // The view is created full-size and hidden, then placed in the layout's loading
            // container; it becomes visible just before the animation plays.
            if (animationView == null) {
                animationView = new LottieView(activity);
                // -1 is MATCH_PARENT for both width and height.
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-1, -1);
                animationView.setVisibility(View.GONE);
                animationView.setLayoutParams(param);

                FrameLayout container =
                    (FrameLayout)rootView.findViewById(R.id.zb_fl_loading);
                container.addView(animationView);
            }


            textContainer = (RelativeLayout)rootView.findViewById(R.id.zb_rl_lav_text);
            leftText = (ImageView)rootView.findViewById(R.id.zb_iv_lav_left_text);
            firstText = (ImageView)rootView.findViewById(R.id.zb_iv_lav_first_text);
            secondText = (ImageView)rootView.findViewById(R.id.zb_iv_lav_second_text);
            dotImage = (ImageView)rootView.findViewById(R.id.zb_iv_lav_dot);
            thirdText = (ImageView)rootView.findViewById(R.id.zb_iv_lav_third_text);
            fourthText = (ImageView)rootView.findViewById(R.id.zb_iv_lav_fourth_text);
            percentText = (ImageView)rootView.findViewById(R.id.zb_iv_lav_percent_text);


            // The label, dot and percent images come from embedded encoded strings through
            // DisplayUtils.decodeBitmap, not from resources.
            leftText.setImageBitmap(
                DisplayUtils.decodeBitmap(
                    "iVBORw0KGgoAAAANSUhEUgAAAOQAAAAfCAMAAADA3JFlAAAAM1BMVEUAAAD///////////////////////////////////////////////////////////////+3leKCAAAAEHRSTlMAQN8ggL+fXxDvz49vUDCvaDIKJAAABQZJREFUWMOdWdmCqyAMlR1BsP//tbeiWSDQ9s55GRwh5GRvu3Ec+6shme0TjG679jx9eaF7MPTvKaK+b93D+CbpBgcCRszvrzVuVS+ZhNcDJc+W8IYCkg1+k6i37E7euW22LeycZRNH8uQL87b/a4LwXGOz9845rR8nuc0QEwG9fHXyF+5+mHgSpAf+oOGEQ2tajvayhYYF1M7opomS8GBXBF7o1yTdB5Lki7i/JHTTC6RrfkqS1K812E5DJLdzSVLNSNq/kDzwcimV+JNiijF20pPfSOqeJIhK1TxIn0jmkaQ5LAFclCyhckk7qC5hgcDpnDvjdUbpW+Oi9mcR0RLfPRkzOPw0aC8AT+LsvAdH79W0O3qS+TejxucpzqJ1XlXsShiR9HYB07vbC8sSyUEiXt5H1Dc85RwOgVOTAvDSWfyN0kJUwnQR9mbiG46Nn85mW5B0D9JIsjw7L0F/8OQ+Vh7Pj5PKoSspCU5IkqSSNmjiI7xxQIxk0+dahpzcACwnOxplStJkT8Co8oTSnTq3uAP3qt6oUJQikIS4LAkfcJG7wqPPj9XVWOyHX8MVJBlBEhHNBYqwIkcUBcorMO4BC8+yLSFJopxBcBqqa3KfC4ECzb+RJOPGOUnS7KQWAsUUvM8qT4DTO2RBZslQvSRpqYX0KriyI6sGTJFDkMwfa12Egxi+I8kKMUIkCxRvYSt1R6nBphKb1yP3+HeSIL32yiWMJEEyBoESnw7iHJonuRtorvf6gEZ/IRPJiGGDOPSFhGzkbPc7yQzhZlCZSzj6VfUk67WeoELz+AKetIVNPAnlLxBh65KkUjCgKxwG1G0jTyQlJMm9Ns0k/O8kwYCRkcy877DRKAwRl7YFycXoljhJC6YaYUhWQ1hMu+4nkjvblfjsqkRSOjIys4xdkrQfyqbDwypM8NxhTiKZhCTULnjvkLV/oFkzLDwlGUlRrpBV7Y2cQ4j/TzKB7iaEJUuzsw+OB446fPIp2zALx3GmhB2enokkLUkOF+MGvSVJ4/QuhoF0YEGSUTiIDJR6zI5uVu0KPyf7JE9JzkwkZeGe7XMpTElSbypiGNDw4lOpCF2KHklr3YZKkSQUjGlF0pAViCTFo+vlJJRB0NPJiEQr0ULgmjVJksQnnv35q0vrIGKo83OSZLAcTaUB2cD9+9DayPsEv/LkF5KVhWtWyg8fCuoBJEHN1I93ZhzqjhVJDxv6/LBDUp5cjIJ3Gm6TJGltRpIGlaw7hYPRuA7DPjCy70mqbUiesiKp4XFoQRbY9mnEy46DMHDfSJ7g8VH5mCct3oh9j4Rj7smK/1iQNGjJoQX1SRm5mEgS/Fh74JiNV4zB/GDshVGp+wC1QHKjJKnbNZCTR5tdqe48iAuSAfOqlXws+gfmndTLiklCs2oOSFZtEtwQfbrzwJEev69R0+qaRQeR3wyQL9zsQfGPuWLasbQmq9LYLeAMGkKTYwllTlKB5e4w679CTxB9K5IOBXFeqC5xITGKB0ek2sPlrWEHixk/ZKSMOQPKjMh9rc8rkgd8kyRIRu8unJXV4NyVHR7vHiLxd5KpHddinoaoiDuR9MtxnxxOHeRvXy7TtEllp/SvFE9JX+zKpYGHhSGKPvPpgivq4BI3ytTyJ5zvJIvmn4xlbut4kXRtk8fMac/pEVfVheYINcW1ZwfDW/RJ4XX2YD+y7e6ibG+1lNMcByjQ4JjahjP5B1Y/8jfTIsb7AAAAAElFTkSuQmCC"
                )
            );

            dotImage.setImageBitmap(
                DisplayUtils.decodeBitmap(
                    "iVBORw0KGgoAAAANSUhEUgAAAA4AAAALBAMAAAC9q6FRAAAAD1BMVEX///////////////////+Rd1MVAAAABHRSTlPvvyDPbdJ1WgAAACZJREFUCNdjUHYBAgchBhEXEHBkYAHTDgwuEECIhqmH61cECxgBADo/ErtbWpZKAAAAAElFTkSuQmCC"
                )
            );

            percentText.setImageBitmap(
                DisplayUtils.decodeBitmap(
                    "iVBORw0KGgoAAAANSUhEUgAAACwAAAAqCAMAAAD/A0kuAAAAM1BMVEUAAAD///////////////////////////////////////////////////////////////+3leKCAAAAEHRSTlMAv0Agn3DvEN+Pr88wYIBQen6SnwAAATVJREFUOMuFlVsSgyAMRQUML0XZ/2o7Y9PmcYfxfjX2iJkD0e0l1zGf5FCeOlHbOW0Uy9L853zunTqZNBvlj8C1pZOwpbqF+3S5BN7l6veB1cNdGtZNPJk+4cemDL1x2XghBR+yQNwMfPNPgZuwbbNwFBisHeUFLhVl6jaShoO25uFK1BVMoHKhzlqrRcGHh3dpWKzBlnIGWJOkCl3cprJ0UGjeE2yz5yPndNbG9hKChtc5J1iDLIdjHWON3tjhrJ2Rg1qctbRnvQGad9ZuriRVaByOgadGJRpreGoOQWE4wvRRcNfWBO5EFWAYDoYTH0MN43CEPxEdXOCVsoDBmoWhjegFCUxbaQbG4VioW75SumerWIMtvTzccThAprUUTC0Zlr7cwuRmbMhHj9L3Usgs7TIo5gMzvjtt6VVaAQAAAABJRU5ErkJggg=="
                )
            );

            try {
                // The score text is hidden again shortly after the animation starts.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            textContainer
                                .setVisibility(View.GONE);
                        } catch (Exception e) {}
                    }
                }, 1600);

                // The hide is scheduled before anything becomes visible, and dismiss or a new show
                // cancels it through removeCallbacksAndMessages.
                animationView.setVisibility(View.VISIBLE);
                textContainer.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.VISIBLE);

                handleScore(score);

                // Any running animation stops before the new assets load: images come from
                // zb_116/images, the composition from zb_116/data.json, it plays once with repeat
                // count 0, and it is cropped to fill.
                animationView.stopAnimation();
                animationView.setImageAssetsFolder(
                        "zb_116" + "/images");

                animationView.setAnimation("zb_116" + "/data.json");
                animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                animationView.setRepeatCount(0);
                animationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Normal completion calls onFinished before dismiss, because dismiss
                        // clears listener.
                        if (listener != null) {
                            listener.onFinished();
                        }

                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                });

                animationView.playAnimation();
            } catch (Exception e) {
                // A failure while setting up the animation cancels the pending hide and ends the
                // flow the same way as completion.
                mainHandler.removeCallbacksAndMessages(null);
                if (listener != null) {
                    listener.onFinished();
                }

                dismiss();
            }
        } catch (Exception ex) {
            // Earlier failures, such as a failed cast, inflation error or null decorView, also
            // report finished and dismiss.
            if (listener != null) {
                listener.onFinished();
            }

            dismiss();
        }
    }

    // Shows the score as up to two integer digits and up to two fraction digits.
    public final void handleScore(String score) {
        try {
            // The dot is escaped because split takes a regex. For example, "7.5" hides the first
            // digit and shows 7, 5 and no fourth digit; "09.25" hides the first and shows 9, 2, 5;
            // "12.345" shows 1, 2, 3, 4. A score with no dot makes split[1] throw, and the digits
            // are left untouched.
            String[] split = score.split("\\.");
            String intScore = split[0];
            String dotScore = split[1];
            // Only the first two integer characters are used, so "123" shows 1 and 2.
            if (intScore.length() > 1) {
                if (intScore.charAt(0) == '0') {
                    firstText.setVisibility(View.GONE);

                    DigitImages.setDigitImage(secondText,
                        intScore.charAt(1));
                } else {
                    DigitImages.setDigitImage(firstText,
                        intScore.charAt(0));

                    DigitImages.setDigitImage(secondText,
                        intScore.charAt(1));
                }

            } else {
                firstText.setVisibility(View.GONE);

                DigitImages.setDigitImage(secondText,
                    intScore.charAt(0));
            }

            if (dotScore.length() > 1) {
                DigitImages.setDigitImage(thirdText,
                    dotScore.charAt(0));

                DigitImages.setDigitImage(fourthText,
                    dotScore.charAt(1));
            } else {
                DigitImages.setDigitImage(thirdText,
                    dotScore.charAt(0));

                fourthText.setVisibility(View.GONE);
            }
        } catch (Exception e) {}
    }

    public void dismiss() {
        try {
            // Each teardown step has its own try, so a failure while stopping the animation still
            // lets the callbacks, listener and views be cleared.
            if (animationView != null) {
                animationView.setVisibility(View.GONE);
                animationView.cancelAnimation();
            }

            animationView = null;
        } catch (Exception e) {}

        mainHandler.removeCallbacksAndMessages(null);
        // The listener is cleared here, which is why every path in show calls onFinished before
        // dismiss.
        listener = null;
        try {
            // Removal happens only while rootView is attached. If rootView is already null this
            // block throws before clearing decorView, so a second dismiss leaves decorView as it
            // was.
            if (rootView.getParent() != null) {
                int childCount = decorView.getChildCount();
                for (int i = 0; i < decorView.getChildCount(); i++) {
                    View childAt =
                        decorView.getChildAt(i);
                }

                decorView.removeView(rootView);
                childCount = decorView.getChildCount();
            }

            rootView = null;
            decorView = null;
        } catch (Exception e) {}
    }

    public interface RightAnswerListener {
        void onFinished();
    }
}
