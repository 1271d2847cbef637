/*
 * Fragment that owns a StatusBarHelper, created lazily by either getImmersionBar overload, and
 * passes its lifecycle events to that helper. It sends the configuration when the activity is
 * created and when the configuration changes, it calls resume, and it tears the helper down when
 * the view is destroyed. Each callback does nothing while no helper exists.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zb.sdk.immersionbar.ImmersionBar;

public final class ImmersionFragment extends Fragment {
	public StatusBarHelper immersionDelegate;

	public ImmersionBar getImmersionBar(Activity activity) {
		// Whichever overload is called first picks the constructor, and a later call with a dialog
		// reuses the existing activity-only helper.
		if (this.immersionDelegate == null) {
			this.immersionDelegate = new StatusBarHelper(activity);
		}
		return this.immersionDelegate.getImmersionBar();
	}

	public ImmersionBar getImmersionBar(Activity activity, Dialog dialog) {
		if (this.immersionDelegate == null) {
			this.immersionDelegate = new StatusBarHelper(activity, dialog);
		}
		return this.immersionDelegate.getImmersionBar();
	}

	@Override // android.app.Fragment
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		StatusBarHelper statusBarHelper = this.immersionDelegate;
		if (statusBarHelper != null) {
			// Sends the current configuration once the activity exists, covering a helper that was
			// created before this point.
			statusBarHelper.dispatchConfigChanged(getContext().getResources().getConfiguration());
		}
	}

	@Override // android.app.Fragment, android.content.ComponentCallbacks
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		StatusBarHelper statusBarHelper = this.immersionDelegate;
		if (statusBarHelper != null) {
			statusBarHelper.configChanged(configuration);
		}
	}

	@Override // android.app.Fragment
	public void onDestroyView() {
		super.onDestroyView();
		StatusBarHelper statusBarHelper = this.immersionDelegate;
		if (statusBarHelper != null) {
			statusBarHelper.destroy();
			// Clearing the field lets the next getImmersionBar call build a fresh helper after the
			// view is recreated.
			this.immersionDelegate = null;
		}
	}

	@Override // android.app.Fragment
	public void onResume() {
		super.onResume();
		StatusBarHelper statusBarHelper = this.immersionDelegate;
		if (statusBarHelper != null) {
			statusBarHelper.resume();
		}
	}
}
