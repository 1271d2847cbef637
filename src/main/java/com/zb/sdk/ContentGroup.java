package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of a shape group, created from its items: drawn last to first under the group's
 * transform, each fill and stroke painting the outlines listed before it.
 */
public class ContentGroup implements DrawingContent, PathProvider, BaseKeyframeAnimation2.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final boolean hidden;
    public final List<TaskGraphNode> contents = new ArrayList<>();
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public AnimatableTransform transformAnimation;
    public List<PathProvider> pathContents;

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup) {
        this.lottieDrawable = lottieDrawable;
        this.name = shapeGroup.getName();
        this.hidden = shapeGroup.isHidden();
        for (ContentFactory item : shapeGroup.getItems()) {
            if (item instanceof AnimatableTransform2) {
                transformAnimation = ((AnimatableTransform2) item).createAnimation();
                transformAnimation.addAnimationsTo(layer);
                transformAnimation.addListener(this);
                continue;
            }
            TaskGraphNode content = item.create(lottieDrawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        List<TaskGraphNode> contentsBefore = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            TaskGraphNode content = contents.get(i);
            content.connect(contentsBefore, contents.subList(0, i));
            contentsBefore.add(content);
        }
    }

    public void setContents(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {
    }

    @Override
    public void connect(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {
        setContents(contentsBefore, contentsAfter);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    public final Matrix groupMatrix(Matrix parentMatrix) {
        matrix.set(parentMatrix);
        if (transformAnimation != null) {
            matrix.preConcat(transformAnimation.getMatrix());
        }
        return matrix;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        Matrix groupMatrix = new Matrix(groupMatrix(parentMatrix));
        int alpha = parentAlpha;
        if (transformAnimation != null && transformAnimation.getOpacity() != null) {
            alpha = (int) (transformAnimation.getOpacity().getValue() / 100f * parentAlpha);
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            TaskGraphNode content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, groupMatrix, alpha);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Matrix groupMatrix = new Matrix(groupMatrix(parentMatrix));
        rect.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            TaskGraphNode content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(rect, groupMatrix, applyParents);
                outBounds.union(rect);
            }
        }
    }

    @Override
    public Path getPath() {
        path.reset();
        if (hidden) {
            return path;
        }
        Matrix groupMatrix = groupMatrix(new Matrix());
        for (int i = contents.size() - 1; i >= 0; i--) {
            TaskGraphNode content = contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), groupMatrix);
            }
        }
        return path;
    }
}
