/*
 * Holds red packet reward counters and decides from them whether a reward can be claimed.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

import sj.mblog.Logx;

public class AwardHighBean implements Serializable {
  public int redHighGet = 0;    // 需要领取
  public int redHighGetNum = 0; //可领取次数
  public int redNowReward = 0; //当前累计收益
  public int totalRewardGold = 0; //累计领取金币
  public int redType = -1;        //红包状态

  /**
   * Returns true only when redNowReward is at least redHighGet and redHighGetNum is above 0. The
   * defaults give false because the count is 0, while redNowReward 120, redHighGet 100 and count 1
   * give true. Each call also logs the values.
   */
  public boolean isRedAwardHigh() {
    boolean reward = redNowReward >= redHighGet && redHighGetNum>0;
    Logx.logDebug(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + redHighGet + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + redNowReward + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + redHighGetNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + reward);
    return reward;
  }
}
