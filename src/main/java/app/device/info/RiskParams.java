package app.device.info;

import androidx.loader.core.GoogleUtils;

import com.solvenex.risk.core.utils.RiskConstant;
import com.solvenex.risk.core.utils.RiskJsonUtil;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.net.RiskHZParameter;

import java.util.HashMap;
import java.util.Map;

import app.cert.parse.ByteEncodings;
import app.io.AesCipher;

/**
 * Turns a request payload into the signed body the risk server takes: the device info (cm) and the
 * payload (dt) encrypted with the SDK's AES key, the time (stp) and the native signature (sg) over
 * device info, token, time and payload. A step that fails (the native library, a missing key) leaves
 * its field out and is logged, as the YdAd twin RequestSigner does.
 */
public final class RiskParams {

    public static Map<String, Object> sign(Map<String, ?> payload) {
        Map<String, Object> body = new HashMap<>();
        try {
            long timestamp = System.currentTimeMillis();
            body.put("stp", timestamp);
            HashMap<String, Object> common = DeviceInfoCollector.collectDeviceInfo();
            String data = payload == null || payload.isEmpty() ? "" : RiskJsonUtil.toJson(payload);
            HashMap<String, Object> signMap = new HashMap<>(common);
            signMap.put("token", RiskHZParameter.getToken());
            signMap.put("timestamp", String.valueOf(timestamp));
            signMap.put("data", data);
            body.put("cm", AesCipher.encrypt(RiskJsonUtil.toJson(common), RiskConstant.RISK_HTTP_ASE_KEY));
            body.put("dt", data.isEmpty() ? "" : AesCipher.encrypt(data, RiskConstant.RISK_HTTP_ASE_KEY));
            body.put("sg", ByteEncodings.toHex(GoogleUtils.getAppSign(signMap)));
        } catch (Throwable throwable) {
            RiskLogUtils.e("RiskParams.sign", throwable);
        }
        return body;
    }
}
