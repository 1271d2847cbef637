/*
 * Builds the Android Path for an animated star or polygon in a Lottie drawable. The constructor
 * creates keyframe animations from the shape model, registers them with the layer and listens to
 * each one. Any value change clears pathValid and invalidates the drawable, so getPath rebuilds
 * the outline lazily on its next call and otherwise returns the cached path. connect collects
 * earlier strokes of the SIMULTANEOUSLY type into contentsHelper, which is applied to every
 * rebuilt path. Only stars have inner radius and inner roundedness animations.
 */
package com.zb.sdk;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class PolystarContent implements PathProvider, BaseKeyframeAnimation2.AnimationListener, TaskGraphNode {

    public final LottieDrawable drawable;
    public final Path path = new Path();
    /**
     * Holds the strokes gathered by connect and applies them to the finished outline in getPath.
     */
    public PathModifierGroup contentsHelper = new PathModifierGroup();

    public final String name;
    public final PolystarShape.PolystarType type;
    public final boolean hidden;

    /**
     * Cache flag: true means path matches the current animation values; invalidate resets it.
     */
    public boolean pathValid;
    public final BaseKeyframeAnimation2<?, Float> pointCount;
    public final BaseKeyframeAnimation2<?, PointF> position;
    public final BaseKeyframeAnimation2<?, Float> rotation;
    public final BaseKeyframeAnimation2<?, Float> innerRadius;
    public final BaseKeyframeAnimation2<?, Float> outerRadius;
    public final BaseKeyframeAnimation2<?, Float> innerRoundedness;
    public final BaseKeyframeAnimation2<?, Float> outerRoundedness;

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        this.drawable = lottieDrawable;
        name = polystarShape.getName();
        type = polystarShape.getType();
        hidden = polystarShape.isHidden();
        pointCount = polystarShape.getPosition().createAnimation();
        position = polystarShape.getPositionPath().getAnimation();
        rotation = polystarShape.getRotation().createAnimation();
        outerRadius = polystarShape.getOuterRadius().createAnimation();
        outerRoundedness = polystarShape.getOuterRoundness().createAnimation();
        // For polygons both inner animations stay null, so only star code may read them.
        if (type == PolystarShape.PolystarType.STAR) {
            innerRadius = polystarShape.getInnerRadius().createAnimation();
            innerRoundedness = polystarShape.getInnerRoundness().createAnimation();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }

        layer.addAnimation(pointCount);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundedness);
        if (type == PolystarShape.PolystarType.STAR) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundedness);
        }

        // Listening to every animation lets any keyframe change reach onValueChanged and clear the
        // cached path.
        pointCount.addListener(this);
        position.addListener(this);
        rotation.addListener(this);
        outerRadius.addListener(this);
        outerRoundedness.addListener(this);
        if (type == PolystarShape.PolystarType.STAR) {
            innerRadius.addListener(this);
            innerRoundedness.addListener(this);
        }
    }

    public final void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override public void onValueChanged() {
        invalidate();
    }

    @Override public void connect(List<TaskGraphNode> before, List<TaskGraphNode> after) {
        for (int i = 0; i < before.size(); i++) {
            TaskGraphNode node = before.get(i);
            // Only strokes of the SIMULTANEOUSLY type are collected; every other node before this
            // one is ignored.
            if (node instanceof StrokeContent &&
                    ((StrokeContent) node).getType() == StrokeModel.Type.SIMULTANEOUSLY) {
                StrokeContent stroke = (StrokeContent) node;
                contentsHelper.addContent(stroke);
                // The stroke's updates also invalidate this path, so a change there forces a
                // rebuild here.
                stroke.addUpdateListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        // The old outline is cleared before rebuilding; a hidden shape is cached as an empty path.
        path.reset();

        if (hidden) {
            pathValid = true;
            return path;
        }
        switch (type) {
            case STAR:
                createStar();
                break;
            case POLYGON:
                createPolygon();
                break;
        }
        path.close();

        // The collected strokes modify the path only after it has been closed.
        contentsHelper.applyTo(path);
        pathValid = true;
        return path;
    }

    public final void createPolygon() {
        // A fractional count is floored, so 5.7 gives 5 points and 72 degrees per point. Starting
        // at rotation minus 90 degrees puts the first vertex straight above the center when
        // rotation is 0.
        int points = (int) Math.floor(pointCount.getValue());
        double currentAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue()) - 90.0);
        double anglePerPoint = (float) ((2 * Math.PI) / points);

        float roundedness = outerRoundedness.getValue() / 100f;
        float radius = outerRadius.getValue();

        float x;
        float y;
        float previousX;
        float previousY;

        x = (float) (radius * Math.cos(currentAngle));
        y = (float) (radius * Math.sin(currentAngle));
        path.moveTo(x, y);
        currentAngle += anglePerPoint;

        // The loop runs once per point, and its last vertex coincides with the starting vertex,
        // which closes the outline.
        for (int i = 0; i < (int) Math.ceil(points); i++) {
            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            // Roundedness is a percentage. Control handles point along the tangent at each vertex
            // with length radius × roundedness × 0.25, so radius 100 at 50% gives handles of 12.5.
            if (roundedness != 0) {
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                float cp1x = radius * roundedness * 0.25f * cp1Dx;
                float cp1y = radius * roundedness * 0.25f * cp1Dy;
                float cp2x = radius * roundedness * 0.25f * cp2Dx;
                float cp2y = radius * roundedness * 0.25f * cp2Dy;
                path.cubicTo(previousX - cp1x, previousY - cp1y,
                        x + cp2x, y + cp2y,
                        x, y);
            } else {
                path.lineTo(x, y);
            }

            currentAngle += anglePerPoint;
        }
        PointF position = this.position.getValue();
        // The shape is built around the origin and then moved to the animated position.
        path.offset(position.x, position.y);
        path.close();
    }

    // Alternates between outer and inner points; a fractional point count adds a partial point.
    public final void createStar() {
        // With 5.5 points, anglePerPoint is 2π/5.5 ≈ 1.142 rad, halfPerPoint ≈ 0.571 and
        // partialPointAmount is 0.5. The start angle is then pushed on by 0.571 × 0.5 ≈ 0.286 rad.
        float points = pointCount.getValue();
        double currentAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue()) - 90.0);
        float anglePerPoint = (float) (2 * Math.PI / points);
        float halfPerPoint = anglePerPoint / 2.0f;
        float partialPointAmount = points - (int) points;
        if (partialPointAmount != 0) {
            currentAngle += halfPerPoint * (1f - partialPointAmount);
        }

        float r = outerRadius.getValue();
        float ir = innerRadius.getValue();
        float ir2 = innerRoundedness == null ? 0 : innerRoundedness.getValue() / 100f;
        float or = outerRoundedness == null ? 0 : outerRoundedness.getValue() / 100f;

        float partialPointRadius = 0;
        float previousX;
        float previousY;

        if (partialPointAmount != 0) {
            // The partial tip's radius is interpolated between inner and outer, so r 100, ir 50
            // and amount 0.5 give 75.
            partialPointRadius = (r - ir) * partialPointAmount + ir;
            previousX = (float) (partialPointRadius * Math.cos(currentAngle));
            previousY = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(previousX, previousY);
            currentAngle += anglePerPoint * partialPointAmount / 2f;
        } else {
            previousX = (float) (r * Math.cos(currentAngle));
            previousY = (float) (r * Math.sin(currentAngle));
            path.moveTo(previousX, previousY);
            currentAngle += halfPerPoint;
        }

        boolean outerPoint = false;
        // Each whole or partial point adds an inner and an outer vertex, so 5.5 points give 12
        // vertices.
        double numPoints = Math.ceil(points) * 2;
        for (int i = 0; i < numPoints; i++) {
            // outerPoint starts false, so the first vertex after the start is an inner one, and
            // the flag alternates after each vertex.
            float radius = outerPoint ? r : ir;
            float dTheta = halfPerPoint;
            // Partial segment
            if (partialPointRadius != 0 && i == numPoints - 2) {
                // This shortens the step to the last vertex. For 5.5 points the total turn is
                // 0.25a + 10 × 0.5a + 0.25a = 5.5a = 2π, so the last vertex lands back at the
                // start angle.
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            // Partial segment
            if (partialPointRadius != 0 && i == numPoints - 1) {
                // The last vertex uses the partial radius, so it meets the starting vertex
                // exactly.
                radius = partialPointRadius;
            }
            float x = (float) (radius * Math.cos(currentAngle));
            float y = (float) (radius * Math.sin(currentAngle));

            // When both roundedness values are 0, the edges are straight lines.
            if (or == 0 && ir2 == 0) {
                path.lineTo(x, y);
            } else {
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // If the current vertex is outer, the previous one was inner, so each handle takes
                // the radius and roundedness of its own end.
                float cp1Roundedness = outerPoint ? ir2 : or;
                float cp2Roundedness = outerPoint ? or : ir2;
                float cp1Radius = outerPoint ? ir : r;
                float cp2Radius = outerPoint ? r : ir;

                float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                // Partial segment start
                if (partialPointAmount != 0) {
                    // The handles that touch the partial tip are scaled by the partial amount, so
                    // a smaller tip gets a shorter curve.
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    }
                        // Partial segment end
                    else if (i == numPoints - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                path.cubicTo(previousX - cp1x, previousY - cp1y,
                        x + cp2x, y + cp2y,
                        x, y);
            }

            outerPoint = !outerPoint;

            currentAngle += dTheta;
            previousX = x;
            previousY = y;
        }
        PointF position = this.position.getValue();
        // As with polygons, the star is built at the origin and then offset to the animated
        // position.
        path.offset(position.x, position.y);
        path.close();
    }

}
