/*
 * An empty final class with no fields, methods or constructors.
 */
package com.sw.common.utils;

public final class EmptyMarker {
}
