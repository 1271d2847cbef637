/*
 * Binds the activity_empty_public layout, which exposes no child views and only the root
 * ConstraintLayout. inflate builds and optionally attaches the tree, then bind wraps the root.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityEmptyPublicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityEmptyPublicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyPublicBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is on rootView itself. A null root
    // throws here, before the cast.
    if (rootView == null) {
      throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    // A non-null root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ActivityEmptyPublicBinding((ConstraintLayout) rootView);
  }
}
