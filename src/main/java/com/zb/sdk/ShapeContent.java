/*
 * Draws a filled shape. It gathers path providers during connect, merges their paths under the
 * given matrix and fills the result with a paint whose color and alpha come from keyframe
 * animations. The animations are registered with the layer and report changes through
 * onValueChanged, which invalidates the drawable so the next draw uses the new values.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeContent implements DrawingContent, BaseKeyframeAnimation2.AnimationListener, TaskGraphNode {
    public BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnimation;
    public final BaseKeyframeAnimation2<Integer, Integer> fillColorAnimation;
    /**
     * draw skips all painting while this is true.
     */
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation2<Integer, Integer> opacityAnimation;
    public final Paint paint;
    /**
     * Reused by getBounds and draw; each resets it before adding the provider paths.
     */
    public final Path path;
    public final BaseLayer layer;
    public final String name;
    public final List<PathProvider> shapeContents;
    
    public ShapeContent(final LottieDrawable drawable, final BaseLayer layer, final ShapeFill shapeFill) {
        this.path = new Path();
        this.paint = new XfermodePaint(1);
        this.shapeContents = new ArrayList<PathProvider>();
        this.layer = layer;
        this.name = shapeFill.getName();
        this.hidden = shapeFill.isVisible();
        this.drawable = drawable;
        // Both animations are created and registered only when the fill has both a color and an
        // opacity; otherwise both fields stay null.
        if (shapeFill.getColor() != null && shapeFill.getOpacity() != null) {
            this.path.setFillType(shapeFill.getFillType());
            (this.fillColorAnimation = shapeFill.getColor().createAnimation()).addListener(this);
            layer.addAnimation(this.fillColorAnimation);
            (this.opacityAnimation = shapeFill.getOpacity().createAnimation()).addListener(this);
            layer.addAnimation(this.opacityAnimation);
            return;
        }
        this.fillColorAnimation = null;
        this.opacityAnimation = null;
    }
    
    @Override
    public void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        this.path.reset();
        for (int i = 0; i < this.shapeContents.size(); ++i) {
            this.path.addPath(this.shapeContents.get(i).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Grows the box by one pixel on each side, so bounds of (10, 10, 50, 30) become (9, 9, 51,
        // 31).
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }
    
    @Override
    public void draw(final Canvas canvas, final Matrix matrix, final int n) {
        if (this.hidden) {
            return;
        }
        Tracer.beginSection("");
        this.paint.setColor(((IntegerKeyframeAnimation)this.fillColorAnimation).getIntValue());
        // The parent alpha n (0 to 255) is scaled by opacity read as a percentage. An n of 255
        // with opacity 50 gives 127.5, truncated to 127, then clamped to 0..255.
        this.paint.setAlpha(MathUtils2.clampInt((int)(n / 255.0f * this.opacityAnimation.getValue().intValue() / 100.0f * 255.0f), 0, 255));
        final BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter(colorFilterAnimation.getValue());
        }
        this.path.reset();
        for (int i = 0; i < this.shapeContents.size(); ++i) {
            this.path.addPath(this.shapeContents.get(i).getPath(), matrix);
        }
        canvas.drawPath(this.path, this.paint);
        Tracer.endSection("");
    }
    
    @Override
    public void connect(final List<TaskGraphNode> list, final List<TaskGraphNode> list2) {
        // Only the second list is read, and only its PathProvider entries are appended, in list
        // order.
        for (int i = 0; i < list2.size(); ++i) {
            final TaskGraphNode value = list2.get(i);
            if (value instanceof PathProvider) {
                this.shapeContents.add((PathProvider)value);
            }
        }
    }
    
    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }
}
