/*
 * Web page screen whose URL depends on a source type read from the launching intent. Type 10 loads
 * one school page path and any other value loads another, each appended to a decrypted base. It
 * also shows or hides a view according to SdkSwitch.isDownloadEnabled and makes that view open a
 * red packet link through ShareHelper.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class SchoolActivity extends BaseWebPage {
	private final static String PATH_SCHOOL_DETAIL = "";
	private final static String PATH_SCHOOL_DETAIL_SOURCE = "";
	public int sourceType;

	@Override // com.zb.sdk.BaseWebPage
	public int getLayoutId() {
		return R.layout.zb_main_school;
	}

	@Override // com.zb.sdk.BaseWebPage
	public String getUrl() {
		if (this.sourceType == 10) {
			return CryptoUtil3.decrypt(PATH_SCHOOL_DETAIL_SOURCE) + "zb/schoolSource/school.html";
		}
		return CryptoUtil3.decrypt(PATH_SCHOOL_DETAIL) + "zb/sdk/school.html";
	}

	@Override // com.zb.sdk.BaseWebPage, com.zb.sdk.ZbActivityDelegate
	public void onAfterCreate(Bundle bundle, Intent intent) {
		// Read before the base creation step, so getUrl already sees it if that step asks for the
		// URL.
		this.sourceType = intent.getIntExtra("", 0);
		super.onAfterCreate(bundle, intent);
		View findViewById = getRootView().findViewById(R.id.sdk_connect_customer);
		// Visibility 4 is INVISIBLE and 0 is VISIBLE, so a disabled view still takes up its space.
		findViewById.setVisibility(!SdkSwitch.isDownloadEnabled() ? 4 : 0);
		findViewById.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public void onClick(View view) {
				ShareHelper.openRedPacketUrl();
			}
		});
	}
}
