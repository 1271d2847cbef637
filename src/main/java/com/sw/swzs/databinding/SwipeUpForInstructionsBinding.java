/*
 * Wraps the swipe_up_for_instructions layout, a ConstraintLayout root with one image, in an object
 * holding final references to both. inflate builds the tree detached and passes its root to bind,
 * which finds the image by id or throws naming it.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class SwipeUpForInstructionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iNow;

  public SwipeUpForInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iNow) {
    this.rootView = rootView;
    this.iNow = iNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeUpForInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeUpForInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled on the next line rather than by the inflater, so the returned view
    // is the layout root; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.swipe_up_for_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeUpForInstructionsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.i_now;
      ImageView iNow = ViewBindings.findChildViewById(rootView, id);
      if (iNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SwipeUpForInstructionsBinding((ConstraintLayout) rootView, iNow);
    }
    // i_now is the only id checked, so it is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
  }
}
