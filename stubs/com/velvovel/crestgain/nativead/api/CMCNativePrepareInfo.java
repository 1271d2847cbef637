package com.velvovel.crestgain.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the CrestGain (CMC) mediation SDK: the views of a self-rendered native ad that its network binds. */
public class CMCNativePrepareInfo {
    private View mainImageView;
    private List<View> clickViewList = new ArrayList<>();

    public View getMainImageView() {
        return mainImageView;
    }

    public void setMainImageView(View view) {
        mainImageView = view;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> views) {
        clickViewList = views;
    }
}
