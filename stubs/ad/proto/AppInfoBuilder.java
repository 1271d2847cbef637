package ad.proto;

/**
 * Stand-in for the builder of the FireFly app message.
 */
public final class AppInfoBuilder {
    private final AppInfo message;

    AppInfoBuilder(AppInfo message) {
        this.message = message;
    }

    public AppInfoBuilder setPackageName(String value) {
        message.packageName = value;
        return this;
    }

    public AppInfoBuilder setAppVersion(String value) {
        message.appVersion = value;
        return this;
    }

    public AppInfoBuilder setSignature(String value) {
        message.signature = value;
        return this;
    }

    public AppInfoBuilder withDefaults() {
        message.sdkVersion = AppInfo.SDK_VERSION;
        return this;
    }

    public AppInfo build() {
        return message;
    }
}
