/*
 * Binds the custom_toast layout, a LinearLayout root holding one TextView with id text. inflate
 * creates the view, optionally adds it to a parent, and then calls bind. bind resolves the single
 * child and throws if it is absent. The root LinearLayout is stored as both rootView and
 * customToastContainer.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.R;
import com.sw.common.StringFog;

public final class CustomToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout customToastContainer;

    @NonNull
    public final TextView text;

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CustomToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customToastContainer, @NonNull TextView text) {
        this.rootView = rootView;
        this.customToastContainer = customToastContainer;
        this.text = text;
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View view) {
        int i = R.id.text;
        // The root is cast before the lookup, so a non-LinearLayout root throws ClassCastException
        // even if the text child exists.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView == null) {
            // With only one child, i is always the text id, and its resource name ends the
            // message.
            throw new NullPointerException(StringFog.decrypt("", "").concat(view.getResources().getResourceName(i)));
        }
        // The same LinearLayout fills both rootView and customToastContainer.
        return new CustomToastBinding(linearLayout, linearLayout, textView);
    }
}
