/*
 * Reads a point from JSON and multiplies both coordinates by the given scale. Array and object
 * forms go to JsonUtils.parsePoint, a bare number is read as the first of two coordinates, and any
 * other token throws IllegalArgumentException. INSTANCE is one shared instance with no state.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {

    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonReader.JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                return JsonUtils.parsePoint(reader, scale);
            case BEGIN_OBJECT:
                return JsonUtils.parsePoint(reader, scale);
            case NUMBER:
                // Reads x and then y, e.g. 3 and 4 with scale 2 give (6, 8), then skips any
                // further values left in the enclosing container.
                PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return point;
            default:
                throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
    }
}
