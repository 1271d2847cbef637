/*
 * Builds an empty RelativeLayout that fills both dimensions and makes it the host activity's whole
 * content, once the base creation step has run.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 包含一个空的RelativeLayout的Activity
 */
public class BlankRelativeActivity extends ZbActivityDelegate {
	@Override
	public void onAfterCreate(Bundle bundle, Intent intent) {
		super.onAfterCreate(bundle, intent);
		RelativeLayout relativeLayout = new RelativeLayout(getActivity());
		relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// Gives the container a unique view ID, so it can be found by ID or used as a
		// RelativeLayout anchor.
		relativeLayout.setId(View.generateViewId());
		getActivity().setContentView(relativeLayout);
	}
}
