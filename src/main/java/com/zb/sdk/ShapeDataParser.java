package com.zb.sdk;

import java.io.IOException;

/**
 * Reads one item of a layer's or group's "shapes" by its "ty": a group, a fill, a stroke, a
 * transform, an outline or an ellipse. Items of other kinds are skipped (null).
 */
public class ShapeDataParser {
    public static final JsonReader.JsonOptions TYPE_NAMES = JsonReader.JsonOptions.of("ty", "d");

    public static ContentFactory parseShape(JsonReader reader, AnimationComposition composition) throws IOException {
        String type = null;
        int direction = 2;
        reader.beginObject();
        while (type == null && reader.hasNext()) {
            switch (reader.selectName(TYPE_NAMES)) {
                case 0:
                    type = reader.nextString();
                    break;
                case 1:
                    direction = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        ContentFactory model = null;
        if (type != null) {
            switch (type) {
                case "st":
                    model = LayerParser2.parseLayer(reader, composition);
                    break;
                case "fl":
                    model = FillShapeParser.parseFill(reader, composition);
                    break;
                case "gf":
                    model = ShapeParser.parseShape(reader, composition);
                    break;
                case "el":
                    model = ContentParser.parseContent(reader, composition, direction);
                    break;
                case "gr":
                    model = TaskSectionParser.parseSection(reader, composition);
                    break;
                case "tr":
                    model = LayerParser.parseLayer(reader, composition);
                    break;
                case "sh":
                    model = ShapeLayerParser.parse(reader, composition);
                    break;
                default:
                    composition.addWarning("Unknown shape type " + type);
            }
        }
        while (reader.hasNext()) {
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }
}
