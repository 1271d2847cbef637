/*
 * An IOException whose message is "Interrupted". SIGNAL is one shared instance whose
 * printStackTrace throws IllegalAccessError instead of printing.
 */
package com.zb.sdk;

import java.io.IOException;

public class SignalInterruptedException extends IOException {
    /**
     * A single instance, so every throw of it carries the stack trace captured when the class was
     * initialised.
     */
    public final static SignalInterruptedException SIGNAL = new SignalInterruptedException() {
        @Override
        public void printStackTrace() {
            throw new IllegalAccessError("signal");
        }
    };

    public SignalInterruptedException() {
        super("Interrupted");
    }
}
