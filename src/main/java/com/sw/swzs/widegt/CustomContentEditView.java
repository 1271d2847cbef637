/*
 * A RelativeLayout composite that inflates a title label above an editable text field, styles both
 * from XML attributes, and tracks whether the field currently holds text. Every constructor
 * funnels into initAttributes, which reads the CustomEditContentView styleable, inflates the
 * layout into this view and attaches a TextWatcher. The watcher refreshes hasContent and notifies
 * saveListener on each edit. setText fills the field and then resets hasContent to false, so
 * preset text does not count as user input, and setTextChange lets callers force the flag.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;

public class CustomContentEditView extends RelativeLayout {
    public EditText contentEditText;
    /**
     * Written by the watcher on every edit, reset by setText and overwritten by setTextChange;
     * hasText only reads it.
     */
    public boolean hasContent=false;
    /**
     * Null until a caller assigns it, so the watcher checks it before each notification.
     */
    public OnSaveListener saveListener;

    public CustomContentEditView(Context context) {
        this(context, null);
    }

    public CustomContentEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomContentEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        //根布局高
        int layoutHeight;
        //标题TextView的text
        String titleText;
        //标题TextView文字颜色
        int titleTextColor;
        //标题TextView文字大小
        int titleTextSize;
        //内容TextView的TextView文字内容text
        String contentText;
        //内容TextView的TextView文字颜色
        int contentTextColor;
        //内容TextView的TextView文字大小
        int contentTextSize;
        //内容TextView的TextView文字提示内容hint
        String contentHintText;
        //内容TextView的TextView文字提示内容颜色
        int contentHintTextColor;

        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditContentView);
            // getDimension returns pixels as a float, already converted from dp or sp, and the
            // cast truncates any fraction.
            layoutHeight = (int) typedArray.getDimension(R.styleable.CustomEditContentView_edit_layout_height, context.getResources().getDimension(com.sw.common.R.dimen.dp_80));
            titleText = typedArray.getString(R.styleable.CustomEditContentView_edit_title_text);
            titleTextColor = typedArray.getColor(R.styleable.CustomEditContentView_edit_title_text_color, Color.GRAY);
            titleTextSize = (int) typedArray.getDimension(R.styleable.CustomEditContentView_edit_title_text_size, context.getResources().getDimension(com.sw.common.R.dimen.sp_16));
            contentText = typedArray.getString(R.styleable.CustomEditContentView_edit_content_text);
            contentTextColor = typedArray.getColor(R.styleable.CustomEditContentView_edit_content_text_color, Color.BLACK);
            contentTextSize = (int) typedArray.getDimension(R.styleable.CustomEditContentView_edit_content_text_size, context.getResources().getDimension(com.sw.common.R.dimen.sp_16));
            contentHintText = typedArray.getString(R.styleable.CustomEditContentView_edit_content_hint_text);
            contentHintTextColor = typedArray.getColor(R.styleable.CustomEditContentView_edit_content_hint_text_color, Color.BLACK);
        } finally {
            // A TypedArray must be recycled even if a read above throws, which is why recycle sits
            // in finally.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // 渲染到布局中
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true the inflated children are added to this view and inflate returns
        // this view, so the lookups below search its own children.
        View rootView = layoutInflater.inflate(R.layout.custom_content_edit_view, this, true);

        // 根布局高度
        View rootLayout = rootView.findViewById(R.id.custom_edit_root_layout);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // The height is changed in place during construction, before the first measure pass, so
        // the new value is used without a requestLayout call.
        layoutParams.height = layoutHeight;

        // 配置标题TextView
        NoPaddingTextView noPaddingTextView = rootView.findViewById(R.id.title_edit_tv);
        noPaddingTextView.setText(titleText);
        noPaddingTextView.setTextColor(titleTextColor);
        // The size was read in pixels, so the unit is given as PX; the default SP unit would scale
        // the value a second time.
        noPaddingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        // 配置TextView
        contentEditText = rootView.findViewById(R.id.content_edit_tv);
        contentEditText.setText(contentText);
        contentEditText.setTextColor(contentTextColor);
        contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        contentEditText.setHint(contentHintText);
        contentEditText.setHintTextColor(contentHintTextColor);
        //设置输入全字变化后的回调监听
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not just the edited span, so an emptied field sets
                // the flag back to false.
                hasContent = s.length() >0;
                if (saveListener != null) {
                    saveListener.onContentChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 获取输入框的文本内容
     */
    public String getText() {
        // Returns an empty string when the field is missing; the constructor assigns it, so the
        // field is normally present.
        return contentEditText != null ? contentEditText.getText().toString() : "";
    }

    public boolean hasText() {
        return hasContent;
    }

    public void setInputType(int type){
        if (contentEditText!=null){
            contentEditText.setInputType(type);
        }
    }

    /**
     * 设置默认输入文本
     */
    public void setText(String content) {
        if (contentEditText != null) {
            // EditText.setText runs the watcher synchronously, so non-empty content briefly sets
            // hasContent and fires onContentChanged before the reset below clears the flag.
            contentEditText.setText(content);
            //如果有用默认赋值的操作，那么还是清空一下
            hasContent=false;
        }
    }
    /**
     * Lets callers mark the content as changed or unchanged without editing the text.
     */
    public void setTextChange(boolean textChange){
        hasContent = textChange;
    }

    //文本变化后的监听回调
    @FunctionalInterface
    public interface OnSaveListener {
        void onContentChanged();
    }
}
