package com.ixvovo.openadsdk.template.rendering.splash.c;

import com.talnobex.SplashAdListener;

/**
 * Stand-in for the ixvovo ad SDK's splash template type (its obfuscated name kept): dexa hands the
 * template its listener, dexc renders it.
 */
public abstract class a {
    public abstract void dexa(SplashAdListener listener);

    public abstract void dexc();
}
