package com.firefly.yhcadsdk.sdk.base.api;

/** Stand-in for the FireFly (yhc) ad SDK: the app's privacy switches, overridden by the app. */
public abstract class YHCCustomController {
}
