/*
 * Wraps the view tree of the dialog_contract layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the tree and hands it to
 * bind, or a caller passes a tree it already has straight to bind. bind resolves each child id
 * below the root and builds the object only when every one is found; otherwise it throws with the
 * name of the id that failed. The root must be a ConstraintLayout, and it is stored twice, as
 * rootView and as rootLayout.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout fg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgressBar;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup,
   * so it always refers to the layout's outermost view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and checks nothing, so a caller building one directly instead of
   * through bind must pass views from one tree, with rootLayout the same object as rootView, to
   * keep the pairing bind gives.
   */
  public DialogContractBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ConstraintLayout fg, @NonNull ImageView ivBg,
      @NonNull ImageView ivTag, @NonNull LinearLayout llData, @NonNull LinearLayout llNotification,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCancel, @NonNull TextView tvError,
      @NonNull TextView tvHint, @NonNull TextView tvLoading, @NonNull TextView tvNotification,
      @NonNull TextView tvNotificationHint, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.fg = fg;
    this.ivBg = ivBg;
    this.ivTag = ivTag;
    this.llData = llData;
    this.llNotification = llNotification;
    this.progressBar = progressBar;
    this.rlProgressBar = rlProgressBar;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvLoading = tvLoading;
    this.tvNotification = tvNotification;
    this.tvNotificationHint = tvNotificationHint;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; attaching is done separately below. With attachToParent true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the new tree goes through bind, so a layout lacking one of the ids
    // fails here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static DialogContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fg;
      ConstraintLayout fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress_bar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; because it comes
      // after the rl_progress_bar check, a missing view earlier in the order is reported before a
      // wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_hint;
      TextView tvNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and rootLayout point at the same ConstraintLayout.
      return new DialogContractBinding((ConstraintLayout) rootView, etName, etPhone, fg, ivBg,
          ivTag, llData, llNotification, progressBar, rlProgressBar, rootLayout, tvCancel, tvError,
          tvHint, tvLoading, tvNotification, tvNotificationHint, tvOk, tvTitle);
    }
    // id still holds the id tried last, the one that came back null, and getResourceName turns it
    // into its full package:type/entry name so the exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringFog with that resource name appended to its end.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
             "").concat(missingId));
  }
}
