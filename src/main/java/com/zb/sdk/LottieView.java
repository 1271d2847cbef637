package com.zb.sdk;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

/**
 * The SDK's animation view: Lottie's view, with an animation that cannot be loaded (a missing
 * asset) leaving it blank instead of failing.
 */
public class LottieView extends LottieAnimationView {

    public LottieView(Context context) {
        super(context);
        setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
            }
        });
    }

    public void play() {
        playAnimation();
    }

    public void stop() {
        cancelAnimation();
    }

    public void stopAnimation() {
        cancelAnimation();
    }

    public void release() {
        cancelAnimation();
        removeAllAnimatorListeners();
    }
}
