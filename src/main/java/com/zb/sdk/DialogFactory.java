/*
 * Static helpers for three dialogs. createDialog only builds the reward dialog, leaving the caller
 * to show it; the other two show at once, and showNoticeDialog keeps no reference for a later
 * dismiss.
 */
package com.zb.sdk;

import android.app.Activity;

public class DialogFactory {

    public static RewardDialog3 createDialog(Activity activity, int direction, AppInfo3 popupInfo, TaskProgress progress) {
        return new RewardDialog3(activity, direction, popupInfo, progress);
    }

    public static SignInDialog showTipDialog(Activity context) {
        SignInDialog dialog = new SignInDialog(context);
        dialog.show();
        return dialog;
    }

    public static void showNoticeDialog(Activity activity) {
        GuessMusicFailDialog dialog = new GuessMusicFailDialog(activity);
        dialog.show();
    }
}
