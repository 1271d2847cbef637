/*
 * Binds the activity_customer layout, which holds fourteen required children, to final typed
 * fields. The flow is inflate, then bind, then the constructor. bind checks each id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that carries
 * that id's resource name. A successful bind returns a holder whose getRoot gives the top
 * ConstraintLayout.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView masterTx;

  @NonNull
  public final View splitView;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final NoPaddingTextView tvCenter;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvNotJump;

  /**
   * Assigns the fields without checking them. The nonnull contract is enforced only by bind's
   * lookups.
   */
  public ActivityCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull TextView btnCustomer, @NonNull TextView btnQq,
      @NonNull TextView btnWx, @NonNull ImageView iconBack, @NonNull ImageView iconNone,
      @NonNull ImageView iconTop, @NonNull LinearLayout llBtn, @NonNull TextView masterTx,
      @NonNull View splitView, @NonNull View statusBarHeightView, @NonNull NoPaddingTextView tvCenter,
      @NonNull TextView tvNone, @NonNull TextView tvNotJump) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnCustomer = btnCustomer;
    this.btnQq = btnQq;
    this.btnWx = btnWx;
    this.iconBack = iconBack;
    this.iconNone = iconNone;
    this.iconTop = iconTop;
    this.llBtn = llBtn;
    this.masterTx = masterTx;
    this.splitView = splitView;
    this.statusBarHeightView = statusBarHeightView;
    this.tvCenter = tvCenter;
    this.tvNone = tvNone;
    this.tvNotJump = tvNotJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent is given, so nothing is attached and no
    // container-specific layout params are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This keeps attaching under the explicit check below, so
    // the root cannot be added twice.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent in that case throws a
      // NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup share one error path. Each break leaves id set to
    // the lookup that failed, because id is assigned before each search.
    missingId: {
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      TextView btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      TextView btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_none;
      ImageView iconNone = ViewBindings.findChildViewById(rootView, id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.icon_top;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.master_tx;
      TextView masterTx = ViewBindings.findChildViewById(rootView, id);
      if (masterTx == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_center;
      NoPaddingTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = ViewBindings.findChildViewById(rootView, id);
      if (tvNotJump == null) {
        break missingId;
      }

      // Only reachable when none of the fourteen lookups broke out. The cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityCustomerBinding((ConstraintLayout) rootView, bannerLayout, btnCustomer,
          btnQq, btnWx, iconBack, iconNone, iconTop, llBtn, masterTx, splitView, statusBarHeightView,
          tvCenter, tvNone, tvNotJump);
    }
    // Converts the stored id back to a readable name. For example, a missing tv_not_jump produces
    // a name ending in id/tv_not_jump, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
