/*
 * Base ad callback whose empty hooks subclasses override as needed.
 */
package com.zb.sdk.ads;

public class BaseAdCallback {

    public void onAdShowFail() {
    }
    public void onAdShow(){
    }
    /**
     * 广告关闭
     */
    public void onAdClose() {
    }
}
