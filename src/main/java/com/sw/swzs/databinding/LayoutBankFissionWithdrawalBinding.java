/*
 * Binds the layout_bank_fission_withdrawal form to typed final fields. The layout is a
 * ConstraintLayout root with five EditText inputs, several labels, an amount display, buttons and
 * image views. inflate creates the layout and passes its root to bind, which fetches each child by
 * id in a fixed order and hands them all to the constructor in one call. clBank is not looked up:
 * it is the root itself, so clBank and rootView hold the same object. A child missing from the
 * layout makes bind throw at the first absent id, naming it.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class LayoutBankFissionWithdrawalBinding implements ViewBinding {
  /**
   * Same object as clBank, because bind assigns both from the layout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoPaddingTextView2 bankPromptTv;

  @NonNull
  public final ImageView bgAmount;

  @NonNull
  public final TextView btnAllCash;

  @NonNull
  public final ImageView btnBottom;

  @NonNull
  public final TextView btnWithdrawal;

  /**
   * Unlike the other fields, this is not found by a child lookup: bind casts the root into it, so
   * anything applied to clBank affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout clBank;

  /**
   * A nested ConstraintLayout found by cl_bank_info, distinct from clBank, which is the root.
   */
  @NonNull
  public final ConstraintLayout clBankInfo;

  /**
   * Each input is a separate EditText found by its own id, and bind fails if any one of the five
   * is absent.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView iconVisible;

  /**
   * Found by mtv_cash_amount. The generic lookup casts its result to MultipleTextView, so a view
   * of another type under that id throws ClassCastException inside bind.
   */
  @NonNull
  public final MultipleTextView mtvCashAmount;

  @NonNull
  public final RelativeLayout rlBankInfo;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final NoPaddingTextView tvAmount;

  @NonNull
  public final NoPaddingTextView tvBankPercent;

  @NonNull
  public final NoPaddingTextView tvCancel;

  @NonNull
  public final TextView tvCheckMark;

  @NonNull
  public final NoPaddingTextView2 tvTitleBank;

  @NonNull
  public final NoPaddingTextView2 tvTitleIdCard;

  @NonNull
  public final NoPaddingTextView2 tvTitleName;

  @NonNull
  public final NoPaddingTextView2 tvTitleTel;

  @NonNull
  public final NoPaddingTextView2 tvUnitRmb;

  /**
   * Takes every view in field order without checking it. Swapping two arguments of the same type,
   * such as tvTitleName and tvTitleTel, still compiles but binds the wrong views.
   */
  public LayoutBankFissionWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView2 bankPromptTv, @NonNull ImageView bgAmount,
      @NonNull TextView btnAllCash, @NonNull ImageView btnBottom, @NonNull TextView btnWithdrawal,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout clBankInfo,
      @NonNull EditText etAmount, @NonNull EditText etBank, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull EditText etTel, @NonNull ImageView iconVisible,
      @NonNull MultipleTextView mtvCashAmount, @NonNull RelativeLayout rlBankInfo,
      @NonNull TextView saveView, @NonNull NoPaddingTextView tvAmount,
      @NonNull NoPaddingTextView tvBankPercent, @NonNull NoPaddingTextView tvCancel,
      @NonNull TextView tvCheckMark, @NonNull NoPaddingTextView2 tvTitleBank,
      @NonNull NoPaddingTextView2 tvTitleIdCard, @NonNull NoPaddingTextView2 tvTitleName,
      @NonNull NoPaddingTextView2 tvTitleTel, @NonNull NoPaddingTextView2 tvUnitRmb) {
    this.rootView = rootView;
    this.bankPromptTv = bankPromptTv;
    this.bgAmount = bgAmount;
    this.btnAllCash = btnAllCash;
    this.btnBottom = btnBottom;
    this.btnWithdrawal = btnWithdrawal;
    this.clBank = clBank;
    this.clBankInfo = clBankInfo;
    this.etAmount = etAmount;
    this.etBank = etBank;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etTel = etTel;
    this.iconVisible = iconVisible;
    this.mtvCashAmount = mtvCashAmount;
    this.rlBankInfo = rlBankInfo;
    this.saveView = saveView;
    this.tvAmount = tvAmount;
    this.tvBankPercent = tvBankPercent;
    this.tvCancel = tvCancel;
    this.tvCheckMark = tvCheckMark;
    this.tvTitleBank = tvTitleBank;
    this.tvTitleIdCard = tvTitleIdCard;
    this.tvTitleName = tvTitleName;
    this.tvTitleTel = tvTitleTel;
    this.tvUnitRmb = tvUnitRmb;
  }

  @NonNull
  public static LayoutBankFissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankFissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so a true
    // value with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_bank_fission_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankFissionWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twenty-four lookups, so on a break it names the child
    // that was not found. If et_bank is absent, for example, et_id_card and every later child are
    // never searched.
    missingId: {
      id = R.id.bank_prompt_tv;
      NoPaddingTextView2 bankPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (bankPromptTv == null) {
        break missingId;
      }

      id = R.id.bg_amount;
      ImageView bgAmount = ViewBindings.findChildViewById(rootView, id);
      if (bgAmount == null) {
        break missingId;
      }

      id = R.id.btn_all_cash;
      TextView btnAllCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCash == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      ImageView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      // The root is taken directly instead of through findChildViewById, so no id is checked here
      // and id still holds btn_withdrawal. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout clBank = (ConstraintLayout) rootView;

      id = R.id.cl_bank_info;
      ConstraintLayout clBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.icon_visible;
      ImageView iconVisible = ViewBindings.findChildViewById(rootView, id);
      if (iconVisible == null) {
        break missingId;
      }

      id = R.id.mtv_cash_amount;
      MultipleTextView mtvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvCashAmount == null) {
        break missingId;
      }

      id = R.id.rl_bank_info;
      RelativeLayout rlBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBankInfo == null) {
        break missingId;
      }

      id = R.id.save_view;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      NoPaddingTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_percent;
      NoPaddingTextView tvBankPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPercent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      NoPaddingTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_mark;
      TextView tvCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMark == null) {
        break missingId;
      }

      id = R.id.tv_title_bank;
      NoPaddingTextView2 tvTitleBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBank == null) {
        break missingId;
      }

      id = R.id.tv_title_id_card;
      NoPaddingTextView2 tvTitleIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdCard == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      NoPaddingTextView2 tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_tel;
      NoPaddingTextView2 tvTitleTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTel == null) {
        break missingId;
      }

      id = R.id.tv_unit_rmb;
      NoPaddingTextView2 tvUnitRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitRmb == null) {
        break missingId;
      }

      // The same root was already cast for clBank, so this second cast cannot fail once the first
      // has passed.
      return new LayoutBankFissionWithdrawalBinding((ConstraintLayout) rootView, bankPromptTv,
          bgAmount, btnAllCash, btnBottom, btnWithdrawal, clBank, clBankInfo, etAmount, etBank,
          etIdCard, etName, etTel, iconVisible, mtvCashAmount, rlBankInfo, saveView, tvAmount,
          tvBankPercent, tvCancel, tvCheckMark, tvTitleBank, tvTitleIdCard, tvTitleName, tvTitleTel,
          tvUnitRmb);
    }
    // Reached only through a break, so id is always the missing child's id and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt(""
        , "").concat(missingId));
  }
}
