package com.zb.sdk;

/**
 * The view that shows the scrolling text; asked to draw again while items move.
 */
public interface Composition {
    void redraw();
}
