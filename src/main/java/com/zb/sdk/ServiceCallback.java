/*
 * Binder interface carrying coded Bundle callbacks and a completion signal.
 */
package com.zb.sdk;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onCallback(int code, Bundle bundle);

    void onDone();
}
