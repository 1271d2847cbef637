package com.elravo.sdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Noah SDK's constants.
 */
public final class Constants {
    private Constants() {
    }

    /** A request's result: 1 success, 0 failure. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestResult {
    }
}
