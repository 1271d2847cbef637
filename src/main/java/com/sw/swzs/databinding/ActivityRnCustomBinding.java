/*
 * Binds the rn-custom layout, whose root is a RelativeLayout, to typed view references. inflate
 * builds it from R.layout.activity_rn_custom and passes the root to bind. bind looks up
 * banner_layout, root_ll and root_rl, then constructs the binding, or throws naming the first id
 * not found.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.BannerLayout;

public final class ActivityRnCustomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final RelativeLayout rootRl;

  /**
   * Keeps the given references without checks; bind is the route that verifies them.
   */
  public ActivityRnCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull LinearLayout rootLl,
      @NonNull RelativeLayout rootRl) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.rootLl = rootLl;
    this.rootRl = rootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRnCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRnCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is done next, and only if
    // requested.
    View root = inflater.inflate(R.layout.activity_rn_custom, parent, false);
    // attachToParent true needs a non-null parent, and the view is added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRnCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id set before each lookup is what the break carries out, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.root_ll;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.root_rl;
      RelativeLayout rootRl = ViewBindings.findChildViewById(rootView, id);
      if (rootRl == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast needs the layout's root element to be
      // a RelativeLayout.
      return new ActivityRnCustomBinding((RelativeLayout) rootView, bannerLayout, rootLl, rootRl);
    }
    // Resolves the id left by the break to its resource name, appended to the StringFog call's
    // result as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
