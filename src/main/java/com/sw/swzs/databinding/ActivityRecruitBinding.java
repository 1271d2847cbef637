/*
 * Binds the recruit screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_recruit and passes its root to bind. bind fetches eight child views by id and
 * passes them with the root to the constructor. If any of them is missing, bind throws, naming the
 * first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * Holds references only; scrolling, refresh and click handling belong to whatever code uses these
 * fields.
 */
public final class ActivityRecruitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlNone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores references unchecked; bind is what guarantees each one exists in the tree.
   */
  public ActivityRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTop,
      @NonNull ImageView btn, @NonNull ImageView iconBack, @NonNull ImageView imgBottom,
      @NonNull ImageView ivQrcode, @NonNull RelativeLayout rlNone,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btn = btn;
    this.iconBack = iconBack;
    this.imgBottom = imgBottom;
    this.ivQrcode = ivQrcode;
    this.rlNone = rlNone;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_recruit, parent, false);
    // A true flag with a null parent fails at addView; attachment happens before bind, so a later
    // bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup first stores its id, so the break carries out the id of the view that was not
    // found, and earlier checks win when several are missing.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // The resource id carries a trailing underscore, img_bottom_, while the field is imgBottom,
      // so a rename in the layout must update this line.
      id = R.id.img_bottom_;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rl_none;
      RelativeLayout rlNone = ViewBindings.findChildViewById(rootView, id);
      if (rlNone == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast fails unless the layout's root is a
      // ConstraintLayout.
      return new ActivityRecruitBinding((ConstraintLayout) rootView, bgTop, btn, iconBack, imgBottom,
          ivQrcode, rlNone, scrollView, swipeRefresh);
    }
    // The missing id becomes a resource name, appended to the StringFog call's result for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
