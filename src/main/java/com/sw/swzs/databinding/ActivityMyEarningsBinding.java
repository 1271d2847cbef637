/*
 * Connects the views of the activity_my_earnings layout to typed final fields, covering plain
 * widgets and several container and paging types. These include SwipeRefreshLayout, ViewPager2,
 * the MagicIndicator library view and the project's MultipleTextView. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also wrap a tree that is already
 * inflated. bind searches eighteen child ids one after another and builds the binding only after
 * all are found. The first id that cannot be found ends the search and is reported by name in a
 * NullPointerException.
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

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyEarningsBinding implements ViewBinding {
  /**
   * Root of the layout, cast by bind to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field and the seventeen after it each hold the view bind found under the matching id, and
   * none is null once constructed, because a failed lookup prevents construction.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final MultipleTextView earningsAmountTv;

  @NonNull
  public final TextView indirectRangeTitleTv;

  @NonNull
  public final TextView indirectRangeTv;

  @NonNull
  public final TextView inviteNewRewardTitleTv;

  @NonNull
  public final TextView inviteNewRewardTv;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llPopularize;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView popularizeRewardTitleTv;

  @NonNull
  public final TextView popularizeRewardTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ImageView withdrawTopIv;

  /**
   * Takes the views in the same order bind finds them and assigns without any check, so a caller
   * other than bind is responsible for passing the right views.
   */
  public ActivityMyEarningsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bannerLayout, @NonNull MultipleTextView earningsAmountTv,
      @NonNull TextView indirectRangeTitleTv, @NonNull TextView indirectRangeTv,
      @NonNull TextView inviteNewRewardTitleTv, @NonNull TextView inviteNewRewardTv,
      @NonNull ImageView ivService, @NonNull LinearLayout llPopularize,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView popularizeRewardTitleTv,
      @NonNull TextView popularizeRewardTv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull View statusBarHeightView,
      @NonNull ViewPager2 viewPager, @NonNull View viewSpace, @NonNull ImageView withdrawTopIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bannerLayout = bannerLayout;
    this.earningsAmountTv = earningsAmountTv;
    this.indirectRangeTitleTv = indirectRangeTitleTv;
    this.indirectRangeTv = indirectRangeTv;
    this.inviteNewRewardTitleTv = inviteNewRewardTitleTv;
    this.inviteNewRewardTv = inviteNewRewardTv;
    this.ivService = ivService;
    this.llPopularize = llPopularize;
    this.magicIndicator = magicIndicator;
    this.popularizeRewardTitleTv = popularizeRewardTitleTv;
    this.popularizeRewardTv = popularizeRewardTv;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.viewPager = viewPager;
    this.viewSpace = viewSpace;
    this.withdrawTopIv = withdrawTopIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are generated for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false keeps its layout parameters while
    // returning the layout's own root instead of the parent; attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Example: if back_iv and banner_layout are found but earnings_amount_tv is not, id holds
      // R.id.earnings_amount_tv when the block is left, so that resource is named in the exception
      // and the remaining fifteen ids are never searched.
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

      id = R.id.earnings_amount_tv;
      // The lookup's generic return is inferred from the declared type, so a view with this id
      // that is not a MultipleTextView fails here with ClassCastException rather than returning
      // null.
      MultipleTextView earningsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (earningsAmountTv == null) {
        break missingId;
      }

      id = R.id.indirect_range_title_tv;
      TextView indirectRangeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (indirectRangeTitleTv == null) {
        break missingId;
      }

      id = R.id.indirect_range_tv;
      TextView indirectRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (indirectRangeTv == null) {
        break missingId;
      }

      id = R.id.invite_new_reward_title_tv;
      TextView inviteNewRewardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewRewardTitleTv == null) {
        break missingId;
      }

      id = R.id.invite_new_reward_tv;
      TextView inviteNewRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewRewardTv == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_popularize;
      LinearLayout llPopularize = ViewBindings.findChildViewById(rootView, id);
      if (llPopularize == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.popularize_reward_title_tv;
      TextView popularizeRewardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popularizeRewardTitleTv == null) {
        break missingId;
      }

      id = R.id.popularize_reward_tv;
      TextView popularizeRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (popularizeRewardTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The same rl_title and status_bar_height_view ids are also looked up in the logout layout;
      // the search stays within this rootView, so matches from another tree cannot be picked up.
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.withdraw_top_iv;
      ImageView withdrawTopIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTopIv == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException here even after every child was found.
      return new ActivityMyEarningsBinding((RelativeLayout) rootView, backIv, bannerLayout,
          earningsAmountTv, indirectRangeTitleTv, indirectRangeTv, inviteNewRewardTitleTv,
          inviteNewRewardTv, ivService, llPopularize, magicIndicator, popularizeRewardTitleTv,
          popularizeRewardTv, refreshLayout, rlTitle, statusBarHeightView, viewPager, viewSpace,
          withdrawTopIv);
    }
    // Maps the id of the first missing view to its full resource name; the exception text is that
    // name appended to the result of StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
