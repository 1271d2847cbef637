/*
 * Holds typed references to the views of the fragment_normal_invate_main layout, so callers can
 * reach them without their own lookups. Control runs from inflate to bind to the constructor.
 * inflate builds the view tree detached and can add it to a parent. bind finds each required child
 * by id in a fixed order and passes them all to the constructor only when every lookup succeeds.
 * The first child missing from the tree stops binding with a NullPointerException that names that
 * id's resource. The fields are final, so a binding keeps the views of the tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusImageView;

public final class FragmentNormalInvateMainBinding implements ViewBinding {
    /**
     * Top element of the layout; it is not found by id but is taken from the view passed to bind
     * and cast there, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bgMyTeam;

    @NonNull
    public final TextView btnGroup;

    @NonNull
    public final LottieAnimationView btnMyTeam;

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final RelativeLayout groupLayout;

    /**
     * A ConstraintLayout Group is a helper view that applies its visibility and elevation to the
     * views it references, so changing it changes all of them at once; bind still needs to find it
     * by its own id.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconPerson;

    @NonNull
    public final ImageView iconProblem;

    @NonNull
    public final RadiusImageView iconUser;

    @NonNull
    public final ImageView imgRlvBg;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView ivExtensionService;

    @NonNull
    public final LinearLayout llNewData;

    @NonNull
    public final MultipleTextView mtvTeamNum;

    @NonNull
    public final MultipleTextView mtvTeamTodayEarn;

    @NonNull
    public final MultipleTextView mtvTeamTodayNew;

    @NonNull
    public final MultipleTextView mtvTeamYesterdayNew;

    @NonNull
    public final RelativeLayout rlNone;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvListSt;

    @NonNull
    public final View splitLineView;

    @NonNull
    public final View statusBarHeightView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvCashRule;

    @NonNull
    public final TextView tvGroupTips;

    @NonNull
    public final NoPaddingTextView tvTeamNum;

    @NonNull
    public final NoPaddingTextView tvTeamTodayEarn;

    @NonNull
    public final NoPaddingTextView tvTeamTodayNew;

    @NonNull
    public final NoPaddingTextView tvTeamYesterdayNew;

    @NonNull
    public final NoPaddingTextView tvUserId;

    @NonNull
    public final NoPaddingTextView tvUserName;

    @NonNull
    public final View vSt;

    /**
     * Stores the given views without checking them; bind is the route that guarantees each
     * argument was found in the tree, so calling this directly puts that guarantee on the caller.
     * The argument order must match the field list, since several neighbouring parameters share a
     * type and a swap would still compile.
     */
    public FragmentNormalInvateMainBinding(@NonNull RelativeLayout rootView, @NonNull View bgMyTeam,
            @NonNull TextView btnGroup, @NonNull LottieAnimationView btnMyTeam, @NonNull TextView btnRefresh,
            @NonNull ImageView emptyIv, @NonNull RelativeLayout groupLayout, @NonNull Group groupView,
            @NonNull ImageView iconBack, @NonNull ImageView iconPerson, @NonNull ImageView iconProblem,
            @NonNull RadiusImageView iconUser, @NonNull ImageView imgRlvBg, @NonNull ImageView ivBg,
            @NonNull TextView ivExtensionService, @NonNull LinearLayout llNewData,
            @NonNull MultipleTextView mtvTeamNum, @NonNull MultipleTextView mtvTeamTodayEarn,
            @NonNull MultipleTextView mtvTeamTodayNew, @NonNull MultipleTextView mtvTeamYesterdayNew,
            @NonNull RelativeLayout rlNone, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUser,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvListSt, @NonNull View splitLineView,
            @NonNull View statusBarHeightView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCashRule,
            @NonNull TextView tvGroupTips, @NonNull NoPaddingTextView tvTeamNum,
            @NonNull NoPaddingTextView tvTeamTodayEarn, @NonNull NoPaddingTextView tvTeamTodayNew,
            @NonNull NoPaddingTextView tvTeamYesterdayNew, @NonNull NoPaddingTextView tvUserId,
            @NonNull NoPaddingTextView tvUserName, @NonNull View vSt) {
        this.rootView = rootView;
        this.bgMyTeam = bgMyTeam;
        this.btnGroup = btnGroup;
        this.btnMyTeam = btnMyTeam;
        this.btnRefresh = btnRefresh;
        this.emptyIv = emptyIv;
        this.groupLayout = groupLayout;
        this.groupView = groupView;
        this.iconBack = iconBack;
        this.iconPerson = iconPerson;
        this.iconProblem = iconProblem;
        this.iconUser = iconUser;
        this.imgRlvBg = imgRlvBg;
        this.ivBg = ivBg;
        this.ivExtensionService = ivExtensionService;
        this.llNewData = llNewData;
        this.mtvTeamNum = mtvTeamNum;
        this.mtvTeamTodayEarn = mtvTeamTodayEarn;
        this.mtvTeamTodayNew = mtvTeamTodayNew;
        this.mtvTeamYesterdayNew = mtvTeamYesterdayNew;
        this.rlNone = rlNone;
        this.rlTitle = rlTitle;
        this.rlUser = rlUser;
        this.rvList = rvList;
        this.rvListSt = rvListSt;
        this.splitLineView = splitLineView;
        this.statusBarHeightView = statusBarHeightView;
        this.swipeRefresh = swipeRefresh;
        this.tvCashRule = tvCashRule;
        this.tvGroupTips = tvGroupTips;
        this.tvTeamNum = tvTeamNum;
        this.tvTeamTodayEarn = tvTeamTodayEarn;
        this.tvTeamTodayNew = tvTeamTodayNew;
        this.tvTeamYesterdayNew = tvTeamYesterdayNew;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.vSt = vSt;
    }

    /**
     * Returns the same root instance on every call, with the type narrowed from the interface's
     * View to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNormalInvateMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to create layout params, so the
        // root's own layout_ attributes are dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNormalInvateMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params
        // while still returning the inflated root; passing true here would return the parent
        // instead, which bind could not cast.
        View root = inflater.inflate(R.layout.fragment_normal_invate_main, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView is called on
        // null and a NullPointerException follows.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, on the same root either way, since attaching does not
        // change the root's descendants.
        return bind(root);
    }

    /**
     * Works on any already inflated tree of this layout; nothing is cached, so each call repeats
     * all lookups and returns a new object.
     */
    @NonNull
    public static FragmentNormalInvateMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // The labelled block acts as a single exit: every failed lookup breaks out of it with id
        // still set to the id that failed, and the only way to leave it without breaking is the
        // return, so the code after the block runs only on failure. Example: if btn_group is
        // missing, bgMyTeam is found, id becomes R.id.btn_group, the lookup yields null and the
        // break leaves with that id.
        missingId: {
            id = R.id.bg_my_team;
            // findChildViewById returns null when no view below rootView carries the id, which is
            // what each check tests; a view with a matching id but another class is not caught by
            // the check and fails at the assignment's cast instead.
            View bgMyTeam = ViewBindings.findChildViewById(rootView, id);
            if (bgMyTeam == null) {
                break missingId;
            }

            // The lookups follow a fixed sequence, so when several views are missing only the
            // first in this sequence is reported; later ones surface one at a time as earlier ones
            // are restored.
            id = R.id.btn_group;
            TextView btnGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnGroup == null) {
                break missingId;
            }

            id = R.id.btn_my_team;
            LottieAnimationView btnMyTeam = ViewBindings.findChildViewById(rootView, id);
            if (btnMyTeam == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.empty_iv;
            ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.group_layout;
            RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.group_view;
            Group groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = R.id.icon_back;
            ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.icon_person;
            ImageView iconPerson = ViewBindings.findChildViewById(rootView, id);
            if (iconPerson == null) {
                break missingId;
            }

            id = R.id.icon_problem;
            ImageView iconProblem = ViewBindings.findChildViewById(rootView, id);
            if (iconProblem == null) {
                break missingId;
            }

            id = R.id.icon_user;
            RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
            if (iconUser == null) {
                break missingId;
            }

            id = R.id.img_rlv_bg;
            ImageView imgRlvBg = ViewBindings.findChildViewById(rootView, id);
            if (imgRlvBg == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_extension_service;
            TextView ivExtensionService = ViewBindings.findChildViewById(rootView, id);
            if (ivExtensionService == null) {
                break missingId;
            }

            id = R.id.ll_new_data;
            LinearLayout llNewData = ViewBindings.findChildViewById(rootView, id);
            if (llNewData == null) {
                break missingId;
            }

            id = R.id.mtv_team_num;
            MultipleTextView mtvTeamNum = ViewBindings.findChildViewById(rootView, id);
            if (mtvTeamNum == null) {
                break missingId;
            }

            id = R.id.mtv_team_today_earn;
            MultipleTextView mtvTeamTodayEarn = ViewBindings.findChildViewById(rootView, id);
            if (mtvTeamTodayEarn == null) {
                break missingId;
            }

            id = R.id.mtv_team_today_new;
            MultipleTextView mtvTeamTodayNew = ViewBindings.findChildViewById(rootView, id);
            if (mtvTeamTodayNew == null) {
                break missingId;
            }

            id = R.id.mtv_team_yesterday_new;
            MultipleTextView mtvTeamYesterdayNew = ViewBindings.findChildViewById(rootView, id);
            if (mtvTeamYesterdayNew == null) {
                break missingId;
            }

            id = R.id.rl_none;
            RelativeLayout rlNone = ViewBindings.findChildViewById(rootView, id);
            if (rlNone == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_list_st;
            RecyclerView rvListSt = ViewBindings.findChildViewById(rootView, id);
            if (rvListSt == null) {
                break missingId;
            }

            id = R.id.split_line_view;
            View splitLineView = ViewBindings.findChildViewById(rootView, id);
            if (splitLineView == null) {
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

            id = R.id.tv_group_tips;
            TextView tvGroupTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTips == null) {
                break missingId;
            }

            id = R.id.tv_team_num;
            NoPaddingTextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNum == null) {
                break missingId;
            }

            id = R.id.tv_team_today_earn;
            NoPaddingTextView tvTeamTodayEarn = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamTodayEarn == null) {
                break missingId;
            }

            id = R.id.tv_team_today_new;
            NoPaddingTextView tvTeamTodayNew = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamTodayNew == null) {
                break missingId;
            }

            id = R.id.tv_team_yesterday_new;
            NoPaddingTextView tvTeamYesterdayNew = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamYesterdayNew == null) {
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

            id = R.id.v_st;
            // Last lookup; getting past its check means every child above was found non-null,
            // which is what the @NonNull fields promise.
            View vSt = ViewBindings.findChildViewById(rootView, id);
            if (vSt == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose top element is not a
            // RelativeLayout fails here with a ClassCastException rather than with the
            // missing-view error below.
            return new FragmentNormalInvateMainBinding((RelativeLayout) rootView, bgMyTeam, btnGroup, btnMyTeam,
                    btnRefresh, emptyIv, groupLayout, groupView, iconBack, iconPerson, iconProblem, iconUser,
                    imgRlvBg, ivBg, ivExtensionService, llNewData, mtvTeamNum, mtvTeamTodayEarn, mtvTeamTodayNew,
                    mtvTeamYesterdayNew, rlNone, rlTitle, rlUser, rvList, rvListSt, splitLineView, statusBarHeightView,
                    swipeRefresh, tvCashRule, tvGroupTips, tvTeamNum, tvTeamTodayEarn, tvTeamTodayNew,
                    tvTeamYesterdayNew, tvUserId, tvUserName, vSt);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry form, such as one ending in id/btn_group, so the message names the
        // view rather than a raw integer. It throws Resources.NotFoundException if the id has no
        // name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix comes from StringFog and the resource name is appended to it; the
        // failure is raised as a NullPointerException because a required view would otherwise have
        // been null.
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
    }
}
