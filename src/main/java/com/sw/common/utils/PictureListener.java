/*
 * A callback pair: onResult receives the chosen LocalMedia items, and onCancel reports that none
 * were chosen.
 */
package com.sw.common.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface PictureListener {

    void onResult(ArrayList<LocalMedia> result);

    void onCancel();
}
