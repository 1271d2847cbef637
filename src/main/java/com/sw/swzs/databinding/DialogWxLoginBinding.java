/*
 * Binds the dialog_wx_login layout: a ConstraintLayout root and two RadiusTextView children.
 * inflate creates the view tree, and bind resolves both children before building the binding.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogWxLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bg;

  @NonNull
  public final RadiusTextView btnLogin;

  public DialogWxLoginBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView bg,
      @NonNull RadiusTextView btnLogin) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens via addView when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginBinding bind(@NonNull View rootView) {
    int id;
    // If bg is found but btn_login is not, id still holds R.id.btn_login at the break, and the
    // exception below names that view.
    missingId: {
      id = R.id.bg;
      RadiusTextView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RadiusTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogWxLoginBinding((ConstraintLayout) rootView, bg, btnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
