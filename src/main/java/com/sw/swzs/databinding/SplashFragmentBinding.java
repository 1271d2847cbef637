/*
 * Wraps the splash_fragment layout, a ConstraintLayout root containing a splash image and a
 * ViewPager2, in an object with final references to them. bind finds the image and the pager by id
 * and throws with the name of the first one missing. rlSteer is set to the root itself, so
 * rootView and rlSteer refer to the same object. inflate builds the tree detached and feeds its
 * root to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ConstraintLayout rlSteer;

  @NonNull
  public final ViewPager2 viewPager;

  public SplashFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull ConstraintLayout rlSteer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.rlSteer = rlSteer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root. It joins parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Only two lookups can fail, iv_splash first and then view_pager. id is set before each one,
    // so a break reports whichever view was absent.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root layout itself is the steer layout.
      ConstraintLayout rlSteer = (ConstraintLayout) rootView;

      // The cast of rootView just above throws ClassCastException before this lookup if the layout
      // root is not a ConstraintLayout.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SplashFragmentBinding((ConstraintLayout) rootView, ivSplash, rlSteer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
  }
}
