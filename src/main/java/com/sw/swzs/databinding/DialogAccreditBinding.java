/*
 * Holds typed references to the container, close icon, two images and two text views of the
 * dialog_accredit layout. inflate inflates the layout and passes the root to bind. bind finds each
 * id in order, builds the binding only when all six are present, and otherwise throws with the
 * first missing id's name.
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

public final class DialogAccreditBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout must
   * have one at the top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivAccreditGo;

  @NonNull
  public final ImageView ivAccreditType;

  @NonNull
  public final TextView tvAccreditHint;

  @NonNull
  public final TextView tvAccreditType;

  public DialogAccreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView iconClose,
      @NonNull ImageView ivAccreditGo, @NonNull ImageView ivAccreditType,
      @NonNull TextView tvAccreditHint, @NonNull TextView tvAccreditType) {
    this.rootView = rootView;
    this.clView = clView;
    this.iconClose = iconClose;
    this.ivAccreditGo = ivAccreditGo;
    this.ivAccreditType = ivAccreditType;
    this.tvAccreditHint = tvAccreditHint;
    this.tvAccreditType = tvAccreditType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for parent's type while
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.dialog_accredit, parent, false);
    // A true attachToParent needs a non-null parent; the root is attached before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccreditBinding bind(@NonNull View rootView) {
    // Every child view is required; the first id that cannot be found is reported.
    int id;
    // A missing view breaks out of this block with id naming it; only the successful path returns
    // from inside.
    missingId: {
      // Checks run in this order, so cl_view is reported first if it and later ids are all
      // missing.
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

      id = R.id.iv_accredit_go;
      ImageView ivAccreditGo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccreditGo == null) {
        break missingId;
      }

      id = R.id.iv_accredit_type;
      ImageView ivAccreditType = ViewBindings.findChildViewById(rootView, id);
      if (ivAccreditType == null) {
        break missingId;
      }

      id = R.id.tv_accredit_hint;
      TextView tvAccreditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccreditHint == null) {
        break missingId;
      }

      id = R.id.tv_accredit_type;
      TextView tvAccreditType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccreditType == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast still fails if the root is
      // not a ConstraintLayout.
      return new DialogAccreditBinding((ConstraintLayout) rootView, clView, iconClose, ivAccreditGo,
          ivAccreditType, tvAccreditHint, tvAccreditType);
    }
    // Turns the numeric id into a package:id/name string, so the exception names the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
