/*
 * Activity delegate that, after the host activity is created, sets a full-screen RelativeLayout
 * with a generated id as its content. It then asks the ZbActivity to create its fragment inside
 * that container, passing a bundle built from a fixed value and an intent extra. Any failure
 * during this setup is swallowed. onDestroy dismisses the activity's ad before the base teardown.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.sdk.activity.ZbActivity;

public class FragmentContainerActivity extends ZbActivityDelegate {
    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        try {
            View mainContainer = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mainContainer.setLayoutParams(containerParams);
            // A generated id is needed because createFragmentObj receives the container by id, not
            // by reference.
            mainContainer.setId(View.generateViewId());
            getActivity().setContentView(mainContainer);
            ZbActivity zbActivity = getZbActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("", 1);
            // If reading the intent extra throws, the bundle keeps the value 1 put just before,
            // and the fragment is still created.
            try {
                bundle.putInt("", getActivity().getIntent().getIntExtra("", 0));
            }catch (Throwable throwable){
                //ignored
            }
            zbActivity.createFragmentObj(mainContainer.getId(), bundle);
        } catch (Throwable throwable) {
            //ignored
        }
    }

    @Override
    public void onDestroy() {
        AdHelper.dismissAd(activity);
        super.onDestroy();
    }
}
