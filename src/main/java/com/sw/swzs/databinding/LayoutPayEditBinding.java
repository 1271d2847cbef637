/*
 * Binds the layout_pay_edit layout, rooted at a ConstraintLayout, to nine final fields for the
 * amount entry area. Both inflate overloads end in bind, which looks up each child id in field
 * order. It builds the binding only once every lookup has succeeded. The first missing id ends the
 * search with a NullPointerException naming that resource. Fields are assigned once in the
 * constructor and never change.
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
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

/**
 * Instances come from bind, either directly or through inflate. The constructor is public but
 * performs no checks itself.
 */
public final class LayoutPayEditBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind obtains it by casting the given view to
     * ConstraintLayout, which throws ClassCastException for any other root type.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bgAmount;

    @NonNull
    public final TextView btnAllCash;

    /**
     * If the view found under et_amount is not an EditText, the assignment in bind throws
     * ClassCastException rather than taking the missing-view path.
     */
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final MultipleTextView mtvCashAmount;

    @NonNull
    public final RelativeLayout rlAmount;

    @NonNull
    public final RelativeLayout rlEt;

    @NonNull
    public final NoPaddingTextView tvAmount;

    @NonNull
    public final NoPaddingTextView tvBankPercent;

    @NonNull
    public final TextView tvUnitRmb;

    /**
     * Keeps the views exactly as passed. Their non-null state is guaranteed by bind, which calls
     * this only after all nine lookups succeeded.
     */
    public LayoutPayEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgAmount,
            @NonNull TextView btnAllCash, @NonNull EditText etAmount,
            @NonNull MultipleTextView mtvCashAmount, @NonNull RelativeLayout rlAmount,
            @NonNull RelativeLayout rlEt, @NonNull NoPaddingTextView tvAmount,
            @NonNull NoPaddingTextView tvBankPercent, @NonNull TextView tvUnitRmb) {
        this.root = rootView;
        this.bgAmount = bgAmount;
        this.btnAllCash = btnAllCash;
        this.etAmount = etAmount;
        this.mtvCashAmount = mtvCashAmount;
        this.rlAmount = rlAmount;
        this.rlEt = rlEt;
        this.tvAmount = tvAmount;
        this.tvBankPercent = tvBankPercent;
        this.tvUnitRmb = tvUnitRmb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPayEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent throws at addView. The view is
     * always inflated unattached and then added separately, so that bind receives the layout root
     * rather than parent.
     */
    @NonNull
    public static LayoutPayEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so LayoutInflater can give the root layout params suited to that
        // container.
        View root = inflater.inflate(R.layout.layout_pay_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayEditBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so after a break it names the view that was
        // absent.
        int id;
        missingId: {
            // Checked first. If several views are absent, only the earliest in this order appears
            // in the exception, so a missing bg_amount hides a missing tv_unit_rmb.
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

            id = R.id.et_amount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.mtv_cash_amount;
            MultipleTextView mtvCashAmount = ViewBindings.findChildViewById(rootView, id);
            if (mtvCashAmount == null) {
                break missingId;
            }

            id = R.id.rl_amount;
            RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rl_et;
            RelativeLayout rlEt = ViewBindings.findChildViewById(rootView, id);
            if (rlEt == null) {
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

            id = R.id.tv_unit_rmb;
            TextView tvUnitRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitRmb == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views.
            return new LayoutPayEditBinding((ConstraintLayout) rootView, bgAmount, btnAllCash,
                    etAmount, mtvCashAmount, rlAmount, rlEt, tvAmount, tvBankPercent, tvUnitRmb);
        }
        // Converts the failing numeric id into its resource name, which ends in id/et_amount when
        // the et_amount lookup broke out.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text StringFog returns with that resource name appended.
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
    }
}
