/*
 * Web page screen that loads a fixed path appended to a decrypted base URL. It shows the customer
 * view only when downloads are enabled; otherwise the view is invisible but still keeps its layout
 * space. It sets the title from StringTable, and a tap on the customer view opens the red-packet
 * URL.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 佣金明细H5页面
 */
public class EarningsWebActivity extends BaseWebPage {
    @Override
    public int getLayoutId() {
        return R.layout.zb_view_web;
    }

    @Override
    public String getUrl() {
        return CryptoUtil3.decrypt("") + "zb/sdk/earnings.html";
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        View all = getRootView().findViewById(R.id.sdk_tv_customer);
        all.setVisibility(SdkSwitch.isDownloadEnabled() ?
                View.VISIBLE : View.INVISIBLE);
        TextView title = (TextView) getRootView().findViewById(R.id.sdk_tv_title);
        title.setText(StringTable.getSourceValueE());
        all.setOnClickListener(v -> {
            ShareHelper.openRedPacketUrl();
        });
    }
}
