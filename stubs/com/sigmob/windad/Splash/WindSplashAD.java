package com.sigmob.windad.Splash;

/** Stand-in for the Sigmob ad SDK (no registry serves it): a splash ad. The stand-in never fills. */
public class WindSplashAD {
}
