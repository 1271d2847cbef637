/*
 * Draws an animated text layer. Each frame it reads the current text document, resolves its font
 * from the composition, and sets fill and stroke colour, alpha and stroke width, where an override
 * wins over a slot animation and a slot animation over the document value. It then draws either
 * through vector glyph shapes taken from the composition's character records, when useTextGlyphs
 * is on, or through a system typeface with Canvas.drawText. Both paths split text into lines on CR
 * or LF, shift each line for its justification and centre the block vertically on the origin.
 * Glyph shape groups are cached per character record and text runs per code point hash.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLayer extends BaseLayer {
    /**
     * Reused by nextTextRun and cleared before each run is built.
     */
    public final StringBuilder tempBuilder = new StringBuilder(2);
    /**
     * Scratch objects reused by drawCharacter on every glyph to avoid allocating per frame.
     */
    public final RectF tempBounds = new RectF();
    public final Matrix tempMatrix = new Matrix();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Paint.Style.FILL);
    }};
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Paint.Style.STROKE);
    }};
    /**
     * ContentGroup lists per character record, built on first use in getShapes.
     */
    public final Map<KeyedRecord, List<ContentGroup>> glyphShapeCache = new HashMap<>();
    /**
     * Text runs keyed by a hash of their code points, filled by nextTextRun.
     */
    public final LongSparseArray<String> textRunCache = new LongSparseArray<>();
    public final ColorKeyframeAnimation textDocument;
    public final AnimationComposition composition;
    public final LottieDrawable typefaceProvider;
    public BaseKeyframeAnimation2<Integer, Integer> fillColorAnimation;
    public BaseKeyframeAnimation2<Integer, Integer> strokeColorAnimation;
    public BaseKeyframeAnimation2<Float, Float> strokeWidthAnimation;
    public BaseKeyframeAnimation2<Float, Float> fontSizeOverride;
    public BaseKeyframeAnimation2<Float, Float> trackingAnimation;
    public BaseKeyframeAnimation2<Float, Float> trackingOverride;
    /**
     * When set, an override field takes priority over the matching slot animation and document
     * value in the draw methods.
     */
    public BaseKeyframeAnimation2<Integer, Integer> fillColorOverride;
    public BaseKeyframeAnimation2<Integer, Integer> strokeColorOverride;
    public BaseKeyframeAnimation2<Float, Float> scaleOverride;
    public BaseKeyframeAnimation2<Float, Float> strokeWidthOverride;

    public TextLayer(final LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.typefaceProvider = lottieDrawable;
        this.composition = layerModel.getComposition();
        textDocument = layerModel.getTextProperties().createAnimation();
        // The text document is added with the layer's animations, and this layer listens to its
        // updates.
        textDocument.addListener(this);
        addAnimation(textDocument);
        // Each of the four slot parts is optional: fill colour, stroke colour, stroke width and
        // tracking; only the present ones become animations.
        SlotPair colorSlot = layerModel.getSlotPair();
        if (colorSlot != null && colorSlot.firstItem != null) {
            IntegerKeyframes fillColorAnim = colorSlot.firstItem;
            fillColorAnimation = fillColorAnim.createAnimation();
            fillColorAnimation.addListener(this);
            addAnimation(fillColorAnimation);
        }

        if (colorSlot != null && colorSlot.secondItem != null) {
            IntegerKeyframes strokeColorAnim = colorSlot.secondItem;
            strokeColorAnimation = strokeColorAnim.createAnimation();
            strokeColorAnimation.addListener(this);
            addAnimation(strokeColorAnimation);
        }

        if (colorSlot != null && colorSlot.firstStyle != null) {
            FloatKeyframeAnimation2 strokeWidthAnim = colorSlot.firstStyle;
            strokeWidthAnimation = strokeWidthAnim.createAnimation();
            strokeWidthAnimation.addListener(this);
            addAnimation(strokeWidthAnimation);
        }

        if (colorSlot != null && colorSlot.secondStyle != null) {
            FloatKeyframeAnimation2 trackingAnim = colorSlot.secondStyle;
            trackingAnimation = trackingAnim.createAnimation();
            trackingAnimation.addListener(this);
            addAnimation(trackingAnimation);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Whatever super computes is overwritten: the bounds are always the composition's full
        // width and height from the origin.
        outBounds.set(0, 0, composition.getBounds().width(), composition.getBounds().height());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        canvas.save();
        // In glyph mode, drawCharacter applies parentMatrix to each glyph path, so concatenating
        // it here as well would apply it twice.
        if (!typefaceProvider.useTextGlyphs()) {
            canvas.concat(parentMatrix);
        }
        ColorValue document = textDocument.getValue();
        FontAsset font = composition.getFonts().get(document.fontFamily);
        // A font family missing from the composition draws nothing; restore keeps the canvas save
        // count balanced.
        if (font == null) {
            canvas.restore();
            return;
        }

        if (fillColorOverride != null) {
            fillPaint.setColor(fillColorOverride.getValue());
        } else if (fillColorAnimation != null) {
            fillPaint.setColor(fillColorAnimation.getValue());
        } else {
            fillPaint.setColor(document.fillColor);
        }

        if (strokeColorOverride != null) {
            strokePaint.setColor(strokeColorOverride.getValue());
        } else if (strokeColorAnimation != null) {
            strokePaint.setColor(strokeColorAnimation.getValue());
        } else {
            strokePaint.setColor(document.strokeColor);
        }

        // Opacity 0 to 100 maps to alpha 0 to 255; 60 gives 153, and a missing opacity gives 255.
        int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
        int alpha = opacity * 255 / 100;
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);

        if (strokeWidthOverride != null) {
            strokePaint.setStrokeWidth(strokeWidthOverride.getValue());
        } else if (strokeWidthAnimation != null) {
            strokePaint.setStrokeWidth(strokeWidthAnimation.getValue());
        } else {
            // Document stroke width is in density-independent units, scaled by density and the
            // parent's scale; width 2 at density 3 and scale 0.5 gives 3 px.
            float matrixScale = DefaultConverter.getMatrixScale(parentMatrix);
            strokePaint.setStrokeWidth(document.strokeWidth * DefaultConverter.getDisplayDensity() * matrixScale);
        }

        if (typefaceProvider.useTextGlyphs()) {
            drawTextMultiline(document, parentMatrix, font, canvas);
        } else {
            drawText(document, font, parentMatrix, canvas);
        }

        canvas.restore();
    }

    public final void drawTextMultiline(ColorValue document, Matrix parentMatrix, FontAsset font, Canvas canvas) {
        float fontScale;

        if (scaleOverride != null) {
            // The size is divided by 100 into a scale factor that drawCharacter applies to glyph
            // paths; a size of 36 gives 0.36.
            fontScale = scaleOverride.getValue() / 100f;
        } else if (fontSizeOverride != null) {
            fontScale = fontSizeOverride.getValue() / 100f;
        } else {
            fontScale = document.fontSize / 100f;
        }

        float parentScale = DefaultConverter.getMatrixScale(parentMatrix);
        String text = document.text;
        // Line spacing in px, used for both line offsets and vertical centring.
        float lineHeight = document.lineHeight * DefaultConverter.getDisplayDensity();
        List<String> lines = splitLines(text);
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            String line = lines.get(i);
            float lineWidth = measureTextWidth(line, font, fontScale, parentScale);
            canvas.save();
            applyAlignment(document.justification, canvas, lineWidth);
            // Line i sits at i times h minus (n minus 1) times h over 2; three lines at h = 20
            // land at -20, 0 and 20, centred on the origin.
            canvas.translate(0, (i * lineHeight) - (((lineCount - 1) * lineHeight) / 2));
            drawGlyphs(line, document, parentMatrix, font, canvas, parentScale, fontScale);
            canvas.restore();
        }
    }

    public final void drawGlyphs(String line, ColorValue document, Matrix parentMatrix, FontAsset font, Canvas canvas, float parentScale, float fontScale) {
        // Characters with no record are skipped and add no advance.
        for (int i = 0; i < line.length(); i++) {
            char charCode = line.charAt(i);
            // The lookup key combines the character with the font's family and style, so the same
            // letter in another style is a separate record.
            int hashCode = KeyedRecord.combineHash(charCode, font.getFamily(), font.getStyle());
            KeyedRecord character = composition.getCharacters().get(hashCode);
            if (character == null) {
                continue;
            }
            drawCharacter(character, parentMatrix, fontScale, document, canvas);
            // Advance is ratio times font scale times density times parent scale; ratio 50, scale
            // 0.36, density 2 and parent scale 1 give 36 px.
            float characterWidth = (float) character.getRatio() * fontScale * DefaultConverter.getDisplayDensity() * parentScale;
            // Document tracking is divided by 10, then the override or, failing that, the slot
            // animation is added, never both.
            float tracking = document.tracking / 10.0f;
            if (trackingOverride != null) {
                tracking += trackingOverride.getValue();
            } else if (trackingAnimation != null) {
                tracking += trackingAnimation.getValue();
            }
            canvas.translate(characterWidth + tracking * parentScale, 0);
        }
    }

    public final void drawText(ColorValue document, FontAsset font, Matrix parentMatrix, Canvas canvas) {
        float parentScale = DefaultConverter.getMatrixScale(parentMatrix);
        Typeface typeface = typefaceProvider.getTypeface(font.getFamily(), font.getStyle());
        // With no typeface for the family and style, the line drawing is skipped; the paints keep
        // the colours already set.
        if (typeface == null) {
            return;
        }
        String text = document.text;
        typefaceProvider.refreshFonts();
        fillPaint.setTypeface(typeface);
        float fontSize;
        if (scaleOverride != null) {
            fontSize = scaleOverride.getValue();
        } else if (fontSizeOverride != null) {
            fontSize = fontSizeOverride.getValue();
        } else {
            fontSize = document.fontSize;
        }
        // Size in px; the stroke paint copies typeface and size so stroke and fill outlines line
        // up.
        fillPaint.setTextSize(fontSize * DefaultConverter.getDisplayDensity());
        strokePaint.setTypeface(fillPaint.getTypeface());
        strokePaint.setTextSize(fillPaint.getTextSize());
        float lineHeight = document.lineHeight * DefaultConverter.getDisplayDensity();
        float tracking = document.tracking / 10f;
        if (trackingOverride != null) {
            tracking += trackingOverride.getValue();
        } else if (trackingAnimation != null) {
            tracking += trackingAnimation.getValue();
        }
        // Tracking is scaled by density and font size over 100; tracking 5 at density 2 and size
        // 40 gives 4 px between runs.
        float trackingPx = tracking * DefaultConverter.getDisplayDensity() * fontSize / 100;
        List<String> lines = splitLines(text);
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            String line = lines.get(i);
            // Tracking is counted once per gap between characters, so a 3-character line adds two
            // tracking widths.
            float lineWidth = strokePaint.measureText(line) + ((line.length() - 1) * trackingPx);
            canvas.save();
            applyAlignment(document.justification, canvas, lineWidth);
            canvas.translate(0, i * lineHeight - ((lineCount - 1) * lineHeight) / 2);
            drawTextWithTracking(line, document, canvas, trackingPx);
            canvas.restore();
        }
    }

    public final List<String> splitLines(String text) {
        // CRLF is folded first so it yields one break, not two; then LF becomes CR and the text is
        // split on CR. String.split drops trailing empty strings, so "a\n\nb" gives three lines
        // while trailing newlines add none, and empty text gives one empty line.
        String cleaned = text.replaceAll("\r\n", "\r");
        cleaned = cleaned.replaceAll("\n", "\r");
        return Arrays.asList(cleaned.split("\r"));
    }

    public final void drawTextWithTracking(String line, ColorValue documentData, Canvas canvas, float extraTracking) {
        int startIndex = 0;
        int endIndex = line.length();
        // Each run is drawn at the current origin, then the canvas moves by its fill-paint width
        // plus tracking, so tracking falls between runs, not inside them.
        while (startIndex < endIndex) {
            String textRun = nextTextRun(line, startIndex);
            startIndex += textRun.length();
            drawTextRun(textRun, documentData, canvas);
            float textRunWidth = fillPaint.measureText(textRun);
            canvas.translate(textRunWidth + extraTracking, 0);
        }
    }

    public final float measureTextWidth(String text, FontAsset font, float fontSize, float parentScale) {
        float totalWidth = 0f;
        for (int i = 0; i < text.length(); i++) {
            char charCode = text.charAt(i);
            int hashCode = KeyedRecord.combineHash(charCode, font.getFamily(), font.getStyle());
            KeyedRecord character = composition.getCharacters().get(hashCode);
            if (character == null) {
                continue;
            }
            totalWidth = (float) (totalWidth + character.getRatio() * fontSize * DefaultConverter.getDisplayDensity() * parentScale);
        }
        return totalWidth;
    }

    /**
     * Left and any other value keep the origin; right shifts the line by its full width and centre
     * by half, so a 200 px centred line starts at -100.
     */
    public final void applyAlignment(ColorValue.Justification justification, Canvas canvas, float lineWidth) {
        switch (justification) {
            case RIGHT_ALIGN:
                canvas.translate(-lineWidth, 0);
                break;
            case CENTER:
                canvas.translate(-lineWidth / 2.0f, 0);
                break;
            default:
                break;
        }
    }

    public final void drawCharacter(KeyedRecord character, Matrix parentMatrix, float fontScale, ColorValue document, Canvas canvas) {
        List<ContentGroup> glyphs = getShapes(character);
        for (int i = 0; i < glyphs.size(); i++) {
            Path glyphPath = glyphs.get(i).getPath();
            glyphPath.computeBounds(tempBounds, false);
            // Built fresh per path: pre-operations mean the path is scaled by fontScale first,
            // then moved up by baselineShift times density, then mapped by parentMatrix. A shift
            // of 4 at density 2 lifts it 8 px before the parent matrix.
            tempMatrix.set(parentMatrix);
            tempMatrix.preTranslate(0, -document.baselineShift * DefaultConverter.getDisplayDensity());
            tempMatrix.preScale(fontScale, fontScale);
            glyphPath.transform(tempMatrix);
            // strokeOverFill draws the fill first so the stroke sits on top; otherwise the fill
            // covers the inner half of the stroke.
            if (document.strokeOverFill) {
                drawPathIfVisible(glyphPath, fillPaint, canvas);
                drawPathIfVisible(glyphPath, strokePaint, canvas);
            } else {
                drawPathIfVisible(glyphPath, strokePaint, canvas);
                drawPathIfVisible(glyphPath, fillPaint, canvas);
            }
        }
    }

    public final void drawPathIfVisible(Path glyphPath, Paint paint, Canvas canvas) {
        // A transparent colour or a zero-width stroke would draw nothing visible, so the draw call
        // is skipped.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        canvas.drawPath(glyphPath, paint);
    }

    public final void drawTextRun(String text, ColorValue documentData, Canvas canvas) {
        if (documentData.strokeOverFill) {
            drawTextIfVisible(text, fillPaint, canvas);
            drawTextIfVisible(text, strokePaint, canvas);
        } else {
            drawTextIfVisible(text, strokePaint, canvas);
            drawTextIfVisible(text, fillPaint, canvas);
        }
    }

    public final void drawTextIfVisible(String text, Paint paint, Canvas canvas) {
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        // Drawn at the origin with y = 0 as the baseline; placement comes from the canvas
        // translations made by the callers.
        canvas.drawText(text, 0, text.length(), 0, 0, paint);
    }

    /**
     * The lookup depends on KeyedRecord equality. Each record's groups are wrapped in ContentGroup
     * once.
     */
    public final List<ContentGroup> getShapes(KeyedRecord character) {
        // Cached lists are returned as is, so each record's shape groups are wrapped only on first
        // use.
        if (glyphShapeCache.containsKey(character)) {
            return glyphShapeCache.get(character);
        }
        List<ShapeGroup> shapeGroups = character.getItems();
        int shapeCount = shapeGroups.size();
        List<ContentGroup> glyphs = new ArrayList<>(shapeCount);
        for (int i = 0; i < shapeCount; i++) {
            ShapeGroup shapeGroup = shapeGroups.get(i);
            glyphs.add(new ContentGroup(typefaceProvider, this, shapeGroup));
        }
        glyphShapeCache.put(character, glyphs);
        return glyphs;
    }

    public final String nextTextRun(String text, int start) {
        // A run is one code point plus any following code points that isSkippableCodePoint
        // accepts, such as combining marks, format characters and other symbols, so they are
        // measured and drawn as one unit.
        int codePoint = text.codePointAt(start);
        int end = start + Character.charCount(codePoint);

        int hashCode = codePoint;
        while (end < text.length()) {
            int nextCodePoint = text.codePointAt(end);
            if (!isSkippableCodePoint(nextCodePoint)) {
                break;
            }
            end += Character.charCount(nextCodePoint);
            // The hash folds each code point in as h times 31 plus cp; "e" followed by U+0301
            // gives 101 times 31 plus 769, which is 3900.
            hashCode = hashCode * 31 + nextCodePoint;
        }

        // A cached run is returned without rebuilding the string from the builder.
        if (textRunCache.get(hashCode) != null) {
            return textRunCache.get(hashCode);
        }

        tempBuilder.setLength(0);
        // Copies the run's code points from start to end into the reused builder.
        while (start < end) {
            codePoint = text.codePointAt(start);
            tempBuilder.appendCodePoint(codePoint);
            start += Character.charCount(codePoint);
        }

        String textRun = tempBuilder.toString();
        textRunCache.put(hashCode, textRun);
        return textRun;
    }

    // Code points that are drawn together with the preceding character
    public final boolean isSkippableCodePoint(int codePoint) {
        // codePointAt joins valid surrogate pairs, so the SURROGATE test matches only unpaired
        // surrogate halves.
        return Character.getType(codePoint) == Character.FORMAT
                || Character.getType(codePoint) == Character.MODIFIER_SYMBOL
                || Character.getType(codePoint) == Character.NON_SPACING_MARK
                || Character.getType(codePoint) == Character.OTHER_SYMBOL
                || Character.getType(codePoint) == Character.SURROGATE;
    }
}
