// Stand-in for Pangle's TTCustomController (com.bytedance.sdk.openadsdk): the privacy switches an
// app hands to the SDK; see TTAdSdk.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }
}
