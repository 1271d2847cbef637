/*
 * Reads one shape item's fields from a JSON object the caller has already opened. It stops when
 * the object has no more entries and leaves the closing brace to the caller. Matched fields fill a
 * name, two float animations, a transform and a flag, and unmatched values are skipped.
 */
package com.zb.sdk;

import java.io.IOException;

public class ShapeItemParser {
    /**
     * A field's index in this list picks the switch case, so the order here must match cases 0 to
     * 4.
     */
    public static JsonReader.JsonOptions fieldNames =
            ((JsonReader.JsonOptions)null).of("", "", "", "", "");

    public static ShapeItem parseContent(JsonReader reader, AnimationComposition composition)
            throws IOException
    {
        String name = null;
        boolean boolValue = false;
        FloatKeyframeAnimation2 firstValue = null;


        FloatKeyframeAnimation2 secondValue = null;

        AnimatableTransform2 transform = null;
        while (reader.hasNext())
        {
            switch (reader.selectName(fieldNames))
            {
                case 0:
                    name = reader.nextString();

                    continue;
                case 1:
                    firstValue = ParserUtils.parseValue(reader, composition, false);
                    continue;
                case 2:
                    secondValue = ParserUtils.parseValue(reader, composition, false);
                    continue;
                case 3:
                    transform = LayerParser.parseLayer(reader, composition);
                    continue;
                case 4:
                    boolValue = reader.nextBoolean();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        // Fields absent from the JSON stay null, and the flag stays false.
        return new ShapeItem(name, firstValue, secondValue, transform, boolValue);
    }
}
