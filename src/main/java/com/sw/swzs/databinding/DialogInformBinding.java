/*
 * Binds the dialog_inform layout, a ConstraintLayout root with seven child views of several widget
 * types. inflate creates the tree and passes its root to bind. bind resolves each child in a fixed
 * order and builds the binding only once all seven are found. The binding holds no other state,
 * and its fields are final and set once in the constructor.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogInformBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView centreMsg;

  @NonNull
  public final RelativeLayout centreRl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeKnow;

  public DialogInformBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centreMsg,
      @NonNull RelativeLayout centreRl, @NonNull ImageView ivBg, @NonNull TextView msg,
      @NonNull ScrollView sv, @NonNull TextView title, @NonNull TextView tvMeKnow) {
    this.rootView = rootView;
    this.centreMsg = centreMsg;
    this.centreRl = centreRl;
    this.ivBg = ivBg;
    this.msg = msg;
    this.sv = sv;
    this.title = title;
    this.tvMeKnow = tvMeKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the new root, not parent; here
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order. For example, if iv_bg is missing, centre_msg and centre_rl have
    // already been found, id still holds R.id.iv_bg when the break fires, and the later ids are
    // never checked.
    missingId: {
      id = R.id.centre_msg;
      TextView centreMsg = ViewBindings.findChildViewById(rootView, id);
      if (centreMsg == null) {
        break missingId;
      }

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

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogInformBinding((ConstraintLayout) rootView, centreMsg, centreRl, ivBg, msg,
          sv, title, tvMeKnow);
    }
    // This line is reached only through a break, so id is the first id that was not found, and
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
