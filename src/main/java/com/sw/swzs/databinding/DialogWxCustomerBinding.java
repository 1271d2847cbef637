/*
 * Wraps the dialog_wx_customer layout: a ConstraintLayout root with seven children, including a
 * save control and an image view for a QR code. inflate creates the layout and optionally attaches
 * it to a parent, then bind finds the seven children in order and hands them to the constructor. A
 * missing child stops bind with a NullPointerException that names the missing resource.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogWxCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * btnSave is a RelativeLayout here, not a text view, so click handling or child access goes
   * through the container itself.
   */
  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final TextView desNtv;

  @NonNull
  public final ImageView gamePlayerIv;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView titleTv;

  public DialogWxCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull RelativeLayout btnSave, @NonNull TextView desNtv, @NonNull ImageView gamePlayerIv,
      @NonNull ImageView iconClose, @NonNull ImageView ivQrcode, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnSave = btnSave;
    this.desNtv = desNtv;
    this.gamePlayerIv = gamePlayerIv;
    this.iconClose = iconClose;
    this.ivQrcode = ivQrcode;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; addView attaches it below
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wx_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves on the first null lookup with id still set to that view's id. If
    // bg_iv and btn_save resolve but des_ntv does not, id is R.id.des_ntv.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // The typed assignment throws ClassCastException if btn_save is not a RelativeLayout in the
      // layout.
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.des_ntv;
      TextView desNtv = ViewBindings.findChildViewById(rootView, id);
      if (desNtv == null) {
        break missingId;
      }

      id = R.id.game_player_iv;
      ImageView gamePlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerIv == null) {
        break missingId;
      }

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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogWxCustomerBinding((ConstraintLayout) rootView, bgIv, btnSave, desNtv,
          gamePlayerIv, iconClose, ivQrcode, titleTv);
    }
    // Resolves the recorded id to its full resource name and appends it to the StringFog result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
