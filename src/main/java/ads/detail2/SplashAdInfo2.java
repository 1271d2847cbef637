/*
 * Wraps a splash ad object in an ad detail record: the constructor stores the object, and getAll
 * adds its network name and eCPM level to the map built by AdDetailInfo.
 */
package ads.detail2;

import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;

import text.codec.StringDecoder2;

public class SplashAdInfo2 extends AdDetailInfo {
    public SplashAD splashAd;

    public SplashAdInfo2(SplashAD splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        // With a null splashAd, only the parent's entries are returned; each value that is empty
        // is skipped, so no blank entry is added.
        if (null != splashAd) {
            String netWorkName = splashAd.getAdNetWorkName();
            if (!TextUtils.isEmpty(netWorkName)) {
                all.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), netWorkName);
            }
            String ecpmLevel = splashAd.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) {
                all.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ecpmLevel);
            }
        }
        return all;
    }
}
