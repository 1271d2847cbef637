/*
 * Holds typed references to the five child views of the graphic_item layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and pass its root to bind. bind looks
 * the children up in a fixed order and builds the binding only when all five exist; the first
 * missing id ends the lookups and is named in a NullPointerException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class GraphicItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadiusImageView graphicImageIv;

    @NonNull
    public final AppCompatTextView graphicStudyTotalTv;

    @NonNull
    public final TextView graphicTitleTv;

    @NonNull
    public final View splitView;

    @NonNull
    public final TextView studyNumTv;

    /**
     * Stores the views as given; only bind checks that each was found.
     */
    public GraphicItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusImageView graphicImageIv, @NonNull AppCompatTextView graphicStudyTotalTv,
            @NonNull TextView graphicTitleTv, @NonNull View splitView,
            @NonNull TextView studyNumTv) {
        this.rootView = rootView;
        this.graphicImageIv = graphicImageIv;
        this.graphicStudyTotalTv = graphicStudyTotalTv;
        this.graphicTitleTv = graphicTitleTv;
        this.splitView = splitView;
        this.studyNumTv = studyNumTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GraphicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GraphicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root bind expects; a
        // non-null parent is still used for layout params, and when attachToParent is true parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.graphic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GraphicItemBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and falls through to the throw, with id still holding the
        // first missing id; for example, if split_view is absent, the lookup of study_num_tv never
        // runs.
        missingId: {
            id = R.id.graphic_image_iv;
            RadiusImageView graphicImageIv = ViewBindings.findChildViewById(rootView, id);
            if (graphicImageIv == null) {
                break missingId;
            }

            id = R.id.graphic_study_total_tv;
            // Declared as AppCompatTextView, so the view under this id must be that class or a
            // subclass, or the cast from the lookup throws ClassCastException.
            AppCompatTextView graphicStudyTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (graphicStudyTotalTv == null) {
                break missingId;
            }

            id = R.id.graphic_title_tv;
            TextView graphicTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (graphicTitleTv == null) {
                break missingId;
            }

            id = R.id.split_view;
            View splitView = ViewBindings.findChildViewById(rootView, id);
            if (splitView == null) {
                break missingId;
            }

            id = R.id.study_num_tv;
            TextView studyNumTv = ViewBindings.findChildViewById(rootView, id);
            if (studyNumTv == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; another root class throws
            // ClassCastException.
            return new GraphicItemBinding((RelativeLayout) rootView, graphicImageIv,
                    graphicStudyTotalTv, graphicTitleTv, splitView, studyNumTv);
        }
        // getResourceName turns the leftover id into its full name, ending in id/split_view for
        // the example above, which is appended to the StringFog message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                "").concat(missingId));
    }
}
