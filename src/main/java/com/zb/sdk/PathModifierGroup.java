/*
 * Holds trim-path contents and applies them to one path from the last added to the first. Each
 * application trims the result left by the one before.
 */
package com.zb.sdk;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathModifierGroup {
    public List<StrokeContent> contents = new ArrayList<>();

    public void addContent(StrokeContent content) {
        contents.add(content);
    }

    public void applyTo(Path path) {
        for (int i = contents.size() - 1; i >= 0; i--) {
            DefaultConverter.applyTrimPath(path, contents.get(i));
        }
    }
}
