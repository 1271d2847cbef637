/*
 * Keeps one shared carousel-finish callback in a static field, so each call to the setter replaces
 * the previous listener.
 */
package com.sw.swzs.listener;

/**
 * 用来进行轮播结束回调传递
 */
public class CarouseLoader {

    public static CarouselListener listener;

    public static CarouselListener getListener() {
        return listener;
    }

    public static void setListener(CarouselListener listener) {
        CarouseLoader.listener = listener;
    }
}
