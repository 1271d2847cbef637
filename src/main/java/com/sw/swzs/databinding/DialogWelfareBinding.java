/*
 * Binds the views of the dialog_welfare layout to typed final fields, including two project
 * MultipleTextView widgets and a RelativeLayout group. The inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and then delegate to bind. bind
 * resolves thirteen children one after another and throws a NullPointerException that names the
 * first missing ID, so a returned binding holds only non-null views. getRoot returns the
 * LinearLayout root that bind casts the given view to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class DialogWelfareBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFq;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLjxd;

  @NonNull
  public final ImageView ivLq;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivZd;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvGoodsHint;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * tvPrice and tvPriceReturn are bound as the project type MultipleTextView, so the views with
   * these IDs in the XML must be that class or a subclass.
   */
  @NonNull
  public final MultipleTextView tvPrice;

  @NonNull
  public final MultipleTextView tvPriceReturn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes thirteen child views plus the root in the same order bind resolves them; it performs no
   * validation itself.
   */
  public DialogWelfareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFq, @NonNull ImageView ivGoods, @NonNull ImageView ivLjxd,
      @NonNull ImageView ivLq, @NonNull ImageView ivTag, @NonNull ImageView ivZd,
      @NonNull RelativeLayout rlGoods, @NonNull TextView tvGoodsHint, @NonNull TextView tvGoodsName,
      @NonNull MultipleTextView tvPrice, @NonNull MultipleTextView tvPriceReturn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFq = ivFq;
    this.ivGoods = ivGoods;
    this.ivLjxd = ivLjxd;
    this.ivLq = ivLq;
    this.ivTag = ivTag;
    this.ivZd = ivZd;
    this.rlGoods = rlGoods;
    this.tvGoodsHint = tvGoodsHint;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceReturn = tvPriceReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the root view; attaching happens below,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A break carries the failing ID out in id; for example, if the first six image views are
    // found but iv_zd is not, id stays at R.id.iv_zd and the later lookups from rl_goods onward
    // are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fq;
      ImageView ivFq = ViewBindings.findChildViewById(rootView, id);
      if (ivFq == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_ljxd;
      ImageView ivLjxd = ViewBindings.findChildViewById(rootView, id);
      if (ivLjxd == null) {
        break missingId;
      }

      id = R.id.iv_lq;
      ImageView ivLq = ViewBindings.findChildViewById(rootView, id);
      if (ivLq == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_zd;
      ImageView ivZd = ViewBindings.findChildViewById(rootView, id);
      if (ivZd == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_hint;
      TextView tvGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The generic findChildViewById result is assigned to MultipleTextView here, so a view of
      // some other class with this ID fails with ClassCastException rather than taking the
      // missing-view path.
      MultipleTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_return;
      MultipleTextView tvPriceReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReturn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new DialogWelfareBinding((LinearLayout) rootView, ivClose, ivFq, ivGoods, ivLjxd, ivLq,
          ivTag, ivZd, rlGoods, tvGoodsHint, tvGoodsName, tvPrice, tvPriceReturn, tvTitle);
    }
    // The resource name of the failed ID forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog.decrypt result followed by the resource name.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
