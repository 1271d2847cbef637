package com.zb.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zb.sdk.fragment.ZbFragment;

/**
 * The host activity as a page sees it.
 */
public class ZbActivity {

    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Adds the SDK fragment for the content style in args "kf" (ExpressContentStyle) to the
     * container; args go to the fragment's page.
     */
    public void createFragmentObj(int containerId, Bundle args) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        int style = args == null ? 0 : args.getInt(ZbFragment.KEY_STYLE, 0);
        Fragment fragment = ZbFragment.createFragment(style, args);
        if (fragment != null) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .replace(containerId, fragment).commitAllowingStateLoss();
        }
    }
}
