package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FireFly device message: 1 user_agent, 2 carrier, 3 network_type, 4 device_type,
 * 5 os_type, 6 brand, 7 model, 8 os_version, 9 language, 10 screen_width, 11 screen_height,
 * 12 device_info, 13 app_list (repeated).
 */
public final class Device extends Message {
    String userAgent = "";
    Carrier carrier;
    NetworkType networkType;
    DeviceType deviceType;
    OsType osType;
    String brand = "";
    String model = "";
    String osVersion = "";
    String language = "";
    int screenWidth;
    int screenHeight;
    DeviceInfo deviceInfo;
    final List<String> appList = new ArrayList<>();

    public static DeviceBuilder newBuilder() {
        return new DeviceBuilder(new Device());
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, userAgent);
        if (carrier != null) {
            out.writeEnum(2, carrier.getNumber());
        }
        if (networkType != null) {
            out.writeEnum(3, networkType.getNumber());
        }
        if (deviceType != null) {
            out.writeEnum(4, deviceType.getNumber());
        }
        if (osType != null) {
            out.writeEnum(5, osType.getNumber());
        }
        string(out, 6, brand);
        string(out, 7, model);
        string(out, 8, osVersion);
        string(out, 9, language);
        out.writeInt32(10, screenWidth);
        out.writeInt32(11, screenHeight);
        message(out, 12, deviceInfo);
        for (String app : appList) {
            out.writeString(13, app);
        }
    }
}
