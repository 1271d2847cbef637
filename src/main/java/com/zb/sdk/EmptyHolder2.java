/*
 * Declares an empty public class with only the default constructor.
 */
package com.zb.sdk;

public class EmptyHolder2 {
}
