// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: an episode's lock state.
package com.bytedance.sdk.djx.model;

public class DJXEpisodeStatus {
}
