package com.zb.sdk;

/**
 * Lets one answer through per click interval across both options of a song, so that a quick tap
 * on the second option does not answer again (the per-view check only filters the same button).
 */
public class AnswerGuard {
    public static boolean canAnswer() {
        return !ClickGuard.isRapidCall();
    }
}
