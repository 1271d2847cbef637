/*
 * Single-selection tag strip built on BaseLabelLayout. Each string becomes an inflated tab view
 * tagged with its text, and clicks on it are handled here. On a click the new tab is restyled and
 * the previous one reset, then the text is passed to OnTabClickListener. It allows at most two
 * rows and wraps against a width derived from the screen width.
 */
package com.sw.swzs.widegt.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sw.lib.xutil.display.DensityUtils;
import com.sw.swzs.R;

public class TabsLayout extends BaseLabelLayout implements View.OnClickListener{
    /**
     * Tab currently shown as selected; null until the first click.
     */
    public View selectedView;
    public OnTabClickListener onTabClickListener;
    /**
     * First tab added, used by selectFirstTab.
     */
    public View firstTab;
    public TabsLayout(Context context) {
        super(context);
    }

    public TabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(String tabStr){
        View view = LayoutInflater.from(context).inflate(R.layout.tab, null);
        TextView textView = view.findViewById(R.id.tab_tv);
        textView.setText(tabStr);
        // The tag carries the tab text; onClick ignores views without it and passes it to the
        // listener.
        view.setTag(tabStr);
        view.setOnClickListener(this);
        addView(view);
        if (firstTab == null){
            firstTab = view;
        }
    }

    public void selectFirstTab(){
        // Goes through onClick, so the listener fires as it would for a user tap.
        firstTab.performClick();
    }

    @Override
    public int getLine() {
        return 2;
    }

    @Override
    public void onClick(View v) {
        Object tabName = v.getTag();
        if (tabName == null){
            return;
        }
        // Tapping the already selected tab changes nothing and does not notify the listener.
        if (v == selectedView){
            return;
        }
        TextView tabNameView = v.findViewById(R.id.tab_tv);
        tabNameView.setBackgroundResource(R.drawable.tab_select_true);
        tabNameView.setTextColor(Color.WHITE);
        if (selectedView != null){
            TextView selectedTabNameView = selectedView.findViewById(R.id.tab_tv);
            selectedTabNameView.setBackgroundResource(R.drawable.tab_select_false);
            // 0x99000000 is black with alpha 0x99, the text colour for an unselected tab.
            selectedTabNameView.setTextColor(0x99000000);
        }
        onTabClickListener.onClick((String) tabName);
        selectedView = v;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    public int getAvailableWidth(int leftPadding, int rightPadding) {
        int displayWidth = DensityUtils.getScreenWidth();
        // Example: a 1080 px screen gives 1080 + 360 = 1440 before padding is subtracted, so the
        // wrapping width is wider than the screen.
        int displayFrameScale = displayWidth/3;
        return displayWidth + displayFrameScale - leftPadding - rightPadding;
    }
    public interface OnTabClickListener{
        void onClick(String tab);
    }
}
