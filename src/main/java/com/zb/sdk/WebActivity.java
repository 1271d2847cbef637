/*
 * Web page screen that takes its title and URL from the "kd" and "ke" extras. It shows the title
 * and a customer button that opens the red packet link.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class WebActivity extends BaseWebPage {

    public String title;
    public String url;

    /** 设置页面标题 */
    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        // Both extras are read before super.onAfterCreate, so getUrl already returns the URL if
        // the base class calls it during that step.
        title = intent.getStringExtra("kd");
        url = intent.getStringExtra("ke");
        super.onAfterCreate(savedInstanceState, intent);
        View view = getRootView().findViewById(R.id.sdk_tv_customer);
        // INVISIBLE keeps the button's space in the layout when the switch is off.
        view.setVisibility(SdkSwitch.isDownloadEnabled() ? View.VISIBLE : View.INVISIBLE);
        TextView titleView = getRootView().findViewById(R.id.sdk_tv_title);
        titleView.setText(title);
        // 客服点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ShareHelper.openRedPacketUrl();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.zb_view_web;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
