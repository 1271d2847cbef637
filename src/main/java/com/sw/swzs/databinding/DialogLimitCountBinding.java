/*
 * Holds typed references to the views of the dialog_limit_count layout: a ConstraintLayout root
 * containing three text views and one image view. Both inflate overloads create the view tree and
 * hand its root to bind. bind looks up each child by id and builds the binding only when all four
 * are found; otherwise it throws.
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

public final class DialogLimitCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView centreMsg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeKnow;

  public DialogLimitCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centreMsg,
      @NonNull ImageView ivBg, @NonNull TextView title, @NonNull TextView tvMeKnow) {
    this.rootView = rootView;
    this.centreMsg = centreMsg;
    this.ivBg = ivBg;
    this.title = title;
    this.tvMeKnow = tvMeKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no LayoutParams from a parent and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // attachToRoot stays false and attaching is done below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_limit_count, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitCountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing view,
    // checked in the order centre_msg, iv_bg, title, tv_me_know. The block's only normal exit is
    // the return.
    missingId: {
      id = R.id.centre_msg;
      TextView centreMsg = ViewBindings.findChildViewById(rootView, id);
      if (centreMsg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_me_know;
      TextView tvMeKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvMeKnow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view type fails
      // here with ClassCastException.
      return new DialogLimitCountBinding((ConstraintLayout) rootView, centreMsg, ivBg, title,
          tvMeKnow);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
