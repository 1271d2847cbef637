/*
 * Binds the views of the activity_web_view_online layout to typed fields. Callers can then reach
 * the title bar, back image, progress bar, pull-to-refresh container, network-error image and
 * WebView without repeated lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind finds each required child by id and stops at the first one that is absent;
 * otherwise it builds the binding. A missing child raises a NullPointerException carrying the
 * resource name of the failing id, so a layout edit that drops or renames a view fails at bind
 * time.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * Holds one final reference per required view, each set once in the constructor, so the binding
 * stays tied to the single view tree it was built from.
 */
public final class ActivityWebViewOnlineBinding implements ViewBinding {
    /**
     * Outermost view of the layout and the value of getRoot. bind casts the root to
     * ConstraintLayout, so the layout's top-level tag must be that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by searching beneath rootView by id, so this is a descendant of the root and not the
     * root view itself.
     */
    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView networkErrorIv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View statusBarHeightView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final WebView webView;

    /**
     * Stores its arguments unchanged and makes no null checks; only bind ensures every field is
     * non-null.
     */
    public ActivityWebViewOnlineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain, @NonNull ImageView backIv,
            @NonNull ImageView networkErrorIv, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
            @NonNull View statusBarHeightView, @NonNull TextView titleTv, @NonNull WebView webView) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.backIv = backIv;
        this.networkErrorIv = networkErrorIv;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.statusBarHeightView = statusBarHeightView;
        this.titleTv = titleTv;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewOnlineBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than parent. parent only supplies layout params, and attaching is done by hand
        // below so bind still receives the layout root.
        View root = inflater.inflate(R.layout.activity_web_view_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewOnlineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before every lookup, so after a break
        // it still holds the id that was not found.
        int id;
        // Breaking out of this block is the failure path; the return inside it is reached only
        // when every lookup succeeded.
        missingId: {
            id = R.id.activity_main;
            // Lookups run in a fixed order and the first missing id ends the search. For example,
            // if back_iv is absent, id equals R.id.back_iv when the block exits, and the later ids
            // are never checked.
            ConstraintLayout activityMain = ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.network_error_iv;
            ImageView networkErrorIv = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorIv == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.status_bar_height_view;
            View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeightView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the NullPointerException below.
            return new ActivityWebViewOnlineBinding((ConstraintLayout) rootView, activityMain,
                    backIv, networkErrorIv, progressBar, refreshLayout, rlTitle,
                    statusBarHeightView, titleTv, webView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the error
        // identifies the missing view.
        String missingId =
                rootView.getResources().getResourceName(id);
        // The message is the StringFog.decrypt result with the resource name appended.
        throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
    }
}
