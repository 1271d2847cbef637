/*
 * Holds typed references to the child views of the activity_fission_mark layout so callers can
 * reach each view without their own id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_fission_mark and passes its root to bind. bind finds each child by resource id
 * and, only if all twenty are present, passes them with the root to the constructor. The root must
 * be a LinearLayout, and a missing child ends bind with a NullPointerException. Every reference is
 * final and set once, so a binding keeps pointing at the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusImageView;
import com.sw.swzs.widegt.RadiusTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface get the top-level view through
 * getRoot, whatever this layout contains.
 */
public final class ActivityFissionMarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RadiusTextView bgTop;
    @NonNull
    public final TextView btnInvite;
    @NonNull
    public final ConstraintLayout clWelfare;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final RadiusImageView iconUser;
    @NonNull
    public final MultipleTextView mtvPushCaptainNum;
    @NonNull
    public final MultipleTextView mtvPushPersonNum;
    @NonNull
    public final RelativeLayout rlCondition;
    @NonNull
    public final RelativeLayout rlMaster;
    @NonNull
    public final RecyclerView rvCondition;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final View split;
    @NonNull
    public final View statusBarHeightView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvCashRule;
    @NonNull
    public final NoPaddingTextView tvMark;
    @NonNull
    public final TextView tvMarkNone;
    @NonNull
    public final TextView tvNextNone;
    @NonNull
    public final TextView tvNextWelfare;
    @NonNull
    public final TextView tvTeamWelfare;

    /**
     * Only stores its arguments and checks nothing, so views passed in directly are kept as they
     * are. Going through bind instead guarantees each one was found in the same tree under its
     * expected id.
     */
    public ActivityFissionMarkBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView bgTop,
                                       @NonNull TextView btnInvite, @NonNull ConstraintLayout clWelfare,
                                       @NonNull ImageView iconBack, @NonNull RadiusImageView iconUser,
                                       @NonNull MultipleTextView mtvPushCaptainNum,
                                       @NonNull MultipleTextView mtvPushPersonNum,
                                       @NonNull RelativeLayout rlCondition, @NonNull RelativeLayout rlMaster,
                                       @NonNull RecyclerView rvCondition, @NonNull RecyclerView rvList,
                                       @NonNull View split, @NonNull View statusBarHeightView,
                                       @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCashRule,
                                       @NonNull NoPaddingTextView tvMark, @NonNull TextView tvMarkNone,
                                       @NonNull TextView tvNextNone, @NonNull TextView tvNextWelfare,
                                       @NonNull TextView tvTeamWelfare) {
        // Each assignment fills the final field of the same name, so after construction no field
        // can be changed to point at another view.
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.btnInvite = btnInvite;
        this.clWelfare = clWelfare;
        this.iconBack = iconBack;
        this.iconUser = iconUser;
        this.mtvPushCaptainNum = mtvPushCaptainNum;
        this.mtvPushPersonNum = mtvPushPersonNum;
        this.rlCondition = rlCondition;
        this.rlMaster = rlMaster;
        this.rvCondition = rvCondition;
        this.rvList = rvList;
        this.split = split;
        this.statusBarHeightView = statusBarHeightView;
        this.swipeRefresh = swipeRefresh;
        this.tvCashRule = tvCashRule;
        this.tvMark = tvMark;
        this.tvMarkNone = tvMarkNone;
        this.tvNextNone = tvNextNone;
        this.tvNextWelfare = tvNextWelfare;
        this.tvTeamWelfare = tvTeamWelfare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is the view an activity would
        // pass to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityFissionMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and attachment off, so the root
        // is neither added to a container nor inflated against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFissionMarkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root view rather
        // than the parent. That is the view bind needs to search and cast.
        View root = inflater.inflate(R.layout.activity_fission_mark, parent, false);
        // Attachment is done by hand after inflating. A true flag with a null parent therefore
        // fails at addView, so callers asking for attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching before bind does not change the lookups, since they search below root and
        // never go up to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFissionMarkBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup break straight to the code after it, skipping
        // the return. At that point id still holds the id that was just tried, so the error names
        // exactly the view that was missing.
        missingId: {
            id = R.id.bg_top;
            // The generic result is inferred from the declared type. A view that has this id but a
            // different class would fail with a ClassCastException at this assignment, not with
            // the missing-view error.
            RadiusTextView bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                // Breaking here stops the remaining lookups, so only the first missing id in this
                // fixed order is reported. For example, if both rv_list and tv_mark were absent,
                // only rv_list would be named.
                break missingId;
            }

            id = R.id.btn_invite;
            TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.cl_welfare;
            ConstraintLayout clWelfare = ViewBindings.findChildViewById(rootView, id);
            if (clWelfare == null) {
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

            id = R.id.mtv_push_captain_num;
            MultipleTextView mtvPushCaptainNum = ViewBindings.findChildViewById(rootView, id);
            if (mtvPushCaptainNum == null) {
                break missingId;
            }

            id = R.id.mtv_push_person_num;
            MultipleTextView mtvPushPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (mtvPushPersonNum == null) {
                break missingId;
            }

            id = R.id.rl_condition;
            RelativeLayout rlCondition = ViewBindings.findChildViewById(rootView, id);
            if (rlCondition == null) {
                break missingId;
            }

            id = R.id.rl_master;
            RelativeLayout rlMaster = ViewBindings.findChildViewById(rootView, id);
            if (rlMaster == null) {
                break missingId;
            }

            id = R.id.rv_condition;
            RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
            if (rvCondition == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.split;
            View split = ViewBindings.findChildViewById(rootView, id);
            if (split == null) {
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

            id = R.id.tv_cash_rule;
            TextView tvCashRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCashRule == null) {
                break missingId;
            }

            id = R.id.tv_mark;
            NoPaddingTextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tv_mark_none;
            TextView tvMarkNone = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkNone == null) {
                break missingId;
            }

            id = R.id.tv_next_none;
            TextView tvNextNone = ViewBindings.findChildViewById(rootView, id);
            if (tvNextNone == null) {
                break missingId;
            }

            id = R.id.tv_next_welfare;
            TextView tvNextWelfare = ViewBindings.findChildViewById(rootView, id);
            if (tvNextWelfare == null) {
                break missingId;
            }

            // This is the last lookup. Passing this check means all twenty children were found,
            // and control reaches the return, the only way out of bind that is not an exception.
            id = R.id.tv_team_welfare;
            TextView tvTeamWelfare = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamWelfare == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is the root of this layout. Passing one of
            // its children, or another layout's root, would throw a ClassCastException here, even
            // though every id check above had passed.
            return new ActivityFissionMarkBinding((LinearLayout) rootView, bgTop, btnInvite, clWelfare,
                    iconBack, iconUser, mtvPushCaptainNum, mtvPushPersonNum, rlCondition, rlMaster,
                    rvCondition, rvList, split, statusBarHeightView, swipeRefresh, tvCashRule, tvMark,
                    tvMarkNone, tvNextNone, tvNextWelfare, tvTeamWelfare);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringFog.decrypt result with the resource name appended. Throwing
        // NullPointerException means a layout that lacks a view becomes a crash right at bind
        // time, not a null field found later.
        throw new NullPointerException(StringFog.decrypt("",""
              ).concat(missingId));
    }
}
