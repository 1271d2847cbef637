/*
 * Binds the fragment_steer_for layout, exposing only its ConstraintLayout root. inflate builds the
 * tree detached, optionally adds it to a parent, then passes it to bind, which checks for null and
 * casts.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class FragmentSteerForBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentSteerForBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSteerForBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSteerForBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_steer_for, parent, false);
        // If attachToParent is true and the parent is null, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSteerForBinding bind(@NonNull View rootView) {
        // A null argument is reported as a NullPointerException carrying the StringFog message,
        // before any cast.
        if (rootView == null) {
            throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        }

        // The layout's top element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new FragmentSteerForBinding((ConstraintLayout) rootView);
    }
}
