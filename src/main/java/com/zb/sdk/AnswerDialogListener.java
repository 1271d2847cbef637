/*
 * Handles the events of a guess-song success dialog by dismissing it and notifying
 * GuessMusicActivity through its static hooks. It reaches the activity through the
 * MusicSelectCallback that built the dialog.
 */
package com.zb.sdk;

import java.util.Objects;

public class AnswerDialogListener implements GuessSongSuccessDialog.Callback2 {

    public final GuessSongSuccessDialog dialog;
    public final MusicSelectCallback callback;

    public AnswerDialogListener(MusicSelectCallback callback, GuessSongSuccessDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        dialog.dismiss();
        GuessMusicActivity.playAnimation(callback.listener.activity, 1, 0);
        GuessMusicActivity.onAnswerDismissed(callback.listener.activity);
    }

    @Override
    public void onAdRequested(int eventType) {
        // A null taskInfo throws NullPointerException here, before any handling or dismissal.
        Objects.requireNonNull(callback.taskInfo);
        if (eventType == 1) {
            // A non-numeric completeProgress makes parseDouble throw, so neither onAnswerCorrect
            // nor the dismiss below runs.
            GuessMusicActivity.setCurrentAmount(callback.listener.activity, Double.parseDouble(callback.taskInfo.completeProgress));
            GuessMusicActivity.onAnswerCorrect(callback.listener.activity);
        } else {
            Objects.requireNonNull(callback.taskInfo);
            if (eventType == 2) {
                try {
                    // Failures in skip handling are swallowed so the dialog is still dismissed;
                    // event types other than 1 and 2 only dismiss.
                    GuessMusicActivity.onAnswerSkipped(callback.listener.activity);
                } catch (Exception ignored) {
                }
            }
        }

        dialog.dismiss();
    }
}
