/*
 * Binds the activity_contact layout to typed fields so callers read views directly instead of
 * calling findViewById. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind finds all sixteen required children by id and passes them with the root
 * to the constructor. Every field is final and set once. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so a half-filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.CustomContentView2;
import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;
import com.sw.swzs.widegt.RadiusTextView;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView identityView;

  @NonNull
  public final RadiusTextView qrCodeBgRtv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final NoPaddingTextView qrCodeTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView saveQrRtv;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RadiusImageView userAvatarTitleIv;

  @NonNull
  public final CustomContentView2 userNameView;

  @NonNull
  public final CustomContentView2 userPhoneView;

  @NonNull
  public final CustomContentView2 userQqView;

  @NonNull
  public final CustomContentView2 userWxView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomContentView2 vipNameView;

  /**
   * Only stores the references and does no lookup or null check. Code other than bind that calls
   * it must supply views from the same tree itself.
   */
  public ActivityContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView identityView, @NonNull RadiusTextView qrCodeBgRtv,
      @NonNull ImageView qrCodeIv, @NonNull NoPaddingTextView qrCodeTv,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView saveQrRtv,
      @NonNull View statusBarHeightView, @NonNull TextView tvNickname,
      @NonNull RadiusImageView userAvatarTitleIv, @NonNull CustomContentView2 userNameView,
      @NonNull CustomContentView2 userPhoneView, @NonNull CustomContentView2 userQqView,
      @NonNull CustomContentView2 userWxView, @NonNull View viewLine,
      @NonNull CustomContentView2 vipNameView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.identityView = identityView;
    this.qrCodeBgRtv = qrCodeBgRtv;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeTv = qrCodeTv;
    this.rlTitle = rlTitle;
    this.saveQrRtv = saveQrRtv;
    this.statusBarHeightView = statusBarHeightView;
    this.tvNickname = tvNickname;
    this.userAvatarTitleIv = userAvatarTitleIv;
    this.userNameView = userNameView;
    this.userPhoneView = userPhoneView;
    this.userQqView = userQqView;
    this.userWxView = userWxView;
    this.viewLine = viewLine;
    this.vipNameView = vipNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; callers pass it wherever the whole layout is
    // needed.
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root's XML layout params are then not resolved against
    // any container, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that
    // container type. Attaching is always false here and is handled just below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. With a null parent this throws, so true must
      // come with a real container.
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any id fails the same way whether
    // it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break skips the return below and falls to the error path, with id still holding the
    // lookup that failed. Reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.identity_view;
      TextView identityView = ViewBindings.findChildViewById(rootView, id);
      if (identityView == null) {
        break missingId;
      }

      id = R.id.qr_code_bg_rtv;
      RadiusTextView qrCodeBgRtv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBgRtv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qr_code_tv;
      NoPaddingTextView qrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.save_qr_rtv;
      ImageView saveQrRtv = ViewBindings.findChildViewById(rootView, id);
      if (saveQrRtv == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.user_avatar_title_iv;
      RadiusImageView userAvatarTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarTitleIv == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      CustomContentView2 userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_phone_view;
      CustomContentView2 userPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneView == null) {
        break missingId;
      }

      id = R.id.user_qq_view;
      CustomContentView2 userQqView = ViewBindings.findChildViewById(rootView, id);
      if (userQqView == null) {
        break missingId;
      }

      id = R.id.user_wx_view;
      CustomContentView2 userWxView = ViewBindings.findChildViewById(rootView, id);
      if (userWxView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vip_name_view;
      CustomContentView2 vipNameView = ViewBindings.findChildViewById(rootView, id);
      if (vipNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityContactBinding((ConstraintLayout) rootView, backIv, identityView,
          qrCodeBgRtv, qrCodeIv, qrCodeTv, rlTitle, saveQrRtv, statusBarHeightView, tvNickname,
          userAvatarTitleIv, userNameView, userPhoneView, userQqView, userWxView, viewLine,
          vipNameView);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // qr_code_iv was missing, id still holds R.id.qr_code_iv and the message ends with a name
    // ending in id/qr_code_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
