/*
 * Activity delegate that, after creation, gives the activity a full-screen RelativeLayout with a
 * generated id. It asks ZbActivity to create a fragment inside that layout, passing kb=1 and the
 * launching intent's kf extra, which defaults to 0. Any failure is swallowed, leaving the activity
 * without content.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.sdk.activity.ZbActivity;

public class VideoFragmentHost extends ZbActivityDelegate {

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        try {
            RelativeLayout contentView = new RelativeLayout(getActivity());
            contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // 设置ID
            contentView.setId(View.generateViewId());
            // The generated id is the container id passed to createFragmentObj, so it must be set
            // before that call.
            getActivity().setContentView(contentView);

            ZbActivity zbActivity = getZbActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("kb", 1);
            // A failure reading kf only leaves that key out; the fragment is still created.
            try {
                bundle.putInt("kf", getActivity().getIntent().getIntExtra("kf", 0));
            } catch (Throwable ignored) {
            }
            zbActivity.createFragmentObj(contentView.getId(), bundle);
        } catch (Throwable ignored) {
        }
    }
}
