/*
 * Holds typed references to the views of the link_dialog_goods layout so callers can use them
 * without repeated id lookups. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and stops at the first one it cannot find. The constructor only stores
 * what bind found, so callers either inflate a fresh tree or bind an existing one, then read the
 * public final fields.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class LinkDialogGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as a Lottie animation view, so the iv_link element in the layout must be that type. The
   * generic lookup in bind is unchecked, so any other view type fails with ClassCastException at
   * the assignment.
   */
  @NonNull
  public final LottieAnimationView ivLink;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvPrice;

  public LinkDialogGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView iconClose, @NonNull ImageView ivApp,
      @NonNull ImageView ivBg, @NonNull LottieAnimationView ivLink, @NonNull ImageView ivTag,
      @NonNull TextView tvPrice) {
    this.root = rootView;
    this.clView = clView;
    this.iconClose = iconClose;
    this.ivApp = ivApp;
    this.ivBg = ivBg;
    this.ivLink = ivLink;
    this.ivTag = ivTag;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkDialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkDialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The later addView does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.link_dialog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkDialogGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. id always holds
    // the id of the lookup that just failed, so the exception names the first missing view in
    // lookup order.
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

      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_link;
      LottieAnimationView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type throws
      // ClassCastException even when every child was found.
      return new LinkDialogGoodsBinding((ConstraintLayout) rootView, clView, iconClose, ivApp, ivBg,
          ivLink, ivTag, tvPrice);
    }
    // Reached only through break. It converts the failed id to its full resource name, for example
    // com.sw.swzs:id/tv_price, and puts it at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
