/*
 * Binds the views of the custom_content_view_2 layout. The layout has a RelativeLayout root with a
 * plain TextView for content, an ImageView label and a NoPaddingTextView title. Both inflate
 * overloads inflate the layout, optionally attach it, then call bind. bind looks up the three
 * children in a fixed order and throws on the first one that is missing. The root object fills
 * both rootView and customRootLayout.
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
import com.sw.common.widegt.NoPaddingTextView;

public final class CustomContentView2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final RelativeLayout customRootLayout;

    @NonNull
    public final ImageView lableIv;

    @NonNull
    public final NoPaddingTextView titleTv;

    @NonNull
    public static CustomContentView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomContentView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand. A true attachToParent therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_content_view_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CustomContentView2Binding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView, @NonNull NoPaddingTextView noPaddingTextView) {
        this.rootView = relativeLayout;
        this.contentTv = textView;
        this.customRootLayout = relativeLayout2;
        this.lableIv = imageView;
        this.titleTv = noPaddingTextView;
    }

    @NonNull
    public static CustomContentView2Binding bind(@NonNull View view) {
        // Children are checked in the order content_tv, lable_iv, title_tv. Each found id is
        // overwritten in i by the next, so the exception names only the first missing child.
        int i = R.id.content_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast only after content_tv is found. A missing content_tv is therefore
            // reported before a wrong root type would be.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.lable_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.title_tv;
                NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, i);
                if (noPaddingTextView != null) {
                    // view and relativeLayout are the same object, so rootView and
                    // customRootLayout always refer to one view.
                    return new CustomContentView2Binding((RelativeLayout) view, textView, relativeLayout, imageView, noPaddingTextView);
                }
            }
        }
        // Builds the failure message from a decrypted prefix plus the resource name of the id left
        // in i.
        throw new NullPointerException(StringFog.decrypt("", "").concat(view.getResources().getResourceName(i)));
    }
}
