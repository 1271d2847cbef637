package com.sigmob.sdk.base.models.rtb;

/** Stand-in for the Sigmob ad SDK: an ad unit's material (empty: the stand-in never fills). */
public class MaterialMeta {
}
