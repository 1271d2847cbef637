/*
 * Binds the recommend screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_recommend and passes its root to bind. bind looks up twelve child views by id,
 * in a fixed order, and hands them with the root to the constructor. A missing child makes bind
 * throw, naming the first absent id, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * Read-only holder of view references; it sets no adapters, listeners or text, so all behaviour is
 * wired by whoever holds the binding.
 */
public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView downBtn;

  @NonNull
  public final TextView downSpeed;

  /**
   * Only the RecyclerView instance is supplied; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView downloadListRv;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * A ConstraintLayout found by id inside the tree, held apart from rootView, which is the tree's
   * outer element.
   */
  @NonNull
  public final ConstraintLayout oneApp;

  @NonNull
  public final TextView progressRatio;

  @NonNull
  public final View statusBarHeightView;

  /**
   * Stores the given views without checking them; use bind to get the existence checks.
   */
  public ActivityRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appDesc,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull ImageView back,
      @NonNull TextView downBtn, @NonNull TextView downSpeed,
      @NonNull RecyclerView downloadListRv, @NonNull TextView logout,
      @NonNull ProgressBar mProgressBar, @NonNull ConstraintLayout oneApp,
      @NonNull TextView progressRatio, @NonNull View statusBarHeightView) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.back = back;
    this.downBtn = downBtn;
    this.downSpeed = downSpeed;
    this.downloadListRv = downloadListRv;
    this.logout = logout;
    this.mProgressBar = mProgressBar;
    this.oneApp = oneApp;
    this.progressRatio = progressRatio;
    this.statusBarHeightView = statusBarHeightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build suitable layout
    // params; attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    // attachToParent true needs a non-null parent for addView; the view is attached before bind,
    // so a failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break carries the current id out of the block; with, say, both down_btn and logout
    // missing, down_btn is reported because it is checked first.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.down_btn;
      TextView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.down_speed;
      TextView downSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downSpeed == null) {
        break missingId;
      }

      id = R.id.download_list_rv;
      RecyclerView downloadListRv = ViewBindings.findChildViewById(rootView, id);
      if (downloadListRv == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.m_progressBar;
      // The id is spelled m_progressBar, so renaming it in the layout means updating this
      // reference.
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.one_app;
      ConstraintLayout oneApp = ViewBindings.findChildViewById(rootView, id);
      if (oneApp == null) {
        break missingId;
      }

      id = R.id.progress_ratio;
      TextView progressRatio = ViewBindings.findChildViewById(rootView, id);
      if (progressRatio == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ActivityRecommendBinding((ConstraintLayout) rootView, appDesc, appIcon, appName,
          back, downBtn, downSpeed, downloadListRv, logout, mProgressBar, oneApp, progressRatio,
          statusBarHeightView);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // StringFog call's result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
