/*
 * Holds a stroke's name, hidden flag and type, plus opacity, width and color animations, each
 * created from the StrokeModel. The constructor registers the three animations with the owning
 * BaseLayer and subscribes to them. A value change in any of them is relayed through
 * onValueChanged to every listener added with addUpdateListener, in the order they were added.
 * connect does nothing, so this node takes no part in linking neighboring contents.
 */
package com.zb.sdk;

import java.util.ArrayList;
import java.util.List;

public class StrokeContent implements TaskGraphNode, BaseKeyframeAnimation2.AnimationListener {
    public final String name;
    public final boolean hidden;

    public final List<BaseKeyframeAnimation2.AnimationListener> listeners = new ArrayList<>();
    public final StrokeModel.Type type;
    public final BaseKeyframeAnimation2<?, Float> opacityAnimation;
    public final BaseKeyframeAnimation2<?, Float> widthAnimation;
    public final BaseKeyframeAnimation2<?, Float> colorAnimation;

    @Override
    public void onValueChanged() {
        // Index loop over a plain ArrayList; size is read on each iteration, so a listener added
        // during the relay is also notified in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void addUpdateListener(BaseKeyframeAnimation2.AnimationListener listener) {
        listeners.add(listener);
    }

    public StrokeContent(BaseLayer layer, StrokeModel model) {
        name = model.getName();
        hidden = model.isHidden();
        type = model.getType();
        opacityAnimation = model.getOpacity().createAnimation();
        widthAnimation = model.getWidth().createAnimation();
        colorAnimation = model.getColor().createAnimation();
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        layer.addAnimation(colorAnimation);
        opacityAnimation.addListener(this);
        widthAnimation.addListener(this);
        colorAnimation.addListener(this);
    }


    @Override
    public void connect(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {

    }

    public boolean isHidden() {
        return hidden;
    }

    public StrokeModel.Type getType() {
        return type;
    }

    public BaseKeyframeAnimation2<?, Float> getWidthAnimation() {
        return widthAnimation;
    }

    public BaseKeyframeAnimation2<?, Float> getColorAnimation() {
        return colorAnimation;
    }

    public BaseKeyframeAnimation2<?, Float> getOpacityAnimation() {
        return opacityAnimation;
    }
}
