/*
 * Binds the layout_withdrawal_grade_item layout, whose root is a RelativeLayout, to three view
 * fields. bind looks up mtv_amount and tv_remark in that order and stops at the first absent id
 * with a NullPointerException naming it. rlGradeItem needs no lookup because it is taken from the
 * root view itself, so root and rlGradeItem always refer to the same object.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class LayoutWithdrawalGradeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MultipleTextView mtvAmount;

  @NonNull
  public final RelativeLayout rlGradeItem;

  @NonNull
  public final TextView tvRemark;

  public LayoutWithdrawalGradeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleTextView mtvAmount, @NonNull RelativeLayout rlGradeItem,
      @NonNull TextView tvRemark) {
    this.root = rootView;
    this.mtvAmount = mtvAmount;
    this.rlGradeItem = rlGradeItem;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWithdrawalGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. It is then added by hand when
    // asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_withdrawal_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalGradeItemBinding bind(@NonNull View rootView) {
    // After a break, holds the id whose lookup returned null. It is never set for rlGradeItem,
    // since that view is not searched for and cannot be the one reported.
    int id;
    missingId: {
      id = R.id.mtv_amount;
      MultipleTextView mtvAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvAmount == null) {
        break missingId;
      }

      // The root view itself is the grade item layout
      RelativeLayout rlGradeItem = (RelativeLayout) rootView;

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as rlGradeItem. A root that is not a RelativeLayout
      // has already failed at the earlier cast with ClassCastException.
      return new LayoutWithdrawalGradeItemBinding((RelativeLayout) rootView, mtvAmount, rlGradeItem,
          tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringFog returns followed by the resource name of the missing id.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
