// Stand-in for the Pangle short-drama SDK's drama record (com.bytedance.sdk.djx), which no
// registry serves: the fields the SDK's requests read.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String type;
    public int total;
}
