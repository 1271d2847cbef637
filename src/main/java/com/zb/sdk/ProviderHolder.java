/*
 * Holds one shared ExecutorHolder2, created when this class is first loaded.
 */
package com.zb.sdk;

public final class ProviderHolder {

    public static final ExecutorHolder2 instance = new ExecutorHolder2();
}
