// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: a drama of an episode-status answer.
package com.bytedance.sdk.djx.model;

public class Drama {
}
