/*
 * Builds the view's text from up to three strings, a prefix, a content part and a suffix, each
 * with its own color, background, pixel size, style, strikethrough and underline. The constructor
 * reads every part property from XML and then calls updateText. updateText turns each non-empty
 * part into a styled SpannableString, appends them in prefix, content, suffix order and passes the
 * result to setText. Every setter stores one field and calls updateText again, so each change
 * rebuilds all three parts. Writing a public field directly shows nothing until updateText is
 * called.
 */
package com.sw.swzs.widegt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sw.swzs.R;

/**
 * 每部分文字可设置不同的颜色、背景色、文字大小、文字样式（加粗、倾斜）、删除线、下划线等；
 * 可灵活设置是否显示 prefixText 或 suffixText
 */
@SuppressLint("AppCompatCustomView")
public class MultipleTextView extends TextView {

    /**
     * Scratch buffer that each updateText call replaces; it is cleared right after setText, so it
     * is empty between calls.
     */
    public SpannableStringBuilder builder;
    /**
     * Holds the foreground span of the last non-empty part built, because each part block
     * overwrites it in turn.
     */
    public ForegroundColorSpan foregroundSpan;

    // 内容前面固定的文字
    public String prefixText;
    // 中间展示的文字
    public String contentText;
    // 内容后面固定的文字
    public String suffixText;

    // 前面固定的文字颜色
    public int prefixTextColor;
    // 中间展示的文字颜色
    public int contentTextColor;
    // 结尾固定的文字颜色
    public int suffixTextColor;

    /**
     * The XML default of 0 is a fully transparent color, so no highlight shows behind a part
     * unless a color is set.
     */
    public int prefixBgColor;
    public int contentBgColor;
    public int suffixBgColor;

    // 前缀文字大小
    public float prefixTextSize;
    /**
     * Sizes are in pixels, as getDimension returns them, and are truncated to int for
     * AbsoluteSizeSpan; for example, 42.75 becomes 42.
     */
    public float contentTextSize;
    public float suffixTextSize;

    // 前缀文字样式 Normal 常规，Bold 加粗，Italic 倾斜
    public int prefixTextStyle;
    /**
     * Passed straight to StyleSpan, so values follow the Typeface constants: 0 normal, 1 bold, 2
     * italic, 3 bold italic.
     */
    public int contentTextStyle;
    public int suffixTextStyle;

    /**
     * When false, updateText still attaches a StrikethroughSpan, but with end 0, an empty range
     * that draws nothing.
     */
    public boolean prefixTextStrikethrough;
    public boolean contentTextStrikethrough;
    public boolean suffixTextStrikethrough;

    /**
     * These work the same way as strikethrough: false leaves the UnderlineSpan covering no
     * characters.
     */
    public boolean prefixTextUnderline;
    public boolean contentTextUnderline;
    public boolean suffixTextUnderline;

    /**
     * Views created in code pass null attrs, so every part property takes the default given in the
     * three-argument constructor.
     */
    public MultipleTextView(Context context) {
        this(context, null);
    }

    public MultipleTextView(Context context, AttributeSet attrs) {
        // 默认TextView的样式
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MultipleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleTextView);
        prefixText = typedArray.getString(R.styleable.MultipleTextView_prefixText);
        contentText = typedArray.getString(R.styleable.MultipleTextView_contentText);
        suffixText = typedArray.getString(R.styleable.MultipleTextView_suffixText);

        // These fallbacks read values that TextView already resolved in super, so an unset part
        // color or size matches the view's own textColor and textSize.
        prefixTextColor = typedArray.getColor(R.styleable.MultipleTextView_prefixTextColor, getCurrentTextColor());
        contentTextColor = typedArray.getColor(R.styleable.MultipleTextView_contentTextColor, getCurrentTextColor());
        suffixTextColor = typedArray.getColor(R.styleable.MultipleTextView_suffixTextColor, getCurrentTextColor());

