/*
 * Pager title that blends its text color between the normal and selected colors as the pager
 * scrolls, and switches its text size in sp when its tab is selected or deselected. Color changes
 * follow the percent passed to onEnter and onLeave, but size changes only on selection, so both
 * sizes should be set through the setters first or the text is sized at 0.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TitleIndicateView extends SimplePagerTitleView {

    public float normalTextSize;
    public float selectedTextSize;

    public TitleIndicateView(Context context) {
        super(context);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Blends from the normal color at 0 percent to the selected color at 1; onLeave runs the
        // same blend in reverse.
        int color = ArgbEvaluatorHolder.eval(enterPercent,mNormalColor,mSelectedColor);
        this.setTextColor(color);

    }


    public float getNormalTextSize() {
        return normalTextSize;
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,normalTextSize);
    }

    public void setNoralTextSize(float mNormalTextSize) {
        this.normalTextSize = mNormalTextSize;
    }

    public void setSelectedTextSize(float mSelectedTextSize) {
        this.selectedTextSize = mSelectedTextSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,selectedTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int color = ArgbEvaluatorHolder.eval(leavePercent,mSelectedColor,mNormalColor);
        this.setTextColor(color);
    }
}
