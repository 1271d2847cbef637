/*
 * Parses one JSON object with short keys into a ColorValue of text styling. It covers content,
 * font family, size, justification, tracking, line height, baseline shift, fill and stroke colors,
 * stroke width and a stroke-over-fill flag. Missing keys keep the defaults set at the top of
 * parse. parse uses only locals, so the shared INSTANCE can be reused.
 */
package com.zb.sdk;

import java.io.IOException;

public class TextLayerParser implements ValueParser<ColorValue> {

    public static final TextLayerParser INSTANCE = new TextLayerParser();

    /**
     * This order fixes the case numbers in parse, from "t" at 0 through "of" at 10; reordering
     * shifts every case.
     */
    public static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(
            "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public ColorValue parse(JsonReader reader, float scale) throws IOException {
        String text = null;
        String fontFamily = null;
        float size = 0;
        int tracking = 0;
        float lineHeight = 0;
        float baselineShift = 0;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0;
        // Defaults are null text and font, zero for numbers and colors, stroke drawn over fill,
        // and CENTER justification.
        boolean strokeOverFill = true;

        ColorValue.Justification justification = ColorValue.Justification.CENTER;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontFamily = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    // The value indexes the enum's values. A negative index or one past CENTER's
                    // ordinal falls back to CENTER; for example, -1 gives CENTER.
                    int j = reader.nextInt();
                    justification =
                            j > ColorValue.Justification.CENTER.ordinal() || j < 0 ? ColorValue.Justification.CENTER : ColorValue.Justification.values()[j];
                    break;
                case 4:
                    // Tracking is read as an integer, unlike the other numeric fields.
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Colors are read from the current value through JsonUtils.parseColor.
                    fillColor = JsonUtils.parseColor(reader);
                    break;
                case 8:
                    strokeColor = JsonUtils.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // For unknown keys both the name and its value are skipped, so reading
                    // continues at the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new ColorValue(text, fontFamily, size, justification, tracking, lineHeight,
                baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
