/*
 * Binds the layout_base_dialog layout, a LinearLayout root, to six typed fields: two
 * RelativeLayouts, a FrameLayout, an ImageView, a TextView and a plain View. The inflate overloads
 * build the layout and hand the root to bind. bind finds each child by id in order and builds the
 * holder, or throws naming the first id it cannot find.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class LayoutBaseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final ImageView ivBaseDialogClose;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * bind requires the view under view_interval_1 to be a TextView or a subclass of it; any other
   * type fails the cast in the lookup.
   */
  @NonNull
  public final TextView viewInterval1;

  /**
   * Typed only as View, so bind accepts any view under view_interval_2, and callers need a cast to
   * reach subclass methods.
   */
  @NonNull
  public final View viewInterval2;

  public LayoutBaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull FrameLayout flDialog,
      @NonNull ImageView ivBaseDialogClose, @NonNull RelativeLayout rlClose,
      @NonNull TextView viewInterval1, @NonNull View viewInterval2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.flDialog = flDialog;
    this.ivBaseDialogClose = ivBaseDialogClose;
    this.rlClose = rlClose;
    this.viewInterval1 = viewInterval1;
    this.viewInterval2 = viewInterval2;
  }

  @NonNull
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The false argument leaves
    // attaching to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null breaks out with id still set to that child,
    // so later children are not searched.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fl_dialog;
      FrameLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      id = R.id.iv_base_dialog_close;
      ImageView ivBaseDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseDialogClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.view_interval_1;
      TextView viewInterval1 = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval1 == null) {
        break missingId;
      }

      id = R.id.view_interval_2;
      View viewInterval2 = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval2 == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout; other root types throw
      // ClassCastException instead of the missing-view exception.
      return new LayoutBaseDialogBinding((LinearLayout) rootView, adContainer, flDialog,
          ivBaseDialogClose, rlClose, viewInterval1, viewInterval2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt(""
        , "").concat(missingId));
  }
}
