/*
 * Binds the wz_layout_page_indicator layout, whose root is a RadioGroup that is also exposed under
 * the name rgHorizontal; no child lookups are made.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class WzLayoutPageIndicatorBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  /**
   * Same object as rootView: bind passes one RadioGroup for both parameters, so changes through
   * either field affect the same view.
   */
  @NonNull
  public final RadioGroup rgHorizontal;

  @NonNull
  public static WzLayoutPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WzLayoutPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wz_layout_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzLayoutPageIndicatorBinding bind(@NonNull View rootView) {
    // Checked explicitly because the casts below do not dereference rootView; a null would
    // otherwise produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    // Throws ClassCastException if the root is not a RadioGroup.
    RadioGroup rgHorizontal = (RadioGroup) rootView;

    return new WzLayoutPageIndicatorBinding((RadioGroup) rootView, rgHorizontal);
  }

  public WzLayoutPageIndicatorBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup rgHorizontal) {
    this.rootView = rootView;
    this.rgHorizontal = rgHorizontal;
  }
}