        prefixBgColor = typedArray.getColor(R.styleable.MultipleTextView_prefixBgColor, 0);
        contentBgColor = typedArray.getColor(R.styleable.MultipleTextView_contentBgColor, 0);
        suffixBgColor = typedArray.getColor(R.styleable.MultipleTextView_suffixBgColor, 0);

        prefixTextSize = typedArray.getDimension(R.styleable.MultipleTextView_prefixTextSize, getTextSize());
        contentTextSize = typedArray.getDimension(R.styleable.MultipleTextView_contentTextSize, getTextSize());
        suffixTextSize = typedArray.getDimension(R.styleable.MultipleTextView_suffixTextSize, getTextSize());

        prefixTextStyle = typedArray.getInt(R.styleable.MultipleTextView_prefixTextStyle, 0);
        contentTextStyle = typedArray.getInt(R.styleable.MultipleTextView_contentTextStyle, 0);
        suffixTextStyle = typedArray.getInt(R.styleable.MultipleTextView_suffixTextStyle, 0);

        prefixTextStrikethrough = typedArray.getBoolean(R.styleable.MultipleTextView_prefixTextStrikethrough, false);
        contentTextStrikethrough = typedArray.getBoolean(R.styleable.MultipleTextView_contentTextStrikethrough, false);
        suffixTextStrikethrough = typedArray.getBoolean(R.styleable.MultipleTextView_suffixTextStrikethrough, false);

        prefixTextUnderline = typedArray.getBoolean(R.styleable.MultipleTextView_prefixTextUnderline, false);
        contentTextUnderline = typedArray.getBoolean(R.styleable.MultipleTextView_contentTextUnderline, false);
        suffixTextUnderline = typedArray.getBoolean(R.styleable.MultipleTextView_suffixTextUnderline, false);
        // Released after the last read; updateText uses only the fields copied above.
        typedArray.recycle();

