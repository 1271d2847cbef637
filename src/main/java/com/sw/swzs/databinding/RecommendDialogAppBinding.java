/*
 * Binds the recommend_dialog_app layout to typed, final fields. inflate builds the view tree and
 * hands its root to bind. bind looks up fourteen child views by id and passes them, with the root,
 * to the constructor. Each field is set once, so a binding stays tied to the one view tree it was
 * built from. If any child is absent, bind throws rather than returning a partial binding.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusImageView;

public final class RecommendDialogAppBinding implements ViewBinding {
    /**
     * Same view that getRoot returns. bind casts the view it receives to ConstraintLayout, so the
     * layout's root element must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout activityContent;

    @NonNull
    public final TextView appDesc;

    @NonNull
    public final RadiusImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView btnIconDesc;

    @NonNull
    public final ConstraintLayout clDownloadOneApp;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView downBtn;

    @NonNull
    public final TextView downSpeed;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final TextView progressRatio;

    @NonNull
    public final RecyclerView rlvCommodity;

    @NonNull
    public final MultipleTextView title;

    @NonNull
    public final TextView titleText;

    /**
     * Only stores the views and does no lookup or checking. A caller other than bind must pass
     * views taken from rootView's own tree, in the same order as the fields.
     */
    public RecommendDialogAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityContent, @NonNull TextView appDesc,
            @NonNull RadiusImageView appIcon, @NonNull TextView appName,
            @NonNull ImageView btnIconDesc, @NonNull ConstraintLayout clDownloadOneApp,
            @NonNull ImageView close, @NonNull TextView downBtn, @NonNull TextView downSpeed,
            @NonNull ProgressBar mProgressBar, @NonNull TextView progressRatio,
            @NonNull RecyclerView rlvCommodity, @NonNull MultipleTextView title,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.activityContent = activityContent;
        this.appDesc = appDesc;
        this.appIcon = appIcon;
        this.appName = appName;
        this.btnIconDesc = btnIconDesc;
        this.clDownloadOneApp = clDownloadOneApp;
        this.close = close;
        this.downBtn = downBtn;
        this.downSpeed = downSpeed;
        this.mProgressBar = mProgressBar;
        this.progressRatio = progressRatio;
        this.rlvCommodity = rlvCommodity;
        this.title = title;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * and the root stays detached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static RecommendDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, even when attachToParent is true. parent only
     * supplies LayoutParams for the root, and the root is then appended as parent's last child.
     * attachToParent true with a null parent ends in a NullPointerException at addView.
     */
    @NonNull
    public static RecommendDialogAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommend_dialog_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendDialogAppBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Each step stores its id before searching, so after a break, id holds the view that
            // was not found. The lookups run in order of id name, so when several views are
            // missing, the first in that order is reported. ViewBindings.findChildViewById
            // searches below rootView, not rootView itself.
            id = R.id.activity_content;
            ConstraintLayout activityContent = ViewBindings.findChildViewById(rootView, id);
            if (activityContent == null) {
                break missingId;
            }

            id = R.id.app_desc;
            TextView appDesc = ViewBindings.findChildViewById(rootView, id);
            if (appDesc == null) {
                break missingId;
            }

            id = R.id.app_icon;
            // The found view is cast to the local's type, here RadiusImageView. A view of another
            // class under app_icon throws ClassCastException instead of taking the missing-id
            // path; the same applies to title and MultipleTextView.
            RadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.btn_icon_desc;
            ImageView btnIconDesc = ViewBindings.findChildViewById(rootView, id);
            if (btnIconDesc == null) {
                break missingId;
            }

            id = R.id.cl_download_one_app;
            ConstraintLayout clDownloadOneApp = ViewBindings.findChildViewById(rootView, id);
            if (clDownloadOneApp == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.down_btn;
            TextView downBtn = ViewBindings.findChildViewById(rootView, id);
            if (downBtn == null) {
                break missingId;
            }

            id = R.id.down_speed;
            TextView downSpeed = ViewBindings.findChildViewById(rootView, id);
            if (downSpeed == null) {
                break missingId;
            }

            id = R.id.m_progressBar;
            ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.progress_ratio;
            TextView progressRatio = ViewBindings.findChildViewById(rootView, id);
            if (progressRatio == null) {
                break missingId;
            }

            id = R.id.rlv_commodity;
            RecyclerView rlvCommodity = ViewBindings.findChildViewById(rootView, id);
            if (rlvCommodity == null) {
                break missingId;
            }

            id = R.id.title;
            MultipleTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new RecommendDialogAppBinding((ConstraintLayout) rootView, activityContent,
                    appDesc, appIcon, appName, btnIconDesc, clDownloadOneApp, close, downBtn,
                    downSpeed, mProgressBar, progressRatio, rlvCommodity, title, titleText);
        }
        // getResourceName returns the full name, for example package:id/title_text when the last
        // lookup failed. That name is appended to the text that StringFog.decrypt returns, giving
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
    }
}
