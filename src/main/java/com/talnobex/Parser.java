package com.talnobex;

/**
 * A JSON reader or writer of this SDK.
 */
public interface Parser {
}
