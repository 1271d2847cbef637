package com.evtavio.widget.edittext.emoji;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the emoji-blocking EditText library's widget: an EditText that drops the emoji
 * (symbol and surrogate characters) that are typed or pasted into it.
 */
public class EmojiDisableEditText extends AppCompatEditText {
    public EmojiDisableEditText(Context context) {
        this(context, null);
    }

    public EmojiDisableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    dropped = true;
                } else {
                    kept.append(c);
                }
            }
            return dropped ? kept.toString() : null;
        }});
    }
}
