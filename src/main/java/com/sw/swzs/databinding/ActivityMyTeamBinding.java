/*
 * Holds typed references to the views of the activity_my_team layout, so callers reach them
 * without doing their own lookups. A caller gets an instance either from inflate, which builds the
 * layout from resources and passes its root to bind, or by calling bind directly on a root that
 * was inflated elsewhere. bind resolves every child id in a fixed order and builds the object only
 * once all of them are found. The first absent id ends the search and raises a
 * NullPointerException naming that id. Every field is final and set once in the constructor, so a
 * built binding never changes which views it points to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class ActivityMyTeamBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so the layout's root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final NoPaddingTextView indirectRangeTitleTv;

    @NonNull
    public final NoPaddingTextView inviteNewRewardTitleTv;

    @NonNull
    public final MultipleTextView inviteNewRewardTv;

    @NonNull
    public final ImageView inviteTv;

    @NonNull
    public final ImageView ivData;

    @NonNull
    public final NoPaddingTextView myFansTitleTv;

    @NonNull
    public final MultipleTextView myFansTv;

    @NonNull
    public final LinearLayout mySuperiorLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View statusBarHeightView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView teamNumberTv;

    @NonNull
    public final MultipleTextView teamPeopleNumTv;

    @NonNull
    public final ImageView teamTopBgTv;

    @NonNull
    public final TextView tvUserDataEdit;

    @NonNull
    public final View viewDataLine;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView withdrawTopIv;

    /**
     * Stores the given views without checking them. The non-null promise on the fields holds
     * because bind calls this only after every lookup has succeeded; a direct caller must ensure
     * it instead.
     */
    public ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull LinearLayout bannerLayout, @NonNull NoPaddingTextView indirectRangeTitleTv, @NonNull NoPaddingTextView inviteNewRewardTitleTv, @NonNull MultipleTextView inviteNewRewardTv, @NonNull ImageView inviteTv, @NonNull ImageView ivData, @NonNull NoPaddingTextView myFansTitleTv, @NonNull MultipleTextView myFansTv, @NonNull LinearLayout mySuperiorLayout, @NonNull RelativeLayout rlTitle, @NonNull View statusBarHeightView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView teamNumberTv, @NonNull MultipleTextView teamPeopleNumTv, @NonNull ImageView teamTopBgTv, @NonNull TextView tvUserDataEdit, @NonNull View viewDataLine, @NonNull ViewPager2 viewPager, @NonNull ImageView withdrawTopIv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.bannerLayout = bannerLayout;
        this.indirectRangeTitleTv = indirectRangeTitleTv;
        this.inviteNewRewardTitleTv = inviteNewRewardTitleTv;
        this.inviteNewRewardTv = inviteNewRewardTv;
        this.inviteTv = inviteTv;
        this.ivData = ivData;
        this.myFansTitleTv = myFansTitleTv;
        this.myFansTv = myFansTv;
        this.mySuperiorLayout = mySuperiorLayout;
        this.rlTitle = rlTitle;
        this.statusBarHeightView = statusBarHeightView;
        this.swipeRefresh = swipeRefresh;
        this.teamNumberTv = teamNumberTv;
        this.teamPeopleNumTv = teamPeopleNumTv;
        this.teamTopBgTv = teamTopBgTv;
        this.tvUserDataEdit = tvUserDataEdit;
        this.viewDataLine = viewDataLine;
        this.viewPager = viewPager;
        this.withdrawTopIv = withdrawTopIv;
    }

    /**
     * Satisfies ViewBinding. This is the view to pass to setContentView or add to a parent, since
     * bind finds every other bound view beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
     * the caller must attach it, for example through setContentView.
     */
    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to LayoutInflater.inflate with attachToRoot false lets the root get layout
     * params that suit parent, while the attaching is left to this method. When attachToParent is
     * true, parent must be non-null because addView is called on it directly. The root is attached
     * before bind runs, so the returned views are already in parent's tree.
     */
    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child view by id under rootView. The id being tried is kept in id, so that
     * after a failed lookup the error path knows which view was absent.
     */
    @NonNull
    public static ActivityMyTeamBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            // Each step assigns id before its lookup. For example, if back_iv is found but
            // banner_layout is absent, id still holds R.id.banner_layout when the break leaves the
            // block.
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.indirect_range_title_tv;
            NoPaddingTextView indirectRangeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (indirectRangeTitleTv == null) {
                break missingId;
            }

            id = R.id.invite_new_reward_title_tv;
            NoPaddingTextView inviteNewRewardTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (inviteNewRewardTitleTv == null) {
                break missingId;
            }

            id = R.id.invite_new_reward_tv;
            MultipleTextView inviteNewRewardTv = ViewBindings.findChildViewById(rootView, id);
            if (inviteNewRewardTv == null) {
                break missingId;
            }

            id = R.id.invite_tv;
            ImageView inviteTv = ViewBindings.findChildViewById(rootView, id);
            if (inviteTv == null) {
                break missingId;
            }

            id = R.id.iv_data;
            ImageView ivData = ViewBindings.findChildViewById(rootView, id);
            if (ivData == null) {
                break missingId;
            }

            id = R.id.my_fans_title_tv;
            NoPaddingTextView myFansTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (myFansTitleTv == null) {
                break missingId;
            }

            id = R.id.my_fans_tv;
            MultipleTextView myFansTv = ViewBindings.findChildViewById(rootView, id);
            if (myFansTv == null) {
                break missingId;
            }

            id = R.id.my_superior_layout;
            LinearLayout mySuperiorLayout = ViewBindings.findChildViewById(rootView, id);
            if (mySuperiorLayout == null) {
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

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.team_number_tv;
            TextView teamNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (teamNumberTv == null) {
                break missingId;
            }

            id = R.id.team_people_num_tv;
            MultipleTextView teamPeopleNumTv = ViewBindings.findChildViewById(rootView, id);
            if (teamPeopleNumTv == null) {
                break missingId;
            }

            id = R.id.team_top_bg_tv;
            ImageView teamTopBgTv = ViewBindings.findChildViewById(rootView, id);
            if (teamTopBgTv == null) {
                break missingId;
            }

            id = R.id.tv_user_data_edit;
            TextView tvUserDataEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDataEdit == null) {
                break missingId;
            }

            id = R.id.view_data_line;
            View viewDataLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDataLine == null) {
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

            // Reached only when all twenty lookups returned a view. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityMyTeamBinding((ConstraintLayout) rootView, backIv, bannerLayout,
                    indirectRangeTitleTv, inviteNewRewardTitleTv, inviteNewRewardTv, inviteTv,
                    ivData, myFansTitleTv, myFansTv, mySuperiorLayout, rlTitle, statusBarHeightView,
                    swipeRefresh, teamNumberTv, teamPeopleNumTv, teamTopBgTv, tvUserDataEdit,
                    viewDataLine, viewPager, withdrawTopIv);
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, so the message names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix comes from the StringFog call, and the resource name is appended to
        // it. A layout that lacks one of these ids therefore fails here, at bind time, and not
        // later when a field is used.
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                "").concat(missingId));
    }
}
