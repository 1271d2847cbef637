/*
 * Draws a TextView's text itself, placed tightly against its glyph bounds and optionally filled
 * with a three-color horizontal gradient that can slide across the text. onDraw rebuilds the
 * gradient at the measured width, applies it, advances the slide offset when runText is set, and
 * draws the text so that its glyph box starts at the top-left corner. Sliding keeps itself going
 * because each draw schedules another redraw 100 ms later. Options come from XML attributes read
 * in readAttributes; the one-argument constructor skips them.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sw.swzs.R;

/**
 * Emulated gradient motion for text
 *
 * runText - moves the gradient back and forth across the text
 * gradient - toggle gradient on/off
 * startColor - start colour of the gradient
 * centerColor - center colour of the gradient
 * endColor - end colour of the gradient
 * removeDefaultPadding - measures the text bounds during onMeasure (Default FALSE)
 * textFont - asset path of the typeface
 */
public class ColourTextView extends AppCompatTextView {

    public Paint paint;
    public Rect textBounds;
    public LinearGradient textGradient;
    /**
     * viewWidth and viewHeight hold the spec sizes from the last onMeasure. scrollOffset is the
     * gradient's current x shift and persists across draws.
     */
    public int viewWidth, viewHeight, startColor, centerColor, endColor, scrollOffset;
    public Matrix gradientMatrix;
    public Boolean runText = false;
    public Boolean removeDefaultPadding = false;
    public String textFont = null;
    public Boolean gradient = false;
    public Typeface typeface;
    public Paint.FontMetricsInt fontMetrics;


    /**
     * No attributes are read here, so the flags stay false and the three colors stay 0.
     */
    public ColourTextView(Context context) {
        super(context);
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.textBounds = new Rect();
        this.paint = getPaint();
    }

    public ColourTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.textBounds = new Rect();
        this.paint = getPaint();
        readAttributes(context, attrs);
    }

    public ColourTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.textBounds = new Rect();
        this.paint = getPaint();
        readAttributes(context, attrs);
    }

    private void initShader(){
        // A horizontal gradient from x 0 to the measured width, mirrored outside that span.
        textGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, new int[]{startColor, centerColor, endColor}, null, Shader.TileMode.MIRROR);
        // A fresh matrix is created on each draw; the slide position is held in scrollOffset, not
        // in the matrix.
        gradientMatrix = new Matrix();
    }

    public final void applyGradient(Canvas canvas){
        // The shader is set only when gradient is on; otherwise the text color applies.
        if (gradient) {
            paint.setShader(textGradient);

        }
        // runText advances the slide even when gradient is off, so redraws are still scheduled.
        if(runText){
            advanceScroll();
        }
    }

    public final String getTextContent() {
        String text = getText().toString();
        int textLength = text.length();

        // Initialise text size
        paint.getTextBounds(text, 0, textLength, textBounds);

        // Fix textBounds for empty strings
        if (textLength == 0)
            textBounds.right = textBounds.left;

        return text;
    }

    public void advanceScroll() {
        if (gradientMatrix != null) {
            // Each step is a fifth of the width, and the offset wraps to -viewWidth after passing
            // twice the width. With viewWidth 500 it goes 100, 200 … 1000, then 1100 becomes -500.
            scrollOffset += viewWidth /5 ;
            if (scrollOffset > viewWidth * 2)
                scrollOffset = -viewWidth;

            gradientMatrix.setTranslate(scrollOffset, 0);
            textGradient.setLocalMatrix(gradientMatrix);

            // Scheduling the next frame from inside the draw path keeps the slide animating.
            postInvalidateDelayed(100);
        }
    }


    @Override
    public void onDraw(final Canvas canvas) {
        // The gradient is recreated on each draw so that it always spans the current measured
        // width.
        initShader();

        applyGradient(canvas);

        // super.onDraw is not called, so only the text drawn by drawShiftedText appears.
        drawShiftedText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are spec sizes, not measured sizes; with wrap_content they are the parent's
        // limits.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (removeDefaultPadding) {
            // This only refreshes textBounds; the measured size chosen by the superclass is kept.
            getTextContent();
        }
    }

    @Override
    public void onSizeChanged(int width, int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

    }

    public final void drawShiftedText(Canvas canvas) {
        String text = getTextContent();
        // After the offset the bounds start at left 0, top 0. Drawing at x = -left with baseline
        // height - bottom puts the glyph box's top-left at the origin: left 2, top -30, bottom 8
        // give x = -2 and y = 38 - 8 = 30.
        int xAdjustment = textBounds.left;
        int yAdjustment = textBounds.bottom;
        textBounds.offset(-xAdjustment, -textBounds.top);

        // Set paint colour to text colour
        paint.setAntiAlias(true);
        // When a shader is set, the paint takes its colors from the shader and uses only the alpha
        // of this color.
        paint.setColor(getCurrentTextColor());

        // Draw text (Left side starts at -xAdjustment, Bottom side at textBounds.bottom - yAdjustment)
        canvas.drawText(text, -xAdjustment, textBounds.bottom - yAdjustment, paint);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ColourTextView);

        runText = attributes.getBoolean(R.styleable.ColourTextView_runText, false);
        gradient = attributes.getBoolean(R.styleable.ColourTextView_gradient, false);
        removeDefaultPadding = attributes.getBoolean(R.styleable.ColourTextView_removeDefaultPadding, false);
        // Start and center colors default to the current text color, and the end color defaults to
        // black.
        startColor = attributes.getColor(R.styleable.ColourTextView_startColor, getCurrentTextColor());
        centerColor = attributes.getColor(R.styleable.ColourTextView_centerColor, getCurrentTextColor());
        endColor = attributes.getColor(R.styleable.ColourTextView_endColor, Color.BLACK);
        textFont = attributes.getString(R.styleable.ColourTextView_textFont);
        // textFont is an asset path; a typeface is loaded only when it is non-empty.
        if(!TextUtils.isEmpty(textFont)){
            typeface=Typeface.createFromAsset(getResources().getAssets(), textFont);
            paint.setTypeface(typeface);
        }

        attributes.recycle();

        // End ellipsizing is applied to every instance built through this method, whatever the XML
        // says.
        setEllipsize(TextUtils.TruncateAt.END);
    }

}
