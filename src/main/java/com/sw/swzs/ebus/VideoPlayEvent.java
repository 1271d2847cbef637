/*
 * Event message carrying the current KSTubeData or DJXDrama item, with index and position
 * defaulting to -1.
 */
package com.sw.swzs.ebus;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.kwad.sdk.api.tube.KSTubeData;
import com.sw.common.bean.eventbus.EventBusMessage;

/**
 *  视频播放消息
 */
public class VideoPlayEvent extends EventBusMessage {
   //项目当前播放的数据
    public KSTubeData tubeData;
    /**
     * Stays -1 until a sender assigns it.
     */
    public int index=-1;
    public int position=-1;
    //抖音当前播放的数据
    public DJXDrama drama;
    public VideoPlayEvent(@Nullable Object message) {
        super(message);
    }

}
