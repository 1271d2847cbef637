/*
 * Binds the fragment_invite_transit layout, whose root FrameLayout is itself the only exposed
 * container, with no child lookups. The inflate methods produce that root and hand it to bind,
 * which stores it twice, as rootView and as fragmentLayout.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class FragmentInviteTransitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  public FragmentInviteTransitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteTransitBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else rejects a null root: casting null succeeds, so without
    // this check a binding holding nulls would be returned.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("", ""));
    }

    // The cast fails with ClassCastException when the root is not a FrameLayout.
    FrameLayout fragmentLayout = (FrameLayout) rootView;

    return new FragmentInviteTransitBinding((FrameLayout) rootView, fragmentLayout);
  }
}
