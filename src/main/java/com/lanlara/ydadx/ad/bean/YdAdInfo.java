package com.lanlara.ydadx.ad.bean;

import com.lanlara.devicerisk.AdInfo2;

/**
 * A loaded YdAd ad: AdInfo2 under its public name.
 */
public class YdAdInfo extends AdInfo2 {
}
