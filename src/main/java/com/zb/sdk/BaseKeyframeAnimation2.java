/*
 * Turns a list of keyframes into a value that follows a progress number. setProgress clamps
 * progress to the keyframes' span, stores it, lets the Keyframes holder move to the keyframe that
 * contains it and tells listeners when the value may have changed. getValue then works out how far
 * progress sits inside the current keyframe, eases that through the keyframe's interpolators and
 * hands it to the subclass's getValueInternal or getSplitDimensionValue. The result is cached
 * until the keyframe or its local progress changes. createKeyframes picks one of three holders by
 * list size, so the empty and single-keyframe cases skip the search.
 */
package com.zb.sdk;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation2<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * Initial capacity 1; notifyListeners walks it by index in insertion order, and a listener
     * added twice is called twice.
     */
    public final List<AnimationListener> listeners = new ArrayList<>(1);

    /**
     * Once set by disable(), getLinearProgress reports 0 for every frame; nothing in this class
     * clears it.
     */
    public boolean disabled = false;

    public final Keyframes<K> keyframes;

    /**
     * Last progress accepted by setProgress, already clamped to the keyframes' span.
     */
    public float progress = 0f;

    /**
     * Returned by getValue while the holder reports the same keyframe and local progress; null
     * until the first computed value.
     */
    public A cachedValue = null;
    /**
     * -1 marks a bound as not yet read; getMinProgress and getMaxProgress fill both from the
     * holder on first use and keep that value from then on.
     */
    public float minProgress = -1f;
    public float maxProgress = -1f;


    /**
     * Chooses the holder by size: 0 gives EmptyKeyframes, 1 gives SingleKeyframe, and 2 or more
     * give MultiKeyframes, which keeps a reference to the given list itself.
     */
    public static <T> Keyframes<T> createKeyframes(List<? extends Keyframe<T>> keyframes) {
        if (keyframes.isEmpty()) {
            return new EmptyKeyframes<>();
        }
        if (keyframes.size() == 1) {
            return new SingleKeyframe<>(keyframes);
        }
        return new MultiKeyframes<>(keyframes);
    }

    public BaseKeyframeAnimation2(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = createKeyframes(keyframes);
    }

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // With no keyframes the progress stays at its old value and listeners hear nothing.
        if (keyframes.isEmpty()) {
            return;
        }
        // Clamp the progress to prevent tons of unnecessary invalidations.
        if (progress < getMinProgress()) {
            progress = getMinProgress();
        } else if (progress > getMaxProgress()) {
            progress = getMaxProgress();
        }

        // Exact float compare after clamping, so repeated calls beyond either end collapse to the
        // same bound and return here. Example: span 0..1, calls with 1.2 then 1.5 both become 1,
        // so the second call returns early.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;

        // The holder moves to the keyframe containing the new progress and answers whether
        // listeners must hear; staying inside a hold keyframe (no interpolator) yields false.
        if (keyframes.updateProgress(progress)) {
            notifyListeners();
        }
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public A getValue() {
        // getValue needs a non-empty list, because the empty holder throws from both
        // getCurrentKeyframe and isSameProgress.
        float keyframeProgress = getLinearProgress();
        // Avoid unnecessary computation if progress hasn't changed.
        if (keyframes.isSameProgress(keyframeProgress)) {
            // isSameProgress has just recorded this keyframe and local progress, so a second
            // getValue at the same state lands here without calling the subclass.
            return cachedValue;
        }
        @SuppressWarnings("ConstantConditions") final Keyframe<K> keyframe = getCurrentKeyframe();

        final A value;
        // Both axis interpolators present means x and y follow separate curves, so the subclass
        // gets each axis's eased progress; the base getSplitDimensionValue throws, so subclasses
        // with such keyframes must override it.
        if (keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
            float xProgress = keyframe.xInterpolator.getInterpolation(keyframeProgress);
            float yProgress = keyframe.yInterpolator.getInterpolation(keyframeProgress);
            value =
                    getSplitDimensionValue(
                            keyframe, keyframeProgress, xProgress, yProgress);
        } else {
            // Single-curve path: getInterpolatedProgress reads the current keyframe and linear
            // progress again and eases them with the keyframe's own interpolator.
            value = getValueInternal(keyframe, getInterpolatedProgress());
        }
        // Stored so the early return above can reuse it on the next call at the same state.
        cachedValue = value;
        return value;
    }

    public Keyframe<K> getCurrentKeyframe() {
        // Begin and end use the same label so the trace sections pair up.
        Tracer.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        Keyframe<K> keyframe = keyframes.getCurrentKeyframe();
        Tracer.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        return keyframe;
    }


    public float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A hold keyframe gets progress 0 for its whole span.
        if (keyframe.hasNoInterpolator()) {
            return 0f;
        }
        TimeInterpolator interpolator = keyframe.interpolator;
        float linearCurrentProgress = getLinearProgress();
        float interpolatedProgress = interpolator.getInterpolation(linearCurrentProgress);
        return interpolatedProgress;
    }

    public float getLinearProgress() {
        // Disabled animations and hold keyframes both pin local progress at 0.
        if (disabled) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.hasNoInterpolator()) {
            return 0f;
        }
        // Maps overall progress to 0..1 within the current keyframe. Example: keyframe from 0.2 to
        // 0.6 with progress 0.5 gives (0.5 - 0.2) / (0.6 - 0.2) = 0.75.
        float progressIntoFrame = progress - keyframe.getStartProgress();
        float keyframeProgress = keyframe.getEndProgress() - keyframe.getStartProgress();
        // A keyframe whose start equals its end gives a float division by zero here, yielding NaN
        // or infinity rather than an exception.
        float linearProgress = progressIntoFrame / keyframeProgress;
        return linearProgress;
    }

    public A getSplitDimensionValue(
            Keyframe<K> keyframe,
            float keyframeProgress,
            float xLinearProgress,
            float yLinearProgress) {
        // Default for animations without per-axis values; getValue reaches it only when a keyframe
        // has both x and y interpolators.
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * Subclass hook that computes the value for one keyframe from eased progress, which is 0 for
     * hold keyframes.
     */
    public abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

    public void disable() {
        disabled = true;
    }

    /**
     * Strategy behind the keyframe list: tracks the active keyframe for setProgress and the
     * same-progress cache for getValue, and reports the list's overall start and end used for
     * clamping.
     */
    public interface Keyframes<T> {
        boolean isEmpty();

         Keyframe<T> getCurrentKeyframe();

        boolean isSameProgress(float progress);

        boolean updateProgress(float progress);

        float getEndProgress();

        float getStartProgress();
    }

    /**
     * Holder for an empty list: setProgress returns before touching it, and the bounds 0..1 only
     * feed getMinProgress and getMaxProgress.
     */
    public static final class EmptyKeyframes<T> implements Keyframes<T> {
        public EmptyKeyframes() {
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean updateProgress(float progress) {
            return false;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            // Reached only through getValue or getCurrentKeyframe, so values must not be read from
            // an animation without keyframes.
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean isSameProgress(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public float getEndProgress() {
            return 1f;
        }

        @Override
        public float getStartProgress() {
            return 0f;
        }
    }

    public static final class SingleKeyframe<T> implements Keyframes<T> {
        public final Keyframe<T> keyframe;
        /**
         * Starts at -1, so the first isSameProgress call misses for any progress other than -1.
         */
        public float cachedProgress = -1f;

        public SingleKeyframe(List<? extends Keyframe<T>> keyframes) {
            keyframe = keyframes.get(0);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean updateProgress(float progress) {
            // Never update the frame for single keyframes.
            return !keyframe.hasNoInterpolator();
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public boolean isSameProgress(float progress) {
            // With one keyframe, equal local progress alone means the value is unchanged; a miss
            // records the new progress as a side effect.
            if (cachedProgress == progress) {
                return true;
            }
            cachedProgress = progress;
            return false;
        }

        @Override
        public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override
        public float getStartProgress() {
            return keyframe.getStartProgress();
        }
    }

    public static final class MultiKeyframes<T> implements Keyframes<T> {
        /**
         * Expected in start order: findKeyframe treats the last entry as covering everything from
         * its start on and the first as the fallback.
         */
        public final List<? extends Keyframe<T>> keyframeList;

        /**
         * Keyframe chosen by the latest updateProgress, starting with the one found for progress
         * 0.
         */
        public Keyframe<T> lastKeyframe;
        /**
         * State last seen by isSameProgress, kept apart from lastKeyframe so that a keyframe
         * switch invalidates getValue's cache.
         */
        public Keyframe<T> currentKeyframe = null;
        public float currentProgress = -1f;

        public MultiKeyframes(List<? extends Keyframe<T>> keyframeList) {
            this.keyframeList = keyframeList;
            lastKeyframe = findKeyframe(0f);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean updateProgress(float progress) {
            // Fast path: progress still inside the same keyframe needs no search, and a hold
            // keyframe reports no change because its value is fixed.
            if (lastKeyframe.containsProgress(progress)) {
                return !lastKeyframe.hasNoInterpolator();
            }
            lastKeyframe = findKeyframe(progress);
            // A new keyframe always reports a change, even if it is a hold.
            return true;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return lastKeyframe;
        }

        @Override
        public boolean isSameProgress(float progress) {
            // Both the keyframe and its local progress must match; the same local progress in a
            // different keyframe still recomputes.
            if (currentKeyframe == lastKeyframe && currentProgress == progress) {
                return true;
            }
            currentKeyframe = lastKeyframe;
            currentProgress = progress;
            return false;
        }

        @Override
        public float getEndProgress() {
            return keyframeList.get(keyframeList.size() - 1).getEndProgress();
        }

        @Override
        public float getStartProgress() {
            return keyframeList.get(0).getStartProgress();
        }

        public final Keyframe<T> findKeyframe(float progress) {
            // Searches from the end: anything at or past the last keyframe's start selects it,
            // middle entries are tested from second-last down to index 1, and index 0 is the
            // fallback. Example: starts 0, 0.3 and 0.7 with progress 0.5 pick index 1 if it
            // contains 0.5.
            Keyframe<T> lastKeyframe = keyframeList.get(keyframeList.size() - 1);
            if (progress >= lastKeyframe.getStartProgress()) {
                return lastKeyframe;
            }
            for (int i = keyframeList.size() - 2; i >= 1; i--) {
                Keyframe<T> keyframe = keyframeList.get(i);
                // Skips the keyframe already selected, since updateProgress only searches after
                // containsProgress on it has failed.
                if (this.lastKeyframe != keyframe && keyframe.containsProgress(progress)) {
                    return keyframe;
                }
            }
            return keyframeList.get(0);
        }
    }

    public float getMaxProgress() {
        // Read once from the holder and cached in the field.
        if (maxProgress == -1f) {
            maxProgress = keyframes.getEndProgress();
        }
        return maxProgress;
    }
    public final float getMinProgress() {
        if (minProgress == -1f) {
            minProgress = keyframes.getStartProgress();
        }
        return minProgress;
    }


}
