/*
 * Turns the dialog_cancel_guide resource into a holder of ten typed child views, some of them app
 * widget classes, plus the root. The inflate overloads build the tree and hand it to bind. bind
 * searches the root for each child in a fixed order and either constructs the binding or throws,
 * naming the first child it could not find. Instances store only final references and return the
 * root through getRoot.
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

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusImageView;

public final class DialogCancelGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ConstraintLayout clApp;

  /**
   * bind fetches this view with the RadiusImageView type, so the view under icon_app must be that
   * class or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView iconApp;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView ts;

  @NonNull
  public final NoPaddingTextView tvAppName;

  @NonNull
  public final MultipleTextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_bg satisfies bind; only its absence fails.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLj;

  public DialogCancelGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull ConstraintLayout clApp, @NonNull RadiusImageView iconApp,
      @NonNull ImageView iconClose, @NonNull TextView topTitle, @NonNull TextView ts,
      @NonNull NoPaddingTextView tvAppName, @NonNull MultipleTextView tvTitle,
      @NonNull View viewBg, @NonNull View viewLj) {
    this.rootView = rootView;
    this.btn = btn;
    this.clApp = clApp;
    this.iconApp = iconApp;
    this.iconClose = iconClose;
    this.topTitle = topTitle;
    this.ts = ts;
    this.tvAppName = tvAppName;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLj = viewLj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_cancel_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelGuideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Ten lookups run in declaration order, and each sets id before searching so the error path
    // knows which child failed. For example, if the first nine are found and view_lj is missing,
    // id is R.id.view_lj when the block is left, and the thrown message ends with that resource's
    // name.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cl_app;
      ConstraintLayout clApp = ViewBindings.findChildViewById(rootView, id);
      if (clApp == null) {
        break missingId;
      }

      id = R.id.icon_app;
      RadiusImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      NoPaddingTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MultipleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_lj;
      View viewLj = ViewBindings.findChildViewById(rootView, id);
      if (viewLj == null) {
        break missingId;
      }

      // The root is cast without a check, so a top-level view of another class throws
      // ClassCastException even after all ten children were found.
      return new DialogCancelGuideBinding((ConstraintLayout) rootView, btn, clApp, iconApp,
          iconClose, topTitle, ts, tvAppName, tvTitle, viewBg, viewLj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message is the string returned by
    // StringFog.decrypt followed by the missing child's resource name. No binding is returned in
    // that case.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
