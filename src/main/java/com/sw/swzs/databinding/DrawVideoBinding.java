/*
 * Binds the draw_video layout, a RelativeLayout root with one RelativeLayout child. inflate builds
 * the tree and passes it to bind, which needs that one child to create the binding.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DrawVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawVideo;

  public DrawVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout drawVideo) {
    this.rootView = rootView;
    this.drawVideo = drawVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draw_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawVideoBinding bind(@NonNull View rootView) {
    // With a single view to find, there is no labelled block; a failed lookup throws directly with
    // that id's resource name appended to the StringFog result.
    int id = R.id.draw_video;
    RelativeLayout drawVideo = ViewBindings.findChildViewById(rootView, id);
    if (drawVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
    }

    // The inflated root must itself be a RelativeLayout, or this cast throws ClassCastException.
    return new DrawVideoBinding((RelativeLayout) rootView, drawVideo);
  }
}
