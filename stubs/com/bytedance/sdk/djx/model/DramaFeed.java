// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: an item of a drama feed.
package com.bytedance.sdk.djx.model;

public class DramaFeed {
}
