package com.pelravik.adranfengsdk.core;

/**
 * Stand-in for the Ranfeng SDK's animation settings: the swipe distance (px) that counts.
 */
public class AnimationConfig {
    public static final float DEFAULT_THRESHOLD = 100f;
}
