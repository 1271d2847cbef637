/*
 * Binds the fragment_steer_tow layout: inflate creates the views from that resource and delegates
 * to bind, which locates the bg and tv children under the root and keeps all three in final fields
 * for the caller.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * Holds view references only; nothing here queries the view tree again after bind returns.
 */
public final class FragmentSteerTowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView tv;

  public FragmentSteerTowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.bg = bg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteerTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteerTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_steer_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteerTowBinding bind(@NonNull View rootView) {
    // Reports the first child view that could not be found by its resource name.
    int id;
    missingId: {
      // The bg lookup runs before tv, so when neither child exists the reported name is the bg id.
      ImageView bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        id = R.id.bg;
        break missingId;
      }
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }
      // The root must actually be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentSteerTowBinding((ConstraintLayout) rootView, bg, tv);
    }
    // getResourceName turns the recorded id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
