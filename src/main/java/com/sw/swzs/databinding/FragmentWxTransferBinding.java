/*
 * Holds typed references to the views of the fragment_wx_transfer layout so callers reach them
 * without their own id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up 33 child views by id in a fixed order and builds the binding only once all
 * of them are found. The first id not found ends the lookups and raises a NullPointerException
 * naming that resource, while a root that is not a ConstraintLayout fails the cast. Once built,
 * the binding holds only final view fields and no other state.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.CustomGridView;
import com.sw.swzs.widegt.MultipleTextView;

/**
 * Implementing ViewBinding lets generic fragment or adapter code get the inflated root through
 * getRoot without knowing this layout.
 */
public final class FragmentWxTransferBinding implements ViewBinding {
    /**
     * The layout root is filled by casting the very view bind was given rather than by a child
     * lookup, so it is the same object the caller passed in.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addZfb;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final TextView btnCheckPending;

    @NonNull
    public final TextView btnWithdrawal;

    @NonNull
    public final CheckBox cbVisual;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView ctvWarmHit;

    /**
     * Declared with the project's CustomGridView class, so the layout must use that class or a
     * subclass for gv_grade, or bind fails with ClassCastException at the lookup.
     */
    @NonNull
    public final CustomGridView gvGrade;

    /**
     * Typed as plain View, so any view class under iv_wx_icon satisfies bind, and code needing
     * ImageView methods must cast it itself; viewZfb is typed the same way.
     */
    @NonNull
    public final View ivWxIcon;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llContentTx;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final RelativeLayout rlJoin;

    @NonNull
    public final SwipeRefreshLayout srlWithdrawal;

    @NonNull
    public final NoPaddingTextView tvCurrentBalance;

    @NonNull
    public final NoPaddingTextView tvJoinGroup;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final MultipleTextView tvTopGold;

    @NonNull
    public final TextView tvTxBalance;

    @NonNull
    public final TextView tvWxNickname;

    @NonNull
    public final NoPaddingTextView tvZfbAccount;

    @NonNull
    public final NoPaddingTextView tvZfbAccountName;

    @NonNull
    public final NoPaddingTextView tvZfbAmountAccount;

    @NonNull
    public final NoPaddingTextView tvZfbAmountCar;

    @NonNull
    public final NoPaddingTextView tvZfbAmountPhone;

    @NonNull
    public final NoPaddingTextView tvZfbCar;

    @NonNull
    public final NoPaddingTextView tvZfbDetail;

    @NonNull
    public final NoPaddingTextView tvZfbName;

    @NonNull
    public final NoPaddingTextView tvZfbPhone;

    @NonNull
    public final NoPaddingTextView updateInfo;

    @NonNull
    public final View viewZfb;

    @NonNull
    public final ConstraintLayout zfbDetail;

