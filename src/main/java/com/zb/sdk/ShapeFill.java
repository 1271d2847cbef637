package com.zb.sdk;

import android.graphics.Path;

/**
 * Immutable fill description for a shape. create() builds the ShapeContent that draws it on a
 * layer.
 */
public class ShapeFill implements ContentFactory {

  public final String name;
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  public final IntegerKeyframes color;
  public final IntegerKeyframeAnimator opacity;
  public final boolean visible;

    public IntegerKeyframes getColor() {
        return color;
    }

    /**
     * Color is keyframes while opacity is an animator. fillEnabled has no getter and is read only
     * by toString.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, IntegerKeyframes color, IntegerKeyframeAnimator opacity,boolean visible) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.visible = visible;
  }

  @Override
  public TaskGraphNode create(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return name;
    }

    public IntegerKeyframeAnimator getOpacity() {
        return opacity;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" + ", fillEnabled=" + fillEnabled +
                '}';
    }
}
