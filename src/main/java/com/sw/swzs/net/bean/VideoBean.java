/*
 * Holds one video list row: a DJXDrama, a KSTubeChannelData with an isKs flag, ids, and a type
 * that picks the row's view type.
 */
package com.sw.swzs.net.bean;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kwad.sdk.api.tube.KSTubeChannelData;

public class VideoBean implements MultiItemEntity {

    public int id = 0; //视频id
    public int platformType = 1; //平台

    public DJXDrama video; //短剧
    public boolean isKs;
    public KSTubeChannelData ksVideo;

    public int type; //3 单独作为一种条目类型，其余均为 1

    public int adId;
    public String updateTime;

    @Override
    public int getItemType() {
        // Any type but 3, including the default 0, becomes view type 1.
        return type == 3 ? 3 : 1;
    }
}
