/*
 * Builds a full-screen RelativeLayout as the activity's content after the delegate's own creation
 * step has run, then asks the ZbActivity to create its fragment inside that layout. The fragment
 * receives a Bundle with "kb" set to 1 and "kf" copied from the launching intent. Back presses go
 * to ConfigHolder's instance when one exists, and destroying the activity clears CallbackHolder's
 * listener.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zb.sdk.activity.ZbActivity;

public class ActivityFragmentHost extends ZbActivityDelegate {
    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        // Any failure while building the layout or creating the fragment is swallowed, so the
        // activity stays open without the fragment.
        try {
            RelativeLayout root = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            root.setLayoutParams(lp);
            // The generated id is what createFragmentObj receives as its container, so the layout
            // needs it before the fragment is added.
            root.setId(View.generateViewId());
            getActivity().setContentView(root);
            ZbActivity zbActivity = getZbActivity();
            Bundle arg = new Bundle();
            arg.putInt("kb", 1);
            // A failure reading the extra only leaves "kf" out of the Bundle; the fragment is
            // still created.
            try {
                arg.putInt("kf", getActivity().getIntent().getIntExtra("kf", 0));
            } catch (Throwable e) {
            }
            zbActivity.createFragmentObj(root.getId(), arg);
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the press as consumed; false reports it as not handled.
        if (ConfigHolder.getInstance() != null) {
            ConfigHolder.getInstance().onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackHolder.clearListener();
    }
}
