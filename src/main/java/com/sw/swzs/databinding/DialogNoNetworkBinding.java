/*
 * Gives typed access to the five views of the dialog_no_network layout below its ConstraintLayout
 * root: two image views, two text views and one RadiusTextView. Construction normally goes through
 * inflate and then bind. bind checks each id in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find. The public final fields let callers
 * read the views directly.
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
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogNoNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns whatever customer_rtv resolves to, so that view must be an ImageView or a
   * subclass of it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView customerRtv;

  @NonNull
  public final ImageView rvBg;

  @NonNull
  public final TextView titleHintTv;

  @NonNull
  public final RadiusTextView tryAgainRtv;

  @NonNull
  public final TextView tvNotJump;

  /**
   * Takes the six views in the same order bind supplies them and performs no validation.
   */
  public DialogNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customerRtv, @NonNull ImageView rvBg, @NonNull TextView titleHintTv,
      @NonNull RadiusTextView tryAgainRtv, @NonNull TextView tvNotJump) {
    this.rootView = rootView;
    this.customerRtv = customerRtv;
    this.rvBg = rvBg;
    this.titleHintTv = titleHintTv;
    this.tryAgainRtv = tryAgainRtv;
    this.tvNotJump = tvNotJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is always this
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_no_network, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customer_rtv;
      ImageView customerRtv = ViewBindings.findChildViewById(rootView, id);
      if (customerRtv == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      ImageView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.title_hint_tv;
      TextView titleHintTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTv == null) {
        break missingId;
      }

      id = R.id.try_again_rtv;
      // The generic lookup result is cast to RadiusTextView on assignment, so a view of another
      // type with this id throws ClassCastException instead of taking the missing-id path.
      RadiusTextView tryAgainRtv = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainRtv == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = ViewBindings.findChildViewById(rootView, id);
      if (tvNotJump == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogNoNetworkBinding((ConstraintLayout) rootView, customerRtv, rvBg, titleHintTv,
          tryAgainRtv, tvNotJump);
    }
    // Five ids are checked. Whichever is missing first, in the order customer_rtv, rv_bg,
    // title_hint_tv, try_again_rtv, tv_not_jump, is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException built from the StringFog result and that
    // resource name, so no binding with a null field is ever returned.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
