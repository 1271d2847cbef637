package com.zb.sdk;

import android.graphics.Path;

/**
 * Content of an animation layer that gives a path for the fills and strokes after it.
 */
public interface PathProvider extends TaskGraphNode {
    Path getPath();
}
