/*
 * Binds the views of the activity_gold_disburse layout to typed final fields: a title bar, an
 * amount and title pair, a swipe-to-refresh list and a separate empty-state container. inflate
 * builds the tree, and bind resolves twelve child ids in a fixed order. The binding exists only if
 * every lookup succeeds; the first failure ends the search and raises an exception naming that id.
 * The root handed to bind is kept as the ConstraintLayout returned by getRoot. No state is shared
 * between instances.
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

public final class ActivityGoldDisburseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView iconBack;

  /**
   * A TextView in this layout, unlike the ImageView with the same id in the gold detail binding;
   * ids are shared across layouts while the view type is fixed per layout.
   */
  @NonNull
  public final TextView jumpCustomer;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested ConstraintLayout, distinct from rootView, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout split;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NoPaddingTextView tvAmount;

  @NonNull
  public final NoPaddingTextView tvTitle;

  /**
   * Takes the twelve children in the same order bind resolves them; the constructor copies
   * references only.
   */
  public ActivityGoldDisburseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull ImageView iconBack, @NonNull TextView jumpCustomer,
      @NonNull LinearLayout llNone, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull ConstraintLayout split,
      @NonNull View statusBarHeightView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull NoPaddingTextView tvAmount, @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.iconBack = iconBack;
    this.jumpCustomer = jumpCustomer;
    this.llNone = llNone;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.split = split;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is whatever view bind received, narrowed to ConstraintLayout by bind's cast.
    return rootView;
  }

  @NonNull
  public static ActivityGoldDisburseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new tree detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldDisburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done separately so bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_gold_disburse, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call has nothing to add to, so callers
      // pair true only with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldDisburseBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the code after this block, with id left at the value of the
    // lookup that failed. For example, a layout missing rv_list but holding the first six views
    // exits with id equal to R.id.rv_list.
    missingId: {
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.jump_customer;
      TextView jumpCustomer = ViewBindings.findChildViewById(rootView, id);
      if (jumpCustomer == null) {
        break missingId;
      }

      id = R.id.ll_none;
      LinearLayout llNone = ViewBindings.findChildViewById(rootView, id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view with this id of a type other than RecyclerView fails at this assignment with
      // ClassCastException, not with the missing-view error.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.split;
      ConstraintLayout split = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_amount;
      NoPaddingTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only this return skips the error path, and it runs after all twelve lookups are non-null;
      // a non-ConstraintLayout root fails the cast here.
      return new ActivityGoldDisburseBinding((ConstraintLayout) rootView, bannerLayout, iconBack,
          jumpCustomer, llNone, rlContent, rlTitle, rvList, split, statusBarHeightView, swipeRefresh,
          tvAmount, tvTitle);
    }
    // Converts the int id into its full resource name in package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog.decrypt prefix followed by the missing resource name.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
