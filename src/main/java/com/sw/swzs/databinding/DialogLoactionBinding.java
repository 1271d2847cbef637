/*
 * Wraps the dialog_loaction layout, whose ConstraintLayout root contains one image view and three
 * text views. inflate creates the views, and bind resolves and checks them by id before
 * constructing the object. The constructor itself checks nothing, so code that passes views to it
 * directly bypasses those checks.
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

public final class DialogLoactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Stores the given views as they are, with no null or type checks; the non-null guarantee comes
   * only from bind.
   */
  public DialogLoactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvMsg, @NonNull TextView tvOk, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; each child field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static DialogLoactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to create LayoutParams for the root;
    // whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.dialog_loaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_bg, tv_msg, tv_ok, tv_refuse. When several views are missing,
      // only the first in that order is reported.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException if it is given
      // a view of any other type.
      return new DialogLoactionBinding((ConstraintLayout) rootView, ivBg, tvMsg, tvOk, tvRefuse);
    }
    // The resource name of the failing id, not its numeric value, is appended to the StringFog
    // result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
