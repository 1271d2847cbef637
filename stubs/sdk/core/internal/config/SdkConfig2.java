package sdk.core.internal.config;

import android.content.Context;
import sdk.core.ContextProvider;

/**
 * Stand-in for the FireFly SDK's running configuration: its context and network state.
 */
public class SdkConfig2 {
    private static final SdkConfig2 INSTANCE = new SdkConfig2();
    public final NetworkStatus status = new NetworkStatus();
    public Context context;

    public static SdkConfig2 getInstance() {
        if (INSTANCE.context == null) {
            INSTANCE.context = ContextProvider.getContext();
        }
        return INSTANCE;
    }
}
