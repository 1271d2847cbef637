/*
 * Gives typed access to the dialog_goods layout: a ConstraintLayout root plus eighteen children.
 * Among them are an inner ConstraintLayout, image views, relative layouts, a linear layout and
 * text views, including two MultipleTextView price views. inflate creates the view tree from the
 * layout and passes its root to bind, which can also be given a view created elsewhere. bind looks
 * the eighteen ids up one after another and builds the instance only when all are present; the
 * first absent id ends the search with an exception naming it. Fields are final and set once in
 * the constructor.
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
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusImageView;

public final class DialogGoodsBinding implements ViewBinding {
  /**
   * The outer view passed to bind, distinct from clView, which is found by id inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout looked up by cl_view under the root; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RadiusImageView ivGoods;

  /**
   * Declared as TextView, so the view with id iv_goods_go must be a TextView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final TextView ivGoodsGo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTagRebate;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final LinearLayout llGoodsTag;

  @NonNull
  public final RelativeLayout rlGoodsPrice;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvGoodsHint;

  /**
   * Both price fields use MultipleTextView, the type expected at tv_goods_price and
   * tv_goods_price_now; a plain TextView at either id would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MultipleTextView tvGoodsPrice;

  @NonNull
  public final MultipleTextView tvGoodsPriceNow;

  @NonNull
  public final TextView tvGoodsPriceOld;

  @NonNull
  public final TextView tvGoodsSell;

  @NonNull
  public final TextView tvGoodsShop;

  @NonNull
  public final TextView tvPlanPrice;

  /**
   * Takes all nineteen views in the same order as the fields and stores them without checks.
   */
  public DialogGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clView,
      @NonNull ImageView iconClose, @NonNull RadiusImageView ivGoods, @NonNull TextView ivGoodsGo,
      @NonNull ImageView ivTag, @NonNull ImageView ivTagRebate, @NonNull ImageView ivTemp,
      @NonNull LinearLayout llGoodsTag, @NonNull RelativeLayout rlGoodsPrice,
      @NonNull RelativeLayout rlPlan, @NonNull RelativeLayout rlPrice, @NonNull TextView tvGoodsHint,
      @NonNull MultipleTextView tvGoodsPrice, @NonNull MultipleTextView tvGoodsPriceNow,
      @NonNull TextView tvGoodsPriceOld, @NonNull TextView tvGoodsSell, @NonNull TextView tvGoodsShop,
      @NonNull TextView tvPlanPrice) {
    this.rootView = rootView;
    this.clView = clView;
    this.iconClose = iconClose;
    this.ivGoods = ivGoods;
    this.ivGoodsGo = ivGoodsGo;
    this.ivTag = ivTag;
    this.ivTagRebate = ivTagRebate;
    this.ivTemp = ivTemp;
    this.llGoodsTag = llGoodsTag;
    this.rlGoodsPrice = rlGoodsPrice;
    this.rlPlan = rlPlan;
    this.rlPrice = rlPrice;
    this.tvGoodsHint = tvGoodsHint;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceNow = tvGoodsPriceNow;
    this.tvGoodsPriceOld = tvGoodsPriceOld;
    this.tvGoodsSell = tvGoodsSell;
    this.tvGoodsShop = tvGoodsShop;
    this.tvPlanPrice = tvPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a parent.
   */
  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_goods, parent, false);
    // Requires a non-null parent when true; addView places the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBinding bind(@NonNull View rootView) {
    // Any child view that is not found ends in the exception below, naming its id.
    int id;
    // If, say, rl_plan is absent, the lookups from cl_view through rl_goods_price succeed, the
    // block breaks at rl_plan, and the eight later ids are never looked up.
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      RadiusImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_go;
      TextView ivGoodsGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsGo == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag_rebate;
      ImageView ivTagRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivTagRebate == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag;
      LinearLayout llGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTag == null) {
        break missingId;
      }

      id = R.id.rl_goods_price;
      RelativeLayout rlGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsPrice == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      RelativeLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_hint;
      TextView tvGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      MultipleTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_now;
      MultipleTextView tvGoodsPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_old;
      TextView tvGoodsPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_goods_sell;
      TextView tvGoodsSell = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSell == null) {
        break missingId;
      }

      id = R.id.tv_goods_shop;
      TextView tvGoodsShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsShop == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; casting the root to
      // ConstraintLayout fails with ClassCastException for any other root type.
      return new DialogGoodsBinding((ConstraintLayout) rootView, clView, iconClose, ivGoods,
          ivGoodsGo, ivTag, ivTagRebate, ivTemp, llGoodsTag, rlGoodsPrice, rlPlan, rlPrice,
          tvGoodsHint, tvGoodsPrice, tvGoodsPriceNow, tvGoodsPriceOld, tvGoodsSell, tvGoodsShop,
          tvPlanPrice);
    }
    // id still holds the failing lookup's id, rl_plan's in the example above, so the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
