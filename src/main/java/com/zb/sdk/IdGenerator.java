/*
 * Produces increasing ids persisted under "da": the first is a random value from 40000 to 50000,
 * and each later one adds 1 to 99. The stored value is read only while the static counter is not
 * positive.
 */
package com.zb.sdk;

import android.content.Context;

public class IdGenerator {

    public static int counter;

    public static int nextId() {
        Context context = SdkCore.getContext();
        if (counter <= 0) {
            counter = KeyValueStore.getDaCount(context);
        }
        if (counter == 0) {
            counter = MathUtils.randomInRange(40000, 50000);
        } else {
            int range = MathUtils.randomInRange(1, 99);
            // E.g. 45000 may become 45037; the new value is saved before it is returned, so the
            // sequence continues across restarts.
            counter += range;
        }
        KeyValueStore.putValue(context, "da", "" + counter);
        return counter;
    }
}
