/*
 * Sticker ad callback; adds nothing to the BaseAdCallback hooks.
 */
package com.zb.sdk.ads.callback;

import com.zb.sdk.ads.BaseAdCallback;

public class OnStickerAdCallback extends BaseAdCallback {
}
