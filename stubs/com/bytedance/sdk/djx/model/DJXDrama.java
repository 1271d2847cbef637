// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: the drama
// record that the pages and requests read.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String type;
    public int total;
    public int index;
    public String coverImage;
    public String desc;
    public long actionTime;
}
