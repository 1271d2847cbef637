/*
 * Wraps the item_red_group layout, a ConstraintLayout root with five child views: two text views,
 * an avatar image and two separate image views. Both inflate overloads end in bind, which takes
 * either a freshly inflated root or one supplied by the caller. bind resolves the children
 * strictly in declaration order and throws at the first id it cannot find. Because the constructor
 * only runs after every lookup succeeds, no instance holds a missing view.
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

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemRedGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoPaddingTextView contentTv;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final ImageView imgRedNew;

  @NonNull
  public final ImageView imgRedOverNew;

  @NonNull
  public final NoPaddingTextView tvUserName;

  public ItemRedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView contentTv, @NonNull RadiusImageView iconUser,
      @NonNull ImageView imgRedNew, @NonNull ImageView imgRedOverNew,
      @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iconUser = iconUser;
    this.imgRedNew = imgRedNew;
    this.imgRedOverNew = imgRedOverNew;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the item root; when attachToParent is
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_red_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedGroupBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // id is updated before every search so that a break reports the right view. With content_tv,
    // icon_user and img_red_new present but img_red_over_new absent, id ends as
    // R.id.img_red_over_new and tv_user_name is never searched.
    missingId: {
      id = R.id.content_tv;
      NoPaddingTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.img_red_new;
      ImageView imgRedNew = ViewBindings.findChildViewById(rootView, id);
      if (imgRedNew == null) {
        break missingId;
      }

      id = R.id.img_red_over_new;
      ImageView imgRedOverNew = ViewBindings.findChildViewById(rootView, id);
      if (imgRedOverNew == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemRedGroupBinding((ConstraintLayout) rootView, contentTv, iconUser, imgRedNew,
          imgRedOverNew, tvUserName);
    }
    // Reached only by a break; the resource name of the missing id forms the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
