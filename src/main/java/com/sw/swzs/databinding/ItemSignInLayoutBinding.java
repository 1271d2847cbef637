/*
 * Binds the four named child views of the item_sign_in_layout layout, plus its ConstraintLayout
 * root, to final fields. Both inflate overloads funnel into bind, which checks the children in
 * field order and throws on the first one not found. Instances hold nothing but these references,
 * fixed at construction.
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
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imItemSign;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView signYnTv;

  @NonNull
  public final RadiusImageView tvDayIcon;

  public ItemSignInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imItemSign,
      @NonNull TextView nameTv, @NonNull TextView signYnTv, @NonNull RadiusImageView tvDayIcon) {
    this.rootView = rootView;
    this.imItemSign = imItemSign;
    this.nameTv = nameTv;
    this.signYnTv = signYnTv;
    this.tvDayIcon = tvDayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params and never attaches the root
    // itself. Attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records the current lookup before its null check. When a break leaves
    // the block, id still names the view that was missing, and the views after it are never
    // searched.
    missingId: {
      id = R.id.im_item_sign;
      ImageView imItemSign = ViewBindings.findChildViewById(rootView, id);
      if (imItemSign == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sign_yn_tv;
      TextView signYnTv = ViewBindings.findChildViewById(rootView, id);
      if (signYnTv == null) {
        break missingId;
      }

      id = R.id.tv_day_icon;
      RadiusImageView tvDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces as ClassCastException only on otherwise complete layouts.
      return new ItemSignInLayoutBinding((ConstraintLayout) rootView, imItemSign, nameTv, signYnTv,
          tvDayIcon);
    }
    // The missing view is reported by its resource name, for example the name_tv entry, appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
