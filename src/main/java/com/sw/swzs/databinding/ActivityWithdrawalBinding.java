/*
 * Binds the activity_withdrawal layout's views to typed fields. These are a title bar with back,
 * customer and record images, a banner area, a MagicIndicator tab strip and a ViewPager2. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves each required
 * child by id in a fixed order and stops at the first that is absent; otherwise it returns the
 * binding. A missing view raises a NullPointerException whose message ends with that view's
 * resource name.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and set once by the constructor, so each binding instance belongs to exactly
 * one inflated view tree.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
    /**
     * Outermost view and the value of getRoot. bind casts the root to ConstraintLayout, so the
     * layout's top-level tag must match.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconCustomer;

    @NonNull
    public final ImageView iconRecord;

    /**
     * Comes from the net.lucode.hackware.magicindicator library; the layout must declare that
     * class under magic_indicator.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View statusBarHeightView;

    /**
     * Typed as ViewPager2, so the layout's view_pager entry must be a ViewPager2 for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the arguments unchanged without null checks; non-null fields are guaranteed only when
     * built through bind.
     */
    public ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bannerLayout, @NonNull ImageView iconBack,
            @NonNull ImageView iconCustomer, @NonNull ImageView iconRecord,
            @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTitle,
            @NonNull View statusBarHeightView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.iconBack = iconBack;
        this.iconCustomer = iconCustomer;
        this.iconRecord = iconRecord;
        this.magicIndicator = magicIndicator;
        this.rlTitle = rlTitle;
        this.statusBarHeightView = statusBarHeightView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout root rather than parent, and
        // attaching is done explicitly so bind always gets that root.
        View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup and read after the labeled block, so on failure it holds
        // the id of the first view not found.
        int id;
        missingId: {
            // The first missing id ends the search. For example, if icon_record were absent, id
            // would be R.id.icon_record at the break, and magic_indicator and later ids would go
            // unchecked.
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

            id = R.id.icon_customer;
            ImageView iconCustomer = ViewBindings.findChildViewById(rootView, id);
            if (iconCustomer == null) {
                break missingId;
            }

            id = R.id.icon_record;
            ImageView iconRecord = ViewBindings.findChildViewById(rootView, id);
            if (iconRecord == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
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

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException rather than the NullPointerException below.
            return new ActivityWithdrawalBinding((ConstraintLayout) rootView, bannerLayout, iconBack,
                    iconCustomer, iconRecord, magicIndicator, rlTitle, statusBarHeightView, viewPager);
        }
        // getResourceName maps the failing numeric id to its package:type/entry name for the error
        // message.
        String missingId =
                rootView.getResources().getResourceName(id);
        // The message is the StringFog.decrypt result with the missing view's resource name
        // appended.
        throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
    }
}
