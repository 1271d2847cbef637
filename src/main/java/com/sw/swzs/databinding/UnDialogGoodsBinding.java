/*
 * Binds the un_dialog_goods layout to typed fields for a nested container, an edit text, a close
 * icon and six text views. inflate builds the view tree from the layout resource and passes the
 * root to bind. bind checks nine child ids in a fixed order and builds the binding only when every
 * one resolves. If any view is absent, the search stops there, and that view's id is turned into a
 * resource name inside a NullPointerException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class UnDialogGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clView is a ConstraintLayout of its own, distinct from rootView, and is found by id among the
   * root's children.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSearchJd;

  @NonNull
  public final TextView tvSearchKs;

  @NonNull
  public final TextView tvSearchPdd;

  @NonNull
  public final TextView tvSearchTaobo;

  @NonNull
  public final TextView tvToLink;

  public UnDialogGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull EditText etGoods, @NonNull ImageView iconClose,
      @NonNull TextView tvSearchHint, @NonNull TextView tvSearchJd, @NonNull TextView tvSearchKs,
      @NonNull TextView tvSearchPdd, @NonNull TextView tvSearchTaobo, @NonNull TextView tvToLink) {
    this.rootView = rootView;
    this.clView = clView;
    this.etGoods = etGoods;
    this.iconClose = iconClose;
    this.tvSearchHint = tvSearchHint;
    this.tvSearchJd = tvSearchJd;
    this.tvSearchKs = tvSearchKs;
    this.tvSearchPdd = tvSearchPdd;
    this.tvSearchTaobo = tvSearchTaobo;
    this.tvToLink = tvToLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnDialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnDialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, but it is not attached here. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.un_dialog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnDialogGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // A missing cl_view ends bind at once, so none of the later eight ids are checked.
      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.et_goods;
      // The assignment fixes the expected class. A view with id et_goods that is not an EditText
      // throws ClassCastException instead of being reported as missing.
      EditText etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The search texts are looked up in the order jd, ks, pdd, taobo. If several are absent, the
      // message names the first in that order.
      id = R.id.tv_search_jd;
      TextView tvSearchJd = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchJd == null) {
        break missingId;
      }

      id = R.id.tv_search_ks;
      TextView tvSearchKs = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKs == null) {
        break missingId;
      }

      id = R.id.tv_search_pdd;
      TextView tvSearchPdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPdd == null) {
        break missingId;
      }

      id = R.id.tv_search_taobo;
      TextView tvSearchTaobo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTaobo == null) {
        break missingId;
      }

      // tv_to_link is the last id checked. Any earlier absent view will already have broken out,
      // so this lookup runs only when the eight before it succeeded.
      id = R.id.tv_to_link;
      TextView tvToLink = ViewBindings.findChildViewById(rootView, id);
      if (tvToLink == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast needs the layout root to be a
      // ConstraintLayout.
      return new UnDialogGoodsBinding((ConstraintLayout) rootView, clView, etGoods, iconClose,
          tvSearchHint, tvSearchJd, tvSearchKs, tvSearchPdd, tvSearchTaobo, tvToLink);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
