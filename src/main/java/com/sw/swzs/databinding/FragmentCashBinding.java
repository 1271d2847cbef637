/*
 * Exposes the views of the fragment_cash layout: a ConstraintLayout root with eight required
 * children, among them a RecyclerView, a SwipeRefreshLayout, a nested ConstraintLayout and three
 * NoPaddingTextViews. Callers go through one of the inflate overloads or call bind directly on a
 * tree that is already inflated. Either way, bind resolves each child by id in turn and constructs
 * the holder only after all eight are found, and the first absent id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public final class FragmentCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A ConstraintLayout child that is a separate view from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout split;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NoPaddingTextView tvAmount;

  @NonNull
  public final NoPaddingTextView tvNone;

  @NonNull
  public final NoPaddingTextView tvTitle;

  public FragmentCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconNone,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvList,
      @NonNull ConstraintLayout split, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull NoPaddingTextView tvAmount, @NonNull NoPaddingTextView tvNone,
      @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.iconNone = iconNone;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.split = split;
    this.swipeRefresh = swipeRefresh;
    this.tvAmount = tvAmount;
    this.tvNone = tvNone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.icon_none;
      // The search covers the descendants of rootView, not rootView itself, so an id placed on the
      // root would count as missing.
      ImageView iconNone = ViewBindings.findChildViewById(rootView, id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // If rv_list is found but swipe_refresh is not, execution breaks at the swipe_refresh check
      // with id set to R.id.swipe_refresh, and the views found earlier are discarded.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.split;
      ConstraintLayout split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      NoPaddingTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_none;
      NoPaddingTextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout, because the child
      // lookups above do not check the root's type.
      return new FragmentCashBinding((ConstraintLayout) rootView, iconNone, rlContent, rvList,
          split, swipeRefresh, tvAmount, tvNone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringFog's output with the resource name appended via concat.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
