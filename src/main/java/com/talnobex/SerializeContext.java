package com.talnobex;

/**
 * Where the JSON writers put their text.
 */
public class SerializeContext {
    public final JsonWriter writer = new JsonWriter();
}
