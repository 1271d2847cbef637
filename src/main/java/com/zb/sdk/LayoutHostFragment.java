/*
 * After the base creation step, replaces the activity's content with a full-screen RelativeLayout
 * with a generated id and adds a CustomerServiceView created with argument 2.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class LayoutHostFragment extends ZbActivityDelegate {
    @Override
    public void onAfterCreate(Bundle stateBundle, Intent data) {
        super.onAfterCreate(stateBundle, data);
        // Any exception during this setup is swallowed, so the activity can be left without this
        // content.
        try {
            RelativeLayout container = new RelativeLayout(getActivity());
            container.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            container.setId(View.generateViewId());
            getActivity().setContentView(container);
            container.addView(new CustomerServiceView(getActivity(), 2));
        } catch (Exception e) {
        }
    }
}
