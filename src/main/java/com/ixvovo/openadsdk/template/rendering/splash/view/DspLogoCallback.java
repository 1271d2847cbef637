/*
 * Receives the result of loading a DSP logo image for a SplashAdRenderer. A loaded bitmap is put
 * into the logo view and made visible. A failure logs the error and falls back to showing the DSP
 * display name as text.
 */
package com.ixvovo.openadsdk.template.rendering.splash.view;

import android.graphics.Bitmap;
import android.view.View;

import com.ixvovo.openadsdk.image.IImageCallBack;
import com.talnobex.AdLogger;

public final class DspLogoCallback implements IImageCallBack {

    public final SplashAdRenderer renderer;
    /**
     * Kept only for the failure path; a null or empty name becomes a default label inside
     * showDspName.
     */
    public final String displayName;

    public DspLogoCallback(SplashAdRenderer renderer, String displayName) {
        this.renderer = renderer;
        this.displayName = displayName;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        // 存在图片素材，且能获取到图片Bitmap
        renderer.dspLogo.setImageBitmap(bitmap);
        renderer.dspLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String error) {
        AdLogger.logMessage("SplashTemplate", "initDspView onFailure: " + error);
        SplashAdRenderer.showDspName(renderer, displayName);
    }
}
