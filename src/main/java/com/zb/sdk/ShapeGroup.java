package com.zb.sdk;

import android.graphics.Path;

import java.util.Collections;
import java.util.List;

/**
 * A named group of shape items, drawn by a ContentGroup; or one outline (an animated path) that
 * the fills and strokes of its group paint.
 */
public class ShapeGroup implements ContentFactory {
    public final String name;
    public final List<ContentFactory> items;
    public final boolean hidden;
    public final int index;
    public final ShapeItem shape;

    public ShapeGroup(String name, List<ContentFactory> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
        this.index = 0;
        this.shape = null;
    }

    public ShapeGroup(String name, int index, ShapeItem shape, boolean hidden) {
        this.name = name;
        this.items = Collections.emptyList();
        this.hidden = hidden;
        this.index = index;
        this.shape = shape;
    }

    public String getName() {
        return name;
    }

    public List<ContentFactory> getItems() {
        return items;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public TaskGraphNode create(final LottieDrawable drawable, BaseLayer layer) {
        if (shape == null) {
            return new ContentGroup(drawable, layer, this);
        }
        final BaseKeyframeAnimation2<PathShapeValue, Path> animation = shape.createAnimation();
        layer.addAnimation(animation);
        return new PathProvider() {
            @Override
            public Path getPath() {
                return hidden ? new Path() : animation.getValue();
            }

            @Override
            public void connect(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {
            }
        };
    }
}
