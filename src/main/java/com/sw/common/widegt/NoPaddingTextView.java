/*
 * A single-line text view sized to the tight bounds of its glyphs rather than the usual
 * font-metric box and padding. onMeasure stores the text's bounding rectangle and uses its width
 * and height, and onDraw shifts the drawing so that rectangle's top-left corner lands at the
 * view's origin.
 */
package com.sw.common.widegt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends AppCompatTextView {
    /**
     * Set by onMeasure; while it is null, onDraw draws at offset zero.
     */
    public Rect textBounds;

    public NoPaddingTextView(Context context) {
        super(context);
    }

    public NoPaddingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPaddingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = this.getText().toString();
        int startY = 0;
        int startX = 0;
        if (this.textBounds != null) {
            startX = this.textBounds.left;
            startY = this.textBounds.top;
        }
        Paint paint = this.getPaint();
        // Draws the text itself instead of calling super, so only plain single-line text in the
        // current color is rendered.
        paint.setColor(this.getCurrentTextColor());
        // drawText's y is the baseline, and bounds.top is negative for glyphs above it; top=-30
        // puts the baseline at y=30, so the tallest glyph touches the top edge.
        canvas.drawText(text, -startX, -startY, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.textBounds == null) {
            this.textBounds = new Rect();
        }
        Paint textPaint = this.getPaint();
        String text = this.getText().toString();
        // The rect is relative to a baseline at the origin, using the current paint's size and
        // typeface.
        textPaint.getTextBounds(text, 0, this.getText().length(), this.textBounds);
        // Replaces super's result, padding included; empty text gives a 0x0 view.
        this.setMeasuredDimension(textBounds.width(),textBounds.height());
    }
}
