/*
 * Turns the dialog_ad_layout resource into a holder of typed view references. Both inflate
 * overloads create the view tree and hand it to bind, which looks up the three children under the
 * root and builds the instance. A caller that already has an inflated tree can call bind directly.
 * An instance keeps only final references and returns the root through getRoot.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogAdLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final FrameLayout flDialog;

  public DialogAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull LinearLayout bannerLayout,
      @NonNull FrameLayout flDialog) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerLayout = bannerLayout;
    this.flDialog = flDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Children are looked up in a fixed order, and id always holds the one being checked. For
    // example, if ad_container is found but banner_layout is not, the break leaves id at
    // R.id.banner_layout, and the message ends with its name in package:type/entry form.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.fl_dialog;
      FrameLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogAdLayoutBinding((ConstraintLayout) rootView, adContainer, bannerLayout,
          flDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
