/*
 * Binds the views of the customer QR code dialog layout into one object with a public final field
 * per view. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id and either builds the binding or throws an exception naming the first id it
 * could not find.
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

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogQrcodeCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSave;

  /**
   * Not looked up by id: bind assigns it the root view itself, so clContainer and rootView refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView scanBgIv;

  @NonNull
  public final TextView tvTips;

  public DialogQrcodeCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSave, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView iconClose, @NonNull ImageView ivQrcode, @NonNull ImageView scanBgIv,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.iconClose = iconClose;
    this.ivQrcode = ivQrcode;
    this.scanBgIv = scanBgIv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching, when asked, is done by addView just below.
    View root = inflater.inflate(R.layout.dialog_qrcode_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order btn_save, icon_close, iv_qrcode, scan_bg_iv, tv_tips. A view that is
    // present but of another class throws ClassCastException at its assignment instead of taking
    // the missing-id path.
    missingId: {
      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root serves as the container. Because this cast sits between lookups, a root of
      // another type throws ClassCastException only after btn_save has been found; if btn_save is
      // missing, the NullPointerException path runs first.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.scan_bg_iv;
      ImageView scanBgIv = ViewBindings.findChildViewById(rootView, id);
      if (scanBgIv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogQrcodeCustomerBinding((ConstraintLayout) rootView, btnSave, clContainer,
          iconClose, ivQrcode, scanBgIv, tvTips);
    }
    // Reached only after a lookup broke out; id then names the first missing view, and
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
