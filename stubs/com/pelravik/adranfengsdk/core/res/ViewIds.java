package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the download notice: the ids in this app's resources.
 */
public class ViewIds {
    public static final int layout = R.layout.pelravik_download_notice;
    public static final int container = R.id.pelravik_notice_container;
    public static final int iconImage = R.id.pelravik_notice_icon_image;
    public static final int stateImage = R.id.pelravik_notice_state;
    public static final int titleText = R.id.pelravik_notice_title;
    public static final int statusText = R.id.pelravik_notice_status;
    public static final int progressText = R.id.pelravik_notice_progress_text;
    public static final int progressBar = R.id.pelravik_notice_progress;
    public static final int startButton = R.id.pelravik_notice_start;
    public static final int pauseButton = R.id.pelravik_notice_pause;
    public static final int stopButton = R.id.pelravik_notice_stop;
}
