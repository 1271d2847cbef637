/*
 * Binds the views of the activity_my_info layout to typed final fields, with a ConstraintLayout as
 * the root. The inflate overloads create the view tree and pass it to bind. bind resolves sixteen
 * child views by id in a fixed order and builds the binding only when every one is present. On the
 * first absent id it stops and throws a NullPointerException built from that id's resource name.
 * The fields are set once in the constructor and never change.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.CustomContentEditView;
import com.sw.swzs.widegt.RadiusImageView;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addQrCodeIv;

  @NonNull
  public final ImageView addQrCodeRtv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout groupQrCodeLayout;

  @NonNull
  public final CustomContentEditView identityView;

  @NonNull
  public final ImageView qrCodeHintTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final NoPaddingTextView qrCodeTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView saveIv;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final RadiusImageView userAvatarTitleIv;

  @NonNull
  public final CustomContentEditView userNameView;

  @NonNull
  public final CustomContentEditView userPhoneView;

  @NonNull
  public final CustomContentEditView userQqView;

  @NonNull
  public final CustomContentEditView userWxView;

  public ActivityMyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addQrCodeIv,
      @NonNull ImageView addQrCodeRtv, @NonNull ImageView backIv,
      @NonNull LinearLayout groupQrCodeLayout, @NonNull CustomContentEditView identityView,
      @NonNull ImageView qrCodeHintTv, @NonNull ImageView qrCodeIv,
      @NonNull NoPaddingTextView qrCodeTv, @NonNull RelativeLayout rlTitle,
      @NonNull TextView saveIv, @NonNull View statusBarHeightView,
      @NonNull RadiusImageView userAvatarTitleIv, @NonNull CustomContentEditView userNameView,
      @NonNull CustomContentEditView userPhoneView, @NonNull CustomContentEditView userQqView,
      @NonNull CustomContentEditView userWxView) {
    // Assigns the references as passed and does not validate them; only bind checks that each view
    // exists.
    this.rootView = rootView;
    this.addQrCodeIv = addQrCodeIv;
    this.addQrCodeRtv = addQrCodeRtv;
    this.backIv = backIv;
    this.groupQrCodeLayout = groupQrCodeLayout;
    this.identityView = identityView;
    this.qrCodeHintTv = qrCodeHintTv;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeTv = qrCodeTv;
    this.rlTitle = rlTitle;
    this.saveIv = saveIv;
    this.statusBarHeightView = statusBarHeightView;
    this.userAvatarTitleIv = userAvatarTitleIv;
    this.userNameView = userNameView;
    this.userPhoneView = userPhoneView;
    this.userQqView = userQqView;
    this.userWxView = userWxView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that holds every other bound view.
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so no parent layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, letting parent only shape the layout params. attachToParent is
    // handled by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by this point, so a lookup failure in bind leaves the root
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the exception below.
    int id;
    // The first null lookup in this sequence decides the reported id. For example, if
    // identity_view and user_wx_view are both missing, only identity_view appears in the
    // exception.
    missingId: {
      id = R.id.add_qr_code_iv;
      ImageView addQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (addQrCodeIv == null) {
        break missingId;
      }

      id = R.id.add_qr_code_rtv;
      ImageView addQrCodeRtv = ViewBindings.findChildViewById(rootView, id);
      if (addQrCodeRtv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.group_qr_code_layout;
      LinearLayout groupQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.identity_view;
      CustomContentEditView identityView = ViewBindings.findChildViewById(rootView, id);
      if (identityView == null) {
        break missingId;
      }

      id = R.id.qr_code_hint_tv;
      ImageView qrCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeHintTv == null) {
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

      id = R.id.save_iv;
      TextView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      // Any view type is accepted for this id, so the lookup fails only when no view with
      // status_bar_height_view exists under the root.
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.user_avatar_title_iv;
      RadiusImageView userAvatarTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarTitleIv == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      CustomContentEditView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_phone_view;
      CustomContentEditView userPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneView == null) {
        break missingId;
      }

      id = R.id.user_qq_view;
      CustomContentEditView userQqView = ViewBindings.findChildViewById(rootView, id);
      if (userQqView == null) {
        break missingId;
      }

      id = R.id.user_wx_view;
      CustomContentEditView userWxView = ViewBindings.findChildViewById(rootView, id);
      if (userWxView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws a ClassCastException at this point, not at the start.
      return new ActivityMyInfoBinding((ConstraintLayout) rootView, addQrCodeIv, addQrCodeRtv,
          backIv, groupQrCodeLayout, identityView, qrCodeHintTv, qrCodeIv, qrCodeTv, rlTitle,
          saveIv, statusBarHeightView, userAvatarTitleIv, userNameView, userPhoneView, userQqView,
          userWxView);
    }
    // The message shows the missing id in package:type/entry form, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to the StringFog.decrypt result and throws it as a
    // NullPointerException, so an incomplete layout is rejected before any caller can reach a null
    // field.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
