package com.elravo.api;

/** Stand-in for the Noah (huichuan) ad SDK: its global settings (none are set by this app). */
public class GlobalConfig {
    public static class Builder {
        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
