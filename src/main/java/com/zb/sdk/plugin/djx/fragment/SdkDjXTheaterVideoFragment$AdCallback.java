/*
 * playEpisode hands this callback to RemoteDataFacade.loadDetail. On success it ignores the string
 * and reloads user info through an UnlockCallback, which reads back this object's fragment and
 * activity. On failure it shows the load-failed toast.
 */
package com.zb.sdk.plugin.djx.fragment;

import android.app.Activity;

import com.zb.sdk.RemoteDataFacade;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.StringTable;
import com.zb.sdk.ToastUtil;

public class SdkDjXTheaterVideoFragment$AdCallback implements ResultCallback2<String> {
    @Override
    public void onSuccess(String str) {
        RemoteDataFacade.loadUserInfo(new SdkDjXTheaterVideoFragment$AdCallback$UnlockCallback(this));
    }

    public final SdkDjXTheaterVideoFragment fragment;
    public final Activity activity;

    public SdkDjXTheaterVideoFragment$AdCallback(SdkDjXTheaterVideoFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void fail(int code, String msg) {
        ToastUtil.show2(StringTable.getLoadFailedTip());
    }

}
