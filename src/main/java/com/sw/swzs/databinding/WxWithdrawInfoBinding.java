/*
 * Binds the wx_withdraw_info layout: a LinearLayout root and nine children found by id, six of
 * them CustomContentView, plus an ImageView, a FrameLayout and a NoPaddingTextView. inflate
 * creates the tree and passes it to bind; bind looks each id up in a fixed order, keeping the
 * current id in one variable so that the first missing view can be named in the exception. A
 * binding is only returned once all nine lookups have succeeded, so every field is non-null after
 * bind.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.CustomContentView;
import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class WxWithdrawInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomContentView infoBankPremiumView;

  @NonNull
  public final CustomContentView infoWxAmount;

  @NonNull
  public final CustomContentView infoWxArriveTime;

  @NonNull
  public final CustomContentView infoWxNickname;

  @NonNull
  public final CustomContentView infoWxNumber;

  @NonNull
  public final CustomContentView infoWxSubmitTime;

  @NonNull
  public final ImageView infoWxWithdrawStatusIv;

  @NonNull
  public final FrameLayout infoWxWithdrawStatusLayout;

  @NonNull
  public final NoPaddingTextView infoWxWithdrawStatusTitle;

  @NonNull
  public static WxWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added to parent by hand, which keeps the
    // return value the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxWithdrawInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, then breaks out of the labeled block on null; the code after the
    // block only runs on such a break.
    int id;
    missingId: {
      id = R.id.info_bank_premium_view;
      // The generic result of findChildViewById is cast to the declared type at assignment, so a
      // child with a matching id but a different class throws ClassCastException instead of
      // reaching the exception below.
      CustomContentView infoBankPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (infoBankPremiumView == null) {
        break missingId;
      }

      id = R.id.info_wx_amount;
      CustomContentView infoWxAmount = ViewBindings.findChildViewById(rootView, id);
      if (infoWxAmount == null) {
        break missingId;
      }

      id = R.id.info_wx_arrive_time;
      CustomContentView infoWxArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (infoWxArriveTime == null) {
        break missingId;
      }

      id = R.id.info_wx_nickname;
      CustomContentView infoWxNickname = ViewBindings.findChildViewById(rootView, id);
      if (infoWxNickname == null) {
        break missingId;
      }

      id = R.id.info_wx_number;
      CustomContentView infoWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoWxNumber == null) {
        break missingId;
      }

      id = R.id.info_wx_submit_time;
      CustomContentView infoWxSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (infoWxSubmitTime == null) {
        break missingId;
      }

      id = R.id.info_wx_withdraw_status_iv;
      ImageView infoWxWithdrawStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (infoWxWithdrawStatusIv == null) {
        break missingId;
      }

      id = R.id.info_wx_withdraw_status_layout;
      FrameLayout infoWxWithdrawStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoWxWithdrawStatusLayout == null) {
        break missingId;
      }

      id = R.id.info_wx_withdraw_status_title;
      NoPaddingTextView infoWxWithdrawStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWxWithdrawStatusTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast to LinearLayout fails
      // with ClassCastException if the layout root has another type.
      return new WxWithdrawInfoBinding((LinearLayout) rootView, infoBankPremiumView, infoWxAmount,
          infoWxArriveTime, infoWxNickname, infoWxNumber, infoWxSubmitTime, infoWxWithdrawStatusIv,
          infoWxWithdrawStatusLayout, infoWxWithdrawStatusTitle);
    }
    // Example: if the first five views are found and info_wx_submit_time is not, id is
    // R.id.info_wx_submit_time here and its name, of the form package:id/info_wx_submit_time, ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }

  /**
   * Copies references without checks; bind is the path that guarantees all ten views, root
   * included, are present.
   */
  public WxWithdrawInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContentView infoBankPremiumView, @NonNull CustomContentView infoWxAmount,
      @NonNull CustomContentView infoWxArriveTime, @NonNull CustomContentView infoWxNickname,
      @NonNull CustomContentView infoWxNumber, @NonNull CustomContentView infoWxSubmitTime,
      @NonNull ImageView infoWxWithdrawStatusIv,
      @NonNull FrameLayout infoWxWithdrawStatusLayout,
      @NonNull NoPaddingTextView infoWxWithdrawStatusTitle) {
    this.rootView = rootView;
    this.infoBankPremiumView = infoBankPremiumView;
    this.infoWxAmount = infoWxAmount;
    this.infoWxArriveTime = infoWxArriveTime;
    this.infoWxNickname = infoWxNickname;
    this.infoWxNumber = infoWxNumber;
    this.infoWxSubmitTime = infoWxSubmitTime;
    this.infoWxWithdrawStatusIv = infoWxWithdrawStatusIv;
    this.infoWxWithdrawStatusLayout = infoWxWithdrawStatusLayout;
    this.infoWxWithdrawStatusTitle = infoWxWithdrawStatusTitle;
  }
}
