/*
 * Does the same content setup as VideoFragmentHost: a full-screen RelativeLayout with a generated
 * id receives a fragment created by ZbActivity, with kb=1 and the intent's kf extra. It also
 * clears the CallbackHolder listener when the screen is destroyed.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.sdk.activity.ZbActivity;

public class VideoFragmentHostWithCleanup extends ZbActivityDelegate {

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        try {
            RelativeLayout contentView = new RelativeLayout(getActivity());
            contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // 设置ID
            contentView.setId(View.generateViewId());
            getActivity().setContentView(contentView);

            ZbActivity zbActivity = getZbActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("kb", 1);
            try {
                // A missing extra gives 0; a failure here only leaves kf out of the bundle.
                bundle.putInt("kf", getActivity().getIntent().getIntExtra("kf", 0));
            } catch (Throwable ignored) {
            }
            zbActivity.createFragmentObj(contentView.getId(), bundle);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the shared listener does not outlive this screen.
        CallbackHolder.clearListener();
    }
}
