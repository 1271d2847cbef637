/*
 * Binds the views of the dialog_withdrawal_failed layout, which has a ConstraintLayout root, to
 * typed final fields. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and hand the root to bind. bind resolves seven children in a fixed order and
 * throws a NullPointerException that names the first missing ID. Every binding it returns
 * therefore holds only non-null views, and getRoot returns the stored root.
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

public final class DialogWithdrawalFailedBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final ImageView bgIv;

  /**
   * Declared and looked up as a plain TextView, so any TextView subclass placed under this ID in
   * the layout satisfies the lookup.
   */
  @NonNull
  public final TextView contactRtv;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotJump;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; bind is the path that guarantees each one is non-null.
   */
  public DialogWithdrawalFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgAvatar, @NonNull ImageView bgIv, @NonNull TextView contactRtv,
      @NonNull ImageView iconClose, @NonNull TextView tvContent, @NonNull TextView tvNotJump,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.bgIv = bgIv;
    this.contactRtv = contactRtv;
    this.iconClose = iconClose;
    this.tvContent = tvContent;
    this.tvNotJump = tvNotJump;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root view is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_withdrawal_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalFailedBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // On a break, id still holds the failing ID; for example, a missing tv_not_jump leaves id at
    // R.id.tv_not_jump, and tv_title is never looked up.
    missingId: {
      id = R.id.bg_avatar;
      ImageView bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.contact_rtv;
      TextView contactRtv = ViewBindings.findChildViewById(rootView, id);
      if (contactRtv == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = ViewBindings.findChildViewById(rootView, id);
      if (tvNotJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded, so the root is cast and the instance is built.
      return new DialogWithdrawalFailedBinding((ConstraintLayout) rootView, bgAvatar, bgIv,
          contactRtv, iconClose, tvContent, tvNotJump, tvTitle);
    }
    // Converts the failed int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog.decrypt result followed by the missing view's resource name.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
