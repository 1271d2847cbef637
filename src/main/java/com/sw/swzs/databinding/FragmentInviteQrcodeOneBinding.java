/*
 * Binds the seven views of the fragment_invite_qrcode_one layout, including a RadiusImageView and
 * two NoPaddingTextView children, to typed final fields. The inflate methods inflate that layout
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. Lookups run
 * in a fixed order and stop at the first absent id, which is reported by resource name in a
 * NullPointerException, so a binding only exists when every field is non-null.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentInviteQrcodeOneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView shareTitleTv;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final RadiusImageView userAvatar;

  @NonNull
  public final NoPaddingTextView userName;

  @NonNull
  public final NoPaddingTextView userVip;

  /**
   * Assigns the views without checks; only bind ensures each came from a successful lookup under
   * rootView.
   */
  public FragmentInviteQrcodeOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivQrcode, @NonNull TextView shareTitleTv, @NonNull TextView tvAppName,
      @NonNull RadiusImageView userAvatar, @NonNull NoPaddingTextView userName,
      @NonNull NoPaddingTextView userVip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.shareTitleTv = shareTitleTv;
    this.tvAppName = tvAppName;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userVip = userVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteQrcodeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteQrcodeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_invite_qrcode_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteQrcodeOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that a break leaves it on the failing view; for example, a
    // layout lacking user_avatar passes four lookups and reports R.id.user_avatar.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.share_title_tv;
      TextView shareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The generic lookup is cast to the variable's type at assignment, so a view with this id
      // that is not a RadiusImageView throws ClassCastException rather than breaking out.
      RadiusImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      NoPaddingTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_vip;
      NoPaddingTextView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      return new FragmentInviteQrcodeOneBinding((RelativeLayout) rootView, ivBg, ivQrcode,
          shareTitleTv, tvAppName, userAvatar, userName, userVip);
    }
    // Looks up the resource name of the failing id to append to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
