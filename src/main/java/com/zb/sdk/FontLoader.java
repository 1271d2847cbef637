/*
 * Loads fonts from the assets "fonts/" folder and applies bold or italic according to a style
 * string. The raw asset typeface is cached by name, and the styled result is cached by the pair of
 * arguments. Assets come from the context of the Drawable.Callback when it is a View; otherwise
 * assets stays null.
 */
package com.zb.sdk;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontLoader {
	/**
	 * One key object is refilled on every lookup, and that same object is what fontCache stores as
	 * its key.
	 */
	public final MutablePair<String> fontKey = new MutablePair();
	public final Map<MutablePair<String>, Typeface> fontCache = new HashMap();
	public final Map<String, Typeface> assetCache = new HashMap();
	public final AssetManager assets;
	public String fileExtension = ".ttf";

	public FontLoader(Drawable.Callback callback, EmptyHolder2 composition) {
		if (!(callback instanceof View)) {
			Log2.debug("LottieDrawable must be inside of a view for images to work.");
			this.assets = null;
		} else {
			this.assets = ((View) callback).getContext().getAssets();
		}
	}

	public void onComposition(EmptyHolder2 composition) {
	}

	public Typeface getTypeface(String style, String family) {
		this.fontKey.setValues(style, family);
		Typeface typeface = (Typeface) this.fontCache.get(this.fontKey);
		if (typeface != null) {
			return typeface;
		} else {
			// The first argument names the asset file and the second supplies the style words,
			// e.g. ("Roboto", "Bold Italic") loads fonts/Roboto.ttf and asks for bold italic.
			Typeface typefaceNew = this.applyStyle(this.loadAssetTypeface(style), family);
			this.fontCache.put(this.fontKey, typefaceNew);
			return typefaceNew;
		}
	}

	public final Typeface loadAssetTypeface(String name) {
		Typeface typeface = this.assetCache.get(name);
		if (typeface != null) {
			return typeface;
		}
		StringBuilder tempSB = new StringBuilder();
		// With the default extension the name "Roboto" resolves to fonts/Roboto.ttf; changing
		// fileExtension affects only names that are not cached yet.
		String assetsPath = tempSB.append("fonts/").append(name).append(this.fileExtension).toString();
		typeface = Typeface.createFromAsset(this.assets, assetsPath);
		this.assetCache.put(name, typeface);
		return typeface;
	}

	public final Typeface applyStyle(Typeface typeface, String styleName) {
		boolean italic = styleName.contains("Italic");
		boolean bold = styleName.contains("Bold");
		// The values match the Typeface constants NORMAL 0, BOLD 1, ITALIC 2 and BOLD_ITALIC 3;
		// the test for "Italic" and "Bold" is case-sensitive.
		int style = 0;
		if (italic && bold) {
			style = 3;
		} else if (italic) {
			style = 2;
		} else if (bold) {
			style = 1;
		}

		// The loaded typeface is returned unchanged when its style already matches the one
		// requested.
		return typeface.getStyle() == style ? typeface : Typeface.create(typeface, style);
	}
}
