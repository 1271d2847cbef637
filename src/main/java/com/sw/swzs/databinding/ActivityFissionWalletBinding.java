/*
 * Binds one inflated activity_fission_wallet view tree by looking up seventeen required child
 * views once and keeping them in final fields, so callers avoid repeated findViewById calls. Both
 * inflate overloads build the tree and pass its root to bind. Callers may also call bind directly
 * on a root they inflated themselves. bind checks every child in a fixed order and throws on the
 * first one that is absent, so an instance it returns has all fields filled. The object only holds
 * references and does no work after construction, so it stays valid for as long as the view tree
 * it was built from.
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

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class ActivityFissionWalletBinding implements ViewBinding {
  /**
   * The layout's root: the same object bind received, cast to RelativeLayout, and the value
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final MultipleTextView mtvAmount;

  @NonNull
  public final MultipleTextView mtvToday;

  @NonNull
  public final MultipleTextView mtvTotal;

  @NonNull
  public final MultipleTextView mtvYesterday;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView tvRecord;

  @NonNull
  public final NoPaddingTextView tvTitleToday;

  @NonNull
  public final NoPaddingTextView tvTitleTotal;

  @NonNull
  public final NoPaddingTextView tvTitleYesterday;

  @NonNull
  public final ImageView walletIconIv;

  @NonNull
  public final ImageView walletInfoView;

  @NonNull
  public static ActivityFissionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
    // container; use the three-argument overload when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout so callers can use the root without
    // casting it.
    return rootView;
  }

  @NonNull
  public static ActivityFissionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate LayoutParams for the root. Attaching is
    // deferred because passing true would make inflate return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_fission_wallet, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores the references without checking them; bind is the path that ensures each one is
   * non-null and of the declared type.
   */
  public ActivityFissionWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull TextView btnWithdrawal,
      @NonNull ImageView iconBack, @NonNull ImageView ivService,
      @NonNull MultipleTextView mtvAmount, @NonNull MultipleTextView mtvToday,
      @NonNull MultipleTextView mtvTotal, @NonNull MultipleTextView mtvYesterday,
      @NonNull View statusBarHeightView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView titleTv, @NonNull ImageView tvRecord,
      @NonNull NoPaddingTextView tvTitleToday, @NonNull NoPaddingTextView tvTitleTotal,
      @NonNull NoPaddingTextView tvTitleYesterday, @NonNull ImageView walletIconIv,
      @NonNull ImageView walletInfoView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnWithdrawal = btnWithdrawal;
    this.iconBack = iconBack;
    this.ivService = ivService;
    this.mtvAmount = mtvAmount;
    this.mtvToday = mtvToday;
    this.mtvTotal = mtvTotal;
    this.mtvYesterday = mtvYesterday;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.titleTv = titleTv;
    this.tvRecord = tvRecord;
    this.tvTitleToday = tvTitleToday;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleYesterday = tvTitleYesterday;
    this.walletIconIv = walletIconIv;
    this.walletInfoView = walletInfoView;
  }

  @NonNull
  public static ActivityFissionWalletBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after an early exit from the block it still holds the id
    // of the lookup that failed, which the error message needs.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, giving
    // the seventeen lookups one shared failure path; lookups run in the order written, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.banner_layout;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment;
      // a view with the right id but another class throws ClassCastException here instead of being
      // reported as missing.
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.mtv_amount;
      MultipleTextView mtvAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvAmount == null) {
        break missingId;
      }

      id = R.id.mtv_today;
      MultipleTextView mtvToday = ViewBindings.findChildViewById(rootView, id);
      if (mtvToday == null) {
        break missingId;
      }

      id = R.id.mtv_total;
      MultipleTextView mtvTotal = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotal == null) {
        break missingId;
      }

      id = R.id.mtv_yesterday;
      MultipleTextView mtvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (mtvYesterday == null) {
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

      id = R.id.tv_record;
      ImageView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_today;
      NoPaddingTextView tvTitleToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToday == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      NoPaddingTextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_yesterday;
      NoPaddingTextView tvTitleYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYesterday == null) {
        break missingId;
      }

      id = R.id.wallet_icon_iv;
      ImageView walletIconIv = ViewBindings.findChildViewById(rootView, id);
      if (walletIconIv == null) {
        break missingId;
      }

      id = R.id.wallet_info_view;
      ImageView walletInfoView = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // RelativeLayout, else it throws ClassCastException.
      return new ActivityFissionWalletBinding((RelativeLayout) rootView, bannerLayout, btnWithdrawal,
          iconBack, ivService, mtvAmount, mtvToday, mtvTotal, mtvYesterday, statusBarHeightView,
          swipeRefresh, titleTv, tvRecord, tvTitleToday, tvTitleTotal, tvTitleYesterday,
          walletIconIv, walletInfoView);
    }
    // getResourceName turns the failed id into a full name of the form package:id/entry; for
    // example, if banner_layout and btn_withdrawal are found but icon_back is not, id still equals
    // R.id.icon_back and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog.decrypt result followed by the resource name, so the exception
    // always names the id that was absent.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
