package com.zaltelio.launch;

/**
 * The stages of the SDK's launch.
 */
public enum LaunchStage {
    INIT
}
