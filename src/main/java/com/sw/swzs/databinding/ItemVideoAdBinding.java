/*
 * Binds the item_video_ad layout: its LinearLayout root, exposed both as rootView and as adLl,
 * plus the ad_view container and the spacing_view child. inflate creates the tree and passes its
 * root to bind. bind checks the two children in order and throws on the first one missing.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ItemVideoAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLl;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final View spacingView;

  public ItemVideoAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLl,
      @NonNull FrameLayout adView, @NonNull View spacingView) {
    this.rootView = rootView;
    this.adLl = adLl;
    this.adView = adView;
    this.spacingView = spacingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is attached on the next
    // lines only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast and reused as adLl rather than searched for, since the child lookup never
      // examines the root itself. A root of the wrong type throws ClassCastException before either
      // lookup runs.
      LinearLayout adLl = (LinearLayout) rootView;

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // spacing_view is checked only after ad_view is found, so id names whichever of the two was
      // missing first.
      id = R.id.spacing_view;
      View spacingView = ViewBindings.findChildViewById(rootView, id);
      if (spacingView == null) {
        break missingId;
      }

      return new ItemVideoAdBinding((LinearLayout) rootView, adLl, adView, spacingView);
    }
    // The resource name of the missing id completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
