/*
 * Gives typed, final access to the views of the activity_withdrawal_history layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each of ten child views by
 * id in a fixed order and hands them, with the root cast to ConstraintLayout, to the constructor.
 * If a lookup returns null, bind throws a NullPointerException naming that id's resource, so a
 * binding exists only when every view was found.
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

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.module.djlb.widget.StickyHeadContainer;
import com.sw.swzs.widegt.MultipleTextView;

public final class ActivityWithdrawalHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final StickyHeadContainer dateTimeShc;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final MultipleTextView monthTotalTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tvPictureMonth;

  /**
   * Stores each reference as given, without lookups or null checks; bind is the path that confirms
   * all ten views exist before calling it.
   */
  public ActivityWithdrawalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout bannerLayout,
      @NonNull StickyHeadContainer dateTimeShc, @NonNull ImageView ivService,
      @NonNull MultipleTextView monthTotalTv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHistory,
      @NonNull View statusBarHeightView, @NonNull TextView tvPictureMonth) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bannerLayout = bannerLayout;
    this.dateTimeShc = dateTimeShc;
    this.ivService = ivService;
    this.monthTotalTv = monthTotalTv;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvHistory = rvHistory;
    this.statusBarHeightView = statusBarHeightView;
    this.tvPictureMonth = tvPictureMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The add is done below only on request, and then parent has
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block turns into the error message.
    missingId: {
      // Because id is reassigned before every lookup, the first missing view in this order is the
      // one reported, even when later ones are also missing.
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

      id = R.id.date_time_shc;
      StickyHeadContainer dateTimeShc = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeShc == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.month_total_tv;
      MultipleTextView monthTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTotalTv == null) {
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

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_picture_month;
      TextView tvPictureMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMonth == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityWithdrawalHistoryBinding((ConstraintLayout) rootView, backIv, bannerLayout,
          dateTimeShc, ivService, monthTotalTv, refreshLayout, rlTitle, rvHistory,
          statusBarHeightView, tvPictureMonth);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so a missing list view
    // would be reported with a name ending in id/rv_history. The StringFog.decrypt result is put
    // in front of that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