    public FragmentWxTransferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addZfb,
            @NonNull LinearLayout bannerLayout, @NonNull TextView btnCheckPending,
            @NonNull TextView btnWithdrawal, @NonNull CheckBox cbVisual, @NonNull ConstraintLayout clBg,
            @NonNull ConstraintLayout clContent, @NonNull TextView ctvWarmHit,
            @NonNull CustomGridView gvGrade, @NonNull View ivWxIcon, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llContentTx, @NonNull RelativeLayout rlBanner,
            @NonNull RelativeLayout rlJoin, @NonNull SwipeRefreshLayout srlWithdrawal,
            @NonNull NoPaddingTextView tvCurrentBalance, @NonNull NoPaddingTextView tvJoinGroup,
            @NonNull TextView tvTips, @NonNull MultipleTextView tvTopGold, @NonNull TextView tvTxBalance,
            @NonNull TextView tvWxNickname, @NonNull NoPaddingTextView tvZfbAccount,
            @NonNull NoPaddingTextView tvZfbAccountName, @NonNull NoPaddingTextView tvZfbAmountAccount,
            @NonNull NoPaddingTextView tvZfbAmountCar, @NonNull NoPaddingTextView tvZfbAmountPhone,
            @NonNull NoPaddingTextView tvZfbCar, @NonNull NoPaddingTextView tvZfbDetail,
            @NonNull NoPaddingTextView tvZfbName, @NonNull NoPaddingTextView tvZfbPhone,
            @NonNull NoPaddingTextView updateInfo, @NonNull View viewZfb,
            @NonNull ConstraintLayout zfbDetail) {
        this.rootView = rootView;
        this.addZfb = addZfb;
        this.bannerLayout = bannerLayout;
        this.btnCheckPending = btnCheckPending;
        this.btnWithdrawal = btnWithdrawal;
        this.cbVisual = cbVisual;
        this.clBg = clBg;
        this.clContent = clContent;
        this.ctvWarmHit = ctvWarmHit;
        this.gvGrade = gvGrade;
        this.ivWxIcon = ivWxIcon;
        this.llContent = llContent;
        this.llContentTx = llContentTx;
        this.rlBanner = rlBanner;
        this.rlJoin = rlJoin;
        this.srlWithdrawal = srlWithdrawal;
        this.tvCurrentBalance = tvCurrentBalance;
        this.tvJoinGroup = tvJoinGroup;
        this.tvTips = tvTips;
        this.tvTopGold = tvTopGold;
        this.tvTxBalance = tvTxBalance;
        this.tvWxNickname = tvWxNickname;
        this.tvZfbAccount = tvZfbAccount;
        this.tvZfbAccountName = tvZfbAccountName;
        this.tvZfbAmountAccount = tvZfbAmountAccount;
        this.tvZfbAmountCar = tvZfbAmountCar;
        this.tvZfbAmountPhone = tvZfbAmountPhone;
        this.tvZfbCar = tvZfbCar;
        this.tvZfbDetail = tvZfbDetail;
        this.tvZfbName = tvZfbName;
        this.tvZfbPhone = tvZfbPhone;
        this.updateInfo = updateInfo;
        this.viewZfb = viewZfb;
        this.zfbDetail = zfbDetail;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
     * layout-specific methods on the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container during inflation; use the
     * three-argument form when the future parent is known.
     */
    @NonNull
    public static FragmentWxTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params while inflating; when attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentWxTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root itself rather than
        // the parent, which is the view bind expects; any attaching is done by the next step.
        View root = inflater.inflate(R.layout.fragment_wx_transfer, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a child id is missing the exception is thrown
            // with the root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, whether from inflate or from a fragment's own view; all
     * lookups happen here once, so later field reads cost nothing.
     */
    @NonNull
    public static FragmentWxTransferBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still holds the first id that was
        // missing, which is how the error message names it.
        int id;
        // Each break leaves this labeled block and skips the constructor call, so control reaches
        // the throw below only on a missing view and the binding is never built half-filled.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss: if both cb_visual and
            // gv_grade were absent, id would be left at cb_visual and only that name reported.
            id = R.id.add_zfb;
            // ViewBindings.findChildViewById searches the views beneath rootView and returns null
            // when the id is absent; the result is cast to the declared local type, so a view of
            // another class throws ClassCastException instead of returning null.
            ImageView addZfb = ViewBindings.findChildViewById(rootView, id);
            if (addZfb == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.btn_check_pending;
            TextView btnCheckPending = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckPending == null) {
                break missingId;
            }

            id = R.id.btn_withdrawal;
            TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdrawal == null) {
                break missingId;
            }

            id = R.id.cb_visual;
            CheckBox cbVisual = ViewBindings.findChildViewById(rootView, id);
            if (cbVisual == null) {
                break missingId;
            }

            id = R.id.cl_bg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ctv_warm_hit;
            TextView ctvWarmHit = ViewBindings.findChildViewById(rootView, id);
            if (ctvWarmHit == null) {
                break missingId;
            }

            id = R.id.gv_grade;
            CustomGridView gvGrade = ViewBindings.findChildViewById(rootView, id);
            if (gvGrade == null) {
                break missingId;
            }

            id = R.id.iv_wx_icon;
            // Any view class matches since the target is View, so only absence can stop the lookup
            // here.
            View ivWxIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWxIcon == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_content_tx;
            LinearLayout llContentTx = ViewBindings.findChildViewById(rootView, id);
            if (llContentTx == null) {
                break missingId;
            }

            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.rl_join;
            RelativeLayout rlJoin = ViewBindings.findChildViewById(rootView, id);
            if (rlJoin == null) {
                break missingId;
            }

            id = R.id.srl_withdrawal;
            SwipeRefreshLayout srlWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (srlWithdrawal == null) {
                break missingId;
            }

            id = R.id.tv_current_balance;
            NoPaddingTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBalance == null) {
                break missingId;
            }

            id = R.id.tv_join_group;
            NoPaddingTextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinGroup == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_top_gold;
            MultipleTextView tvTopGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTopGold == null) {
                break missingId;
            }

            id = R.id.tv_tx_balance;
            TextView tvTxBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvTxBalance == null) {
                break missingId;
            }

            id = R.id.tv_wx_nickname;
            TextView tvWxNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvWxNickname == null) {
                break missingId;
            }

            id = R.id.tv_zfb_account;
            NoPaddingTextView tvZfbAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbAccount == null) {
                break missingId;
            }

            id = R.id.tv_zfb_account_name;
            NoPaddingTextView tvZfbAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbAccountName == null) {
                break missingId;
            }

            id = R.id.tv_zfb_amount_account;
            NoPaddingTextView tvZfbAmountAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbAmountAccount == null) {
                break missingId;
            }

            id = R.id.tv_zfb_amount_car;
            NoPaddingTextView tvZfbAmountCar = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbAmountCar == null) {
                break missingId;
            }

            id = R.id.tv_zfb_amount_phone;
            NoPaddingTextView tvZfbAmountPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbAmountPhone == null) {
                break missingId;
            }

            id = R.id.tv_zfb_car;
            NoPaddingTextView tvZfbCar = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbCar == null) {
                break missingId;
            }

            id = R.id.tv_zfb_detail;
            NoPaddingTextView tvZfbDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbDetail == null) {
                break missingId;
            }

            id = R.id.tv_zfb_name;
            NoPaddingTextView tvZfbName = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbName == null) {
                break missingId;
            }

            id = R.id.tv_zfb_phone;
            NoPaddingTextView tvZfbPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvZfbPhone == null) {
                break missingId;
            }

            id = R.id.update_info;
            NoPaddingTextView updateInfo = ViewBindings.findChildViewById(rootView, id);
            if (updateInfo == null) {
                break missingId;
            }

            id = R.id.view_zfb;
            View viewZfb = ViewBindings.findChildViewById(rootView, id);
            if (viewZfb == null) {
                break missingId;
            }

            id = R.id.zfb_detail;
            // Checked last, so reaching the return below means all 33 ids resolved.
            ConstraintLayout zfbDetail = ViewBindings.findChildViewById(rootView, id);
            if (zfbDetail == null) {
                break missingId;
            }

            // The cast needs rootView to be the layout's ConstraintLayout root; any other root
            // class throws ClassCastException even after every child was found. Argument order
            // must match the constructor's parameter list exactly, since many neighbouring
            // parameters share a type.
            return new FragmentWxTransferBinding((ConstraintLayout) rootView, addZfb, bannerLayout,
                    btnCheckPending, btnWithdrawal, cbVisual, clBg, clContent, ctvWarmHit, gvGrade,
                    ivWxIcon, llContent, llContentTx, rlBanner, rlJoin, srlWithdrawal,
                    tvCurrentBalance, tvJoinGroup, tvTips, tvTopGold, tvTxBalance, tvWxNickname,
                    tvZfbAccount, tvZfbAccountName, tvZfbAmountAccount, tvZfbAmountCar,
                    tvZfbAmountPhone, tvZfbCar, tvZfbDetail, tvZfbName, tvZfbPhone, updateInfo,
                    viewZfb, zfbDetail);
        }
        // getResourceName maps the numeric id back to its full resource name, ending in id/ and
        // the entry, such as id/cb_visual in the example above; it throws
        // Resources.NotFoundException for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringFog string with the resource name appended; throwing here makes a
        // mismatched layout fail at bind time rather than at the first use of a field.
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                "").concat(missingId));
    }
}
