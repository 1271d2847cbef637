/*
 * Single callback signalled when a carousel ad sequence finishes.
 */
package com.sw.swzs.listener;

//(轮播广告完成回调)
public interface CarouselListener {
    void onFinish();
}
