/*
 * Binds the loading_dialog layout, a RelativeLayout root holding a ProgressBar and a TextView for
 * the message. The two inflate overloads inflate the layout, optionally attach it, and then call
 * bind. bind resolves iv_rotate_loading and then tv_msg, throwing at the first missing child. The
 * root is cast to RelativeLayout only once both children are found.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.R;
import com.sw.common.StringFog;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar ivRotateLoading;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. A true attachToParent needs a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LoadingDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.ivRotateLoading = progressBar;
        this.tvMsg = textView;
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View view) {
        int i = R.id.iv_rotate_loading;
        // The view with id iv_rotate_loading must be a ProgressBar; any other type throws
        // ClassCastException here.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            // Reached only when the progress bar was found. If tv_msg is then missing, i equals
            // tv_msg when the exception is built.
            i = R.id.tv_msg;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast comes last, so a wrong root type surfaces only after both children
                // exist.
                return new LoadingDialogBinding((RelativeLayout) view, progressBar, textView);
            }
        }
        // The message is a decrypted prefix followed by the resource name of id i.
        throw new NullPointerException(StringFog.decrypt("", "").concat(view.getResources().getResourceName(i)));
    }
}
