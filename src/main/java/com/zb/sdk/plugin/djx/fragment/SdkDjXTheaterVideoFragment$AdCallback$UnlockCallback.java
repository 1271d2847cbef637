/*
 * Handles the user-info reply that follows an ad-detail load. A non-null config whose status is
 * not 0 is passed to the fragment's static verifyAdAndUnlock, using the fragment and activity held
 * by the outer AdCallback. A null config or a failure shows the load-failed toast.
 */
package com.zb.sdk.plugin.djx.fragment;

import com.zb.sdk.EpisodeConfig;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.StringTable;
import com.zb.sdk.ToastUtil;

public class SdkDjXTheaterVideoFragment$AdCallback$UnlockCallback implements ResultCallback2<EpisodeConfig> {
    @Override
    public void onSuccess(EpisodeConfig episodeConfig) {
        if (episodeConfig != null) {
            if (episodeConfig.status != 0) {
                SdkDjXTheaterVideoFragment$AdCallback callback = adCallback;
                SdkDjXTheaterVideoFragment.verifyAdAndUnlock(callback.fragment, callback.activity, episodeConfig);
                return;
            }
            // A status of 0 ends here with no dialog and no toast.
            return;
        }
        ToastUtil.show2(StringTable.getLoadFailedTip());
    }

    public final SdkDjXTheaterVideoFragment$AdCallback adCallback;

    public SdkDjXTheaterVideoFragment$AdCallback$UnlockCallback(SdkDjXTheaterVideoFragment$AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void fail(int code, String msg) {
        ToastUtil.show2(StringTable.getLoadFailedTip());
    }
}
