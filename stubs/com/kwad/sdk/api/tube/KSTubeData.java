package com.kwad.sdk.api.tube;

/** Stand-in for the Kuaishou content SDK: one short-drama item. */
public class KSTubeData {
}
