/*
 * Runnable that, on its first effective run, builds a Lottie view the size of the dialog's content
 * layout. It plays the reward animation once from assets and adds the view to that layout, and
 * AnimationEndListener handles the end of playback. Width and height are read when it runs, so a
 * run before layout gives a view of 0 by 0.
 */
package com.zb.sdk;

import android.widget.ImageView;
import android.widget.LinearLayout;

public class AnimationLoader implements Runnable {
    public final GuessMusicTipDialog dialog;
    public final double start;
    public final double end;

    public AnimationLoader(GuessMusicTipDialog dialog, double start, double end) {
        this.dialog = dialog;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        int width = GuessMusicTipDialog.getContentLayout(dialog).getWidth();
        int height = GuessMusicTipDialog.getContentLayout(dialog).getHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // After a view exists this run does nothing, so repeated posts never add a second
        // animation view to the layout.
        if (GuessMusicTipDialog.getRewardAnimation(dialog) == null) {
            GuessMusicTipDialog.setRewardAnimation(dialog, new LottieView(GuessMusicTipDialog.getActivity(dialog)));
            GuessMusicTipDialog.getRewardAnimation(dialog).setLayoutParams(params);
            GuessMusicTipDialog.getRewardAnimation(dialog).setScaleType(ImageView.ScaleType.CENTER_CROP);
            GuessMusicTipDialog.getRewardAnimation(dialog).setImageAssetsFolder("zb_" + 114 + "/images");
            GuessMusicTipDialog.getRewardAnimation(dialog).setAnimation("zb_" + 114 + "/data.json");
            // A repeat count of 0 plays the animation once, so onAnimationEnd fires a single time
            // per view.
            GuessMusicTipDialog.getRewardAnimation(dialog).setRepeatCount(0);
            GuessMusicTipDialog.getRewardAnimation(dialog).playAnimation();
            GuessMusicTipDialog.getRewardAnimation(dialog).addAnimatorListener(new AnimationEndListener(this));
            // The view is added after playback and the listener are set up, so it is attached to
            // the layout already running.
            GuessMusicTipDialog.getContentLayout(dialog).addView(GuessMusicTipDialog.getRewardAnimation(dialog));
        }

    }
}
