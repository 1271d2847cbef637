/*
 * Builds a labelled info row from custom_content_view_2, configured through the CustomContentView
 * styleable so it accepts the same XML attributes for height, texts, colors, sizes, underline and
 * label drawable. The title is styled once and kept only as a local, so it cannot be changed after
 * construction, and the content is a plain TextView. Tapping the label copies the content text,
 * shows a toast and notifies the optional CopyValueClickListener. The label stays visible only
 * while the content text is non-empty.
 */
package com.sw.common.widegt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sw.common.R;
import com.sw.common.StringFog;
import com.sw.common.utils.ClickRepeat;
import com.sw.lib.xutil.system.ClipboardUtils;
import com.sw.lib.xutil.tip.ToastUtils;

public class CustomContentView2 extends RelativeLayout {
    /**
     * Assigned in initViews during construction; the title view is not kept as a field, and no
     * setter exists for it.
     */
    public TextView contentTv;

    public ImageView labelIv;
    public CopyValueClickListener copyValueClickListener;

    /**
     * Attaches the listener to the content text alone; the label keeps its own copy listener.
     */
    public void setContentListener(ClickRepeat contentListener) {
        contentTv.setOnClickListener(contentListener);
    }

    public void setCopyValueClickListener(CopyValueClickListener copyValueClickListener) {
        this.copyValueClickListener = copyValueClickListener;
    }

    public CustomContentView2(Context context) {
        this(context, null);
    }

    public CustomContentView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here, so initViews runs exactly once, before the setters are
     * usable.
     */
    public CustomContentView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @SuppressLint("CutPasteId")
    public final void initViews(Context context, AttributeSet attrs) {
        // Shares the CustomContentView styleable; the array is recycled only after the last read
        // below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomContentView);

        // attachToRoot true adds the layout's children under this view, so findViewById finds
        // them.
        View contentLayout = LayoutInflater.from(context).inflate(R.layout.custom_content_view_2, this, true);
        RelativeLayout customRootLayout = contentLayout.findViewById(R.id.custom_root_layout);

        //TODO - 根布局高度设置
        float height = typedArray.getDimension(R.styleable.CustomContentView_layout_height,
                context.getResources().getDimension(R.dimen.dp_80));
        // The pixel height is truncated to int, so 96.9 px becomes 96.
        customRootLayout.getLayoutParams().height = (int) height;

        //TODO - title标题
        NoPaddingTextView titleTv = contentLayout.findViewById(R.id.title_tv);

        String titleText = typedArray.getString(R.styleable.CustomContentView_title_text);
        titleTv.setText(titleText);

        int tileTextColor = typedArray.getColor(R.styleable.CustomContentView_title_text_color, Color.GRAY);
        titleTv.setTextColor(tileTextColor);

        int titleTextSize = (int) typedArray.getDimension(R.styleable.CustomContentView_title_text_size,
                context.getResources().getDimension(R.dimen.sp_16));
        // The value is already in pixels, hence COMPLEX_UNIT_PX; the cast drops fractional pixels.
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        //TODO - content内容
        contentTv = contentLayout.findViewById(R.id.content_tv);

        String contentText = typedArray.getString(R.styleable.CustomContentView_content_text);

        int contentTextColor = typedArray.getColor(R.styleable.CustomContentView_content_text_color, Color.BLACK);
        contentTv.setTextColor(contentTextColor);

        int contentTextSize = (int) typedArray.getDimension(R.styleable.CustomContentView_content_text_size,
                context.getResources().getDimension(R.dimen.sp_16));
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);

        boolean isUnline = typedArray.getBoolean(R.styleable.CustomContentView_content_underline, false);

        contentTv.setText(contentText);

        //TODO - label标志
        labelIv = contentLayout.findViewById(R.id.lable_iv);
        // A missing lable_src yields 0 and hides the label for now.
        int resId = typedArray.getResourceId(R.styleable.CustomContentView_lable_src, 0);
        if (resId == 0) {
            labelIv.setVisibility(GONE);
        } else {
            labelIv.setVisibility(VISIBLE);
            labelIv.setImageResource(resId);
        }

        // 回收资源
        typedArray.recycle();

        //TODO - 设置labelIv的监听
        labelIv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onSingleClick(View v) {
                // Copies the text shown at the moment of the tap, including any later setText
                // changes.
                ClipboardUtils.copyToClipboard(contentTv.getText().toString());
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
                if (copyValueClickListener != null) {
                    copyValueClickListener.onValueCopied(contentTv.getText().toString());
                }
            }
        });

        //TODO - 添加下划线
        if (isUnline) {
            contentTv.setBackgroundResource(R.drawable.unline_bg);
        }

        //TODO - 是否显示label标志
        if (contentText == null || TextUtils.isEmpty(contentText)) {
            labelIv.setVisibility(GONE);
        } else {
            labelIv.setVisibility(VISIBLE);
        }
    }

    //TODO - 设置字体内容
    public void setText(String str) {
        // Keeps the label visible exactly when str is non-empty, matching initViews.
        contentTv.setText(str);
        if (str == null || TextUtils.isEmpty(str)) {
            labelIv.setVisibility(GONE);
        } else {
            labelIv.setVisibility(VISIBLE);
        }
    }

    /**
     * Throws IllegalArgumentException when the string is not a color Color.parseColor understands,
     * such as #RRGGBB.
     */
    public void setTextColor(String color) {
        contentTv.setTextColor(Color.parseColor(color));
    }

    /**
     * The argument is the content text that was just copied.
     */
    public interface CopyValueClickListener {
        void onValueCopied(String copiedValue);
    }

}
