package com.zaltelio.launch;

import java.io.IOException;

/**
 * A request of a launch stage.
 */
public abstract class LaunchStrategy {
    public abstract NetResponse send() throws IOException;
}
