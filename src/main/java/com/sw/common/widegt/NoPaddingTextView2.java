/*
 * Text view that trims the blank space above and below its glyphs. It reads one text size
 * attribute, applies it, and sets negative vertical padding derived from the font's top and ascent
 * metrics.
 */
package com.sw.common.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sw.common.R;

/**
 * 自定义去除文字上下空余padding
 */
public class NoPaddingTextView2 extends AppCompatTextView {

  public NoPaddingTextView2(Context context) {
    this(context, null);
  }

  public NoPaddingTextView2(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NoPaddingTextView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The textSizePadding value from the NoPaddingTextView styleable, defaulting to 12dp in
    // pixels, drives both the measuring paint and the displayed size.
    TypedArray typedArray =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView, 0, 0);
    int textSuze = typedArray.getDimensionPixelSize(R.styleable.NoPaddingTextView_textSizePadding,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
            getResources().getDisplayMetrics()));
    Paint textPaint = new Paint();
    // 这里一定不要用sp，getFontMetricsInt 方法是以px为单位的
    textPaint.setTextSize(textSuze);
    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
    setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(
        R.styleable.NoPaddingTextView_textSizePadding, TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())));
    // Example: top -40 and ascent -35 give a gap of 5, distance ceil(2.5) = 3, top padding -8 and
    // bottom padding -5.
    int distance = (int) Math.ceil((Math.abs(fontMetrics.top - fontMetrics.ascent)) / 2.0);
    int topDistance = -(distance + Math.abs(fontMetrics.top - fontMetrics.ascent));
    setPadding(0, topDistance, 0, fontMetrics.top - fontMetrics.ascent);
    typedArray.recycle();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Only delegates, so drawing is unchanged and the trimming comes entirely from the padding set
    // in the constructor.
    super.onDraw(canvas);
  }
}
