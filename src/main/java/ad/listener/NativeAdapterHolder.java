/*
 * Holds a fixed reference to one native adapter for code that needs it.
 */
package ad.listener;

import com.anythink.network.firefly.FFCustomNativeAdapter;

public final class NativeAdapterHolder {
    public final FFCustomNativeAdapter adapter;

    public NativeAdapterHolder(FFCustomNativeAdapter adapter) {
        this.adapter = adapter;
    }
}
