/*
 * Binds the imag_list_layout layout, whose ConstraintLayout root holds a single ImageView, by
 * inflating it and looking up that one child in bind.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ImagListLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    public ImagListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, not parent; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.imag_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup there is no labeled block: a missing image_view throws at once, and the
     * NullPointerException message is the StringFog string with the full resource name from
     * getResourceName appended.
     */
    @NonNull
    public static ImagListLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                    "").concat(missingId));
        }
        // Reached only when image_view was found; the cast requires the root itself to be a
        // ConstraintLayout, otherwise ClassCastException is thrown.
        return new ImagListLayoutBinding((ConstraintLayout) rootView, imageView);
    }
}
