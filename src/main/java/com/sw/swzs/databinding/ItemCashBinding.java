/*
 * Binds the item_cash layout to nine typed child views under a RelativeLayout root. Each inflate
 * overload inflates the layout without attaching, optionally adds the root to parent itself, and
 * then calls bind. bind checks each id in a fixed order and stops at the first one that has no
 * child view, turning that id into a resource name inside a NullPointerException. Only when all
 * nine are found does it cast the root and call the constructor, which stores the views in final
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ItemCashBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView iconProblem;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * No checks happen here; bind has already rejected any missing view, so calling this constructor
   * directly skips that guarantee.
   */
  public ItemCashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout clItem, @NonNull ImageView iconProblem, @NonNull ImageView ivBg,
      @NonNull TextView tvMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clItem = clItem;
    this.iconProblem = iconProblem;
    this.ivBg = ivBg;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even with a parent, so the binding always wraps the item view
    // and not the parent.
    View root = inflater.inflate(R.layout.item_cash, parent, false);
    // The add happens only after inflating, so a caller that passes true with a null parent gets a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The first failed lookup wins: if tv_status and tv_unit are both absent, the loop breaks on
    // tv_status and the message names it, never reaching tv_unit.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.icon_problem;
      ImageView iconProblem = ViewBindings.findChildViewById(rootView, id);
      if (iconProblem == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all nine
      // lookups have succeeded.
      return new ItemCashBinding((RelativeLayout) rootView, adLayout, clItem, iconProblem, ivBg,
          tvMoney, tvStatus, tvTime, tvTitle, tvUnit);
    }
    // The id here is the one set just before the failing lookup; getResourceName yields its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
