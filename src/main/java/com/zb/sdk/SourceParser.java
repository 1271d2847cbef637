/*
 * Parses a streaming JSON object into a SlotPair for an animation composition. parse scans the
 * outer object for key "a" and hands its object to parseSlots, which reads four keyframe tracks:
 * "fc" and "sc" as integer keyframes, "sw" and "t" as float keyframes. Unknown keys are skipped at
 * both levels, and a missing "a" yields a SlotPair of four nulls, so parse never returns null.
 */
package com.zb.sdk;

import java.io.IOException;

/**
 * 从json中解析SlotPair.
 */
public class SourceParser {

    /**
     * selectName's result is matched against each name's position in these options; any other
     * result falls to the default branch, which skips the name and its value.
     */
    public static JsonReader.JsonOptions keyOptions = JsonReader.JsonOptions.of("a");
    /**
     * Order matters: positions 0 to 3 map to fc, sc, sw and t in parseSlots.
     */
    public static JsonReader.JsonOptions typeKeyOptions = JsonReader.JsonOptions.of("fc", "sc", "sw", "t");

    /**
     * 通过流json reader解析源
     *
     * @param reader  json读取器
     * @param context 解析上下文
     * @return 不为空
     * @throws IOException 读取失败时抛出
     */
    public static SlotPair parse(JsonReader reader, AnimationComposition context) throws IOException {
        reader.beginObject();

        SlotPair pair = null;

        while (reader.hasNext()) {
            switch (reader.selectName(keyOptions)) {
                case 0: {
                    // A repeated "a" key replaces the earlier pair, so the last one wins.
                    pair = parseSlots(reader, context);
                    break;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        // The whole object, including skipped members, must be consumed before endObject.
        reader.endObject();

        if (pair == null) {
            return new SlotPair(null, null, null, null);
        } else {
            return pair;
        }

    }

    /**
     * 解析每个记录去构建一个source model
     */
    public static SlotPair parseSlots(JsonReader reader, AnimationComposition context) throws IOException {
        reader.beginObject();

        // Tracks absent from the JSON stay null in the result.
        IntegerKeyframes slot1L = null;
        IntegerKeyframes slot2L = null;

        FloatKeyframeAnimation2 slot1I = null;
        FloatKeyframeAnimation2 slot2I = null;

        while (reader.hasNext()) {
            switch (reader.selectName(typeKeyOptions)) {
                case 0: {
                    slot1L = ParserUtils.parseIntegerKeyframes(reader, context);
                    break;
                }
                case 1: {
                    slot2L = ParserUtils.parseIntegerKeyframes(reader, context);
                    break;
                }
                case 2: {
                    slot1I = ParserUtils.parseFloatKeyframes(reader, context);
                    break;
                }
                case 3: {
                    slot2I = ParserUtils.parseFloatKeyframes(reader, context);
                    break;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();

        // Constructor order is float, float, integer, integer, unlike the key order: {"fc":…,
        // "t":…} gives SlotPair(null, tKeys, fcKeys, null).
        return new SlotPair(slot1I, slot2I, slot1L, slot2L);
    }
}
