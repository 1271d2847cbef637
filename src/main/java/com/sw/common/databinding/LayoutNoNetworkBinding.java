/*
 * Binds the layout_no_network layout, a ConstraintLayout root holding an icon ImageView and a
 * TextView stored as refreshNework. The inflate overloads inflate the layout, optionally add it to
 * a parent, and then call bind. bind looks up the two children in order and throws on the first
 * absent one. The root is cast only once both children have been found.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.R;
import com.sw.common.StringFog;

public final class LayoutNoNetworkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView refreshNework;

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutNoNetworkBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.iconIv = imageView;
        this.refreshNework = textView;
    }

    @NonNull
    public static LayoutNoNetworkBinding bind(@NonNull View view) {
        // icon_iv is checked before refresh_nework. If icon_iv is missing, the exception names it
        // and refresh_nework is never searched.
        int i = R.id.icon_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.refresh_nework;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The ConstraintLayout cast happens only here, after both lookups succeed.
                return new LayoutNoNetworkBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        // i holds whichever id failed; its resource name is appended to a decrypted prefix.
        throw new NullPointerException(StringFog.decrypt("", "").concat(view.getResources().getResourceName(i)));
    }
}
