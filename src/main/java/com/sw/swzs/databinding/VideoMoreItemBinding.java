/*
 * Binds the video_more_item layout the same way VideoItemBinding binds video_item: same root type,
 * same six child ids and same field names, so code written against one set of fields fits the
 * other. inflate produces the tree and passes it to bind, which either returns a fully filled
 * binding or throws.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class VideoMoreItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView studyNumTv;

  @NonNull
  public final View videoBgView;

  @NonNull
  public final RadiusImageView videoImageIv;

  @NonNull
  public final TextView videoStudyTotalTv;

  @NonNull
  public final View videoStudyTotalTvBg;

  @NonNull
  public final TextView videoTitleTv;

  @NonNull
  public static VideoMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false keeps the returned view the layout root while letting
    // parent generate its layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.study_num_tv;
      TextView studyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (studyNumTv == null) {
        break missingId;
      }

      id = R.id.video_bg_view;
      View videoBgView = ViewBindings.findChildViewById(rootView, id);
      if (videoBgView == null) {
        break missingId;
      }

      id = R.id.video_image_iv;
      // findChildViewById is generic, so its result is cast to RadiusImageView at this assignment;
      // a view of another type under this id throws ClassCastException here.
      RadiusImageView videoImageIv = ViewBindings.findChildViewById(rootView, id);
      if (videoImageIv == null) {
        break missingId;
      }

      id = R.id.video_study_total_tv;
      TextView videoStudyTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (videoStudyTotalTv == null) {
        break missingId;
      }

      id = R.id.video_study_total_tv_bg;
      View videoStudyTotalTvBg = ViewBindings.findChildViewById(rootView, id);
      if (videoStudyTotalTvBg == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      return new VideoMoreItemBinding((RelativeLayout) rootView, studyNumTv, videoBgView,
          videoImageIv, videoStudyTotalTv, videoStudyTotalTvBg, videoTitleTv);
    }
    // getResourceName gives the full name, of the form package:id/entry, of the first id that
    // failed, and it is appended to the StringFog result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }

  /**
   * Stores the views as given without checking them; bind only calls this after all six lookups
   * succeed.
   */
  public VideoMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView studyNumTv,
      @NonNull View videoBgView, @NonNull RadiusImageView videoImageIv,
      @NonNull TextView videoStudyTotalTv, @NonNull View videoStudyTotalTvBg,
      @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.studyNumTv = studyNumTv;
    this.videoBgView = videoBgView;
    this.videoImageIv = videoImageIv;
    this.videoStudyTotalTv = videoStudyTotalTv;
    this.videoStudyTotalTvBg = videoStudyTotalTvBg;
    this.videoTitleTv = videoTitleTv;
  }
}
