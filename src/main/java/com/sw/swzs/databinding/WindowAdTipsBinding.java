/*
 * Wraps the window_ad_tips layout, whose only bound view is its RelativeLayout root; no child
 * views are looked up.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class WindowAdTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public static WindowAdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_ad_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAdTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView before the constructor, so
    // null is rejected explicitly here, with an exception whose message comes from StringFog.
    if (rootView == null) {
      throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new WindowAdTipsBinding((RelativeLayout) rootView);
  }

  public WindowAdTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }
}
