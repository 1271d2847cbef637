/*
 * Turns a set of optional keyframe animations (anchor point, position, scale, rotation, skew, skew
 * axis and three opacity-related values) into one android.graphics.Matrix. The constructor asks
 * the source AnimatableTransform2 for each property and keeps either a created animation or null.
 * Callers register the animations with a layer through addAnimationsTo, drive them together with
 * setProgress or addListener, and read the composed transform through getMatrix or
 * getMatrixForProgress. The skew matrices and value array exist only when a skew animation was
 * built.
 */
package com.zb.sdk;

import android.graphics.Matrix;
import android.graphics.PointF;

public class AnimatableTransform {
    /**
     * Each animation field is null when the source lacked that property; the methods that read
     * these fields check for null first, while addAnimationsTo passes them on as they are.
     */
    public BaseKeyframeAnimation2<?, PointF> position;
    public BaseKeyframeAnimation2<ScaleValue, ScaleValue> scale;
    public BaseKeyframeAnimation2<Float, Float> rotation;

    public BaseKeyframeAnimation2<PointF, PointF> anchorPoint;

    /**
     * Both getMatrix and getMatrixForProgress reset and return this same instance, so a caller
     * that needs a result after another call has to copy it.
     */
    public final Matrix matrix = new Matrix();

    public AnimatableTransform(AnimatableTransform2 animatableTransform) {
        // Each property goes through a null guard, so a missing property leaves its field null
        // instead of failing; position uses getAnimation while the others call createAnimation.
        this.anchorPoint = animatableTransform.getAnchorPoint() == null ?
                null : animatableTransform.getAnchorPoint().createAnimation();
        this.position = animatableTransform.getPosition() == null ?
                null : animatableTransform.getPosition().getAnimation();
        this.scale = animatableTransform.getScale() == null ?
                null : animatableTransform.getScale().createAnimation();
        this.rotation = animatableTransform.getRotation() == null ?
                null : animatableTransform.getRotation().createAnimation();
        this.skew = animatableTransform.getStartOpacity() == null ?
                null : (FloatKeyframeAnimation) animatableTransform.getStartOpacity().createAnimation();

        // Skew scratch storage is allocated only together with a skew animation, and getMatrix
        // touches it only inside its skew != null branch.
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            skewValues = null;
        }
        this.skewAxis = animatableTransform.getEndOpacity() == null ?
                null : (FloatKeyframeAnimation) animatableTransform.getEndOpacity().createAnimation();

        // No else branch is needed here because an unassigned opacity field already defaults to
        // null.
        if (animatableTransform.getOpacity() != null) {
            opacity = animatableTransform.getOpacity().createAnimation();
        }
        if (animatableTransform.getSkew() != null) {
            startOpacity = animatableTransform.getSkew().createAnimation();
        } else {
            startOpacity = null;
        }

        if (animatableTransform.getSkewAngle() != null) {
            endOpacity = animatableTransform.getSkewAngle().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Hands all nine animations to the layer, null ones included, in the same order setProgress
     * uses.
     */
    public void addAnimationsTo(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAxis);
    }

    public BaseKeyframeAnimation2<Integer, Integer> opacity;
    public BaseKeyframeAnimation2<?, Float> startOpacity;
    public BaseKeyframeAnimation2<?, Float> endOpacity;


