/*
 * Turns the dialog_app_update resource into a holder of fourteen typed child views plus the root.
 * Control runs from either inflate overload into bind, which looks the children up one by one
 * under the root and passes them, in declaration order, to the constructor. A caller with an
 * already inflated tree calls bind directly. The instance holds only final references and exposes
 * the root through getRoot. bind either returns a complete instance or throws, so a binding built
 * by bind never has a null field.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout here, while the ad_container field of the ad dialog binding is a
   * CardView, so code moving between the two bindings cannot treat this field as the same type.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout flProgressbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView progressNumTv;

  @NonNull
  public final LinearLayout rlOperate;

  @NonNull
  public final TextView tvDownloadFailed;

  @NonNull
  public final TextView tvDownloadFinish;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvLeftGray;

  @NonNull
  public final TextView tvRightRed;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView versionTv;

  /**
   * Arguments are stored as given with no null check, so bind is the path that guarantees every
   * reference is present.
   */
  public DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout flProgressbar,
      @NonNull ImageView ivBg, @NonNull LinearLayout llUpdateContent,
      @NonNull ProgressBar pbProgressbar, @NonNull TextView progressNumTv,
      @NonNull LinearLayout rlOperate, @NonNull TextView tvDownloadFailed,
      @NonNull TextView tvDownloadFinish, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvLeftGray, @NonNull TextView tvRightRed,
      @NonNull TextView tvUpdateContent, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.flProgressbar = flProgressbar;
    this.ivBg = ivBg;
    this.llUpdateContent = llUpdateContent;
    this.pbProgressbar = pbProgressbar;
    this.progressNumTv = progressNumTv;
    this.rlOperate = rlOperate;
    this.tvDownloadFailed = tvDownloadFailed;
    this.tvDownloadFinish = tvDownloadFinish;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvLeftGray = tvLeftGray;
    this.tvRightRed = tvRightRed;
    this.tvUpdateContent = tvUpdateContent;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own top view, which bind needs.
    // Attaching by hand afterwards gives the same tree as inflating into the parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Fourteen lookups run in a fixed order and stop at the first absent child, so when several
    // are missing only the earliest one in this order is reported. For example, with
    // tv_download_finish and version_tv both absent, the break happens after eight successful
    // lookups, with id set to R.id.tv_download_finish.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the root's descendants and returns the view through an
      // unchecked generic cast. A view with this id but of another class therefore fails with
      // ClassCastException at this assignment.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fl_progressbar;
      LinearLayout flProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      LinearLayout llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.progress_num_tv;
      TextView progressNumTv = ViewBindings.findChildViewById(rootView, id);
      if (progressNumTv == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      LinearLayout rlOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.tv_download_failed;
      TextView tvDownloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFailed == null) {
        break missingId;
      }

      id = R.id.tv_download_finish;
      TextView tvDownloadFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFinish == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_left_gray;
      TextView tvLeftGray = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftGray == null) {
        break missingId;
      }

      id = R.id.tv_right_red;
      TextView tvRightRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRed == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, adContainer, flProgressbar,
          ivBg, llUpdateContent, pbProgressbar, progressNumTv, rlOperate, tvDownloadFailed,
          tvDownloadFinish, tvDownloadProgress, tvLeftGray, tvRightRed, tvUpdateContent,
          versionTv);
    }
    // Resolves the failed id to its full resource name, so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
