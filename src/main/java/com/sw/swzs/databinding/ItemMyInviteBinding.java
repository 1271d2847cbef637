/*
 * Wraps the item_my_invite layout, a RelativeLayout root with seven child views: an avatar image,
 * five text views and one plain view. The inflate overloads create the view tree and pass its root
 * to bind, and bind can also be used alone on an already inflated root. bind searches the children
 * one by one in a fixed order and throws at the first absent id. A built instance therefore always
 * holds all seven views, and its final fields never change after construction.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemMyInviteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final NoPaddingTextView tvUserName;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final View viewLine;

  public ItemMyInviteBinding(@NonNull RelativeLayout rootView, @NonNull RadiusImageView iconUser,
      @NonNull TextView tvMoney, @NonNull TextView tvUnit, @NonNull NoPaddingTextView tvUserId,
      @NonNull NoPaddingTextView tvUserName, @NonNull TextView tvUserVip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconUser = iconUser;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserVip = tvUserVip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the returned
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params made for that parent
    // while inflate still returns the item root and not the parent.
    View root = inflater.inflate(R.layout.item_my_invite, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    // Each step stores the id before searching, so on a break id names exactly the view that was
    // missing. For example, if icon_user and tv_money are found but tv_unit is not, the block
    // breaks with id equal to R.id.tv_unit, and tv_user_id, tv_user_name, tv_user_vip and
    // view_line are never searched.
    missingId: {
      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_vip;
      TextView tvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemMyInviteBinding((RelativeLayout) rootView, iconUser, tvMoney, tvUnit,
          tvUserId, tvUserName, tvUserVip, viewLine);
    }
    // Reached only through a break. The exception message ends with the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
