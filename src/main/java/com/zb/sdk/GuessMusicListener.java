/*
 * Turns the music fragment's page events into GuessMusicActivity actions. A failed load resumes
 * guessing. A selection change resets ContentLoader and activity state, then fetches a
 * recommendation, except when a selected page finds no ad provider.
 */
package com.zb.sdk;

import com.zb.sdk.plugin.guessmusic.fragment.GuessMusicFragment;

public class GuessMusicListener implements GuessMusicFragment.MusicPageListener {

    public final GuessMusicActivity activity;

    public GuessMusicListener(GuessMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResult(boolean success) {
        if (!success) {
            GuessMusicActivity.resumeGuessing(activity);
        }
    }

    @Override
    public void onPageSelectedState(boolean selected) {
        if (selected) {
            TaskInfo4 provider = AdContext.getInstance().getAdProvider();
            // Without an ad provider only a notice dialog appears, and state is left untouched.
            if (provider == null) {
                DialogFactory.showNoticeDialog(activity.getActivity());
                return;
            }
            ContentLoader.reset();
            GuessMusicActivity.resetState(activity);
            // A selected page gets the provider-aware callback; an unselected page uses
            // FallbackCallback.
            GuessMusicActivity.fetchAndNotify(activity, new MusicSelectCallback(this, provider));
        } else {
            ContentLoader.reset();
            GuessMusicActivity.resetState(activity);
            GuessMusicActivity.fetchAndNotify(activity, new FallbackCallback(this));
        }
    }
}
