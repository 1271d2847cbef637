/*
 * Reads a two-number point, wrapped in an array or not, and turns percentage values into scaled
 * coordinates; the stateless parser is shared through INSTANCE.
 */
package com.zb.sdk;

import java.io.IOException;

public class PointParser implements ValueParser<ScaleValue> {

    public static final PointParser INSTANCE = new PointParser();

    @Override
    public ScaleValue parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;

        if (isArray) {
            reader.beginArray();
        }

        // The first two numbers are x and y: for [50, 25] at scale 2 the result is (50/100*2,
        // 25/100*2) = (1.0, 0.5).
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();

        // Skip any extra components beyond x and y.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // Values are given as percentages.
        return new ScaleValue((x / 100f) * scale, (y / 100f) * scale);
    }
}
