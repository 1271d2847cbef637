/*
 * Gathers device and app attributes into string-keyed maps. getBuildInfo copies build constants in
 * one pass. collectDeviceInfo builds a larger profile that mixes values cached per process with
 * values read fresh on each call. Every key comes from a runtime StringFogDecoder.decode call, so
 * the map layout is set by those calls rather than by literals. collectDeviceInfo reaches the
 * application Context through getContext, which reads RiskSDKUtils.mContext, so that reference
 * must be set before the first call. Cached values live in public static fields shared by every
 * caller; they are filled lazily and nothing in this class clears them.
 */
package app.device.info;

import app.io.AccessibilityHelper;
import app.io.FileCheck;
import app.io.NetworkProbe;
import text.codec.StringFogDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.lbsapi.auth.LBSAuthManager;
import com.solvenex.compass.CompassManager;
import com.solvenex.risk.core.stat.bean.CompassInfo;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSDKUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;
import com.solvenex.risk.core.utils.app.RiskAppUtils;
import com.solvenex.risk.core.utils.net.RiskHZParameter;
import com.lanlara.solvenex.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfoCollector {

    /**
     * Copies a fixed set of Build and Build.VERSION constants into a new map on each call. Values
     * keep their native types: SDK_INT is boxed to Integer, and SUPPORTED_ABIS is stored as the
     * String array itself, so a serializer must handle arrays. If any step throws, the trace is
     * printed and the entries added so far are returned, so callers may get a partial map but
     * never null.
     */
    public static Map<String, Object> getBuildInfo() {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.SERIAL);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.INCREMENTAL);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.HARDWARE);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.BOOTLOADER);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.BOARD);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.DEVICE);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.PRODUCT);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.TYPE);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.USER);
            map.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.CODENAME);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Per-process cache used by collectDeviceInfo. A String field is recomputed whenever
     * TextUtils.isEmpty is true, so a source that returns an empty string is queried again on the
     * next call. An Integer field is recomputed only while it is null. Writes are not
     * synchronized, so concurrent first calls may each compute a value, and the last write stays.
     */
    public static Integer appVersionCode;
    public static String appVersionName;
    public static String appSignatureSha1;
    public static String appSignatureMd5;
    public static String appDataPath;
    public static String appName;
    public static String packageName;
    public static String appPath;
    public static Integer sdkVersionCode;
    public static String sdkVersionName;
    public static String romVersion;
    public static Integer romType;
    public static String brand;
    public static String deviceModel;
    public static String language;
    public static String oaid;
    public static String androidId;
    public static String lbsAuthCode;
    public static String imei;
    public static String imei2;
    public static String sdkToken;
    public static String sdkIdentifier;

    /**
     * Returns whatever RiskSDKUtils.mContext.get() yields. If that is null, the getPackageName and
     * getString calls in collectDeviceInfo throw NullPointerException, and that method does not
     * catch it.
     */
    public static Context getContext() {
        return RiskSDKUtils.mContext.get();
    }

    /**
     * Builds a new map on each call. Each cached field is filled first when unset and then added.
     * Live readings that are never cached are added alongside: network type, build fingerprint,
     * compass angles, ad SDK version and signature info. Only the LBS lookup is inside a try
     * block, so a failure anywhere else propagates and no map is returned. The raw HashMap type
     * lets entries of mixed types go in without casts.
     */
    public static HashMap<String, Object> collectDeviceInfo() {
        HashMap deviceInfo = new HashMap<>();
        if (DeviceInfoCollector.appVersionCode == null) {
            DeviceInfoCollector.appVersionCode = RiskAppUtils.getAppVersionCode();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.appVersionCode);
        if (TextUtils.isEmpty(DeviceInfoCollector.appVersionName)) {
            DeviceInfoCollector.appVersionName = RiskAppUtils.getAppVersionName(getContext().getPackageName());
        }
        // The SDK version name is read from a string resource on every call, and String.replace
        // removes every occurrence of one decoded substring. This value is not stored in
        // sdkVersionName, which is filled separately below from RiskHZParameter.
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), getContext().getString(R.string.sdk_version_name).replace(StringFogDecoder.decode(new byte[]{}, new byte[]{}), ""));
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.appVersionName);
        if (TextUtils.isEmpty(DeviceInfoCollector.appSignatureSha1)) {
            DeviceInfoCollector.appSignatureSha1 = RiskAppUtils.getAppSignatureSHA1(getContext().getPackageName());
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.appSignatureSha1);
        if (TextUtils.isEmpty(DeviceInfoCollector.appSignatureMd5)) {
            DeviceInfoCollector.appSignatureMd5 = RiskAppUtils.getAppSignatureMD5(getContext().getPackageName());
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.appSignatureMd5);
        if (TextUtils.isEmpty(DeviceInfoCollector.appDataPath)) {
            // appDataPath and appPath both start from RiskAppUtils.getAppPath, but only
            // appDataPath passes through FileCheck.normalizePath. The map therefore carries both
            // the normalized form and the raw form of the same path.
            DeviceInfoCollector.appDataPath = FileCheck.normalizePath(RiskAppUtils.getAppPath(getContext().getPackageName()));
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.appDataPath);
        if (TextUtils.isEmpty(DeviceInfoCollector.appName)) {
            DeviceInfoCollector.appName = RiskAppUtils.getAppName(getContext().getPackageName());
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.appName);
        if (TextUtils.isEmpty(DeviceInfoCollector.packageName)) {
            DeviceInfoCollector.packageName = getContext().getPackageName();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.packageName);
        if (TextUtils.isEmpty(DeviceInfoCollector.appPath)) {
            DeviceInfoCollector.appPath = RiskAppUtils.getAppPath(getContext().getPackageName());
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.appPath);
        if (DeviceInfoCollector.sdkVersionCode == null) {
            DeviceInfoCollector.sdkVersionCode = RiskHZParameter.getSDKVersionCode();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.sdkVersionCode);
        if (TextUtils.isEmpty(DeviceInfoCollector.sdkVersionName)) {
            DeviceInfoCollector.sdkVersionName = RiskHZParameter.getSDKVersionName();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.sdkVersionName);
        if (TextUtils.isEmpty(romVersion)) {
            DeviceInfoCollector.romVersion = RiskHZParameter.getRomVersion();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), romVersion);
        if (DeviceInfoCollector.romType == null) {
            DeviceInfoCollector.romType = RiskHZParameter.getRomType();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.romType);
        // This key is always written with an empty string, so it is present in every map even
        // though no source feeds it.
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(DeviceInfoCollector.brand)) {
            DeviceInfoCollector.brand = RiskHZParameter.getBrand();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.brand);
        if (TextUtils.isEmpty(DeviceInfoCollector.deviceModel)) {
            DeviceInfoCollector.deviceModel = RiskHZParameter.getModel();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.deviceModel);
        if (TextUtils.isEmpty(DeviceInfoCollector.language)) {
            DeviceInfoCollector.language = RiskHZParameter.getCurrentLocale(getContext()).getLanguage();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.language);
        // The network type is read fresh on every call and is never cached.
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), NetworkProbe.getNetworkType(getContext()));
        // The value saved in RiskSPUtils is tried first. RiskHZParameter.getOaid is used only when
        // that saved value is empty, and the fallback result is kept only in the static field, not
        // written back to preferences here.
        if (TextUtils.isEmpty(DeviceInfoCollector.oaid)) {
            DeviceInfoCollector.oaid = RiskSPUtils.getInstance().getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (TextUtils.isEmpty(DeviceInfoCollector.oaid)) {
                DeviceInfoCollector.oaid = RiskHZParameter.getOaid();
            }
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.oaid);
        if (TextUtils.isEmpty(DeviceInfoCollector.androidId)) {
            DeviceInfoCollector.androidId = RiskHZParameter.getAndroidId(getContext());
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.androidId);
        // This is the only guarded step. If getInstance or getCUID throws, or getCUID returns null
        // so that indexOf throws, the trace is printed. lbsAuthCode then keeps whatever was last
        // assigned, possibly null, and that value is logged and stored in the map.
        try {
            if (TextUtils.isEmpty(DeviceInfoCollector.lbsAuthCode)) {
                DeviceInfoCollector.lbsAuthCode = LBSAuthManager.getInstance(getContext().getApplicationContext()).getCUID();
                // keep only the part before the separator
                if (DeviceInfoCollector.lbsAuthCode.indexOf(StringFogDecoder.decode(new byte[]{}, new byte[]{})) > 0) {
                    // The > 0 test leaves the value whole when the separator is absent (index -1)
                    // or sits at index 0. For example, if the separator is found at index 2 in a
                    // five-character value, only the first two characters are kept.
                    DeviceInfoCollector.lbsAuthCode = DeviceInfoCollector.lbsAuthCode.substring(0, DeviceInfoCollector.lbsAuthCode.indexOf(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This runs whether or not the lookup above succeeded, so a null value is logged as well.
        RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoCollector.lbsAuthCode);
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.lbsAuthCode);
        if (TextUtils.isEmpty(DeviceInfoCollector.imei)) {
            DeviceInfoCollector.imei = RiskHZParameter.getIMEI(getContext());
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.imei);
        if (TextUtils.isEmpty(DeviceInfoCollector.imei2)) {
            DeviceInfoCollector.imei2 = RiskHZParameter.getImei2(getContext());
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.imei2);
        if (TextUtils.isEmpty(DeviceInfoCollector.sdkToken)) {
            // The token and access time come from AccessibilityHelper. Both are cached like the
            // other strings, so an empty result is fetched again on the next call.
            DeviceInfoCollector.sdkToken = AccessibilityHelper.INSTANCE.getToken();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.sdkToken);
        if (TextUtils.isEmpty(DeviceInfoCollector.sdkIdentifier)) {
            DeviceInfoCollector.sdkIdentifier = AccessibilityHelper.INSTANCE.getAccessTime();
        }
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.sdkIdentifier);
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.FINGERPRINT);
        String azimuthKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        // The shared compassInfo reference is read once, and all three angles are taken from that
        // object. If it is null, getAzimuth throws and the method fails before returning.
        CompassInfo compassInfo = CompassManager.compassInfo;
        deviceInfo.put(azimuthKey, compassInfo.getAzimuth());
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), compassInfo.getPitch());
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), compassInfo.getRoll());
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), RiskSDKUtils.Companion.getAdSDKVersion());
        deviceInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), AccessibilityHelper.INSTANCE.getAppSignatureInfo(getContext()));
        // The whole map is serialized through JSONObject into a debug log line, and then the same
        // map instance is returned to the caller.
        RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + new JSONObject(deviceInfo));
        return deviceInfo;
    }
}
