/*
 * Reads one JSON object's name/value pairs into a StrokeModel. It matches each name against six
 * options by index, which fill three float animations, a name, a type and a flag. Any other name
 * is skipped. A field that never appears stays null, or false for the flag.
 */
package com.zb.sdk;

import java.io.IOException;

public class RecordParser {
    /**
     * The order of these options sets the case numbers in parseRecord: indices 0 to 2 are float
     * animations, 3 is the name, 4 is a type id and 5 is a boolean.
     */
    public static JsonReader.JsonOptions selectNames = JsonReader.JsonOptions.of(
            "", "", "", "", "", "");

    public static StrokeModel parseRecord(
            JsonReader reader, AnimationComposition composition)
                        throws IOException {
                    String name = null;
                    StrokeModel.Type type = null;
                    FloatKeyframeAnimation2 data1 = null;
                    FloatKeyframeAnimation2 data2 = null;
                    FloatKeyframeAnimation2 data3 = null;
                    boolean aBoolean = false;
                    
                    // The loop only consumes name/value pairs until the object ends. The caller
                    // must open the object before calling and close it afterwards.
                    while (reader.hasNext()) {
                        switch (reader.selectName(selectNames)) {
                            case 0:
                                data1 = ParserUtils.parseFloat(reader, composition, false);
                                break;
                            case 1:
                                data2 = ParserUtils.parseFloat(reader, composition, false);
                                break;
                            case 2:
                                data3 = ParserUtils.parseFloat(reader, composition, false);
                                break;
                            case 3:
                                name = reader.nextString();
                                break;
                            case 4:
                                type = StrokeModel.Type.fromId(reader.nextInt());
                                break;
                            case 5:
                                aBoolean = reader.nextBoolean();
                                break;
                            default:
                                // skipValue consumes the whole value of an unmatched name,
                                // including nested objects or arrays, so the reader stays on the
                                // next name.
                                reader.skipValue();
                        }
                    }
                    // Absent parts are passed as null or false, so StrokeModel receives whatever
                    // subset was present.
                    return new StrokeModel(name, type, data1, data2, data3, aBoolean);
                }


}
