/*
 * Binds the views of the custom_content_view layout. The layout has a RelativeLayout root with
 * NoPaddingTextView content and title views and an ImageView label. The two inflate overloads
 * inflate the layout, optionally attach it to a parent, and then call bind. bind resolves the
 * three children by id in a fixed order and throws on the first missing one. The root object
 * serves as both rootView and customRootLayout. This binding differs from
 * CustomContentView2Binding only in that contentTv is a NoPaddingTextView, not a plain TextView.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.R;
import com.sw.common.StringFog;
import com.sw.common.widegt.NoPaddingTextView;

public final class CustomContentViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NoPaddingTextView contentTv;

    @NonNull
    public final RelativeLayout customRootLayout;

    @NonNull
    public final ImageView lableIv;

    @NonNull
    public final NoPaddingTextView titleTv;

    @NonNull
    public static CustomContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, parent must be non-null for
        // addView to succeed.
        View root = inflater.inflate(R.layout.custom_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CustomContentViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull NoPaddingTextView noPaddingTextView, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView, @NonNull NoPaddingTextView noPaddingTextView2) {
        this.rootView = relativeLayout;
        this.contentTv = noPaddingTextView;
        this.customRootLayout = relativeLayout2;
        this.lableIv = imageView;
        this.titleTv = noPaddingTextView2;
    }

    @NonNull
    public static CustomContentViewBinding bind(@NonNull View view) {
        // If content_tv exists but is not a NoPaddingTextView, this cast throws ClassCastException
        // rather than the null-lookup exception below.
        int i = R.id.content_tv;
        NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, i);
        if (noPaddingTextView != null) {
            // The root is cast only after the first child is found, so the cast and a missing
            // content_tv cannot both be reported.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.lable_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // Both text views share the NoPaddingTextView type but are told apart by their
                // ids, content_tv and title_tv.
                i = R.id.title_tv;
                NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, i);
                if (noPaddingTextView2 != null) {
                    // view and relativeLayout are one object, so it fills both rootView and
                    // customRootLayout.
                    return new CustomContentViewBinding((RelativeLayout) view, noPaddingTextView, relativeLayout, imageView, noPaddingTextView2);
                }
            }
        }
        // i holds the id of whichever lookup failed; its resource name is appended to a decrypted
        // prefix.
        throw new NullPointerException(StringFog.decrypt("", "").concat(view.getResources().getResourceName(i)));
    }
}
