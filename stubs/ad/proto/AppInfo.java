package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Stand-in for the FireFly app message: 1 package_name, 2 app_version, 3 signature, 4 sdk_version.
 */
public final class AppInfo extends Message {
    public static final String SDK_VERSION = "1";
    String packageName = "";
    String appVersion = "";
    String signature = "";
    String sdkVersion = "";

    public static AppInfoBuilder newBuilder() {
        return new AppInfoBuilder(new AppInfo());
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, packageName);
        string(out, 2, appVersion);
        string(out, 3, signature);
        string(out, 4, sdkVersion);
    }
}
