/*
 * Gives typed, final access to the views of the bank_withdraw_info layout, whose root is a
 * LinearLayout. inflate builds the tree, and bind resolves eleven child views by id: eight
 * CustomContentView rows, then the status ImageView, FrameLayout and NoPaddingTextView. It passes
 * them with the root to the constructor. The first id that cannot be found stops bind with a
 * NullPointerException naming that resource, so every field of a returned binding is non-null.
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

public final class BankWithdrawInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomContentView infoBankAmount;

  @NonNull
  public final CustomContentView infoBankArriveTime;

  @NonNull
  public final CustomContentView infoBankCardNumber;

  @NonNull
  public final CustomContentView infoBankIdentificationNumber;

  @NonNull
  public final CustomContentView infoBankName;

  @NonNull
  public final CustomContentView infoBankPhone;

  @NonNull
  public final CustomContentView infoBankPremiumView;

  @NonNull
  public final CustomContentView infoBankSubmitTime;

  @NonNull
  public final ImageView infoBankWithdrawStatusIv;

  /**
   * Looked up by its own id. The status icon and title are also found by their own ids anywhere
   * under the root, not through this layout.
   */
  @NonNull
  public final FrameLayout infoBankWithdrawStatusLayout;

  @NonNull
  public final NoPaddingTextView infoBankWithdrawStatusTitle;

  /**
   * Keeps the twelve references exactly as passed; callers using it directly bypass the existence
   * checks that bind performs.
   */
  public BankWithdrawInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContentView infoBankAmount, @NonNull CustomContentView infoBankArriveTime,
      @NonNull CustomContentView infoBankCardNumber,
      @NonNull CustomContentView infoBankIdentificationNumber,
      @NonNull CustomContentView infoBankName, @NonNull CustomContentView infoBankPhone,
      @NonNull CustomContentView infoBankPremiumView,
      @NonNull CustomContentView infoBankSubmitTime, @NonNull ImageView infoBankWithdrawStatusIv,
      @NonNull FrameLayout infoBankWithdrawStatusLayout,
      @NonNull NoPaddingTextView infoBankWithdrawStatusTitle) {
    this.rootView = rootView;
    this.infoBankAmount = infoBankAmount;
    this.infoBankArriveTime = infoBankArriveTime;
    this.infoBankCardNumber = infoBankCardNumber;
    this.infoBankIdentificationNumber = infoBankIdentificationNumber;
    this.infoBankName = infoBankName;
    this.infoBankPhone = infoBankPhone;
    this.infoBankPremiumView = infoBankPremiumView;
    this.infoBankSubmitTime = infoBankSubmitTime;
    this.infoBankWithdrawStatusIv = infoBankWithdrawStatusIv;
    this.infoBankWithdrawStatusLayout = infoBankWithdrawStatusLayout;
    this.infoBankWithdrawStatusTitle = infoBankWithdrawStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate returns this layout's LinearLayout root
    // rather than parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.bank_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankWithdrawInfoBinding bind(@NonNull View rootView) {
    int id;
    // Code after this block runs only through a break, since the block ends in a return; id then
    // holds the failed view's id.
    missingId: {
      id = R.id.info_bank_amount;
      CustomContentView infoBankAmount = ViewBindings.findChildViewById(rootView, id);
      if (infoBankAmount == null) {
        break missingId;
      }

      id = R.id.info_bank_arrive_time;
      CustomContentView infoBankArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (infoBankArriveTime == null) {
        break missingId;
      }

      id = R.id.info_bank_card_number;
      CustomContentView infoBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoBankCardNumber == null) {
        break missingId;
      }

      // Each lookup searches the root's whole subtree, so these rows are found however deeply the
      // layout nests them.
      id = R.id.info_bank_identification_number;
      CustomContentView infoBankIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoBankIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.info_bank_name;
      CustomContentView infoBankName = ViewBindings.findChildViewById(rootView, id);
      if (infoBankName == null) {
        break missingId;
      }

      id = R.id.info_bank_phone;
      CustomContentView infoBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoBankPhone == null) {
        break missingId;
      }

      id = R.id.info_bank_premium_view;
      CustomContentView infoBankPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (infoBankPremiumView == null) {
        break missingId;
      }

      id = R.id.info_bank_submit_time;
      CustomContentView infoBankSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (infoBankSubmitTime == null) {
        break missingId;
      }

      // The generic lookup casts to the variable's type, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of returning null.
      id = R.id.info_bank_withdraw_status_iv;
      ImageView infoBankWithdrawStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (infoBankWithdrawStatusIv == null) {
        break missingId;
      }

      id = R.id.info_bank_withdraw_status_layout;
      FrameLayout infoBankWithdrawStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBankWithdrawStatusLayout == null) {
        break missingId;
      }

      id = R.id.info_bank_withdraw_status_title;
      NoPaddingTextView infoBankWithdrawStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBankWithdrawStatusTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast to LinearLayout throws if the given
      // root is another view type.
      return new BankWithdrawInfoBinding((LinearLayout) rootView, infoBankAmount,
          infoBankArriveTime, infoBankCardNumber, infoBankIdentificationNumber, infoBankName,
          infoBankPhone, infoBankPremiumView, infoBankSubmitTime, infoBankWithdrawStatusIv,
          infoBankWithdrawStatusLayout, infoBankWithdrawStatusTitle);
    }
    // Converts the failing id to its package:type/entry name, for instance one ending in
    // id/info_bank_phone when the phone row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is that name appended to the StringFog.decrypt result.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
