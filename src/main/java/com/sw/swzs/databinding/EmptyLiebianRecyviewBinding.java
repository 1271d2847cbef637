/*
 * Wraps the empty_liebian_recyview layout, whose root is a LinearLayout with no bound children, in
 * a ViewBinding holder. inflate builds the view tree and hands it to bind, which checks only the
 * root for null and casts it, so a layout whose root is not a LinearLayout fails there with
 * ClassCastException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class EmptyLiebianRecyviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyLiebianRecyviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLiebianRecyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLiebianRecyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_liebian_recyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLiebianRecyviewBinding bind(@NonNull View rootView) {
    // A null root throws here instead of at the cast below, with a message produced by StringFog.
    if (rootView == null) {
      throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    return new EmptyLiebianRecyviewBinding((LinearLayout) rootView);
  }
}
