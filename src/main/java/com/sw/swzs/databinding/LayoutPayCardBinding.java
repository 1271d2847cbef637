/*
 * Binds the views of the layout_pay_card layout to final fields, so callers reach each card and
 * zfb view without repeating lookups. Both inflate overloads end in bind. bind looks up the
 * fifteen required child ids in a fixed order and passes them with the root to the constructor
 * only when every one was found. The first id that finds no view stops the search and becomes a
 * NullPointerException naming that resource, so a partly filled binding is never returned. The
 * fields are set once in the constructor and never reassigned.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * 结算,绑定银行卡
 */
public final class LayoutPayCardBinding implements ViewBinding {
    /**
     * The layout's root, also returned by getRoot. bind gets it by casting the view it receives to
     * LinearLayout, so a root of another type fails with ClassCastException, not with the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView addBankIv;

    @NonNull
    public final ImageView addZfbIv;

    @NonNull
    public final NoPaddingTextView cardIdentityView;

    @NonNull
    public final ConstraintLayout cardLl;

    @NonNull
    public final NoPaddingTextView cardNumberView;

    @NonNull
    public final NoPaddingTextView cardPhoneView;

    @NonNull
    public final NoPaddingTextView cardTypeTv;

    @NonNull
    public final NoPaddingTextView cardUserNameView;

    /**
     * Although the name ends in Iv, this is a CheckBox, so it carries a checked state that callers
     * can read or watch.
     */
    @NonNull
    public final CheckBox eyeIv;

    @NonNull
    public final NoPaddingTextView tvZfbAccountName;

    @NonNull
    public final NoPaddingTextView tvZfbAmountAccount;

    @NonNull
    public final NoPaddingTextView tvZfbAmountCar;

    @NonNull
    public final NoPaddingTextView tvZfbAmountPhone;

    @NonNull
    public final NoPaddingTextView updateInfo;

    @NonNull
    public final View viewZfb;

    /**
     * Stores each view as given and does no lookup or null check of its own. The non-null
     * guarantee of the fields comes from bind, which calls this only after every lookup succeeded.
     */
    public LayoutPayCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBankIv,
            @NonNull ImageView addZfbIv, @NonNull NoPaddingTextView cardIdentityView,
            @NonNull ConstraintLayout cardLl, @NonNull NoPaddingTextView cardNumberView,
            @NonNull NoPaddingTextView cardPhoneView, @NonNull NoPaddingTextView cardTypeTv,
            @NonNull NoPaddingTextView cardUserNameView, @NonNull CheckBox eyeIv,
            @NonNull NoPaddingTextView tvZfbAccountName,
            @NonNull NoPaddingTextView tvZfbAmountAccount,
            @NonNull NoPaddingTextView tvZfbAmountCar, @NonNull NoPaddingTextView tvZfbAmountPhone,
            @NonNull NoPaddingTextView updateInfo, @NonNull View viewZfb) {
        this.root = rootView;
        this.addBankIv = addBankIv;
        this.addZfbIv = addZfbIv;
        this.cardIdentityView = cardIdentityView;
        this.cardLl = cardLl;
        this.cardNumberView = cardNumberView;
        this.cardPhoneView = cardPhoneView;
        this.cardTypeTv = cardTypeTv;
        this.cardUserNameView = cardUserNameView;
        this.eyeIv = eyeIv;
        this.tvZfbAccountName = tvZfbAccountName;
        this.tvZfbAmountAccount = tvZfbAmountAccount;
        this.tvZfbAmountCar = tvZfbAmountCar;
        this.tvZfbAmountPhone = tvZfbAmountPhone;
        this.updateInfo = updateInfo;
        this.viewZfb = viewZfb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static LayoutPayCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, addView
     * throws.
     */
    @NonNull
    public static LayoutPayCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build the root's layout params from it. Passing false
        // keeps it from attaching, so the returned view is the layout root itself and not parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.layout_pay_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When the block below is left by break, it still
        // names the view that was not found, and the exception message is built from it.
        int id;
        // Labeled block that serves as one exit for every failed lookup: each null result breaks
        // to the throw after the block, while full success returns from inside it.
        missingId: {
            // Lookups run in field order, so when several ids are missing only the first is
            // reported. For example, if both add_bank_iv and card_ll are absent, the message names
            // add_bank_iv.
            id = R.id.add_bank_iv;
            ImageView addBankIv = ViewBindings.findChildViewById(rootView, id);
            if (addBankIv == null) {
                break missingId;
            }

            id = R.id.add_zfb_iv;
            ImageView addZfbIv = ViewBindings.findChildViewById(rootView, id);
            if (addZfbIv == null) {
                break missingId;
            }

            id = R.id.card_identity_view;
            NoPaddingTextView cardIdentityView = ViewBindings.findChildViewById(rootView, id);
            if (cardIdentityView == null) {
                break missingId;
            }

            id = R.id.card_ll;
            ConstraintLayout cardLl = ViewBindings.findChildViewById(rootView, id);
            if (cardLl == null) {
                break missingId;
            }

            id = R.id.card_number_view;
            NoPaddingTextView cardNumberView = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberView == null) {
                break missingId;
            }

            id = R.id.card_phone_view;
            NoPaddingTextView cardPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (cardPhoneView == null) {
                break missingId;
            }

            id = R.id.card_type_tv;
            NoPaddingTextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeTv == null) {
                break missingId;
            }

            id = R.id.card_user_name_view;
            NoPaddingTextView cardUserNameView = ViewBindings.findChildViewById(rootView, id);
            if (cardUserNameView == null) {
                break missingId;
            }

            id = R.id.eye_iv;
            // If the view under eye_iv is not a CheckBox, the assignment fails here with
            // ClassCastException instead of breaking out.
            CheckBox eyeIv = ViewBindings.findChildViewById(rootView, id);
            if (eyeIv == null) {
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

            // Reached only when all fifteen lookups returned a view.
            return new LayoutPayCardBinding((LinearLayout) rootView, addBankIv, addZfbIv,
                    cardIdentityView, cardLl, cardNumberView, cardPhoneView, cardTypeTv,
                    cardUserNameView, eyeIv, tvZfbAccountName, tvZfbAmountAccount, tvZfbAmountCar,
                    tvZfbAmountPhone, updateInfo, viewZfb);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, for
        // example ending in id/card_ll when the card_ll lookup broke out.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text StringFog returns followed by that resource name.
        throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
    }
}
