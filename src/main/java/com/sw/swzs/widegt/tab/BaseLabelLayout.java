/*
 * Lays out child views left to right in rows, wrapping to a new row when the next child would pass
 * the available width, with marginAbout between neighbours in a row and marginLine between rows.
 * Subclasses supply the children through addTab, which setTabs calls once per string. They may
 * also cap the row count with getLine or fix the wrapping width with getAvailableWidth; both
 * return a "not set" value here, -1 and 0. onMeasure stops counting at the row limit, and onLayout
 * places children up to it, then removes every child that fell past it.
 */
package com.sw.swzs.widegt.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：按行排列标签，超出宽度时换行，可限制行数
 */
public class BaseLabelLayout extends ViewGroup {

    /**
     * Last list passed to setTabs; a null argument is stored as an empty list.
     */
    public List<String> tabs;
    public int marginAbout = 40;
    public int marginLine = 25;
    /**
     * Children found past the row limit during onLayout; filled there and emptied by
     * removeOverflowViews.
     */
    public ArrayList<View> overflowViews = new ArrayList<>();
    public Context context;

    public BaseLabelLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BaseLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BaseLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Hook run by every constructor after context is stored; empty here.
     */
    public void init() {

    }

    /**
     * Called by setTabs for each string; it does nothing here, so setTabs adds no children unless
     * a subclass builds and adds a view.
     */
    public void addTab(String tabStr) {

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0)
            return;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        // Padding is passed as 0 here, unlike onMeasure, because the check below adds paddingLeft
        // and paddingRight itself; a 0 result falls back to the full width given to this layout.
        int availableWidth = getAvailableWidth(0, 0);
        if (availableWidth == 0) {
            availableWidth = r - l;
        }
        int line = 1;
        int currentLeft = paddingLeft;
        int currentTop = paddingTop;
        int lastBottom = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int margin = 0;
            // The first child has no left gap; every later one is offset by marginAbout from the
            // previous one.
            if (i > 0) {
                margin = marginAbout;
            }
            // Wrap when the child plus its gap and right padding would pass availableWidth.
            // Example with no padding, width 300, gap 40 and children 100 wide: the first sits at
            // 0–100 and the second at 140–240, while the third needs 240+40+100=380 and moves to
            // the start of row 2.
            if (currentLeft + margin + childView.getMeasuredWidth() + paddingRight > availableWidth) {
                currentLeft = paddingLeft;
                // The new row starts marginLine below the bottom of the last placed child, and its
                // first child gets no gap.
                currentTop = lastBottom + marginLine;
                line++;
                margin = 0;
            }
            // Children past the row limit are not laid out; they are only recorded, once each, for
            // removal after the loop.
            if (getLine() != -1 && line > getLine()) {
                if (!overflowViews.contains(childView)) {
                    overflowViews.add(childView);
                }
                continue;
            }
            int childLeft = currentLeft + margin;
            int childRight = childLeft + childView.getMeasuredWidth();
            int childTop = currentTop;
            int childBottom = currentTop + childView.getMeasuredHeight();
            childView.layout(childLeft, childTop, childRight, childBottom);
            currentLeft += childView.getMeasuredWidth() + margin;
            lastBottom = childBottom;
        }
        // Removal waits until the loop ends because removing inside it would shift the indices
        // that getChildAt(i) walks.
        removeOverflowViews();
    }

    public final void removeOverflowViews() {
        for (int i = 0; i < overflowViews.size(); i++) {
            removeView(overflowViews.get(i));
        }
        overflowViews.clear();
    }

    /**
     * Returning 0 means no fixed width, so callers use the measure spec size or the layout bounds
     * instead.
     */
    public int getAvailableWidth(int paddingLeft, int paddingRight) {
        return 0;
    }

    /**
     * -1 means no row limit.
     */
    public int getLine() {
        return -1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int childLeft = 0;
        int childTop = 0;
        int wrappedWidth = 0;
        int contentWidth = 0;
        boolean lineLimitReached = false;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // Width limit for the content, with padding excluded.
        int availableWidth = getAvailableWidth(paddingLeft, paddingRight);
        if (availableWidth == 0) {
            availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight;
        }
        int line = 1;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            this.measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            // The gap is counted after every child, including the last one in a row, unlike
            // onLayout.
            childWidth += marginAbout;
            // Height starts as the first child's height; each wrap then adds the wrapping child's
            // height plus marginLine.
            if (childTop == 0) {
                childTop = childHeight;
            }
            if (childLeft + childWidth > availableWidth) {
                line += 1;
                // Hitting the limit stops the loop, so later children are left out of the height
                // and availableWidth is reported as the content width.
                if (getLine() != -1 && line > getLine()) {
                    lineLimitReached = true;
                    break;
                }
                childTop += (childHeight + marginLine);
                childLeft = 0;
                wrappedWidth = availableWidth;
            } else {
                childLeft += childWidth;
            }
        }
        // 未达到行数限制时：换过行则取整行宽度，否则取单行内容宽度
        if (!lineLimitReached) {
            contentWidth = childLeft;
            availableWidth = wrappedWidth;
        }
        // Example with width limit 300, gap 40 and two children 100 wide: childLeft ends at 280
        // with no wrap, so wrappedWidth stays 0 and the content width 280 is used.
        int myWidth = measureWidth(widthMeasureSpec, availableWidth != 0 ? availableWidth : contentWidth);
        int myHeight = measureHeight(heightMeasureSpec, childTop);
        setMeasuredDimension(myWidth, myHeight);
    }

    /**
     * EXACTLY keeps the spec size. Otherwise the result is content plus horizontal padding, capped
     * by the spec size under AT_MOST and left uncapped under UNSPECIFIED. It is never below the
     * suggested minimum width.
     */
    public final int measureWidth(int measureSpec, int contentSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size = specSize;
        if (specMode != MeasureSpec.EXACTLY) {
            size = contentSize + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                size = Math.min(size, specSize);
            }
        }
        size = Math.max(size, getSuggestedMinimumWidth());
        return size;
    }

    /**
     * Same rules as measureWidth, using vertical padding and the suggested minimum height.
     */
    public final int measureHeight(int measureSpec, int contentSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size = specSize;
        if (specMode != MeasureSpec.EXACTLY) {
            size = contentSize + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                size = Math.min(size, specSize);
            }
        }
        size = Math.max(size, getSuggestedMinimumHeight());
        return size;

    }

    /**
     * Neither setter requests a new layout; the values take effect on the next measure and layout
     * pass.
     */
    public void setMarginAbout(int marginAbout) {
        this.marginAbout = marginAbout;
    }

    public void setMarginLine(int marginLine) {
        this.marginLine = marginLine;
    }

    /**
     * 注意！！肯定是纯文字标签
     */
    public void setTabs(List<String> tabs) {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        this.tabs = tabs;
        // Existing children are removed first, so each call replaces the tab set rather than
        // appending to it.
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            addTab(tabs.get(i));
        }
    }
}
