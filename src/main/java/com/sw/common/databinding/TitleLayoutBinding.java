/*
 * Binds the title_layout resource to typed view references. inflate inflates the layout without
 * attaching it, optionally adds it to the parent itself, then hands the root to bind. bind looks
 * up the back image, the status-bar spacer view and the title text by id. It checks them in that
 * fixed order and stops at the first one missing, reporting that id's resource name in a
 * NullPointerException, so no binding can exist unless all three views are present.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.R;
import com.sw.common.StringFog;

public final class TitleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final View statusBarHeightView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned view as
        // the layout root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public TitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull View statusBarHeightView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.statusBarHeightView = statusBarHeightView;
        this.titleTv = titleTv;
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it holds the first id not
        // found; e.g. if back_iv exists but status_bar_height_view does not, the exception names
        // status_bar_height_view.
        int id = R.id.back_iv;
        ImageView backIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (backIv != null) {
            id = R.id.status_bar_height_view;
            View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeightView != null) {
                id = R.id.title_tv;
                TextView titleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (titleTv != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // raises ClassCastException here.
                    return new TitleLayoutBinding((LinearLayout)rootView, backIv, statusBarHeightView, titleTv);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
    }
}
