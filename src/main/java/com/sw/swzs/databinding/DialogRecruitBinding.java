/*
 * Binds the recruit dialog layout's root and its four image views into one object. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up each image view by id
 * and returns a binding only if all are found. Otherwise it throws an exception naming the first
 * missing id.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogRecruitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcodeBg;

  public DialogRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSave,
      @NonNull ImageView iconClose, @NonNull ImageView ivQrcode, @NonNull ImageView ivQrcodeBg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.iconClose = iconClose;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeBg = ivQrcodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching returns the layout root with the parent's layout
    // params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecruitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four image views are searched for among the root's descendants, in the order btn_save,
    // icon_close, iv_qrcode, iv_qrcode_bg. None is taken from the root itself.
    missingId: {
      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.iv_qrcode_bg;
      ImageView ivQrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new DialogRecruitBinding((ConstraintLayout) rootView, btnSave, iconClose, ivQrcode,
          ivQrcodeBg);
    }
    // id holds the first id whose lookup returned null. For example, if only iv_qrcode_bg is
    // missing, the message ends with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
