/*
 * Binds the views of the activity_web_view_common layout into one object with typed final fields.
 * The layout has a LinearLayout root holding a progress bar, a TitleRelative title bar and a
 * WebView. Both inflate overloads inflate the layout, optionally add it to a parent, and then pass
 * the root to bind. bind looks up each child by id and throws as soon as one is missing. The same
 * root view fills both rootView and activityMain.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.R;
import com.sw.common.StringFog;
import com.sw.common.widegt.TitleRelative;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleRelative titleBarInclude;

    @NonNull
    public final WebView webView;

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the optional parent is only used to produce
        // layout params. When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_web_view_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, bind checks the same three children.
        return bind(root);
    }

    public ActivityWebViewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar, @NonNull TitleRelative titleRelative, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.activityMain = linearLayout2;
        this.progressBar = progressBar;
        this.titleBarInclude = titleRelative;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        // The root is cast without a check, so a root that is not a LinearLayout throws
        // ClassCastException before any child lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        // i always holds the id currently being looked up. For example, if progress_bar is found
        // but title_bar_include is not, i still equals title_bar_include when the exception is
        // built.
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.title_bar_include;
            TitleRelative titleRelative = (TitleRelative) ViewBindings.findChildViewById(view, i);
            if (titleRelative != null) {
                i = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                if (webView != null) {
                    // The same LinearLayout is passed for both rootView and activityMain.
                    return new ActivityWebViewBinding(linearLayout, linearLayout, progressBar, titleRelative, webView);
                }
            }
        }
        // Reached only when a lookup returned null. The message is a decrypted prefix followed by
        // the full resource name of id i.
        throw new NullPointerException(StringFog.decrypt("", "").concat(view.getResources().getResourceName(i)));
    }
}
