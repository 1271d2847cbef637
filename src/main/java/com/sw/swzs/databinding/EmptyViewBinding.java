/*
 * Turns the empty_view layout into a binding whose only field is its LinearLayout root. inflate
 * and bind form one chain: inflate builds the tree under an optional parent, and bind checks and
 * casts the root, so getRoot returns exactly the view the inflater produced.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    // Adding after inflation, not inside it, keeps root pointing at the inflated layout rather
    // than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }

    return new EmptyViewBinding((LinearLayout) rootView);
  }
}
