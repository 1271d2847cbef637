package com.kwad.sdk.api.tube;

/** Stand-in for the Kuaishou content SDK: one short-drama channel. */
public class KSTubeChannelData {
}
