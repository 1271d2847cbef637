/*
 * Binds the views of the activity_my_fans layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout with one of the two inflate
 * overloads, which pass the new tree to bind, or passes a tree that is already inflated straight
 * to bind. bind looks up each required child by id in a fixed order and, once all of them are
 * found, hands them to the constructor. The first missing child stops the lookups and raises a
 * NullPointerException that names its id. Apart from these view references, which never change
 * after construction, the object holds no state.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyFansBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingTool;

  @NonNull
  public final LottieAnimationView inviteTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlToday;

  /**
   * Holds the same RelativeLayout as rootView, because bind passes the root itself here instead of
   * looking sr up by id.
   */
  @NonNull
  public final RelativeLayout sr;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout teamHeadRl;

  @NonNull
  public final ImageView teamTopBgTv;

  @NonNull
  public final TextView tvExtendFans;

  @NonNull
  public final TextView tvMeFans;

  @NonNull
  public final TextView tvTodayFans;

  @NonNull
  public final TextView tvTodayFansMe;

  @NonNull
  public final TextView tvUserDataEdit;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView withdrawTopIv;

  public ActivityMyFansBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backIv, @NonNull LinearLayout bannerLayout,
      @NonNull CollapsingToolbarLayout collapsingTool, @NonNull LottieAnimationView inviteTv,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlToday, @NonNull RelativeLayout sr,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout teamHeadRl,
      @NonNull ImageView teamTopBgTv, @NonNull TextView tvExtendFans, @NonNull TextView tvMeFans,
      @NonNull TextView tvTodayFans, @NonNull TextView tvTodayFansMe,
      @NonNull TextView tvUserDataEdit, @NonNull ViewPager viewPager,
      @NonNull ImageView withdrawTopIv) {
    // Stores each reference as given, with no checks; bind is the path that makes sure every
    // argument was found.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.bannerLayout = bannerLayout;
    this.collapsingTool = collapsingTool;
    this.inviteTv = inviteTv;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.rlToday = rlToday;
    this.sr = sr;
    this.swipeRefresh = swipeRefresh;
    this.teamHeadRl = teamHeadRl;
    this.teamTopBgTv = teamTopBgTv;
    this.tvExtendFans = tvExtendFans;
    this.tvMeFans = tvMeFans;
    this.tvTodayFans = tvTodayFans;
    this.tvTodayFansMe = tvTodayFansMe;
    this.tvUserDataEdit = tvUserDataEdit;
    this.viewPager = viewPager;
    this.withdrawTopIv = withdrawTopIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout at the top of the inflated tree, which is the view an activity
    // hands to setContentView under the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until it is added somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested, so parent only supplies layout
    // params here. The add happens below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the exception below.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first one is
    // reported. For example, if both back_iv and viewPager are missing, the message names back_iv.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.collapsing_tool;
      CollapsingToolbarLayout collapsingTool = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTool == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      LottieAnimationView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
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

      id = R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      // sr needs no lookup because it is the root itself. A root of any other type fails at this
      // cast with a ClassCastException before swipe_refresh is searched.
      RelativeLayout sr = (RelativeLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.team_head_rl;
      RelativeLayout teamHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (teamHeadRl == null) {
        break missingId;
      }

      id = R.id.team_top_bg_tv;
      ImageView teamTopBgTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTopBgTv == null) {
        break missingId;
      }

      id = R.id.tv_extend_fans;
      TextView tvExtendFans = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendFans == null) {
        break missingId;
      }

      id = R.id.tv_me_fans;
      TextView tvMeFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMeFans == null) {
        break missingId;
      }

      id = R.id.tv_today_fans;
      TextView tvTodayFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFans == null) {
        break missingId;
      }

      id = R.id.tv_today_fans_me;
      TextView tvTodayFansMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFansMe == null) {
        break missingId;
      }

      id = R.id.tv_user_data_edit;
      TextView tvUserDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDataEdit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdraw_top_iv;
      ImageView withdrawTopIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTopIv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view, so no field of the new binding is
      // null.
      return new ActivityMyFansBinding((RelativeLayout) rootView, appBarLayout, backIv,
          bannerLayout, collapsingTool, inviteTv, magicIndicator, rlTitle, rlToday, sr,
          swipeRefresh, teamHeadRl, teamTopBgTv, tvExtendFans, tvMeFans, tvTodayFans,
          tvTodayFansMe, tvUserDataEdit, viewPager, withdrawTopIv);
    }
    // getResourceName returns the full package:type/entry form, so the message shows exactly which
    // id was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the StringFog.decrypt result followed by the resource name. A bad
    // layout therefore fails here at bind time instead of later, when a field would first be used.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
