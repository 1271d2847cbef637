package com.zb.sdk;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One parsed layer of an animation: its kind, id and parent, its transform and shapes, a solid's
 * colour and size, a precomposition's reference and size, its time stretch, start and matte.
 */
public class Layer {
    public enum LayerType {
        PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT, UNKNOWN
    }

    public enum MatteType {
        NONE, ADD, INVERT, LUMA, LUMA_INVERTED, UNKNOWN
    }

    /** A text layer's animated text: its documents by keyframe. */
    public static class TextFrame extends BaseKeyframeAnimation<ColorValue, ColorValue> {
        public TextFrame(List<Keyframe<ColorValue>> keyframes) {
            super(keyframes);
        }

        @Override
        public ColorKeyframeAnimation createAnimation() {
            return new ColorKeyframeAnimation(keyframes);
        }
    }

    public static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(
            "nm", "ind", "refId", "ty", "parent", "sw", "sh", "sc", "ks", "tt", "shapes", "sr", "st", "w", "h",
            "ip", "op", "tm", "hd", "t");
    public static final JsonReader.JsonOptions TEXT_NAMES = JsonReader.JsonOptions.of("d", "a");

    public final AnimationComposition composition;
    public String name = "UNSET";
    public long id = -1;
    public LayerType layerType = LayerType.UNKNOWN;
    public long parentId = -1;
    public String refId;
    public List<ContentFactory> shapes = new ArrayList<>();
    public AnimatableTransform2 transform;
    public int solidWidth;
    public int solidHeight;
    public int solidColor;
    public float timeStretch = 1f;
    public float startFrame;
    public float preCompWidth;
    public float preCompHeight;
    public float inFrame;
    public float outFrame;
    public FloatKeyframeAnimation2 timeRemapping;
    public MatteType matteType = MatteType.NONE;
    public TextFrame textProperties;
    public SlotPair slotPair;
    public boolean hidden;

    public Layer(AnimationComposition composition) {
        this.composition = composition;
    }

    /** The root that holds the whole composition's layers. */
    public static Layer forComposition(AnimationComposition composition) {
        Layer layer = new Layer(composition);
        layer.name = "__container";
        layer.layerType = LayerType.PRE_COMP;
        layer.transform = new AnimatableTransform2();
        layer.preCompWidth = composition.getBounds().width();
        layer.preCompHeight = composition.getBounds().height();
        layer.outFrame = composition.getEndFrame();
        return layer;
    }

    public static Layer parse(JsonReader reader, AnimationComposition composition) throws IOException {
        Layer layer = new Layer(composition);
        float scale = DefaultConverter.getDisplayDensity();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    layer.name = reader.nextString();
                    break;
                case 1:
                    layer.id = reader.nextInt();
                    break;
                case 2:
                    layer.refId = reader.nextString();
                    break;
                case 3:
                    int type = reader.nextInt();
                    layer.layerType = type >= 0 && type < LayerType.UNKNOWN.ordinal() ? LayerType.values()[type] : LayerType.UNKNOWN;
                    break;
                case 4:
                    layer.parentId = reader.nextInt();
                    break;
                case 5:
                    layer.solidWidth = (int) (reader.nextInt() * scale);
                    break;
                case 6:
                    layer.solidHeight = (int) (reader.nextInt() * scale);
                    break;
                case 7:
                    layer.solidColor = Color.parseColor(reader.nextString());
                    break;
                case 8:
                    layer.transform = LayerParser.parseLayer(reader, composition);
                    break;
                case 9:
                    int matte = reader.nextInt();
                    layer.matteType = matte >= 0 && matte < MatteType.UNKNOWN.ordinal() ? MatteType.values()[matte] : MatteType.UNKNOWN;
                    break;
                case 10:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentFactory shape = ShapeDataParser.parseShape(reader, composition);
                        if (shape != null) {
                            layer.shapes.add(shape);
                        }
                    }
                    reader.endArray();
                    break;
                case 11:
                    layer.timeStretch = (float) reader.nextDouble();
                    break;
                case 12:
                    layer.startFrame = (float) reader.nextDouble();
                    break;
                case 13:
                    layer.preCompWidth = (float) (reader.nextInt() * scale);
                    break;
                case 14:
                    layer.preCompHeight = (float) (reader.nextInt() * scale);
                    break;
                case 15:
                    layer.inFrame = (float) reader.nextDouble();
                    break;
                case 16:
                    layer.outFrame = (float) reader.nextDouble();
                    break;
                case 17:
                    layer.timeRemapping = ParserUtils.parseFloat(reader, composition, false);
                    break;
                case 18:
                    layer.hidden = reader.nextBoolean();
                    break;
                case 19:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(TEXT_NAMES)) {
                            case 0:
                                layer.textProperties = new TextFrame(ParserUtils.parse(reader, composition, 1f,
                                        TextLayerParser.INSTANCE, false));
                                break;
                            case 1:
                                reader.beginArray();
                                if (reader.hasNext()) {
                                    layer.slotPair = SourceParser.parse(reader, composition);
                                }
                                while (reader.hasNext()) {
                                    reader.skipValue();
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (layer.transform == null) {
            layer.transform = new AnimatableTransform2();
        }
        return layer;
    }

    public AnimationComposition getComposition() {
        return composition;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public LayerType getLayerType() {
        return layerType;
    }

    public String getRefId() {
        return refId;
    }

    public List<ContentFactory> getShapes() {
        return shapes;
    }

    public AnimatableTransform2 getTransform() {
        return transform;
    }

    public int getSolidWidth() {
        return solidWidth;
    }

    public int getSolidHeight() {
        return solidHeight;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public float getStretch() {
        return timeStretch;
    }

    /** Where the layer starts, as a part of the composition's length. */
    public float getOffset() {
        return startFrame / composition.getDurationFrames();
    }

    public float getWidth() {
        return preCompWidth;
    }

    public float getHeight() {
        return preCompHeight;
    }

    public float getInFrame() {
        return inFrame;
    }

    public float getOutFrame() {
        return outFrame;
    }

    public FloatKeyframeAnimation2 getTimeRemapping() {
        return timeRemapping;
    }

    public MatteType getMatteType() {
        return matteType;
    }

    public TextFrame getTextProperties() {
        return textProperties;
    }

    public SlotPair getSlotPair() {
        return slotPair;
    }

    public boolean isHidden() {
        return hidden;
    }

}
