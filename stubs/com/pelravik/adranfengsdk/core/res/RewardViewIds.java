package com.pelravik.adranfengsdk.core.res;

import com.pelravik.adranfengsdk.R;

/**
 * Stand-in for the Ranfeng SDK's resource table of the reward banner: the ids in this app's resources.
 */
public class RewardViewIds {
    public static final int LAYOUT = R.layout.pelravik_reward_banner;
    public static final int CLICK_LAYOUT = R.id.pelravik_reward_click_layout;
    public static final int IMAGE = R.id.pelravik_reward_image;
    public static final int TITLE = R.id.pelravik_reward_title;
    public static final int SUBTITLE = R.id.pelravik_reward_subtitle;
    public static final int DESC = R.id.pelravik_reward_desc;
    public static final int CONTAINER = R.id.pelravik_reward_container;
    public static final int COUNTDOWN = R.id.pelravik_reward_countdown;
    public static final int ARROW = R.id.pelravik_reward_arrow;
    public static final int BADGE = R.id.pelravik_reward_badge;
    public static final int TIP = R.id.pelravik_reward_tip;
    public static final int CLOSE = R.id.pelravik_reward_close;
}
