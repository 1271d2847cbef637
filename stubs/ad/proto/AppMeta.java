package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Stand-in for the FireFly app meta message: 1 app_name, 2 app_version, 3 package_name.
 */
public final class AppMeta extends Message {
    String appName = "";
    String appVersion = "";
    String packageName = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, appName);
        string(out, 2, appVersion);
        string(out, 3, packageName);
    }

    public static final class Builder {
        private final AppMeta message = new AppMeta();

        public Builder setAppName(String value) {
            message.appName = value;
            return this;
        }

        public Builder setAppVersion(String value) {
            message.appVersion = value;
            return this;
        }

        public Builder setPackageName(String value) {
            message.packageName = value;
            return this;
        }

        public AppMeta build() {
            return message;
        }
    }
}
