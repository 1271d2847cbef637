/*
 * Binds the dialog_payout_information layout to one object whose final fields hold its required
 * child views, so callers reach them without repeated lookups. The inflate overloads build the
 * view tree from the layout and pass it to bind. bind can also be called alone on a tree inflated
 * elsewhere. bind resolves each child id in a fixed order and calls the constructor only when all
 * twenty-six are found. Otherwise it throws a NullPointerException naming the first missing
 * resource.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class DialogPayoutInformationBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so this field and getRoot share that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final CheckBox cbVisual;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MultipleTextView mtvTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvApplyTimeValue;

  @NonNull
  public final TextView tvBankCardValue;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvIdCardValue;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvPayTimeValue;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvWechatNameValue;

  @NonNull
  public final TextView wechatName;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that ensures each
   * argument exists in the layout, so direct callers must guarantee that themselves.
   */
  public DialogPayoutInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView applyTime, @NonNull TextView bankCard,
      @NonNull CheckBox cbVisual, @NonNull TextView fee, @NonNull TextView idCard,
      @NonNull ImageView ivType, @NonNull MultipleTextView mtvTitle, @NonNull TextView name,
      @NonNull TextView orderNumber, @NonNull TextView payTime, @NonNull TextView phone,
      @NonNull TextView status, @NonNull ImageView statusIcon, @NonNull TextView tvAccountValue,
      @NonNull TextView tvApplyTimeValue, @NonNull TextView tvBankCardValue,
      @NonNull TextView tvFeeValue, @NonNull TextView tvIdCardValue, @NonNull TextView tvNameValue,
      @NonNull TextView tvOrderNumberValue, @NonNull TextView tvPayTimeValue,
      @NonNull TextView tvPhoneValue, @NonNull TextView tvStatusValue,
      @NonNull TextView tvWechatNameValue, @NonNull TextView wechatName) {
    this.rootView = rootView;
    this.account = account;
    this.applyTime = applyTime;
    this.bankCard = bankCard;
    this.cbVisual = cbVisual;
    this.fee = fee;
    this.idCard = idCard;
    this.ivType = ivType;
    this.mtvTitle = mtvTitle;
    this.name = name;
    this.orderNumber = orderNumber;
    this.payTime = payTime;
    this.phone = phone;
    this.status = status;
    this.statusIcon = statusIcon;
    this.tvAccountValue = tvAccountValue;
    this.tvApplyTimeValue = tvApplyTimeValue;
    this.tvBankCardValue = tvBankCardValue;
    this.tvFeeValue = tvFeeValue;
    this.tvIdCardValue = tvIdCardValue;
    this.tvNameValue = tvNameValue;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvStatusValue = tvStatusValue;
    this.tvWechatNameValue = tvWechatNameValue;
    this.wechatName = wechatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so every call yields the same ConstraintLayout
    // instance.
    return rootView;
  }

  @NonNull
  public static DialogPayoutInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, no parent supplies layout params for the root and
    // the tree is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params for the
    // root; attaching, when requested, is done explicitly just below.
    View root = inflater.inflate(R.layout.dialog_payout_information, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order and builds the binding; rootView
   * itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogPayoutInformationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a break happens it still holds the id of the child
    // that was not found.
    int id;
    // Any missing child breaks out of this labeled block past the return, to the error path below.
    // For example, if account and apply_time resolve but bank_card does not, id equals
    // R.id.bank_card at the break and the message ends with that resource's name.
    missingId: {
      id = R.id.account;
      // findChildViewById searches below rootView for the id and yields null when nothing matches;
      // each check in this block reacts only to that null.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bank_card;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.cb_visual;
      CheckBox cbVisual = ViewBindings.findChildViewById(rootView, id);
      if (cbVisual == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      // The result type comes from the declared variable, so a view of another class at mtv_title
      // fails with a ClassCastException on this assignment rather than through the null check.
      MultipleTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_value;
      TextView tvApplyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_value;
      TextView tvBankCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_id_card_value;
      TextView tvIdCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardValue == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_value;
      TextView tvPayTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name_value;
      TextView tvWechatNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNameValue == null) {
        break missingId;
      }

      id = R.id.wechat_name;
      TextView wechatName = ViewBindings.findChildViewById(rootView, id);
      if (wechatName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new DialogPayoutInformationBinding((ConstraintLayout) rootView, account, applyTime,
          bankCard, cbVisual, fee, idCard, ivType, mtvTitle, name, orderNumber, payTime, phone,
          status, statusIcon, tvAccountValue, tvApplyTimeValue, tvBankCardValue, tvFeeValue,
          tvIdCardValue, tvNameValue, tvOrderNumberValue, tvPayTimeValue, tvPhoneValue,
          tvStatusValue, tvWechatNameValue, wechatName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name so
    // the failure identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the StringFog result with concat, and the method throws
    // instead of returning a partial binding.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
