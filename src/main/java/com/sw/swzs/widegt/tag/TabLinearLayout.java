/*
 * Builds a row of equally weighted icon tabs, each with a selection background and a hint marker,
 * and moves the selection by tab id. setTabs inflates one view per title and gives ids 0, 1 and 2
 * to tabs whose titles match fixed strings. setSelect later finds tabs with findViewById on those
 * ids, so it relies on that numbering. hintFlags, stored by setTabs, decides per index whether the
 * hint shows, except that the tab with id 2 is forced visible when built and when selected.
 */
package com.sw.swzs.widegt.tag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public class TabLinearLayout extends LinearLayout {
    /**
     * Starts at 0, matching setTabs, which shows the background only on the first tab.
     */
    public int selectedIndex = 0;
    public Boolean[] hintFlags;

    public TabLinearLayout(Context context) {
        super(context);
    }

    public TabLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TabLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @SuppressLint("ResourceType")
    public void setTabs(String[] tabTitles, Integer[] tabIcons, Boolean[] hintFlags, OnClickListener onClickListener) {
        // Titles and icons must pair up one to one, otherwise nothing is added. hintFlags is read
        // by the same index, so it needs at least as many entries.
        if (tabTitles == null || tabIcons == null || tabTitles.length != tabIcons.length) {
            return;
        }
        this.hintFlags = hintFlags;
        Context context = getContext();
        for (int i = 0; i < tabTitles.length; i++) {
            View tabView = LayoutInflater.from(context).inflate(R.layout.tab_bay, null);
            ImageView tabIcon = tabView.findViewById(R.id.tab_iv);
            TextView tabTitle = tabView.findViewById(R.id.tab_title_tv);
            ImageView tabBg = tabView.findViewById(R.id.tab_bg_iv);
            tabBg.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            View hintView = tabView.findViewById(R.id.tab_hint_rl);
            hintView.setVisibility(hintFlags[i] ? View.VISIBLE : View.INVISIBLE);
            tabTitle.setText(tabTitles[i]);
            tabIcon.setImageResource(tabIcons[i]);
            if (StringFog.decrypt("", "").equals(tabTitles[i])) {
                tabView.setId(0);
            } else if (StringFog.decrypt("", "").equals(tabTitles[i])) {
                tabView.setId(1);
            } else if (StringFog.decrypt("", "").equals(tabTitles[i])){
                tabView.setId(2);
                hintView.setVisibility(View.VISIBLE);
            }
            tabView.setOnClickListener(onClickListener);
            // Weight 1 on every tab splits the row width equally among them.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1F);
            addView(tabView, layoutParams);
        }
    }

    public int getIndex() {
        return selectedIndex;
    }

    public void setSelect(int index) {
        // Re-selecting the current index does nothing.
        if (selectedIndex == index) {
            return;
        }
        View lastTabView = findViewById(this.selectedIndex);
        if (lastTabView != null) {
            ImageView lastTabBg = lastTabView.findViewById(R.id.tab_bg_iv);
            lastTabBg.setVisibility(View.INVISIBLE);
            // The old tab loses its background, and its hint goes back to what hintFlags says for
            // that index.
            lastTabView.findViewById(R.id.tab_hint_rl).setVisibility(hintFlags[selectedIndex] ? View.VISIBLE : View.INVISIBLE);
        }
        View tabView = findViewById(index);
        ImageView tabBg = tabView.findViewById(R.id.tab_bg_iv);
        tabBg.setVisibility(View.VISIBLE);
        View hintView = tabView.findViewById(R.id.tab_hint_rl);
        hintView.setVisibility(hintFlags[index] ? View.VISIBLE : View.INVISIBLE);
        // The tab with id 2 shows its hint on selection whatever hintFlags holds, as in setTabs.
        if (index == 2){
            hintView.setVisibility(View.VISIBLE);
        }
        this.selectedIndex = index;
    }
}
