/*
 * Binds the layout_wx_fission_withdrawal layout, rooted at a ConstraintLayout, to twelve view
 * fields, including a RecyclerView list. Both inflate overloads end in bind, which looks up eleven
 * child ids in field order and takes clWx from the root itself. The first absent id ends the
 * search with a NullPointerException naming that resource. The binding only holds references: it
 * sets no text, listener, adapter or layout manager.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

/**
 * 裂变提现，提现到微信
 */
public final class LayoutWxFissionWithdrawalBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as clWx, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bgAmount;

    @NonNull
    public final View bgView;

    @NonNull
    public final TextView btnWithdrawal;

    @NonNull
    public final RelativeLayout cardTips;

    @NonNull
    public final ConstraintLayout clWx;

    @NonNull
    public final MultipleTextView mtvAmount;

    @NonNull
    public final RelativeLayout rlLevel;

    /**
     * bind attaches no adapter or layout manager to this list, so the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvListCash;

    @NonNull
    public final TextView tvCheckMark;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvWxInfo;

    @NonNull
    public final View tvWxInfoBgView;

    /**
     * Assigns the views unchanged without checking them. It relies on bind having found every one.
     */
    public LayoutWxFissionWithdrawalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgAmount, @NonNull View bgView, @NonNull TextView btnWithdrawal,
            @NonNull RelativeLayout cardTips, @NonNull ConstraintLayout clWx,
            @NonNull MultipleTextView mtvAmount, @NonNull RelativeLayout rlLevel,
            @NonNull RecyclerView rvListCash, @NonNull TextView tvCheckMark,
            @NonNull TextView tvTips, @NonNull TextView tvWxInfo, @NonNull View tvWxInfoBgView) {
        this.root = rootView;
        this.bgAmount = bgAmount;
        this.bgView = bgView;
        this.btnWithdrawal = btnWithdrawal;
        this.cardTips = cardTips;
        this.clWx = clWx;
        this.mtvAmount = mtvAmount;
        this.rlLevel = rlLevel;
        this.rvListCash = rvListCash;
        this.tvCheckMark = tvCheckMark;
        this.tvTips = tvTips;
        this.tvWxInfo = tvWxInfo;
        this.tvWxInfoBgView = tvWxInfoBgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutWxFissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWxFissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_wx_fission_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWxFissionWithdrawalBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup so the exception after the block can name the view
        // that was missing.
        int id;
        missingId: {
            // Lookups follow field order, so with several ids missing only the earliest, starting
            // from bg_amount, is reported.
            id = R.id.bg_amount;
            ImageView bgAmount = ViewBindings.findChildViewById(rootView, id);
            if (bgAmount == null) {
                break missingId;
            }

            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.btn_withdrawal;
            TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdrawal == null) {
                break missingId;
            }

            id = R.id.card_tips;
            RelativeLayout cardTips = ViewBindings.findChildViewById(rootView, id);
            if (cardTips == null) {
                break missingId;
            }

            // The root view itself is the WeChat layout
            ConstraintLayout clWx = (ConstraintLayout) rootView;

            id = R.id.mtv_amount;
            MultipleTextView mtvAmount = ViewBindings.findChildViewById(rootView, id);
            if (mtvAmount == null) {
                break missingId;
            }

            id = R.id.rl_level;
            RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
            if (rlLevel == null) {
                break missingId;
            }

            id = R.id.rv_list_cash;
            // If the view found under rv_list_cash is not a RecyclerView, this assignment throws
            // ClassCastException instead of breaking out.
            RecyclerView rvListCash = ViewBindings.findChildViewById(rootView, id);
            if (rvListCash == null) {
                break missingId;
            }

            id = R.id.tv_check_mark;
            TextView tvCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckMark == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_wx_info;
            TextView tvWxInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWxInfo == null) {
                break missingId;
            }

            id = R.id.tv_wx_info_bg_view;
            View tvWxInfoBgView = ViewBindings.findChildViewById(rootView, id);
            if (tvWxInfoBgView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The same rootView is passed as
            // root and as clWx.
            return new LayoutWxFissionWithdrawalBinding((ConstraintLayout) rootView, bgAmount,
                    bgView, btnWithdrawal, cardTips, clWx, mtvAmount, rlLevel, rvListCash,
                    tvCheckMark, tvTips, tvWxInfo, tvWxInfoBgView);
        }
        // Turns the failing id into its full resource name, which ends in id/rv_list_cash when
        // that lookup broke out.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text StringFog returns followed by that resource name.
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
    }
}
