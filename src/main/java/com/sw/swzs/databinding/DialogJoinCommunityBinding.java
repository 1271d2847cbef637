/*
 * Binds the dialog_join_community layout, a ConstraintLayout root with six children: three
 * ImageViews and three TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the ids in field order and returns a binding with all six views, or throws naming the
 * first one not found. All fields are final once the constructor sets them.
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

public final class DialogJoinCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final TextView tvZbName;

  /**
   * Three parameters are ImageView and three are TextView, so the order must match bind's lookups;
   * swapped arguments of the same type compile without complaint.
   */
  public DialogJoinCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView btnSave, @NonNull ImageView iconClose, @NonNull ImageView ivQrcode,
      @NonNull TextView noTips, @NonNull TextView tvZbName) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnSave = btnSave;
    this.iconClose = iconClose;
    this.ivQrcode = ivQrcode;
    this.noTips = noTips;
    this.tvZbName = tvZbName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so it returns the new root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_join_community, parent, false);
    // When this is true, parent must be non-null; addView then appends the root as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // For example, with bg_iv and btn_save found but icon_close absent, id is R.id.icon_close at
    // the break, and iv_qrcode, no_tips and tv_zb_name are never looked up.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = ViewBindings.findChildViewById(rootView, id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.tv_zb_name;
      TextView tvZbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZbName == null) {
        break missingId;
      }

      return new DialogJoinCommunityBinding((ConstraintLayout) rootView, bgIv, btnSave, iconClose,
          ivQrcode, noTips, tvZbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the StringFog.decrypt result with the missing view's resource name.
    // The exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
