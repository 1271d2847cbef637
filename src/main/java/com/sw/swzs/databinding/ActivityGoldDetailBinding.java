/*
 * Binds the views of the activity_gold_detail layout to typed final fields, so callers reach each
 * view without looking it up again. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up ten child views by id and creates the binding only when every one is
 * found; otherwise it throws with the name of the first missing id. getRoot returns the view bind
 * was given, which must be a ConstraintLayout. Each call creates a new, independent binding with
 * no other state.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoldDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView jumpCustomer;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NoPaddingTextView tvGold;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given and does no lookup or check of its own; bind is the path that
   * ensures every argument was found under the same root.
   */
  public ActivityGoldDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull ImageView iconBack,
      @NonNull ImageView jumpCustomer, @NonNull LinearLayout llView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTitle,
      @NonNull View statusBarHeightView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull NoPaddingTextView tvGold, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.iconBack = iconBack;
    this.jumpCustomer = jumpCustomer;
    this.llView = llView;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvGold = tvGold;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, already typed as ConstraintLayout by the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so the view is added at most once, below.
    View root = inflater.inflate(R.layout.activity_gold_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // banner_layout is found but icon_back is not, id equals R.id.icon_back when the error path
    // runs.
    missingId: {
      id = R.id.banner_layout;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at the assignment rather than yielding null.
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
      ImageView jumpCustomer = ViewBindings.findChildViewById(rootView, id);
      if (jumpCustomer == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      id = R.id.tv_gold;
      NoPaddingTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityGoldDetailBinding((ConstraintLayout) rootView, bannerLayout, iconBack,
          jumpCustomer, llView, magicIndicator, rlTitle, statusBarHeightView, swipeRefresh, tvGold,
          viewPager);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so the message
    // names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the prefix from StringFog.decrypt, and a
    // NullPointerException carries the result to the caller.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
