package com.talnobex;

/**
 * The splash listener an app hands the splash renderer.
 */
public interface SplashAdCallback extends SplashAdListener {
}
