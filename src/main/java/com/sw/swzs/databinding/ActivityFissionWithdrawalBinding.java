/*
 * Binds one inflated activity_fission_withdrawal view tree by looking up twenty-seven required
 * child views and keeping them in final fields for the screen that uses it. inflate produces the
 * tree, and bind finds each child by id under the root. bind resolves several project-specific
 * widget classes as well as platform views, and the class of each found view must match the
 * declared field type. Any missing child stops binding with an exception that names its id. A
 * constructed instance therefore always has every field populated. Its lifetime is tied to that
 * one view tree.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.PayCardViews;
import com.sw.swzs.widegt.PayEditViews;
import com.sw.swzs.widegt.tag.TabLinearLayout;

public final class ActivityFissionWithdrawalBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed FrameLayout here, while ActivityFissionWalletBinding expects banner_layout as a
   * LinearLayout in its own layout. Each binding checks only its own layout, so changing the view
   * class in this layout needs a matching change to this field, the constructor and bind.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RelativeLayout cardTips;

  @NonNull
  public final RelativeLayout cardTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconRecord;

  @NonNull
  public final ImageView iconService;

  @NonNull
  public final RelativeLayout llWxName;

  /**
   * For these custom widgets, binding only locates them and checks their class; their own
   * constructors have already run during inflation, before bind is called.
   */
  @NonNull
  public final PayCardViews payCardViews;

  @NonNull
  public final PayEditViews payEditViews;

  @NonNull
  public final TabLinearLayout payIndicator;

  @NonNull
  public final RelativeLayout rlAddGroup;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlPayHint;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tabBankHint;

  @NonNull
  public final LinearLayout tempBannerSubmitLayout;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final MultipleTextView tvAmount;

  @NonNull
  public final NoPaddingTextView tvPayAmount;

  @NonNull
  public final TextView tvPayExamine;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NoPaddingTextView tvTipsTitle;

  @NonNull
  public final NoPaddingTextView2 tvWayTips;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public static ActivityFissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_* attributes are not
    // turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // requires. Passing true would return the parent instead. A non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_fission_withdrawal, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns all twenty-seven references as given, with no null or type checks; those checks live
   * in bind.
   */
  public ActivityFissionWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull TextView btnSubmit,
      @NonNull RelativeLayout cardTips, @NonNull RelativeLayout cardTitle,
      @NonNull ImageView iconBack, @NonNull ImageView iconRecord,
      @NonNull ImageView iconService, @NonNull RelativeLayout llWxName,
      @NonNull PayCardViews payCardViews, @NonNull PayEditViews payEditViews,
      @NonNull TabLinearLayout payIndicator, @NonNull RelativeLayout rlAddGroup,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlPayHint,
      @NonNull RelativeLayout rlTitleBar, @NonNull View statusBarHeightView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout tabBankHint,
      @NonNull LinearLayout tempBannerSubmitLayout, @NonNull TextView tvAddGroup,
      @NonNull MultipleTextView tvAmount, @NonNull NoPaddingTextView tvPayAmount,
      @NonNull TextView tvPayExamine, @NonNull TextView tvTips,
      @NonNull NoPaddingTextView tvTipsTitle, @NonNull NoPaddingTextView2 tvWayTips,
      @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnSubmit = btnSubmit;
    this.cardTips = cardTips;
    this.cardTitle = cardTitle;
    this.iconBack = iconBack;
    this.iconRecord = iconRecord;
    this.iconService = iconService;
    this.llWxName = llWxName;
    this.payCardViews = payCardViews;
    this.payEditViews = payEditViews;
    this.payIndicator = payIndicator;
    this.rlAddGroup = rlAddGroup;
    this.rlCard = rlCard;
    this.rlPayHint = rlPayHint;
    this.rlTitleBar = rlTitleBar;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tabBankHint = tabBankHint;
    this.tempBannerSubmitLayout = tempBannerSubmitLayout;
    this.tvAddGroup = tvAddGroup;
    this.tvAmount = tvAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvPayExamine = tvPayExamine;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
    this.tvWayTips = tvWayTips;
    this.tvWxName = tvWxName;
  }

  @NonNull
  public static ActivityFissionWithdrawalBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies the first view
    // that could not be found.
    int id;
    // A break from any of the checks below jumps past the return to the shared throw. Because the
    // order is fixed, if several views are missing only the earliest one in this sequence is
    // reported.
    missingId: {
      id = R.id.banner_layout;
      // The generic return of findChildViewById is cast at this assignment, so a banner_layout
      // that is not a FrameLayout throws ClassCastException here instead of being treated as
      // missing.
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_tips;
      RelativeLayout cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.card_title;
      RelativeLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_record;
      ImageView iconRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconRecord == null) {
        break missingId;
      }

      id = R.id.icon_service;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }

      id = R.id.ll_wx_name;
      RelativeLayout llWxName = ViewBindings.findChildViewById(rootView, id);
      if (llWxName == null) {
        break missingId;
      }

      id = R.id.pay_card_views;
      PayCardViews payCardViews = ViewBindings.findChildViewById(rootView, id);
      if (payCardViews == null) {
        break missingId;
      }

      // This id is spelled pay_editViews with mixed case, unlike the other ids here, and the
      // layout must use exactly that name or the lookup returns null.
      id = R.id.pay_editViews;
      PayEditViews payEditViews = ViewBindings.findChildViewById(rootView, id);
      if (payEditViews == null) {
        break missingId;
      }

      id = R.id.pay_indicator;
      TabLinearLayout payIndicator = ViewBindings.findChildViewById(rootView, id);
      if (payIndicator == null) {
        break missingId;
      }

      id = R.id.rl_add_group;
      RelativeLayout rlAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGroup == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_pay_hint;
      RelativeLayout rlPayHint = ViewBindings.findChildViewById(rootView, id);
      if (rlPayHint == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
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

      id = R.id.tab_bank_hint;
      LinearLayout tabBankHint = ViewBindings.findChildViewById(rootView, id);
      if (tabBankHint == null) {
        break missingId;
      }

      id = R.id.temp_banner_submit_layout;
      LinearLayout tempBannerSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempBannerSubmitLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MultipleTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      NoPaddingTextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_examine;
      TextView tvPayExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvPayExamine == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      NoPaddingTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_way_tips;
      NoPaddingTextView2 tvWayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWayTips == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // Runs only after all twenty-seven lookups return non-null; the cast requires the layout
      // root to be a RelativeLayout, else ClassCastException.
      return new ActivityFissionWithdrawalBinding((RelativeLayout) rootView, bannerLayout,
          btnSubmit, cardTips, cardTitle, iconBack, iconRecord, iconService, llWxName, payCardViews,
          payEditViews, payIndicator, rlAddGroup, rlCard, rlPayHint, rlTitleBar, statusBarHeightView,
          swipeRefresh, tabBankHint, tempBannerSubmitLayout, tvAddGroup, tvAmount, tvPayAmount,
          tvPayExamine, tvTips, tvTipsTitle, tvWayTips, tvWxName);
    }
    // Converts the failed id to its full resource name. For example, if every lookup through
    // rl_title_bar succeeds but status_bar_height_view is absent, id equals
    // R.id.status_bar_height_view and its name ends in id/status_bar_height_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog.decrypt result with the resource name appended, so the thrown
    // NullPointerException names the absent view.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
