package com.talnobex;

import java.lang.reflect.Type;

/**
 * Stand-in for the SDK shell's shaded fastjson deserializer type: reads one value from the parser.
 */
public interface ObjectDeserializer {
    <T> T deserialize(DefaultJsonParser parser, Type type, Object fieldName);
}
