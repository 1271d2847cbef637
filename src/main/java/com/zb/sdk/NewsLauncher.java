package com.zb.sdk;

import android.app.Activity;

/**
 * The news reward task. Its content SDK is not part of this build, so opening it tells the user
 * it is unavailable.
 */
public class NewsLauncher {

    public static void open(Activity activity) {
        ToastUtil.show2(ActivityHelper.getUnavailableTip());
    }
}
