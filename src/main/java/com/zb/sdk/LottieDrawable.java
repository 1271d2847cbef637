package com.zb.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws a parsed animation at a progress (0..1), scaled to its bounds: the composition's root
 * layer holds all layers. Images come from the assets folder given; fonts from assets/fonts.
 */
public class LottieDrawable extends Drawable {
    public final Context context;
    public final Matrix matrix = new Matrix();
    public final Map<String, Bitmap> imageCache = new HashMap<>();
    public AnimationComposition composition;
    public CompositionLayer compositionLayer;
    public String imageAssetsFolder;
    public FontLoader fontLoader;
    public float progress;
    public int alpha = 255;

    public LottieDrawable(Context context) {
        this.context = context;
    }

    public void setComposition(AnimationComposition composition) {
        this.composition = composition;
        compositionLayer = new CompositionLayer(this, Layer.forComposition(composition), composition.getLayers(), composition);
        setBounds(0, 0, composition.getBounds().width(), composition.getBounds().height());
        setProgress(progress);
    }

    public AnimationComposition getComposition() {
        return composition;
    }

    public void setImagesAssetsFolder(String imageAssetsFolder) {
        this.imageAssetsFolder = imageAssetsFolder;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (compositionLayer != null) {
            compositionLayer.setProgress(progress);
        }
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }

    public boolean isApplyingOpacityToLayersEnabled() {
        return false;
    }

    /** Text is drawn from the composition's glyph shapes when it has them, else with fonts. */
    public boolean useTextGlyphs() {
        return composition != null && composition.getCharacters().size() > 0;
    }

    public Typeface getTypeface(String family, String style) {
        if (fontLoader == null) {
            fontLoader = new FontLoader(getCallback(), null);
        }
        return fontLoader.getTypeface(family, style);
    }

    /** Loads fonts anew on the next request. */
    public void refreshFonts() {
        fontLoader = null;
    }

    /** The bitmap of an image asset, read once from the images folder. */
    public Bitmap getImageAsset(String id) {
        if (composition == null || id == null) {
            return null;
        }
        Bitmap bitmap = imageCache.get(id);
        if (bitmap != null) {
            return bitmap;
        }
        String fileName = composition.getImages().get(id);
        if (fileName == null) {
            return null;
        }
        String path = imageAssetsFolder == null ? fileName : imageAssetsFolder + "/" + fileName;
        try (InputStream in = context.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        imageCache.put(id, bitmap);
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        if (compositionLayer == null) {
            return;
        }
        Rect bounds = getBounds();
        Rect size = composition.getBounds();
        matrix.reset();
        if (size.width() > 0 && size.height() > 0) {
            matrix.preScale(bounds.width() / (float) size.width(), bounds.height() / (float) size.height());
        }
        matrix.postTranslate(bounds.left, bounds.top);
        compositionLayer.draw(canvas, matrix, alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
