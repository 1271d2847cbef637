package com.zb.sdk.proto;

import java.util.Set;

/**
 * Values handed to SdkInitializer under the numeric keys of ProtoValueKeys.
 */
public interface ValueSet {

    boolean containsKey(int key);

    boolean isEmpty();

    Set<Integer> keys();

    Object objectValue(int key);

    int size();
}
