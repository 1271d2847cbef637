/*
 * Binds the item_feed layout, whose root is a ConstraintLayout, to an ad container, a user icon
 * and a user name view. inflate builds the tree unattached and passes its root to bind, which
 * finds the three children by id. bind then constructs the binding or throws a
 * NullPointerException naming the first id that has no view.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final NoPaddingTextView tvUserName;

  public ItemFeedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull RadiusImageView iconUser, @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.iconUser = iconUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind cast it to ConstraintLayout; the parent, when given,
    // is used only for layout params and the optional add below.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order matters for the error only: with ad_layout and tv_user_name both missing, id is
    // R.id.ad_layout when the break runs.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The found view is cast to NoPaddingTextView, so the layout must declare that class under
      // tv_user_name or this assignment throws ClassCastException.
      NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFeedBinding((ConstraintLayout) rootView, adLayout, iconUser, tvUserName);
    }
    // getResourceName converts the id left by the failed step into its resource name, which is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
