package com.zb.sdk;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed animation: its size, frame range and rate, its layers, the precompositions and images
 * they refer to, fonts and glyphs, and the warnings met while parsing.
 */
public class AnimationComposition {
    public static final JsonReader.JsonOptions NAMES =
            JsonReader.JsonOptions.of("w", "h", "ip", "op", "fr", "layers", "assets", "fonts", "chars");
    public static final JsonReader.JsonOptions ASSET_NAMES =
            JsonReader.JsonOptions.of("id", "layers", "p", "u");
    public static final JsonReader.JsonOptions FONT_NAMES = JsonReader.JsonOptions.of("list");

    public final List<String> warnings = new ArrayList<>();
    public final List<Layer> layers = new ArrayList<>();
    public final LongSparseArray<Layer> layerMap = new LongSparseArray<>();
    public final Map<String, List<Layer>> precomps = new HashMap<>();
    /** Image asset id to its file name. */
    public final Map<String, String> images = new HashMap<>();
    public final Map<String, FontAsset> fonts = new HashMap<>();
    public final SparseArray<KeyedRecord> characters = new SparseArray<>();
    public Rect bounds = new Rect();
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasDashPattern;

    public static AnimationComposition parse(JsonReader reader) throws IOException {
        AnimationComposition composition = new AnimationComposition();
        float scale = DefaultConverter.getDisplayDensity();
        int width = 0;
        int height = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    width = reader.nextInt();
                    break;
                case 1:
                    height = reader.nextInt();
                    break;
                case 2:
                    composition.startFrame = (float) reader.nextDouble();
                    break;
                case 3:
                    composition.endFrame = (float) reader.nextDouble() - 0.01f;
                    break;
                case 4:
                    composition.frameRate = (float) reader.nextDouble();
                    break;
                case 5:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Layer layer = Layer.parse(reader, composition);
                        composition.layers.add(layer);
                        composition.layerMap.put(layer.getId(), layer);
                    }
                    reader.endArray();
                    break;
                case 6:
                    composition.parseAssets(reader);
                    break;
                case 7:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(FONT_NAMES) == 0) {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                FontAsset font = FontParser.parseFont(reader);
                                composition.fonts.put(font.getName(), font);
                            }
                            reader.endArray();
                        } else {
                            reader.skipName();
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        KeyedRecord character = ShapeParser3.parseShape(reader, composition);
                        composition.characters.put(character.hashCode(), character);
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        composition.bounds = new Rect(0, 0, (int) (width * scale), (int) (height * scale));
        return composition;
    }

    public final void parseAssets(JsonReader reader) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            String id = null;
            String fileName = null;
            String dir = null;
            List<Layer> assetLayers = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(ASSET_NAMES)) {
                    case 0:
                        id = reader.nextString();
                        break;
                    case 1:
                        assetLayers = new ArrayList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            Layer layer = Layer.parse(reader, this);
                            layerMap.put(layer.getId(), layer);
                            assetLayers.add(layer);
                        }
                        reader.endArray();
                        break;
                    case 2:
                        fileName = reader.nextString();
                        break;
                    case 3:
                        dir = reader.nextString();
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            if (assetLayers != null) {
                precomps.put(id, assetLayers);
            } else if (fileName != null) {
                images.put(id, fileName);
            }
        }
        reader.endArray();
    }

    public void addWarning(String warning) {
        warnings.add(warning);
    }

    public void setHasDashPattern(boolean hasDashPattern) {
        this.hasDashPattern = hasDashPattern;
    }

    public Rect getBounds() {
        return bounds;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    /** The length in frames (what a time in frames is divided by to give a progress). */
    public float getFrameDuration() {
        return getDurationFrames();
    }

    /** The length in milliseconds. */
    public float getDuration() {
        return getDurationFrames() / frameRate * 1000;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public Layer layerModelForId(long id) {
        return layerMap.get(id);
    }

    public List<Layer> getPrecomps(String id) {
        return precomps.get(id);
    }

    public Map<String, String> getImages() {
        return images;
    }

    public Map<String, FontAsset> getFonts() {
        return fonts;
    }

    public SparseArray<KeyedRecord> getCharacters() {
        return characters;
    }

    public List<String> getWarnings() {
        return warnings;
    }
}
