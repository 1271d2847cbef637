/*
 * Public-field record of one goods entry with counts, links, a boxed rebate and a nested
 * GoodsRecordBean; its toString prints every field except transferLink.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class GoodsCountBean {
  public String id;
  public String configName;
  public int sourceType;
  public int activityType;
  public String goodsSign;
  public String couponUrl;
  public int goodsNum;
  public int remainNum;
  public String title;
  public String configIcon;
  /**
   * A boxed Float, so it can be null; toString then prints null inside quotes.
   */
  public Float rebateAmount;
  public String transferLink;
  public int orderNo;
  /**
   * Printed through its own toString, or as null when unset.
   */
  public GoodsRecordBean recordVO;

  @Override
  public String toString() {
    // String fields are quoted and ints are not, while rebateAmount is quoted although it is
    // numeric.
    return
            StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + id + "'" +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + configName + "'" +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + sourceType +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + activityType +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + goodsSign + "'" +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + couponUrl + "'" +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + goodsNum +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + remainNum +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + title + "'" +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + configIcon + "'" +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + rebateAmount + "'" +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + orderNo +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + recordVO +
                    "}";
  }
}
