/*
 * Holds typed references to the five MultipleTextView children of the day_bill_item layout, so
 * each value can be set directly on its field. inflate creates the tree and hands its root to
 * bind. bind looks up each id in order and returns a binding only when all five exist; otherwise
 * it throws naming the first missing id.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class DayBillItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultipleTextView dayBillDirectGradingTv;

  @NonNull
  public final MultipleTextView dayBillInviteNewTv;

  @NonNull
  public final MultipleTextView dayBillLateralRewardTv;

  @NonNull
  public final MultipleTextView dayBillTimeTv;

  @NonNull
  public final MultipleTextView dayBillTotalAmountTv;

  public DayBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleTextView dayBillDirectGradingTv, @NonNull MultipleTextView dayBillInviteNewTv,
      @NonNull MultipleTextView dayBillLateralRewardTv, @NonNull MultipleTextView dayBillTimeTv,
      @NonNull MultipleTextView dayBillTotalAmountTv) {
    this.rootView = rootView;
    this.dayBillDirectGradingTv = dayBillDirectGradingTv;
    this.dayBillInviteNewTv = dayBillInviteNewTv;
    this.dayBillLateralRewardTv = dayBillLateralRewardTv;
    this.dayBillTimeTv = dayBillTimeTv;
    this.dayBillTotalAmountTv = dayBillTotalAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params suited to parent and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.day_bill_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayBillItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first id that cannot be found is reported.
    int id;
    // A null lookup breaks out of this block with id set to the failing id; success returns from
    // inside, so the throw below runs only on failure.
    missingId: {
      // The order of these checks decides which id is reported when several are missing;
      // day_bill_direct_grading_tv is checked first.
      id = R.id.day_bill_direct_grading_tv;
      MultipleTextView dayBillDirectGradingTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBillDirectGradingTv == null) {
        break missingId;
      }

      id = R.id.day_bill_invite_new_tv;
      MultipleTextView dayBillInviteNewTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBillInviteNewTv == null) {
        break missingId;
      }

      id = R.id.day_bill_lateral_reward_tv;
      MultipleTextView dayBillLateralRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBillLateralRewardTv == null) {
        break missingId;
      }

      id = R.id.day_bill_time_tv;
      MultipleTextView dayBillTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBillTimeTv == null) {
        break missingId;
      }

      id = R.id.day_bill_total_amount_tv;
      MultipleTextView dayBillTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBillTotalAmountTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have already succeeded.
      return new DayBillItemBinding((ConstraintLayout) rootView, dayBillDirectGradingTv,
          dayBillInviteNewTv, dayBillLateralRewardTv, dayBillTimeTv, dayBillTotalAmountTv);
    }
    // Converts the failing numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
