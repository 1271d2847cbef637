/*
 * Holds the views of one fans_item layout: a ConstraintLayout root and nine children, namely two
 * ImageViews, a plain View, a LinearLayout, two TextViews, a RadiusImageView and two
 * NoPaddingTextViews. inflate creates the tree and at once calls bind, which fetches each child by
 * id in a fixed order and builds the holder only once every lookup has succeeded. A layout missing
 * any of these ids produces a NullPointerException naming that id rather than a holder with a null
 * field.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class FansItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView lableIv;

  /**
   * Typed as a plain View, so any widget carrying line_view in the layout satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView statusLevelTv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RadiusImageView userAvatarIv;

  @NonNull
  public final NoPaddingTextView userIdTv;

  @NonNull
  public final NoPaddingTextView userNameTv;

  public FansItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull ImageView lableIv, @NonNull View lineView, @NonNull LinearLayout llPrice,
      @NonNull TextView statusLevelTv, @NonNull TextView tvMoney,
      @NonNull RadiusImageView userAvatarIv, @NonNull NoPaddingTextView userIdTv,
      @NonNull NoPaddingTextView userNameTv) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.lableIv = lableIv;
    this.lineView = lineView;
    this.llPrice = llPrice;
    this.statusLevelTv = statusLevelTv;
    this.tvMoney = tvMoney;
    this.userAvatarIv = userAvatarIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is left to the
    // addView call so that the inflater returns the inflated root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent the first one reached is
      // reported. For example, with both lable_iv and tv_money missing, id still equals
      // R.id.lable_iv at the break.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lable_iv;
      ImageView lableIv = ViewBindings.findChildViewById(rootView, id);
      if (lableIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.status_level_tv;
      TextView statusLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (statusLevelTv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      // findChildViewById casts its result to the requested type, so a view with this id that is
      // not a RadiusImageView fails with a ClassCastException rather than reaching the null check.
      RadiusImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      NoPaddingTextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      NoPaddingTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so none of the constructor's arguments
      // is null here.
      return new FansItemBinding((ConstraintLayout) rootView, ivTag, lableIv, lineView, llPrice,
          statusLevelTv, tvMoney, userAvatarIv, userIdTv, userNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // name for the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
