package com.elravo.replace;

/** Stand-in for the Noah (huichuan) ad SDK: what a splash reward reports back. */
public interface ISplashRewardListener {
}
