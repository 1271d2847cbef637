/*
 * Holds typed references to the container, three images and two text views of the
 * dialog_accredit_result layout. inflate inflates the layout and passes its root to bind. bind
 * finds each id in a fixed order and returns a binding only when all six exist; otherwise it
 * throws naming the first id not found.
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

public final class DialogAccreditResultBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so this field is set only when the layout's
   * top element is one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivAccreditState;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAccreditState;

  @NonNull
  public final TextView tvAccreditTitle;

  public DialogAccreditResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivAccreditState,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivTop, @NonNull TextView tvAccreditState,
      @NonNull TextView tvAccreditTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivAccreditState = ivAccreditState;
    this.ivConfirm = ivConfirm;
    this.ivTop = ivTop;
    this.tvAccreditState = tvAccreditState;
    this.tvAccreditTitle = tvAccreditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccreditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccreditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching returns the layout root, with layout params
    // fitted to parent, for bind to inspect.
    View root = inflater.inflate(R.layout.dialog_accredit_result, parent, false);
    // parent must be non-null here, because addView is called on it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccreditResultBinding bind(@NonNull View rootView) {
    // Every child view is required; the first id that cannot be found is reported.
    int id;
    // Any null lookup exits this block with id holding the failing id; the throw after the block
    // is reached only on failure.
    missingId: {
      // With several ids missing, the first in this order is the one named; cl_view comes first.
      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_accredit_state;
      ImageView ivAccreditState = ViewBindings.findChildViewById(rootView, id);
      if (ivAccreditState == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_accredit_state;
      TextView tvAccreditState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccreditState == null) {
        break missingId;
      }

      id = R.id.tv_accredit_title;
      TextView tvAccreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccreditTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups have passed.
      return new DialogAccreditResultBinding((ConstraintLayout) rootView, clView, ivAccreditState,
          ivConfirm, ivTop, tvAccreditState, tvAccreditTitle);
    }
    // Resolves the failing id to its package:id/name form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog prefix with that resource name appended.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
