/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.zb.sdk;

public abstract class BaseContent {}
