package com.talnobex;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes one value. fieldName and fieldType describe the slot it is written from, and IOException
 * propagates to the caller.
 */
public interface ObjectWriter {
    void write(SerializeContext context, Object object, Object fieldName, Type fieldType) throws IOException;
}
