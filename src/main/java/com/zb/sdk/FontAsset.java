package com.zb.sdk;

/**
 * A font the animation's text names: family, name, style and ascent.
 */
public class FontAsset {
    public final String family;
    public final String name;
    public final String style;
    public final float ascent;

    public FontAsset(String family, String name, String style, float ascent) {
        this.family = family;
        this.name = name;
        this.style = style;
        this.ascent = ascent;
    }

    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public float getAscent() {
        return ascent;
    }
}
