/*
 * Draws a gradient fill over the paths of later sibling contents. connect collects every following
 * PathProvider, and draw merges their paths under the parent matrix, builds a linear or radial
 * shader from the animated start point, end point and colour stops, and paints with the combined
 * alpha. Four keyframe animations are registered on the layer and report back here, so any value
 * change invalidates the drawable. Shaders are cached in two sparse arrays keyed by a number
 * derived from the animations' progress, so repeated frames reuse the same shader.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据基本图形组件综合处理执行
 */
public class GradientFillContent2 implements DrawingContent, BaseKeyframeAnimation2.AnimationListener, TaskGraphNode {

    /**
     * Keyed by getCacheKey; entries are never removed, so one shader per distinct key is kept for
     * the object's life.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>(); // 线渐变数据缓存
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>(); // 点渐变数据缓存
    public final Path gradientPath = new Path(); //渐变数据结果
    public final Paint gradientPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG); // 渐变绘制输出
    public final RectF gradientBounds = new RectF(); // 渐变矩形区

    public final String name; // 渐变名称
    /**
     * Set from the fill's isReversed value; when true, draw paints nothing, though getBounds still
     * measures.
     */
    public final boolean hidden; //隐藏状态
    public final LottieDrawable drawable; //  动画执行容器
    public final BaseLayer layer; //母层
    public final GradientType gradientType; //执行填充类型
    /**
     * Composition duration divided by 32 and truncated; getCacheKey scales each progress by it.
     * Example: a duration of 2000 gives 62.
     */
    public final int cacheSteps; //步长，用于定位获取颜色的key

    public final BaseKeyframeAnimation2<Gradient, Gradient> colorsAnimation;//颜色集与点位集动画
    public final BaseKeyframeAnimation2<Integer, Integer> opacityAnimation; //透明度动画
    public final BaseKeyframeAnimation2<PointF, PointF> startPointAnimation;//起始点动画（动画可能改变目标点位置）
    public final BaseKeyframeAnimation2<PointF, PointF> endPointAnimation; //结束点动画（动画可能改变目标点位置）

    /**
     * Stays null unless set from outside; draw then leaves the paint's colour filter unchanged.
     */
    public BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnimation; //颜色过滤动画
    public final List<PathProvider> contentGroups = new ArrayList<>(); //路径数据

    /**
     * Returns the array as given; both shader builders pass their colours through it.
     */
    public final int[] applyColors(int[] colors) {
        return colors;
    }

    @Override
    public void onValueChanged() {
        // Every animation change asks for a redraw; the shader is rebuilt or fetched from the
        // cache at draw time.
        drawable.invalidateSelf();
    }

