/*
 * Gives typed access to the views of one row layout: a RelativeLayout root with an ad container, a
 * ConstraintLayout item area, a background ImageView and four TextViews. The inflate overloads
 * hand the inflated root to bind. bind searches the root's descendants by id in a fixed order and
 * builds the binding only when all seven views are found.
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

public final class ItemGoldIncomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountGold;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemGoldIncomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBg, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountGold, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clItem = clItem;
    this.ivBg = ivBg;
    this.tvAmount = tvAmount;
    this.tvAmountGold = tvAmountGold;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to generate layout params, so the row is
    // sized correctly when it is added, as addView does next when asked.
    View root = inflater.inflate(R.layout.item_gold_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIncomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // pointing at the first view that was not found.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById looks among the root's descendants and its result is cast to the
      // declared type. A view of the wrong class under this id therefore throws ClassCastException
      // instead of being treated as missing.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_gold;
      TextView tvAmountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountGold == null) {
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

      // Reached only when every lookup above returned non-null; the root itself is cast, so it
      // must be a RelativeLayout.
      return new ItemGoldIncomeBinding((RelativeLayout) rootView, adLayout, clItem, ivBg, tvAmount,
          tvAmountGold, tvTime, tvTitle);
    }
    // Example: if adLayout is found but cl_item is not, id equals R.id.cl_item and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
