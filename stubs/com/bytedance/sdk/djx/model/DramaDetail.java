// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: a drama item of a feed.
package com.bytedance.sdk.djx.model;

public class DramaDetail extends DramaFeed {
}