    @Override
    public void connect(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {
        // Only contents after this fill are collected, in order; earlier and non-path contents are
        // ignored, and a repeated call appends again.
        for (int i = 0; i < contentsAfter.size(); i++) {
            TaskGraphNode subContent = contentsAfter.get(i);
            if (subContent instanceof PathProvider) {
                contentGroups.add((PathProvider) subContent);
            }
        }
    }

    public GradientFillContent2(LottieDrawable drawable, BaseLayer layer, ShapeContent3 fill) {
        this.layer = layer;
        name = fill.getName();
        hidden = fill.isReversed();
        this.drawable = drawable;
        gradientType = fill.getShape();
        gradientPath.setFillType(fill.getFillType());
        cacheSteps = (int) (drawable.getComposition().getDuration() / 32f);
        // The same listen-and-register pair is repeated for all four animations;
        // colorFilterAnimation is not created here.
        colorsAnimation = fill.getColor().createAnimation();
        colorsAnimation.addListener(this);
        layer.addAnimation(colorsAnimation);
        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addListener(this);
        layer.addAnimation(opacityAnimation);
        startPointAnimation = fill.getStartPoint().createAnimation();
        startPointAnimation.addListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = fill.getEndPoint().createAnimation();
        endPointAnimation.addListener(this);
        layer.addAnimation(endPointAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

        if (hidden) {
            return;
        }
        Tracer.beginSection("GradientFillContent#draw");
        // The path is rebuilt on every draw so it reflects the current sibling paths mapped
        // through parentMatrix.
        gradientPath.reset();
        for (int i = 0; i < contentGroups.size(); i++) {
            gradientPath.addPath(contentGroups.get(i).getPath(), parentMatrix);
        }
        //将路径的边界框写入到指定的输出矩形中 bounds
        gradientPath.computeBounds(gradientBounds, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        // The local matrix maps the shader's points the same way addPath mapped the paths; it is
        // reset on every draw, cached shader or not.
        shader.setLocalMatrix(parentMatrix);
        gradientPaint.setShader(shader);

        if (colorFilterAnimation != null) {
            gradientPaint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Opacity is a percentage scaled by parent alpha 0..255. Example: parentAlpha 255 and
        // opacity 50 give (1.0 * 50) / 100 * 255 = 127.5, cast to 127.
        int alpha = (int) ((parentAlpha / 255f * (float) opacityAnimation.getValue()) / 100f * 255);
        // The clamp keeps the alpha in 0..255 when opacity lies outside 0..100.
        gradientPaint.setAlpha(MathUtils2.clampInt(alpha, 0, 255));

        canvas.drawPath(gradientPath, gradientPaint);
        Tracer.endSection("GradientFillContent#draw");
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    public void getBounds(RectF outputBounds, Matrix parentMatrix, boolean applyParents) {
        // Uses gradientPath as scratch, so calling getBounds overwrites it; draw rebuilds it
        // anyway.
        gradientPath.reset();
        for (int i = 0; i < contentGroups.size(); i++) {
            gradientPath.addPath(contentGroups.get(i).getPath(), parentMatrix);
        }
        //将路径的边界框写入到指定的输出矩形中 bounds
        gradientPath.computeBounds(outputBounds, false);

        //计算新的边界框值
        outputBounds.set(outputBounds.left - 1, outputBounds.top - 1,
                outputBounds.right + 1, outputBounds.bottom + 1);

    }

    /**
     * Rounds each animation's progress to cacheSteps buckets and multiplies the nonzero ones into
     * the key, so only progress, not the current values, enters it. Example: cacheSteps 62 and
     * progress 0.5, 0, 1.0 give buckets 31, 0, 62, so the key is 17 * 31 * 31 * 31 * 62.
     */
    public final int getCacheKey() {
        //获取方案：通过起始点坐标、结束点坐标和颜色数据进行hash处理，实际上是位信息的混合处理
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorsAnimation.getProgress() * cacheSteps);
        int hash = 17;
        // A zero bucket is skipped rather than multiplied in, which would turn the whole key into
        // 0.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    /**
     * 计算线渐变的颜色，同时判断缓存
     * {@link GradientType#LINEAR}
     */
    public final LinearGradient createLinearGradient() {
        // A hit skips reading all three animations.
        int hash = getCacheKey();
        LinearGradient cachedGradient = linearGradientCache.get(hash);
        if (cachedGradient != null) {
            return cachedGradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        Gradient gradientColor = colorsAnimation.getValue();
        int[] colors = applyColors(gradientColor.getColors());

        float[] positions = gradientColor.getPositions();

        // CLAMP repeats the edge colours beyond the start and end points.
        cachedGradient =
                new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);

        linearGradientCache.put(hash, cachedGradient);
        return cachedGradient;
    }

    /**
     * 计算点渐变的颜色，同时判断缓存
     * {@link GradientType#RADIAL}
     */
    public final RadialGradient createRadialGradient() {
        int hash = getCacheKey();
        RadialGradient cachedGradient = radialGradientCache.get(hash);
        if (cachedGradient != null) {
            return cachedGradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        Gradient gradientColor = colorsAnimation.getValue();
        int[] colors = applyColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        float x0 = startPoint.x;
        float y0 = startPoint.y;
        // Radius is the distance from start to end point; the end point only sets the radius.
        float r = (float) Math.hypot(endPoint.x - x0, endPoint.y - y0);
        // r一定要大于0
        r = r <= 0 ? 0.001f : r;

        cachedGradient =
                new RadialGradient(
                        x0, y0, r,
                        colors,
                        positions,
                        Shader.TileMode.CLAMP
                );

        // Keys have the same form as the linear cache but live in their own array.
        radialGradientCache.put(hash, cachedGradient);
        return cachedGradient;
    }

}
