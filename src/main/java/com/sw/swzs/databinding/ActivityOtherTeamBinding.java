/*
 * Holds typed references to the views of the activity_other_team layout so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds 21 child ids in a fixed order and, only when every one is present,
 * passes the root cast to RelativeLayout and each found view to the constructor. The first lookup
 * that returns null ends the search and throws NullPointerException naming that id's resource, so
 * a binding is never built with a missing view. All fields are final and set once, and no other
 * state is kept.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * To add, remove or retype a view, change its field, its constructor parameter and its lookup in
 * bind together, because instances are built only through the constructor with every view
 * supplied.
 */
public final class ActivityOtherTeamBinding implements ViewBinding {
    /**
     * Top of the inflated tree; its declared type must match the layout's top element, since bind
     * casts the view it is given to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final TextView contactTv;

    @NonNull
    public final MultipleTextView directRangeTv;

    @NonNull
    public final NoPaddingTextView directRangeTvTitleTv;

    @NonNull
    public final NoPaddingTextView indirectRangeTitleTv;

    @NonNull
    public final MultipleTextView indirectRangeTv;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NoPaddingTextView popularizeRewardTitleTv;

    @NonNull
    public final MultipleTextView popularizeRewardTv;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View splitView;

    @NonNull
    public final View statusBarHeightView;

    @NonNull
    public final ImageView teamDesIv;

    @NonNull
    public final NoPaddingTextView teamNumberTv;

    @NonNull
    public final RadiusTextView teamTopBgTv;

    @NonNull
    public final MultipleTextView teamTotalTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView withdrawTopIv;

    /**
     * Stores each argument as given; the NonNull annotations are not checked at run time, so bind
     * is the path that ensures every view is non-null and was found under rootView.
     */
    public ActivityOtherTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv, @NonNull LinearLayout bannerLayout, @NonNull TextView contactTv, @NonNull MultipleTextView directRangeTv, @NonNull NoPaddingTextView directRangeTvTitleTv, @NonNull NoPaddingTextView indirectRangeTitleTv, @NonNull MultipleTextView indirectRangeTv, @NonNull MagicIndicator magicIndicator, @NonNull NoPaddingTextView popularizeRewardTitleTv, @NonNull MultipleTextView popularizeRewardTv, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle, @NonNull View splitView, @NonNull View statusBarHeightView, @NonNull ImageView teamDesIv, @NonNull NoPaddingTextView teamNumberTv, @NonNull RadiusTextView teamTopBgTv, @NonNull MultipleTextView teamTotalTv, @NonNull TextView titleTv, @NonNull ViewPager2 viewPager, @NonNull ImageView withdrawTopIv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.bannerLayout = bannerLayout;
        this.contactTv = contactTv;
        this.directRangeTv = directRangeTv;
        this.directRangeTvTitleTv = directRangeTvTitleTv;
        this.indirectRangeTitleTv = indirectRangeTitleTv;
        this.indirectRangeTv = indirectRangeTv;
        this.magicIndicator = magicIndicator;
        this.popularizeRewardTitleTv = popularizeRewardTitleTv;
        this.popularizeRewardTv = popularizeRewardTv;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.splitView = splitView;
        this.statusBarHeightView = statusBarHeightView;
        this.teamDesIv = teamDesIv;
        this.teamNumberTv = teamNumberTv;
        this.teamTopBgTv = teamTopBgTv;
        this.teamTotalTv = teamTotalTv;
        this.titleTv = titleTv;
        this.viewPager = viewPager;
        this.withdrawTopIv = withdrawTopIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returned as RelativeLayout rather than View, so callers get the concrete root without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityOtherTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no ViewGroup to make layout params for the root from,
        // so the root's layout_ attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching: with true, inflate would return the parent rather than
        // the new root, and bind needs the root. The parent is still passed so the root gets
        // layout params suited to that parent.
        View root = inflater.inflate(R.layout.activity_other_team, parent, false);
        // attachToParent true requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherTeamBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Any break skips the return below and drops to the error path after the block, giving all
        // 21 lookups one shared failure exit.
        missingId:
        {
            id = R.id.back_iv;
            // findChildViewById searches the root's descendants; the result takes the type of the
            // variable it is assigned to, so a view with this id but another class throws
            // ClassCastException here instead of giving null.
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.contact_tv;
            TextView contactTv = ViewBindings.findChildViewById(rootView, id);
            if (contactTv == null) {
                break missingId;
            }

            id = R.id.direct_range_tv;
            MultipleTextView directRangeTv = ViewBindings.findChildViewById(rootView, id);
            if (directRangeTv == null) {
                break missingId;
            }

            id = R.id.direct_range_tv_title_tv;
            NoPaddingTextView directRangeTvTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (directRangeTvTitleTv == null) {
                break missingId;
            }

            id = R.id.indirect_range_title_tv;
            NoPaddingTextView indirectRangeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (indirectRangeTitleTv == null) {
                break missingId;
            }

            id = R.id.indirect_range_tv;
            MultipleTextView indirectRangeTv = ViewBindings.findChildViewById(rootView, id);
            if (indirectRangeTv == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.popularize_reward_title_tv;
            NoPaddingTextView popularizeRewardTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popularizeRewardTitleTv == null) {
                break missingId;
            }

            id = R.id.popularize_reward_tv;
            MultipleTextView popularizeRewardTv = ViewBindings.findChildViewById(rootView, id);
            if (popularizeRewardTv == null) {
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

            id = R.id.split_view;
            View splitView = ViewBindings.findChildViewById(rootView, id);
            if (splitView == null) {
                break missingId;
            }

            id = R.id.status_bar_height_view;
            View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeightView == null) {
                break missingId;
            }

            id = R.id.team_des_iv;
            ImageView teamDesIv = ViewBindings.findChildViewById(rootView, id);
            if (teamDesIv == null) {
                break missingId;
            }

            id = R.id.team_number_tv;
            NoPaddingTextView teamNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (teamNumberTv == null) {
                break missingId;
            }

            id = R.id.team_top_bg_tv;
            RadiusTextView teamTopBgTv = ViewBindings.findChildViewById(rootView, id);
            if (teamTopBgTv == null) {
                break missingId;
            }

            id = R.id.team_total_tv;
            MultipleTextView teamTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (teamTotalTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.withdraw_top_iv;
            ImageView withdrawTopIv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTopIv == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded. Arguments must follow the constructor's
            // parameter order exactly: several parameters share a type, for example four
            // MultipleTextView, so a swap would still compile but fill the wrong fields.
            return new ActivityOtherTeamBinding((RelativeLayout) rootView, backIv, bannerLayout,
                    contactTv, directRangeTv, directRangeTvTitleTv, indirectRangeTitleTv,
                    indirectRangeTv, magicIndicator, popularizeRewardTitleTv, popularizeRewardTv,
                    refreshLayout, rlTitle, splitView, statusBarHeightView, teamDesIv, teamNumberTv,
                    teamTopBgTv, teamTotalTv, titleTv, viewPager, withdrawTopIv);
        }
        // Example: if back_iv is found but banner_layout is not, the break leaves id at the
        // banner_layout id, and getResourceName turns it into the full package:type/entry name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even when several are absent; the
        // resource name is appended to a decrypted prefix.
        throw new NullPointerException(StringFog.decrypt("", "") + missingId);
    }
}
