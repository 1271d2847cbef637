package com.zb.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * The red-packet group (content style 20) as an express view: the task list with the user's
 * earnings, loaded when it is created and again on resume.
 */
public class RedPacketView extends ExpressViewContainer {

    public final int type;
    public RewardView rewardView;

    public RedPacketView(Context context, int type) {
        super(context);
        this.type = type;
        if (context instanceof Activity) {
            rewardView = new RewardView((Activity) context, type);
            addView(rewardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            load();
        }
    }

    public final void load() {
        PageLoader.loadPage(new PageLoader.Callback() {
            @Override
            public void onLoadFinished() {
                if (rewardView != null) {
                    rewardView.bindList(SdkInitializer2.getInstance().getConfigList());
                    TaskData data = SdkInitializer2.getInstance().getUpdateInfo();
                    if (data != null) {
                        rewardView.bindStats(data);
                    }
                }
            }

            @Override
            public void onLoadFinished(int status) {
                if (rewardView != null) {
                    rewardView.onStatus(status);
                }
            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        load();
    }
}
