/*
 * Keyframe animation whose keyframe value type and output type are the same T.
 */
package com.zb.sdk;

import java.util.List;

public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation2<T, T> {
	public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
		super(keyframes);
	}
}
