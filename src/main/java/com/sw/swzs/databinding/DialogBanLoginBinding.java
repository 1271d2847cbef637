/*
 * Turns the dialog_ban_login resource into a holder of six typed child views and the root. Either
 * inflate overload creates the tree and calls bind, which finds each child under the root and
 * passes them to the constructor. bind returns a complete binding or throws, and the instance
 * keeps nothing but these final references.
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

public final class DialogBanLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactRtv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconClose;

  /**
   * Declared as a TextView, and bind looks it up with that type, so the view under iv_login_again
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivLoginAgain;

  @NonNull
  public final TextView titleHintTv;

  @NonNull
  public final TextView tvNotJump;

  public DialogBanLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactRtv, @NonNull TextView contentTv, @NonNull ImageView iconClose,
      @NonNull TextView ivLoginAgain, @NonNull TextView titleHintTv, @NonNull TextView tvNotJump) {
    this.rootView = rootView;
    this.contactRtv = contactRtv;
    this.contentTv = contentTv;
    this.iconClose = iconClose;
    this.ivLoginAgain = ivLoginAgain;
    this.titleHintTv = titleHintTv;
    this.tvNotJump = tvNotJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root separate from parent even when a parent is given.
    // Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_ban_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Six lookups run in field order. When one returns null, id still holds that child's id, and
    // the resource-name lookup after the block reports it. For example, with contact_rtv and
    // content_tv present but icon_close absent, the error names icon_close and the remaining three
    // are never searched.
    missingId: {
      id = R.id.contact_rtv;
      TextView contactRtv = ViewBindings.findChildViewById(rootView, id);
      if (contactRtv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_login_again;
      TextView ivLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAgain == null) {
        break missingId;
      }

      id = R.id.title_hint_tv;
      TextView titleHintTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTv == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = ViewBindings.findChildViewById(rootView, id);
      if (tvNotJump == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast fails with ClassCastException for
      // any other top-level type.
      return new DialogBanLoginBinding((ConstraintLayout) rootView, contactRtv, contentTv,
          iconClose, ivLoginAgain, titleHintTv, tvNotJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
