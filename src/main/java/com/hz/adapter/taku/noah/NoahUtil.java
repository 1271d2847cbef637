/*
 * Initializes the splash SDK for NoahSplashAdapter, which calls initSdk before every load. The app
 * key is passed in, and the OAID is supplied through a callback that reads a static field set by
 * setOaid. OAID2 is always empty and OAID permission is always declined.
 */
package com.hz.adapter.taku.noah;

import android.app.Application;
import android.content.Context;

import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;

public class NoahUtil {
    /**
     * Read through getOAID whenever the SDK asks, not copied into the config, so a later setOaid
     * call is what the next query returns.
     */
    static String oaid;


    public static void initSdk(Context context, String appKey) {
        NoahSdkConfig config = new NoahSdkConfig.Builder()
                .setAppKey(appKey)
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {

                    @Override
                    public String getOAID() {
                        // Returns null if setOaid was never called.
                        return oaid;
                    }

                    @Override
                    public String getOAID2() {
                        return "";
                    }

                    @Override
                    public boolean grantOaidPermission() {
                        return false;
                    }
                })
                .build();
        GlobalConfig globalConfig = new GlobalConfig.Builder()
                .build();
        // The application context is cast to Application, so initialization does not hold on to an
        // Activity. GlobalConfig uses the builder defaults.
        NoahSdk.init((Application) context.getApplicationContext(), config, globalConfig);
    }

    public static void setOaid(String oaid) {
        NoahUtil.oaid = oaid;
    }
}
