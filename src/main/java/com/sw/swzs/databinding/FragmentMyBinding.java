/*
 * Holds typed references to the views of the R.layout.fragment_my layout, so callers can skip
 * repeated id lookups. Either inflate overload inflates that layout and hands the root to bind.
 * bind looks up each listed child id beneath the root, in the order the fields are declared, and
 * stops at the first one that is absent. When all are found, bind casts the root to RelativeLayout
 * and passes it, with every child, to the constructor, which stores them in final fields. After
 * that the binding only exposes those fields, and getRoot returns the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusImageView;

/**
 * bind calls the public constructor only after every lookup succeeds. The fields are final, so a
 * binding never points at different views later, even if the hierarchy changes.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a root of
   * any other type throws ClassCastException before this field is ever set.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Matched to R.id.ac_amount. This is the first id bind checks, so a layout lacking it reports
   * this id whatever else is also absent.
   */
  @NonNull
  public final MultipleTextView acAmount;

  @NonNull
  public final TextView audit;

  /**
   * Paired with the next field: R.id.bg_palyer and R.id.bg_palyer_2 are distinct ids, each checked
   * on its own, so either one missing fails the bind.
   */
  @NonNull
  public final ImageView bgPalyer;

  @NonNull
  public final ImageView bgPalyer2;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView btnCash;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ImageView goldDetail;

  /**
   * Typed as LottieAnimationView to match the view under R.id.hint_voice. findChildViewById
   * returns whatever type the assignment asks for, so a layout that held a different view type
   * here would fail with ClassCastException at that assignment in bind, not with the missing-view
   * exception.
   */
  @NonNull
  public final LottieAnimationView hintVoice;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final ImageView ivBgHintDefraud;

  @NonNull
  public final ImageView ivVipBtn;

  @NonNull
  public final ImageView ivVipCrown;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView masterAndApprentice;

  @NonNull
  public final ConstraintLayout myBalance;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView ordinaryAudit;

  @NonNull
  public final ImageView pgSetting;

  @NonNull
  public final ImageView pgSetting2;

  /**
   * One of several RelativeLayout fields besides the root. bind finds these by id under the root,
   * independently of the cast applied to the root itself.
   */
  @NonNull
  public final RelativeLayout planRebate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Both RecyclerView fields are only located here; bind sets no adapter or layout manager, so
   * whoever uses the binding must configure them.
   */
  @NonNull
  public final RecyclerView rvBouns;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView scamAlertCloseIv;

  @NonNull
  public final RelativeLayout scamAlertRl;

  @NonNull
  public final TextView scamAlertTv;

  /**
   * Declared as plain View, so the lookup for R.id.status_bar_height_view accepts a view of any
   * type and only its presence matters.
   */
  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tool;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final NoPaddingTextView tvLogin;

  /**
   * acAmount, tvMoneyMonth, tvMoneyMonthUp, tvMoneyToday and tvRmb all share the MultipleTextView
   * type, so a swap among them in the constructor call would still compile.
   */
  @NonNull
  public final MultipleTextView tvMoneyMonth;

  @NonNull
  public final MultipleTextView tvMoneyMonthUp;

  @NonNull
  public final TextView tvMoneyName;

  @NonNull
  public final MultipleTextView tvMoneyToday;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvRebateList;

  @NonNull
  public final NoPaddingTextView tvRebateMonth;

  @NonNull
  public final NoPaddingTextView tvRebateMonthLast;

  @NonNull
  public final NoPaddingTextView tvRebatePrice;

  @NonNull
  public final NoPaddingTextView tvRebatePriceToday;

  @NonNull
  public final NoPaddingTextView tvRebateYesterday;

  @NonNull
  public final MultipleTextView tvRmb;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final TextView tvUserMark;

  @NonNull
  public final NoPaddingTextView tvUserName;

  @NonNull
  public final TextView tvVipHint;

  /**
   * Last id bind checks; reaching its lookup means every earlier view was found.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Stores each argument unchanged in the field of the same name. Argument order must match the
   * call at the end of bind. Many neighbouring parameters share a type, such as the run of
   * NoPaddingTextView rebate views, and a swapped pair would compile and silently bind the wrong
   * view.
   */
  public FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull MultipleTextView acAmount,
      @NonNull TextView audit, @NonNull ImageView bgPalyer, @NonNull ImageView bgPalyer2,
      @NonNull ImageView bgTop, @NonNull ImageView btnCash, @NonNull ConstraintLayout clTools,
      @NonNull ImageView goldDetail, @NonNull LottieAnimationView hintVoice,
      @NonNull RadiusImageView iconUser, @NonNull ImageView ivBgHintDefraud,
      @NonNull ImageView ivVipBtn, @NonNull ImageView ivVipCrown, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llView,
      @NonNull ImageView masterAndApprentice, @NonNull ConstraintLayout myBalance,
      @NonNull NestedScrollView nsv, @NonNull TextView ordinaryAudit, @NonNull ImageView pgSetting,
      @NonNull ImageView pgSetting2, @NonNull RelativeLayout planRebate,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopView,
      @NonNull RelativeLayout rlVip, @NonNull RecyclerView rvBouns, @NonNull RecyclerView rvList,
      @NonNull ImageView scamAlertCloseIv, @NonNull RelativeLayout scamAlertRl,
      @NonNull TextView scamAlertTv, @NonNull View statusBarHeightView, @NonNull TextView tool,
      @NonNull TextView tvDetail, @NonNull TextView tvGoldName, @NonNull NoPaddingTextView tvLogin,
      @NonNull MultipleTextView tvMoneyMonth, @NonNull MultipleTextView tvMoneyMonthUp,
      @NonNull TextView tvMoneyName, @NonNull MultipleTextView tvMoneyToday,
      @NonNull TextView tvMyBalance, @NonNull TextView tvRebateList,
      @NonNull NoPaddingTextView tvRebateMonth, @NonNull NoPaddingTextView tvRebateMonthLast,
      @NonNull NoPaddingTextView tvRebatePrice, @NonNull NoPaddingTextView tvRebatePriceToday,
      @NonNull NoPaddingTextView tvRebateYesterday, @NonNull MultipleTextView tvRmb,
      @NonNull NoPaddingTextView tvUserId, @NonNull TextView tvUserMark,
      @NonNull NoPaddingTextView tvUserName, @NonNull TextView tvVipHint,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.acAmount = acAmount;
    this.audit = audit;
    this.bgPalyer = bgPalyer;
    this.bgPalyer2 = bgPalyer2;
    this.bgTop = bgTop;
    this.btnCash = btnCash;
    this.clTools = clTools;
    this.goldDetail = goldDetail;
    this.hintVoice = hintVoice;
    this.iconUser = iconUser;
    this.ivBgHintDefraud = ivBgHintDefraud;
    this.ivVipBtn = ivVipBtn;
    this.ivVipCrown = ivVipCrown;
    this.llAmount = llAmount;
    this.llBtns = llBtns;
    this.llView = llView;
    this.masterAndApprentice = masterAndApprentice;
    this.myBalance = myBalance;
    this.nsv = nsv;
    this.ordinaryAudit = ordinaryAudit;
    this.pgSetting = pgSetting;
    this.pgSetting2 = pgSetting2;
    this.planRebate = planRebate;
    this.rlTitle = rlTitle;
    this.rlTopView = rlTopView;
    this.rlVip = rlVip;
    this.rvBouns = rvBouns;
    this.rvList = rvList;
    this.scamAlertCloseIv = scamAlertCloseIv;
    this.scamAlertRl = scamAlertRl;
    this.scamAlertTv = scamAlertTv;
    this.statusBarHeightView = statusBarHeightView;
    this.tool = tool;
    this.tvDetail = tvDetail;
    this.tvGoldName = tvGoldName;
    this.tvLogin = tvLogin;
    this.tvMoneyMonth = tvMoneyMonth;
    this.tvMoneyMonthUp = tvMoneyMonthUp;
    this.tvMoneyName = tvMoneyName;
    this.tvMoneyToday = tvMoneyToday;
    this.tvMyBalance = tvMyBalance;
    this.tvRebateList = tvRebateList;
    this.tvRebateMonth = tvRebateMonth;
    this.tvRebateMonthLast = tvRebateMonthLast;
    this.tvRebatePrice = tvRebatePrice;
    this.tvRebatePriceToday = tvRebatePriceToday;
    this.tvRebateYesterday = tvRebateYesterday;
    this.tvRmb = tvRmb;
    this.tvUserId = tvUserId;
    this.tvUserMark = tvUserMark;
    this.tvUserName = tvUserName;
    this.tvVipHint = tvVipHint;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the outermost view, the one a caller installs as content
    // or adds to a container.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind needs
    // the root. The parent, when given, still lets the inflater build proper layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a complete binding or lets bind's exception propagate; there is no partial
    // result.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a RelativeLayout with every id below
   * somewhere in its subtree. Lookups search beneath rootView.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // The block ends in a return, so the code after it runs only when a break jumps out because a
    // view was missing.
    missingId: {
      // Example: if R.id.audit is absent, this first check passes, id is then set to R.id.audit,
      // and the second check breaks with that value still in id.
      id = R.id.ac_amount;
      MultipleTextView acAmount = ViewBindings.findChildViewById(rootView, id);
      if (acAmount == null) {
        break missingId;
      }

      id = R.id.audit;
      TextView audit = ViewBindings.findChildViewById(rootView, id);
      if (audit == null) {
        break missingId;
      }

      id = R.id.bg_palyer;
      ImageView bgPalyer = ViewBindings.findChildViewById(rootView, id);
      if (bgPalyer == null) {
        break missingId;
      }

      id = R.id.bg_palyer_2;
      ImageView bgPalyer2 = ViewBindings.findChildViewById(rootView, id);
      if (bgPalyer2 == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      ImageView btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.cl_tools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.gold_detail;
      ImageView goldDetail = ViewBindings.findChildViewById(rootView, id);
      if (goldDetail == null) {
        break missingId;
      }

      id = R.id.hint_voice;
      LottieAnimationView hintVoice = ViewBindings.findChildViewById(rootView, id);
      if (hintVoice == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.iv_bg_hint_defraud;
      ImageView ivBgHintDefraud = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHintDefraud == null) {
        break missingId;
      }

      id = R.id.iv_vip_btn;
      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBtn == null) {
        break missingId;
      }

      id = R.id.iv_vip_crown;
      ImageView ivVipCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCrown == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.masterAndApprentice;
      ImageView masterAndApprentice = ViewBindings.findChildViewById(rootView, id);
      if (masterAndApprentice == null) {
        break missingId;
      }

      id = R.id.my_balance;
      ConstraintLayout myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.ordinary_audit;
      TextView ordinaryAudit = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryAudit == null) {
        break missingId;
      }

      id = R.id.pg_setting;
      ImageView pgSetting = ViewBindings.findChildViewById(rootView, id);
      if (pgSetting == null) {
        break missingId;
      }

      id = R.id.pg_setting_2;
      ImageView pgSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (pgSetting2 == null) {
        break missingId;
      }

      id = R.id.plan_rebate;
      RelativeLayout planRebate = ViewBindings.findChildViewById(rootView, id);
      if (planRebate == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rv_bouns;
      RecyclerView rvBouns = ViewBindings.findChildViewById(rootView, id);
      if (rvBouns == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scam_alert_close_iv;
      ImageView scamAlertCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (scamAlertCloseIv == null) {
        break missingId;
      }

      id = R.id.scam_alert_rl;
      RelativeLayout scamAlertRl = ViewBindings.findChildViewById(rootView, id);
      if (scamAlertRl == null) {
        break missingId;
      }

      id = R.id.scam_alert_tv;
      TextView scamAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (scamAlertTv == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      // Only presence is tested here; because the target type is View, no type mismatch can fail
      // this lookup.
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tool;
      TextView tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_gold_name;
      TextView tvGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      NoPaddingTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_money_month;
      MultipleTextView tvMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMonth == null) {
        break missingId;
      }

      id = R.id.tv_money_month_up;
      MultipleTextView tvMoneyMonthUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMonthUp == null) {
        break missingId;
      }

      id = R.id.tv_money_name;
      TextView tvMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_money_today;
      MultipleTextView tvMoneyToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyToday == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_rebate_list;
      TextView tvRebateList = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateList == null) {
        break missingId;
      }

      id = R.id.tv_rebate_month;
      NoPaddingTextView tvRebateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMonth == null) {
        break missingId;
      }

      id = R.id.tv_rebate_month_last;
      NoPaddingTextView tvRebateMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMonthLast == null) {
        break missingId;
      }

      id = R.id.tv_rebate_price;
      NoPaddingTextView tvRebatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate_price_today;
      NoPaddingTextView tvRebatePriceToday = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePriceToday == null) {
        break missingId;
      }

      id = R.id.tv_rebate_yesterday;
      NoPaddingTextView tvRebateYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateYesterday == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      MultipleTextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_mark;
      TextView tvUserMark = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded, so a root of the wrong
      // type fails here with ClassCastException rather than through the missing-view path.
      return new FragmentMyBinding((RelativeLayout) rootView, acAmount, audit, bgPalyer, bgPalyer2,
          bgTop, btnCash, clTools, goldDetail, hintVoice, iconUser, ivBgHintDefraud, ivVipBtn,
          ivVipCrown, llAmount, llBtns, llView, masterAndApprentice, myBalance, nsv, ordinaryAudit,
          pgSetting, pgSetting2, planRebate, rlTitle, rlTopView, rlVip, rvBouns, rvList,
          scamAlertCloseIv, scamAlertRl, scamAlertTv, statusBarHeightView, tool, tvDetail,
          tvGoldName, tvLogin, tvMoneyMonth, tvMoneyMonthUp, tvMoneyName, tvMoneyToday, tvMyBalance,
          tvRebateList, tvRebateMonth, tvRebateMonthLast, tvRebatePrice, tvRebatePriceToday,
          tvRebateYesterday, tvRmb, tvUserId, tvUserMark, tvUserName, tvVipHint, userInfo);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the full resource
    // name, which makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringFog.decrypt returns, followed by the resource name. A caller
    // catching NullPointerException here can read from it which view the layout lacked.
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
