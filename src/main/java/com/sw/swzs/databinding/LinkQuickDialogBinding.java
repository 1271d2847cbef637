/*
 * Wraps the link_quick_dialog layout, whose only bound view is its root ConstraintLayout. inflate
 * builds the tree and passes it to bind, which checks the root for null and wraps it. No child
 * lookups are made, so no missing id can be reported.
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

public final class LinkQuickDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public LinkQuickDialogBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkQuickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkQuickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only provides layout params here, and attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.link_quick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkQuickDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The cast below still
    // requires the root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("", ""));
    }

    return new LinkQuickDialogBinding((ConstraintLayout) rootView);
  }
}