        // Builds the first text once all fields are loaded. This replaces any android:text from
        // XML, and with no part set the view shows empty text.
        updateText();
    }

    /**
     * 更新文本框文字 prefixText contentText suffixText
     */
    public final void updateText() {
        // A fresh builder on each call, so spans from an earlier rebuild never carry over.
        builder = new SpannableStringBuilder();

        // TextUtils.isEmpty treats null and "" alike, so a missing part is skipped entirely and
        // adds no characters or spans.
        if (!TextUtils.isEmpty(prefixText)) {
            int start = 0;
            int end = prefixText.length();
            // Spans are set at offsets relative to this part alone, and append shifts them.
            // Example: prefix "$", content "12.5" and suffix " off" put the content spans at 1..5
            // and the suffix spans at 5..9 in the builder.
            SpannableString prefixSpan = new SpannableString(prefixText);
            foregroundSpan = new ForegroundColorSpan(prefixTextColor);
            // Inclusive on both ends, so the color would also cover text inserted at either edge
            // of the part; the other spans are exclusive and do not grow.
            prefixSpan.setSpan(foregroundSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            prefixSpan.setSpan(new BackgroundColorSpan(prefixBgColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            prefixSpan.setSpan(new AbsoluteSizeSpan((int) prefixTextSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            prefixSpan.setSpan(new StyleSpan(prefixTextStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            prefixSpan.setSpan(new StrikethroughSpan(), start, prefixTextStrikethrough ? end : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            prefixSpan.setSpan(new UnderlineSpan(), start, prefixTextUnderline ? end : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(prefixSpan);
        }

        // Same steps as the prefix block, using the content fields; with no prefix, these spans
        // start at offset 0.
        if (!TextUtils.isEmpty(contentText)) {
            int start = 0;
            int end = contentText.length();
            SpannableString contentSpan = new SpannableString(contentText);
            foregroundSpan = new ForegroundColorSpan(contentTextColor);
            contentSpan.setSpan(foregroundSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            contentSpan.setSpan(new BackgroundColorSpan(contentBgColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentSpan.setSpan(new AbsoluteSizeSpan((int) contentTextSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentSpan.setSpan(new StyleSpan(contentTextStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentSpan.setSpan(new StrikethroughSpan(), start, contentTextStrikethrough ? end : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentSpan.setSpan(new UnderlineSpan(), start, contentTextUnderline ? end : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(contentSpan);
        }

        // Same steps again for the suffix, which always lands after whichever parts came before
        // it.
        if (!TextUtils.isEmpty(suffixText)) {
            int start = 0;
            int end = suffixText.length();
            SpannableString suffixSpan = new SpannableString(suffixText);
            foregroundSpan = new ForegroundColorSpan(suffixTextColor);
            suffixSpan.setSpan(foregroundSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            suffixSpan.setSpan(new BackgroundColorSpan(suffixBgColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            suffixSpan.setSpan(new AbsoluteSizeSpan((int) suffixTextSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            suffixSpan.setSpan(new StyleSpan(suffixTextStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            suffixSpan.setSpan(new StrikethroughSpan(), start, suffixTextStrikethrough ? end : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            suffixSpan.setSpan(new UnderlineSpan(), start, suffixTextUnderline ? end : 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(suffixSpan);
        }

        setText(builder);
        // After this line the builder field no longer reflects what the view shows; read the text
        // back through getText instead.
        builder.clear();
    }

    public String getContentText() {
        return contentText;
    }

    /**
     * Every setter follows this pattern: store one field, then rebuild all three parts. Setting
     * several properties in a row rebuilds the text once for each.
     */
    public void setContentText(String contentText) {
        this.contentText = contentText;
        updateText();
    }

    public String getPrefixText() {
        return prefixText;
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
        updateText();
    }

    public String getSuffixText() {
        return suffixText;
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
        updateText();
    }

    public void setPrefixTextColor(int prefixTextColor) {
        this.prefixTextColor = prefixTextColor;
        updateText();
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        updateText();
    }

    public void setSuffixTextColor(int suffixTextColor) {
        this.suffixTextColor = suffixTextColor;
        updateText();
    }

    public void setPrefixBgColor(int prefixBgColor) {
        this.prefixBgColor = prefixBgColor;
        updateText();
    }

    public void setContentBgColor(int contentBgColor) {
        this.contentBgColor = contentBgColor;
        updateText();
    }

    public void setSuffixBgColor(int suffixBgColor) {
        this.suffixBgColor = suffixBgColor;
        updateText();
    }

    /**
     * Takes an int pixel size, unlike the float read from XML, and stores it widened to float
     * before the rebuild.
     */
    public void setPrefixTextSize(int prefixTextSize) {
        this.prefixTextSize = prefixTextSize;
        updateText();
    }

    public void setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        updateText();
    }

    public void setSuffixTextSize(int suffixTextSize) {
        this.suffixTextSize = suffixTextSize;
        updateText();
    }

    public void setPrefixTextStyle(int prefixTextStyle) {
        this.prefixTextStyle = prefixTextStyle;
        updateText();
    }

    public void setContentTextStyle(int contentTextStyle) {
        this.contentTextStyle = contentTextStyle;
        updateText();
    }

    public void setSuffixTextStyle(int suffixTextStyle) {
        this.suffixTextStyle = suffixTextStyle;
        updateText();
    }

    public void setPrefixTextStrikethrough(boolean prefixTextStrikethrough) {
        this.prefixTextStrikethrough = prefixTextStrikethrough;
        updateText();
    }

    public void setContentTextStrikethrough(boolean contentTextStrikethrough) {
        this.contentTextStrikethrough = contentTextStrikethrough;
        updateText();
    }

    public void setSuffixTextStrikethrough(boolean suffixTextStrikethrough) {
        this.suffixTextStrikethrough = suffixTextStrikethrough;
        updateText();
    }

    public void setPrefixTextUnderline(boolean prefixTextUnderline) {
        this.prefixTextUnderline = prefixTextUnderline;
        updateText();
    }

    public void setContentTextUnderline(boolean contentTextUnderline) {
        this.contentTextUnderline = contentTextUnderline;
        updateText();
    }

    public void setSuffixTextUnderline(boolean suffixTextUnderline) {
        this.suffixTextUnderline = suffixTextUnderline;
        updateText();
    }

}
