package com.talnobex;

/**
 * Stand-in for the SDK shell's shaded fastjson writer: the text written so far and the serializer
 * feature masks in force.
 */
public class JsonWriter {
    public int features;
    public final StringBuilder text = new StringBuilder();

    public void write(String value) {
        text.append(value);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
