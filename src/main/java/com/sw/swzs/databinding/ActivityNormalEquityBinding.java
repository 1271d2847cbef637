/*
 * Binds the views of the activity_normal_equity layout, whose root is a RelativeLayout, to final
 * fields. inflate builds the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up each of the twelve child views in turn and builds the binding only when all
 * are present. A missing view ends the lookups and throws a NullPointerException whose message
 * ends with that view's resource name.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ActivityNormalEquityBinding implements ViewBinding {
    /**
     * Top-level view that getRoot returns. bind casts its argument to RelativeLayout, so a layout
     * with a different root type fails there.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final RadiusImageView iconUser;

    @NonNull
    public final RelativeLayout rlMaster;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final View statusBarHeightView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvCashRule;

    @NonNull
    public final NoPaddingTextView tvUserId;

    @NonNull
    public final NoPaddingTextView tvUserName;

    /**
     * Assigns the views as given, with no checks of its own. Fields are non-null only because bind
     * passes views it has already checked.
     */
    public ActivityNormalEquityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bannerLayout, @NonNull ImageView iconBack,
            @NonNull RadiusImageView iconUser, @NonNull RelativeLayout rlMaster,
            @NonNull RecyclerView rvList, @NonNull View statusBarHeightView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout titleLayout,
            @NonNull TextView titleTv, @NonNull TextView tvCashRule,
            @NonNull NoPaddingTextView tvUserId, @NonNull NoPaddingTextView tvUserName) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.iconBack = iconBack;
        this.iconUser = iconUser;
        this.rlMaster = rlMaster;
        this.rvList = rvList;
        this.statusBarHeightView = statusBarHeightView;
        this.swipeRefresh = swipeRefresh;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.tvCashRule = tvCashRule;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without parent layout params, leaving it to the caller to put the root
     * on screen.
     */
    @NonNull
    public static ActivityNormalEquityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it directly.
     * Inflating against parent with attachToRoot false still gives the root layout params that
     * suit parent.
     */
    @NonNull
    public static ActivityNormalEquityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_normal_equity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves ids in a fixed order, keeping the current one in id so the failure path can report
     * it.
     */
    @NonNull
    public static ActivityNormalEquityBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            // If banner_layout is absent, the break happens right here with id equal to
            // R.id.banner_layout, and none of the later lookups run.
            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.icon_back;
            ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.icon_user;
            RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
            if (iconUser == null) {
                break missingId;
            }

            id = R.id.rl_master;
            RelativeLayout rlMaster = ViewBindings.findChildViewById(rootView, id);
            if (rlMaster == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.status_bar_height_view;
            View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeightView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_cash_rule;
            TextView tvCashRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCashRule == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            NoPaddingTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null views. The RelativeLayout
            // cast is the one check this path does not guard against.
            return new ActivityNormalEquityBinding((RelativeLayout) rootView, bannerLayout, iconBack,
                    iconUser, rlMaster, rvList, statusBarHeightView, swipeRefresh, titleLayout,
                    titleTv, tvCashRule, tvUserId, tvUserName);
        }
        // Converts the failing id into its package:type/entry resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringFog result forms the message prefix, and the missing view's name is appended
        // to it. The failure surfaces when binding, before any field could be read as null.
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                "").concat(missingId));
    }
}
