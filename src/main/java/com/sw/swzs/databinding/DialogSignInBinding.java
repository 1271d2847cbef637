/*
 * Binds the views of the dialog_sign_in layout to typed fields. The inflate overloads create the
 * view tree from that layout and pass its root to bind. bind casts the root to ConstraintLayout
 * and looks up, in order, a close icon, two RecyclerViews, three more images, a bottom text and a
 * MultipleTextView. A binding is built only when every lookup succeeds, and the first missing id
 * ends the search with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RecyclerView ivRvCode;

  @NonNull
  public final RecyclerView ivRvTwoCode;

  @NonNull
  public final ImageView qdTv;

  @NonNull
  public final ImageView scanBgIv;

  @NonNull
  public final ImageView sginQdljbIv;

  @NonNull
  public final TextView tvBottomOf;

  @NonNull
  public final MultipleTextView tvSignTips;

  public DialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView iconClose,
      @NonNull RecyclerView ivRvCode, @NonNull RecyclerView ivRvTwoCode, @NonNull ImageView qdTv,
      @NonNull ImageView scanBgIv, @NonNull ImageView sginQdljbIv, @NonNull TextView tvBottomOf,
      @NonNull MultipleTextView tvSignTips) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.iconClose = iconClose;
    this.ivRvCode = ivRvCode;
    this.ivRvTwoCode = ivRvTwoCode;
    this.qdTv = qdTv;
    this.scanBgIv = scanBgIv;
    this.sginQdljbIv = sginQdljbIv;
    this.tvBottomOf = tvBottomOf;
    this.tvSignTips = tvSignTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent, then
    // adds it by hand if asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than a missing-id error. After that, lookups go in field order,
    // and each break leaves id at the view that was not found.
    missingId: {
      // The root layout doubles as the container view.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_rv_code;
      RecyclerView ivRvCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRvCode == null) {
        break missingId;
      }

      id = R.id.iv_rv_two_code;
      RecyclerView ivRvTwoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRvTwoCode == null) {
        break missingId;
      }

      id = R.id.qd_tv;
      ImageView qdTv = ViewBindings.findChildViewById(rootView, id);
      if (qdTv == null) {
        break missingId;
      }

      id = R.id.scan_bg_iv;
      ImageView scanBgIv = ViewBindings.findChildViewById(rootView, id);
      if (scanBgIv == null) {
        break missingId;
      }

      id = R.id.sgin_qdljb_iv;
      ImageView sginQdljbIv = ViewBindings.findChildViewById(rootView, id);
      if (sginQdljbIv == null) {
        break missingId;
      }

      id = R.id.tv_bottom_of;
      TextView tvBottomOf = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOf == null) {
        break missingId;
      }

      id = R.id.tv_sign_tips;
      // findChildViewById returns its result under the declared type, so a view with this id that
      // is not a MultipleTextView fails here with ClassCastException.
      MultipleTextView tvSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTips == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clContainer, so those two fields refer to the
      // same layout.
      return new DialogSignInBinding((ConstraintLayout) rootView, clContainer, iconClose, ivRvCode,
          ivRvTwoCode, qdTv, scanBgIv, sginQdljbIv, tvBottomOf, tvSignTips);
    }
    // Builds the message from the StringFog result and the missing view's resource name; if qd_tv
    // were absent it would end with com.sw.swzs:id/qd_tv.
    String missingId = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
