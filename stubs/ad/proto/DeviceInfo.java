package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Stand-in for the FireFly device ids message: 1 imei, 2 imei_encoded, 3 android_id,
 * 4 android_id_encoded, 5 mac.
 */
public final class DeviceInfo extends Message {
    String imei = "";
    String imeiEncoded = "";
    String androidId = "";
    String androidIdEncoded = "";
    String macAddress = "";

    public static DeviceInfoBuilder newBuilder() {
        return new DeviceInfoBuilder(new DeviceInfo());
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, imei);
        string(out, 2, imeiEncoded);
        string(out, 3, androidId);
        string(out, 4, androidIdEncoded);
        string(out, 5, macAddress);
    }
}
