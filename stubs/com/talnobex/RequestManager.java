package com.talnobex;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: the request manager, with its hook that applies default options to new request builders.
 */
public class RequestManager {
    public interface OptionsApplier {
    }
}
