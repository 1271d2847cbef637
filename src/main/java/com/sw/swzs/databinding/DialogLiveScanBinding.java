/*
 * Binds the dialog_live_scan layout: a ConstraintLayout root holding a text view, two image views
 * and a plain View. These are exposed as final fields that bind fills once. Both inflate overloads
 * defer to bind, so every route to an instance passes the same id checks.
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

public final class DialogLiveScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Declared as a plain View, so bind accepts a view of any type under scan_bg.
   */
  @NonNull
  public final View scanBg;

  public DialogLiveScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView iconClose, @NonNull ImageView ivQrcode, @NonNull View scanBg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.iconClose = iconClose;
    this.ivQrcode = ivQrcode;
    this.scanBg = scanBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent for LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_scan, parent, false);
    if (attachToParent) {
      // Added by hand after inflation so that the inflater returns the layout root, not the
      // parent, for bind to search.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById returns null when no view under rootView has this id. Each null leaves
      // the block at once, so later ids are not looked up.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scan_bg;
      View scanBg = ViewBindings.findChildViewById(rootView, id);
      if (scanBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so none of the constructor arguments is null
      // here.
      return new DialogLiveScanBinding((ConstraintLayout) rootView, btnSave, iconClose, ivQrcode,
          scanBg);
    }
    // Example: if iv_qrcode is absent, id still holds R.id.iv_qrcode when the block is left, and
    // that resource's name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the StringFog call's
    // result followed by the resource name.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
