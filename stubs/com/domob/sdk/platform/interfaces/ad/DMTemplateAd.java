package com.domob.sdk.platform.interfaces.ad;

/** Stand-in for the Domob ad SDK (no registry serves it): a template ad. The stand-in never fills. */
public interface DMTemplateAd {
}
