/*
 * Wraps the ZbSdk lifecycle. preInit, init and refreshConfig each receive a ZbConfig that
 * buildConfig makes from fixed app credentials plus whatever non-empty fields a ZbExtraBean
 * carries. init reports success at once when the SDK is already ready, and otherwise flags the
 * extras when the app's permissions are not all granted. The static preInitSucceeded records the
 * last preInit outcome and is read here only for logging.
 */
package com.sw.swzs.sdk;

import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.sw.lib.xutil.common.StringUtils;
import com.sw.swzs.StringFog;
import com.sw.swzs.mvp.ui.activity.MainActivity;
import com.sw.swzs.net.bean.ZbExtraBean;
import com.sw.swzs.utils.PermissionUtils;
import com.zb.sdk.ZbSdk;
import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sj.mblog.Logx;

public class ZBInitUtils {

    /**
     * Builds a fresh config on each call: dialogs are tied to MainActivity, the no-splash list is
     * empty and the blacklist holds two decoded entries.
     */
    public static ZbConfig buildConfig(String userID, ZbExtraBean extraBean) {
        Logx.logDebug(StringFog.decode("", ""), StringFog.decode("", ""));
        List<String> androidNoSplash = new ArrayList<>();
        List<String> androidBlackMacId = new ArrayList<>();
        androidBlackMacId.add(StringFog.decode("", ""));
        androidBlackMacId.add(StringFog.decode("", ""));
        ZbConfig.Builder builder = new ZbConfig.Builder().mediaPackageDownloadUrl("")
                .dialogShow(MainActivity.class.getName())
                .splashConfig(androidNoSplash, androidBlackMacId)
                .appID(StringFog.decode("", ""))
                .appKey(StringFog.decode("", ""));
        // A null extraBean yields a config with only the fixed settings; otherwise each string
        // field is copied only when StringUtils reports it non-empty, so empty values leave the
        // builder's defaults in place.
        if (extraBean != null) {
            Logx.logDebug(StringFog.decode("", ""), StringFog.decode("", ""));
            if(!StringUtils.isEmpty(extraBean.getMediaAppUserId())){
                builder.userId(extraBean.getMediaAppUserId());
            }
            // The extra map is passed on whenever it is non-null, even if it is empty.
            if (extraBean.getExtra() != null) {
                builder.extra(extraBean.getExtra());
            }
            if (!StringUtils.isEmpty(extraBean.getControlA())) {
                builder.controlA(extraBean.getControlA());
            }
            if (!StringUtils.isEmpty(extraBean.getControlB())) {
                builder.controlB(extraBean.getControlB());
            }
            if (!StringUtils.isEmpty(extraBean.getControlC())) {
                builder.controlC(extraBean.getControlC());
            }
            if (!StringUtils.isEmpty(extraBean.getControlD())) {
                builder.controlD(extraBean.getControlD());
            }
            if (!StringUtils.isEmpty(extraBean.getControlE())) {
                builder.controlE(extraBean.getControlE());
            }
            if (!StringUtils.isEmpty(extraBean.getControlF())) {
                builder.controlF(extraBean.getControlF());
            }
            if (!StringUtils.isEmpty(extraBean.getControlG())) {
                builder.controlG(extraBean.getControlG());
            }
            if (!StringUtils.isEmpty(extraBean.getDataDimensionA())) {
                builder.dataDimensionA(extraBean.getDataDimensionA());
            }
            if (!StringUtils.isEmpty(extraBean.getDataDimensionB())) {
                builder.dataDimensionB(extraBean.getDataDimensionB());
            }
            if (!StringUtils.isEmpty(extraBean.getDataDimensionC())) {
                builder.dataDimensionC(extraBean.getDataDimensionC());
            }
            if (!StringUtils.isEmpty(extraBean.getDataDimensionD())) {
                builder.dataDimensionD(extraBean.getDataDimensionD());
            }
            if (!StringUtils.isEmpty(extraBean.getDataDimensionE())) {
                builder.dataDimensionE(extraBean.getDataDimensionE());
            }
            if (!StringUtils.isEmpty(extraBean.getDataDimensionF())) {
                builder.dataDimensionF(extraBean.getDataDimensionF());
            }
            if (!StringUtils.isEmpty(extraBean.getDataDimensionG())) {
                builder.dataDimensionG(extraBean.getDataDimensionG());
            }
            if (!StringUtils.isEmpty(extraBean.getShareParameters())) {
                builder.shareParameters(extraBean.getShareParameters());
            }
        }
        return builder.build();
    }

    public static void init(Context context, String userID, ZbExtraBean extraBean, Callback callback) {
        // When the SDK is already initialised, success is reported without running ZbSdk.init
        // again.
        if (ZbSdk.isInitReady()) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        Logx.logWarn(StringFog.decode("", ""), StringFog.decode("", ""), preInitSucceeded);
        boolean granted = XXPermissions.isGranted(context, PermissionUtils.getPermissions());
        Logx.logWarn(StringFog.decode("", ""), StringFog.decode("", ""), granted);
        // When not every permission from PermissionUtils is granted, a boolean true entry is added
        // to the extra map so the built config carries that flag; the caller's extraBean and the
        // map returned by getExtra are changed in place.
        if (!granted) {
            if (extraBean == null) {
                extraBean = new ZbExtraBean();
            }
            Map<String, Object> extra = extraBean.getExtra() == null ? new HashMap<>() : extraBean.getExtra();
            extra.put(StringFog.decode("", ""), true);
            extraBean.setExtra(extra);
        }
        // ZbSdk receives the application context rather than the caller's context.
        ZbSdk.init(context.getApplicationContext(), buildConfig(userID, extraBean), callback);
    }

    // 初始化sdk内部模块是否完成
    public static boolean isSdkReady() {
        // Checking getLoadManager() for null keeps this from throwing when the load manager does
        // not exist yet.
        return ZbSdk.isInitReady() && (ZbSdk.getLoadManager() != null && ZbSdk.getLoadManager().isBindReady());
    }

    public static void preInit(Context context, String userID, ZbExtraBean extraBean, Callback callback) {
        Logx.logWarn(StringFog.decode("", ""), StringFog.decode("", ""));
        // The wrapper records the outcome in preInitSucceeded before forwarding to the caller's
        // callback, so the flag is already set when that callback runs.
        ZbSdk.preInit(context.getApplicationContext(), buildConfig(userID, extraBean), new Callback() {
            @Override
            public void fail(int i, String s) {
                Logx.logDebug(StringFog.decode("", ""), StringFog.decode("", ""));
                preInitSucceeded = false;
                if (callback != null) {
                    callback.fail(i, s);
                }
            }

            @Override
            public void success() {
                Logx.logWarn(StringFog.decode("", ""), StringFog.decode("", ""));
                preInitSucceeded = true;
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static void refresh(String userID, ZbExtraBean extraBean, Runnable callback) {
        Logx.logDebug(StringFog.decode("", ""), StringFog.decode("", ""), preInitSucceeded);
        // Both outcomes run the same callback, so callers learn only that the refresh finished,
        // not whether it worked.
        ZbSdk.refreshConfig(buildConfig(userID, extraBean), new Callback() {
            @Override
            public void fail(int i, String s) {
                Logx.logDebug(StringFog.decode("", ""), StringFog.decode("", ""), preInitSucceeded);
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void success() {
                Logx.logDebug(StringFog.decode("", ""), StringFog.decode("", ""), preInitSucceeded);
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Starts false and changes only in preInit's callbacks; a failed preInit resets it to false.
     */
    public static boolean preInitSucceeded = false;
}
