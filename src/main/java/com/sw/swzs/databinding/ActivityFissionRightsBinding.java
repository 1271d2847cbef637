/*
 * Holds typed references to the root RelativeLayout of the activity_fission_rights layout and to
 * 39 views inside it. The inflate overloads turn the layout resource into a view tree and pass it
 * to bind. bind looks up each child by id in a fixed order and, once all are found, hands them to
 * the constructor, which only stores them in final fields. A caller can inflate a new tree or bind
 * one that already exists; getRoot then returns the root that was bound. If any id has no matching
 * view, bind stops at the first one missing and throws a NullPointerException that carries that
 * id's resource name.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Implements ViewBinding so that getRoot exposes the bound tree; every field is final and set once
 * in the constructor, so one binding always refers to the same views.
 */
public final class ActivityFissionRightsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind fills it by casting the view it receives, so a root that is not a
   * RelativeLayout fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Declared as a LinearLayout, and that declared type is what bind casts the found view to; if
   * the layout puts a different view type under cl_welfare, the lookup throws ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final LinearLayout clWelfare;

  @NonNull
  public final NoPaddingTextView gradeUpgradeDesTv;

  @NonNull
  public final NoPaddingTextView gradeUpgradeHintTv;

  @NonNull
  public final ImageView highUpgradeIv;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final LinearLayout llEquityDetails;

  /**
   * The three llProgress, pointsProgress, tvPoints and tvTitle fields form parallel sets numbered
   * 1 to 3, each bound from the id with the same numeric suffix, such as ll_progress_2 for
   * llProgress2.
   */
  @NonNull
  public final RelativeLayout llProgress1;

  @NonNull
  public final RelativeLayout llProgress2;

  @NonNull
  public final RelativeLayout llProgress3;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pointsProgress1;

  @NonNull
  public final ProgressBar pointsProgress2;

  @NonNull
  public final ProgressBar pointsProgress3;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlMaster;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held as a plain View, so bind only checks that a view with this id exists and makes no
   * narrower cast.
   */
  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCashRule;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final MultipleTextView tvPoints1;

  @NonNull
  public final MultipleTextView tvPoints2;

  @NonNull
  public final MultipleTextView tvPoints3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final NoPaddingTextView tvTitle1;

  @NonNull
  public final NoPaddingTextView tvTitle2;

  @NonNull
  public final NoPaddingTextView tvTitle3;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final NoPaddingTextView tvUserName;

  @NonNull
  public final RecyclerView upgradeInfoRv;

  @NonNull
  public final View viewSpace;

  /**
   * Stores its arguments without checking them; the NonNull annotations are hints for tools and
   * enforce nothing at runtime. The parameter order must match the single call in bind, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  public ActivityFissionRightsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull ImageView btnInvite,
      @NonNull ConstraintLayout clCard, @NonNull LinearLayout clWelfare,
      @NonNull NoPaddingTextView gradeUpgradeDesTv, @NonNull NoPaddingTextView gradeUpgradeHintTv,
      @NonNull ImageView highUpgradeIv, @NonNull ImageView iconBack,
      @NonNull RadiusImageView iconUser, @NonNull LinearLayout llEquityDetails,
      @NonNull RelativeLayout llProgress1, @NonNull RelativeLayout llProgress2,
      @NonNull RelativeLayout llProgress3, @NonNull LinearLayout llTabs,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar pointsProgress1,
      @NonNull ProgressBar pointsProgress2, @NonNull ProgressBar pointsProgress3,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlMaster,
      @NonNull RecyclerView rvList, @NonNull View statusBarHeightView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleTv,
      @NonNull TextView tvCashRule, @NonNull TextView tvMark, @NonNull MultipleTextView tvPoints1,
      @NonNull MultipleTextView tvPoints2, @NonNull MultipleTextView tvPoints3,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull NoPaddingTextView tvTitle1, @NonNull NoPaddingTextView tvTitle2,
      @NonNull NoPaddingTextView tvTitle3, @NonNull NoPaddingTextView tvUserId,
      @NonNull NoPaddingTextView tvUserName, @NonNull RecyclerView upgradeInfoRv,
      @NonNull View viewSpace) {
    // Root first, then the child views in the same alphabetical order as the parameters.
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnInvite = btnInvite;
    this.clCard = clCard;
    this.clWelfare = clWelfare;
    this.gradeUpgradeDesTv = gradeUpgradeDesTv;
    this.gradeUpgradeHintTv = gradeUpgradeHintTv;
    this.highUpgradeIv = highUpgradeIv;
    this.iconBack = iconBack;
    this.iconUser = iconUser;
    this.llEquityDetails = llEquityDetails;
    this.llProgress1 = llProgress1;
    this.llProgress2 = llProgress2;
    this.llProgress3 = llProgress3;
    this.llTabs = llTabs;
    this.llTitle = llTitle;
    this.pointsProgress1 = pointsProgress1;
    this.pointsProgress2 = pointsProgress2;
    this.pointsProgress3 = pointsProgress3;
    this.rlCard = rlCard;
    this.rlMaster = rlMaster;
    this.rvList = rvList;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.titleTv = titleTv;
    this.tvCashRule = tvCashRule;
    this.tvMark = tvMark;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvPoints3 = tvPoints3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.upgradeInfoRv = upgradeInfoRv;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind was given, not a copy or its parent.
    return rootView;
  }

  @NonNull
  public static ActivityFissionRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the layout root is inflated without a
    // parent to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFissionRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned root
    // is the layout's own RelativeLayout and not the parent; passing true to
    // LayoutInflater.inflate would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_fission_rights, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that ask for attachment must supply a parent.
      parent.addView(root);
    }
    // Binding takes place after attachment, so a missing id is reported only once the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFissionRightsBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which is the one that failed when control leaves the labeled block,
    // so the code after the block can name it.
    int id;
    // Each failed lookup breaks out of this block; the only way to leave it normally is the return
    // at its end, so any code after it runs only when a view is missing.
    missingId: {
      id = R.id.banner_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id; the generic result is cast to the declared local type at assignment.
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_welfare;
      LinearLayout clWelfare = ViewBindings.findChildViewById(rootView, id);
      if (clWelfare == null) {
        break missingId;
      }

      id = R.id.grade_upgrade_des_tv;
      NoPaddingTextView gradeUpgradeDesTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeUpgradeDesTv == null) {
        break missingId;
      }

      id = R.id.grade_upgrade_hint_tv;
      NoPaddingTextView gradeUpgradeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeUpgradeHintTv == null) {
        break missingId;
      }

      id = R.id.high_upgrade_iv;
      ImageView highUpgradeIv = ViewBindings.findChildViewById(rootView, id);
      if (highUpgradeIv == null) {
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

      id = R.id.ll_equity_details;
      LinearLayout llEquityDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEquityDetails == null) {
        break missingId;
      }

      id = R.id.ll_progress_1;
      RelativeLayout llProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (llProgress1 == null) {
        break missingId;
      }

      id = R.id.ll_progress_2;
      RelativeLayout llProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (llProgress2 == null) {
        break missingId;
      }

      id = R.id.ll_progress_3;
      RelativeLayout llProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (llProgress3 == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.points_progress_1;
      ProgressBar pointsProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress1 == null) {
        break missingId;
      }

      id = R.id.points_progress_2;
      ProgressBar pointsProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress2 == null) {
        break missingId;
      }

      id = R.id.points_progress_3;
      ProgressBar pointsProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress3 == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_master;
      RelativeLayout rlMaster = ViewBindings.findChildViewById(rootView, id);
      if (rlMaster == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both rv_list and view_space were absent,
      // bind would stop here and name rv_list, never reaching the later check.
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

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_points_1;
      MultipleTextView tvPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints1 == null) {
        break missingId;
      }

      id = R.id.tv_points_2;
      MultipleTextView tvPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints2 == null) {
        break missingId;
      }

      id = R.id.tv_points_3;
      MultipleTextView tvPoints3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      NoPaddingTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      NoPaddingTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      NoPaddingTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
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

      id = R.id.upgrade_info_rv;
      RecyclerView upgradeInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfoRv == null) {
        break missingId;
      }

      // Last check in the sequence; reaching the return below means all 39 lookups returned
      // non-null.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every child was found, so
      // a wrong root type shows up as ClassCastException, not as a missing-id error.
      return new ActivityFissionRightsBinding((RelativeLayout) rootView, bannerLayout, btnInvite,
          clCard, clWelfare, gradeUpgradeDesTv, gradeUpgradeHintTv, highUpgradeIv, iconBack,
          iconUser, llEquityDetails, llProgress1, llProgress2, llProgress3, llTabs, llTitle,
          pointsProgress1, pointsProgress2, pointsProgress3, rlCard, rlMaster, rvList,
          statusBarHeightView, swipeRefresh, titleTv, tvCashRule, tvMark, tvPoints1, tvPoints2,
          tvPoints3, tvTab1, tvTab2, tvTab3, tvTitle1, tvTitle2, tvTitle3, tvUserId, tvUserName,
          upgradeInfoRv, viewSpace);
    }
    // Resources.getResourceName returns the full package:type/entry name of the failing id, which
    // makes the exception point to the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by appending the resource name to the String returned by
    // StringFog.decrypt and throws NullPointerException, so bind never returns a partly filled
    // binding.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
