/*
 * Reads one JSON number and returns it as a Float times the given scale; for example, 2.5 with
 * scale 2 gives 5.0.
 */
package com.zb.sdk;

import java.io.IOException;

public class FloatValueParser implements ValueParser<Float> {
    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override // com.zb.sdk.ValueParser
    public Float parse(JsonReader jsonReader, float f) throws IOException {
        return Float.valueOf(((float) JsonUtils.parseFloat(jsonReader)) * f);
    }
}
