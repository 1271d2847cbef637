/*
 * Binds the seven required child views of the dialog_phone_change layout to final fields under a
 * ConstraintLayout root. These include two EditText inputs and a RelativeLayout container. inflate
 * builds the tree and passes it to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first missing one, so a returned binding always holds every
 * child.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * 修改手机号Dialog
 */
public final class DialogPhoneChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centreRl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView msg;

  @NonNull
  public final EditText phoneConfirmEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the given views unchecked; only bind verifies that each exists in the inflated tree.
   */
  public DialogPhoneChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centreRl, @NonNull ImageView ivBg, @NonNull TextView msg,
      @NonNull EditText phoneConfirmEt, @NonNull EditText phoneEt, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.centreRl = centreRl;
    this.ivBg = ivBg;
    this.msg = msg;
    this.phoneConfirmEt = phoneConfirmEt;
    this.phoneEt = phoneEt;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent serves only for layout params; attaching happens
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_phone_change, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneChangeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return with id still set. For example, if centre_rl, iv_bg
    // and msg resolve but phone_confirm_et does not, id equals R.id.phone_confirm_et and the
    // exception names it.
    missingId: {
      id = R.id.centre_rl;
      RelativeLayout centreRl = ViewBindings.findChildViewById(rootView, id);
      if (centreRl == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.phone_confirm_et;
      // phone_confirm_et is looked up before phone_et, following field order; the order only
      // decides which id is reported when several are missing.
      EditText phoneConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new DialogPhoneChangeBinding((ConstraintLayout) rootView, centreRl, ivBg, msg,
          phoneConfirmEt, phoneEt, tvCancel, tvOk);
    }
    // Turns the failed numeric id into its resource name, which is appended to the StringFog
    // result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
