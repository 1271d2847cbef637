package com.zb.sdk;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * The outline of an animated ellipse: its centre and size, for the fills and strokes of its group.
 */
public class EllipseContent implements PathProvider, BaseKeyframeAnimation2.AnimationListener {
    public final Path path = new Path();
    public final RectF oval = new RectF();
    public final LottieDrawable lottieDrawable;
    public final ShapeContent2 ellipse;
    public final BaseKeyframeAnimation2<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation2<?, PointF> sizeAnimation;

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeContent2 ellipse) {
        this.lottieDrawable = lottieDrawable;
        this.ellipse = ellipse;
        // A position or size the parser did not find leaves the outline empty.
        positionAnimation = ellipse.getPosition() == null ? null : ellipse.getPosition().getAnimation();
        sizeAnimation = ellipse.getShape() == null ? null : ellipse.getShape().createAnimation();
        if (positionAnimation != null && sizeAnimation != null) {
            layer.addAnimation(positionAnimation);
            layer.addAnimation(sizeAnimation);
            positionAnimation.addListener(this);
            sizeAnimation.addListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void connect(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {
    }

    @Override
    public Path getPath() {
        path.reset();
        // ShapeContent2 keeps "hd" in visible and a reversed direction ("d" 3) in hidden.
        if (ellipse.isVisible() || positionAnimation == null || sizeAnimation == null) {
            return path;
        }
        PointF size = sizeAnimation.getValue();
        PointF position = positionAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        oval.set(position.x - halfWidth, position.y - halfHeight, position.x + halfWidth, position.y + halfHeight);
        path.addOval(oval, ellipse.isHidden() ? Path.Direction.CCW : Path.Direction.CW);
        return path;
    }
}
