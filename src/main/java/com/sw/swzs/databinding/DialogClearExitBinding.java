/*
 * Gives typed, final references to the root LinearLayout and ten child views of the
 * dialog_clear_exit layout, so callers read fields instead of searching the view tree. Either
 * inflate overload builds the layout and hands its root to bind. bind can also be called directly
 * on a view inflated elsewhere; it looks up each child by id in a fixed order and passes them all
 * to the constructor. A binding is only created when every listed view was found, so none of its
 * fields is null.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogClearExitBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind gets it by casting the view it was given, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final RadiusImageView appIcon;

  @NonNull
  public final NoPaddingTextView appName;

  @NonNull
  public final RadiusTextView cancelView;

  @NonNull
  public final TextView downBtn;

  @NonNull
  public final TextView downProgress;

  @NonNull
  public final TextView exitView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ConstraintLayout recommendRoot;

  @NonNull
  public final RelativeLayout rlOperate;

  public DialogClearExitBinding(@NonNull LinearLayout rootView, @NonNull TextView appDesc,
      @NonNull RadiusImageView appIcon, @NonNull NoPaddingTextView appName,
      @NonNull RadiusTextView cancelView, @NonNull TextView downBtn,
      @NonNull TextView downProgress, @NonNull TextView exitView,
      @NonNull ProgressBar mProgressBar, @NonNull ConstraintLayout recommendRoot,
      @NonNull RelativeLayout rlOperate) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cancelView = cancelView;
    this.downBtn = downBtn;
    this.downProgress = downProgress;
    this.exitView = exitView;
    this.mProgressBar = mProgressBar;
    this.recommendRoot = recommendRoot;
    this.rlOperate = rlOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params, and the view is added
    // separately below; calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_clear_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; if
    // app_desc is found but app_icon is not, id equals R.id.app_icon when the block exits and the
    // later lookups never run.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // fails here with ClassCastException rather than returning null.
      RadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      NoPaddingTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      RadiusTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.down_btn;
      TextView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.down_progress;
      TextView downProgress = ViewBindings.findChildViewById(rootView, id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.exit_view;
      TextView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.m_progressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.recommend_root;
      ConstraintLayout recommendRoot = ViewBindings.findChildViewById(rootView, id);
      if (recommendRoot == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlOperate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new DialogClearExitBinding((LinearLayout) rootView, appDesc, appIcon, appName,
          cancelView, downBtn, downProgress, exitView, mProgressBar, recommendRoot, rlOperate);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding; the message is the StringFog result
    // with the resource name appended.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                    "").concat(missingId));
  }
}
