/*
 * Reads one JSON font object into a FontAsset, taking the family, name, style and ascent fields
 * and skipping any other field.
 */
package com.zb.sdk;

import java.io.IOException;

public class FontParser {
    public static final JsonReader.JsonOptions FONT_FIELDS = JsonReader.JsonOptions.of("fFamily", "fName", "fStyle", "ascent");

    public static FontAsset parseFont(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String fontFamily = null;
        String fontStyle = null;
        String fontName = null;
        float ascent = 0.0f;
        while (jsonReader.hasNext()) {
            // selectName returns the field's index in FONT_FIELDS, so 0 to 3 follow the order
            // fFamily, fName, fStyle, ascent. An unknown name falls to default and is skipped
            // together with its value. Absent string fields stay null, and ascent stays 0.
            switch (jsonReader.selectName(FONT_FIELDS)) {
                case 0:
                    fontFamily = jsonReader.nextString();
                    break;
                case 1:
                    fontName = jsonReader.nextString();
                    break;
                case 2:
                    fontStyle = jsonReader.nextString();
                    break;
                case 3:
                    ascent = (float) jsonReader.nextDouble();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return new FontAsset(fontFamily, fontName, fontStyle, ascent);
    }
}
