/*
 * Draws page-position dots as radio buttons in a horizontal group. onFinishInflate inflates the
 * layout into this view and finds the RadioGroup. refreshIndicators rebuilds one button per page
 * and checks currentIndex. setPageInfo stores the page count and index, then rebuilds.
 * setPageChecked only toggles the buttons that already exist. Until inflation, radioGroup is null,
 * and both refreshIndicators and setPageChecked return without touching any view.
 */
package com.sw.swzs.widegt.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.sw.common.R;
import com.sw.core.utils.ConvertUtils;

public class PageIndicatorView extends LinearLayout {
    public RadioGroup radioGroup;
    public int currentIndex;
    public int pageCount;
    public Context context;

    public PageIndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view_ = layoutInflater.inflate(com.sw.swzs.R.layout.wz_layout_page_indicator, this);
        radioGroup = view_.findViewById(com.sw.swzs.R.id.rg_horizontal);
        // Rebuilds here only if setPageInfo has not run yet; with the default pageCount of 0 this
        // leaves the group empty.
        if (!pageInfoSet) {
            refreshIndicators();
        }
    }

    /**
     * 重新创建圆点
     */
    public final void refreshIndicators() {
        if (radioGroup == null) {
            return;
        }
        // Clearing first lets the method be called repeatedly without stacking duplicate dots.
        radioGroup.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            RadioButton radioButton = new RadioButton(context);
            LayoutParams params = new LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.dp_19),
                    context.getResources().getDimensionPixelSize(R.dimen.dp_3));
            // A 0 dp right margin places the dots edge to edge.
            params.rightMargin = ConvertUtils.dp2px(context, 0.0F);
            radioButton.setLayoutParams(params);
            radioButton.setBackgroundResource(com.sw.swzs.R.drawable.selector_pager_indicator);
            // Hides the radio circle, so the checked state is shown only through the background
            // selector.
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setChecked(i == currentIndex);
            // Ids run from 0 to pageCount - 1 and match the page index.
            radioButton.setId(i);
            radioGroup.addView(radioButton);
        }
    }

    public void setPageInfo(int currentIndex, int pageCount) {
        this.currentIndex = currentIndex;
        this.pageCount = pageCount;
        pageInfoSet = true;
        refreshIndicators();
    }

    /**
     * Set by setPageInfo and never cleared.
     */
    public boolean pageInfoSet;

    /**
     * 设置页面选中状态，外部控制页面更换时，改变指示器
     * 当传入index==1时，则代表第二个圆点被选中
     */
    public void setPageChecked(int index) {
        // Returning here also skips storing index, so a call made before inflation is lost.
        if (radioGroup == null) {
            return;
        }
        // With an index outside 0 to child count - 1, every dot ends up unchecked, but the index
        // is still kept for the next rebuild.
        currentIndex = index;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setChecked(i == index);
        }
    }
}
