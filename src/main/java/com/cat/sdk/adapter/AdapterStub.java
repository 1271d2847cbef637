/*
 * Declares an empty final class with no members or behavior.
 */
package com.cat.sdk.adapter;

public final class AdapterStub {}
