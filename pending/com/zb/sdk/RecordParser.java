package com.zb.sdk;

import java.io.IOException;

public class RecordParser {
    public static qd.a selectNames = qd.a.a(
            "", "", "", "", "", "");

    public static StrokeModel parseRecord(
            qd reader, AnimationComposition composition)
                        throws IOException {
                    String name = null;
                    StrokeModel.StrokeModelType type = null;
                    FloatKeyframeAnimation2 data1 = null;
                    FloatKeyframeAnimation2 data2 = null;
                    FloatKeyframeAnimation2 data3 = null;
                    boolean aBoolean = false;
                    
                    while (reader.j()) {
                        switch (reader.a(selectNames)) {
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
                                name = reader.o();
                                break;
                            case 4:
                                type = StrokeModel.StrokeModelType.fromId(reader.m());
                                break;
                            case 5:
                                aBoolean = reader.k();
                                break;
                            default:
                                reader.r();
                        }
                    }
                    return new StrokeModel(name, type, data1, data2, data3, aBoolean);
                }


}
