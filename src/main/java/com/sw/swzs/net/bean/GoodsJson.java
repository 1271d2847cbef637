/*
 * Public-field holder with defaults: ecPlatform 1, itemId and searchId blank.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class GoodsJson {
  public String itemId = "";

  public int ecPlatform = 1;
  public String searchId = "";
  public String pageSource = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
}
