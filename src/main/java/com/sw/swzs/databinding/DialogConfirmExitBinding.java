/*
 * Binds the dialog_confirm_exit layout, exposing its ConstraintLayout root and eighteen child
 * views as final, non-null fields. Creation runs one way: an inflate overload builds the view tree
 * and calls bind. bind finds the eighteen children by id in field order and passes them to the
 * constructor, and getRoot then returns the root. A binding is only made when all eighteen lookups
 * succeed; otherwise bind throws a NullPointerException naming the first missing id. Dropping or
 * renaming any of these ids in the layout therefore fails when the view is bound, not later when a
 * field is used.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import talon.com.underlineText.UnderLineTextView;

public final class DialogConfirmExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final RadiusImageView appIcon;

  @NonNull
  public final NoPaddingTextView appName;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final UnderLineTextView btnExit;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TextView downBtn;

  @NonNull
  public final TextView downProgress;

  /**
   * Typed as plain View, so bind accepts any view class carrying earnings_view; only View methods
   * are available without a further cast.
   */
  @NonNull
  public final View earningsView;

  @NonNull
  public final ConstraintLayout fill;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ConstraintLayout recommendRoot;

  /**
   * Also a plain View, so any view type with the split id satisfies the lookup.
   */
  @NonNull
  public final View split;

  @NonNull
  public final NoPaddingTextView tvContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldToday;

  @NonNull
  public final NoPaddingTextView tvTitle;

  public DialogConfirmExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appDesc,
      @NonNull RadiusImageView appIcon, @NonNull NoPaddingTextView appName, @NonNull ImageView bg,
      @NonNull UnderLineTextView btnExit, @NonNull TextView btnVideo, @NonNull TextView downBtn,
      @NonNull TextView downProgress, @NonNull View earningsView, @NonNull ConstraintLayout fill,
      @NonNull ImageView iconClose, @NonNull ProgressBar mProgressBar,
      @NonNull ConstraintLayout recommendRoot, @NonNull View split,
      @NonNull NoPaddingTextView tvContent, @NonNull TextView tvGold, @NonNull TextView tvGoldToday,
      @NonNull NoPaddingTextView tvTitle) {
    // Stores the views without checking them; bind only calls this after every lookup returned
    // non-null, so direct callers must keep the @NonNull contract themselves.
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.bg = bg;
    this.btnExit = btnExit;
    this.btnVideo = btnVideo;
    this.downBtn = downBtn;
    this.downProgress = downProgress;
    this.earningsView = earningsView;
    this.fill = fill;
    this.iconClose = iconClose;
    this.mProgressBar = mProgressBar;
    this.recommendRoot = recommendRoot;
    this.split = split;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvGoldToday = tvGoldToday;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the layout's root element are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the view is attached below only when
    // attachToParent is true, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // If app_desc through bg are found but btn_exit is missing, the break leaves id equal to
    // R.id.btn_exit, and btn_video onward are never looked up.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon;
      RadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      NoPaddingTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      // The generic return is checked against UnderLineTextView at this assignment, so a view with
      // this id of another class throws ClassCastException here.
      UnderLineTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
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

      id = R.id.earnings_view;
      // Declared as View, so this lookup checks only that a view with the id exists, not its
      // class.
      View earningsView = ViewBindings.findChildViewById(rootView, id);
      if (earningsView == null) {
        break missingId;
      }

      id = R.id.fill;
      // fill and recommendRoot below must both be ConstraintLayouts, or the assignment throws
      // ClassCastException.
      ConstraintLayout fill = ViewBindings.findChildViewById(rootView, id);
      if (fill == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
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

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_content;
      NoPaddingTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_today;
      TextView tvGoldToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldToday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new DialogConfirmExitBinding((ConstraintLayout) rootView, appDesc, appIcon, appName,
          bg, btnExit, btnVideo, downBtn, downProgress, earningsView, fill, iconClose,
          mProgressBar, recommendRoot, split, tvContent, tvGold, tvGoldToday, tvTitle);
    }
    // Converts the numeric id of the first missing view into its resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding; the message is the StringFog result with the
    // resource name appended.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                    "").concat(missingId));
  }
}
