/*
 * Binds the include_dialog_title_view layout, a RelativeLayout root with a cancel ImageView, a
 * confirm TextView and a title TextView. The inflate overloads inflate the layout, optionally add
 * it to a parent, and then call bind. bind looks up the three children in order and stops at the
 * first missing one. Unlike most bindings here, the root is cast only when the object is built,
 * after every child has been found.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.R;
import com.sw.common.StringFog;

public final class IncludeDialogTitleViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelIv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public static IncludeDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.include_dialog_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public IncludeDialogTitleViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.cancelIv = imageView;
        this.confirmTv = textView;
        this.dialogTitleTv = textView2;
    }

    @NonNull
    public static IncludeDialogTitleViewBinding bind(@NonNull View view) {
        // Lookup order is cancel_iv, confirm_tv, dialog_title_tv. For example, if confirm_tv is
        // missing, i equals confirm_tv at the throw, and dialog_title_tv is never searched.
        int i = R.id.cancel_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.confirm_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.dialog_title_tv;
                // Both text fields are TextView; only their ids decide which becomes confirmTv and
                // which becomes dialogTitleTv.
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root cast happens here, so a non-RelativeLayout root fails only after
                    // all children are found.
                    return new IncludeDialogTitleViewBinding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        // Appends the resource name of the failed id to a decrypted prefix.
        throw new NullPointerException(StringFog.decrypt("", "").concat(view.getResources().getResourceName(i)));
    }
}
