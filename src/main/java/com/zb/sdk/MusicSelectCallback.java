/*
 * Carries the ad provider chosen on page selection and, when the recommendation loads, shows the
 * success dialog for it.
 */
package com.zb.sdk;

public class MusicSelectCallback implements GuessMusicActivity.RecommendCallback {

    public final GuessMusicListener listener;
    public final TaskInfo4 taskInfo;

    public MusicSelectCallback(GuessMusicListener listener, TaskInfo4 taskInfo) {
        this.listener = listener;
        this.taskInfo = taskInfo;
    }

    @Override
    public void onLoaded(AppInfo3 v) {
        GuessMusicActivity.prepareDialog(listener.activity);
        GuessSongSuccessDialog builder = new GuessSongSuccessDialog(listener.activity.getActivity(), v);
        // The listener is attached before show, so close and ad events reach AnswerDialogListener,
        // which reads taskInfo from this object.
        builder.setListener(new AnswerDialogListener(this, builder));
        builder.show();
    }
}
