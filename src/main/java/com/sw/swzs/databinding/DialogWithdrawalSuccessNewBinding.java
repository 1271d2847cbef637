/*
 * Holds typed references to the twelve child views of the dialog_withdrawal_success_new layout
 * plus its LinearLayout root. The two inflate overloads create that layout and delegate to bind,
 * which resolves each id in a fixed order and builds the binding with the constructor. If any
 * lookup fails, bind throws and no binding is produced, so a caller either gets all twelve
 * references or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class DialogWithdrawalSuccessNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView iconClose;

  /**
   * Comes from the Lottie library, so the layout's lottie_view must be a LottieAnimationView, or
   * bind's typed assignment fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Same rule for mtv_amount: the view must be a MultipleTextView.
   */
  @NonNull
  public final MultipleTextView mtvAmount;

  @NonNull
  public final TextView premiumTv;

  @NonNull
  public final RelativeLayout rlBtns;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotJump;

  /**
   * tv_title must be a NoPaddingTextView2 from the common module, not a plain TextView.
   */
  @NonNull
  public final NoPaddingTextView2 tvTitle;

  public DialogWithdrawalSuccessNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView btnEarn, @NonNull TextView btnRight, @NonNull ImageView iconClose,
      @NonNull LottieAnimationView lottieView, @NonNull MultipleTextView mtvAmount,
      @NonNull TextView premiumTv, @NonNull RelativeLayout rlBtns, @NonNull TextView tvAmount,
      @NonNull TextView tvContent, @NonNull TextView tvNotJump,
      @NonNull NoPaddingTextView2 tvTitle) {
    // Stores the references exactly as given. Only bind checks them for null, so a direct caller
    // must supply views from one matching tree.
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnEarn = btnEarn;
    this.btnRight = btnRight;
    this.iconClose = iconClose;
    this.lottieView = lottieView;
    this.mtvAmount = mtvAmount;
    this.premiumTv = premiumTv;
    this.rlBtns = rlBtns;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvNotJump = tvNotJump;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching. The parent is used only to build layout
    // params here, then addView attaches the root when requested; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_withdrawal_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalSuccessNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bg_iv to tv_title. Each assigns id first, so when one returns null the
    // break leaves id on that view. For example, if all are found up to premium_tv but rl_btns is
    // missing, id is R.id.rl_btns.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.btn_earn;
      TextView btnEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnEarn == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.mtv_amount;
      MultipleTextView mtvAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvAmount == null) {
        break missingId;
      }

      id = R.id.premium_tv;
      TextView premiumTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumTv == null) {
        break missingId;
      }

      id = R.id.rl_btns;
      RelativeLayout rlBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlBtns == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_jump;
      TextView tvNotJump = ViewBindings.findChildViewById(rootView, id);
      if (tvNotJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type that getRoot returns, or this cast throws.
      return new DialogWithdrawalSuccessNewBinding((LinearLayout) rootView, bgIv, btnEarn,
          btnRight, iconClose, lottieView, mtvAmount, premiumTv, rlBtns, tvAmount, tvContent,
          tvNotJump, tvTitle);
    }
    // Turns the missing id into its full resource name and appends it to the StringFog result to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