    /**
     * Pushes one progress value into every non-null animation so all properties sit at the same
     * point of the timeline.
     */
    public void setProgress(float progress) {
        if (opacity != null) {
            opacity.setProgress(progress);
        }
        if (startOpacity != null) {
            startOpacity.setProgress(progress);
        }
        if (endOpacity != null) {
            endOpacity.setProgress(progress);
        }
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAxis != null) {
            skewAxis.setProgress(progress);
        }
    }

    /**
     * Builds the transform matrix with position, scale and rotation scaled by the given amount.
     */
    public Matrix getMatrixForProgress(float progress) {
        // Interpolates from identity toward the current values: translation and rotation are
        // multiplied by progress and scale is raised to the power progress, so progress 0 yields
        // identity and 1 the full values; e.g. scale 2 at 0.5 gives 2^0.5 ≈ 1.414 and position
        // (100, 40) gives (50, 20). Skew and the negative anchor offset used by getMatrix are not
        // applied here.
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleValue scale = this.scale == null ? null : this.scale.getValue();
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            double scaleX = Math.pow(scale.getScaleX(), progress);
            double scaleY = Math.pow(scale.getScaleY(), progress);
            matrix.preScale((float) scaleX, (float) scaleY);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            // Rotation pivots on the anchor point, or on the origin when there is no anchor
            // animation.
            matrix.preRotate(
                    rotation * progress, anchorPoint == null ? 0f : anchorPoint.x, anchorPoint == null ? 0f : anchorPoint.y);
        }


        return matrix;
    }

    /**
     * Every step is a pre-operation, so a point is transformed in reverse of code order: moved by
     * the negative anchor, then scaled, skewed, rotated and finally translated by position. Steps
     * that would leave points unchanged (zero offset, zero rotation, scale 1) are skipped.
     */
    public Matrix getMatrix() {
        matrix.reset();

        BaseKeyframeAnimation2<?, PointF> position = this.position;
        if (position != null) {
            PointF positionValue = position.getValue();
            if (positionValue.x != 0 || positionValue.y != 0) {
                matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        if (rotation != null) {
            // The cast requires rotation to be a FloatKeyframeAnimation at runtime, otherwise a
            // ClassCastException is thrown.
            float rotationValue = ((FloatKeyframeAnimation) rotation).getCurrentValue();
            if (rotationValue != 0) {
                matrix.preRotate(rotationValue);
            }
        }
        if (skew != null) {
            // With no skewAxis the pair is 0 and 1; with axis value a they are cos(90 - a) and
            // sin(90 - a) in degrees, so a = 0 gives 0 and 1, a = 90 gives 1 and 0.
            final float angle = skewAxis == null
                    ? 0
                    : (float) Math.cos(Math.toRadians(-skewAxis.getCurrentValue() + 90));
            final float x = skewAxis == null
                    ? 1
                    : (float) Math.sin(Math.toRadians(-skewAxis.getCurrentValue() + 90));
            // Shear factor from the skew angle in degrees: 45 gives tan 45° = 1, 0 gives 0.
            float skewValue = (float) Math.tan(Math.toRadians(skew.getCurrentValue()));
            // The array is cleared before each of the three fills so unwritten cells, including
            // the translation cells, stay 0.
            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = x;
            skewValues[3] = -x;
            skewValues[4] = angle;
            skewValues[8] = 1;
            // Matrix.setValues reads row-major, so skewMatrix1 is [angle x 0; -x angle 0; 0 0 1].
            skewMatrix1.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = 1;
            // Index 3 is row two, column one, so this matrix adds skewValue times x to y.
            skewValues[3] = skewValue;
            skewValues[4] = 1;
            skewValues[8] = 1;
            skewMatrix2.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = -x;
            skewValues[3] = x;
            skewValues[4] = angle;
            skewValues[8] = 1;
            // skewMatrix3 flips the off-diagonal signs of skewMatrix1, making it the transpose,
            // which for these cos/sin entries is also its inverse.
            skewMatrix3.setValues(skewValues);
            // After both preConcats skewMatrix3 holds skewMatrix3 × skewMatrix2 × skewMatrix1: a
            // point is mapped by skewMatrix1, sheared, then mapped back, and the product lands
            // between scale and rotation.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }
        BaseKeyframeAnimation2<ScaleValue, ScaleValue> scale = this.scale;
        if (scale != null) {
            ScaleValue scaleValue = scale.getValue();
            if (scaleValue.getScaleX() != 1f || scaleValue.getScaleY() != 1f) {
                matrix.preScale(scaleValue.getScaleX(), scaleValue.getScaleY());
            }
        }
        BaseKeyframeAnimation2<PointF, PointF> anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            PointF anchorPointValue = anchorPoint.getValue();
            if (anchorPointValue.x != 0 || anchorPointValue.y != 0) {
                // Shifting by the negative anchor first makes scale, skew and rotation act around
                // the anchor, which position then places.
                matrix.preTranslate(-anchorPointValue.x, -anchorPointValue.y);
            }
        }
        return matrix;
    }

    /**
     * Final and non-null only when the constructor saw a skew animation.
     */
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    public final float[] skewValues;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAxis;

    /**
     * Zeroes all nine entries; requires skewValues to be allocated, which happens only when skew
     * was non-null at construction.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }

    /**
     * The getters return the live animation objects, not snapshots of their values.
     */
    public BaseKeyframeAnimation2<?, Integer> getOpacity() {
        return opacity;
    }

    public BaseKeyframeAnimation2<?, Float> getEndOpacity() {
        return endOpacity;
    }

    public BaseKeyframeAnimation2<?, Float> getStartOpacity() {
        return startOpacity;
    }

    /**
     * Attaches the same listener to each non-null animation, so a change in any of the nine
     * properties reaches it.
     */
    public void addListener(BaseKeyframeAnimation2.AnimationListener listener) {
        if (opacity != null) {
            opacity.addListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addListener(listener);
        }
        if (position != null) {
            position.addListener(listener);
        }
        if (scale != null) {
            scale.addListener(listener);
        }
        if (rotation != null) {
            rotation.addListener(listener);
        }
        if (skew != null) {
            skew.addListener(listener);
        }
        if (skewAxis != null) {
            skewAxis.addListener(listener);
        }
    }
}
