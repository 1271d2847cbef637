/*
 * Binds the activity_withdraw_info layout's views to typed fields. These cover a title bar, banner
 * area, order-details block, amount and type text views, several images and two included sections
 * that get their own bindings. inflate builds the view tree and passes its root to bind, which
 * looks up each required child by id in a fixed order and exits at the first one missing. The
 * included sections are located as plain views and wrapped by BankWithdrawInfoBinding.bind and
 * WxWithdrawInfoBinding.bind, so those two fields hold nested bindings rather than views. A failed
 * lookup throws a NullPointerException whose message ends with the missing id's resource name.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusTextView;

/**
 * Every field is final and assigned once in the constructor, so a binding always reflects the one
 * view tree it was created from.
 */
public final class ActivityWithdrawInfoBinding implements ViewBinding {
    /**
     * Outermost view and the value of getRoot. bind casts the root to RelativeLayout, so the
     * layout's top-level tag must be that type.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as ImageView; the view with this id must be an ImageView, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView arrivedLabelTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final ConstraintLayout clOrderDetails;

    /**
     * Typed as CheckBox, so this view carries a checked state in addition to being clickable.
     */
    @NonNull
    public final CheckBox eyeIv;

    /**
     * Holds the binding of the included bank section, not its root view; that section's child
     * views are reached through this object.
     */
    @NonNull
    public final BankWithdrawInfoBinding infoBankLayout;

    @NonNull
    public final ImageView infoStartIv;

    /**
     * Holds the binding of the included Wx section, built the same way as infoBankLayout.
     */
    @NonNull
    public final WxWithdrawInfoBinding infoWxLayout;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View statusBarHeightView;

    /**
     * Uses a widget class from com.sw.swzs.widegt, so the layout must declare this exact class for
     * the id.
     */
    @NonNull
    public final RadiusTextView withdrawContentTypeTv;

    /**
     * Also a custom widget type; a plain TextView in the layout under this id would fail the typed
     * assignment in bind.
     */
    @NonNull
    public final MultipleTextView withdrawInfoAmountTv;

    @NonNull
    public final ImageView withdrawTopIv;

    @NonNull
    public final ImageView withdrawTypeIconIv;

    /**
     * Takes the nested bindings for the two included sections, not their views, and stores all
     * arguments without null checks.
     */
    public ActivityWithdrawInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrivedLabelTv, @NonNull ImageView backIv,
            @NonNull LinearLayout bannerLayout, @NonNull ConstraintLayout clOrderDetails,
            @NonNull CheckBox eyeIv, @NonNull BankWithdrawInfoBinding infoBankLayout,
            @NonNull ImageView infoStartIv, @NonNull WxWithdrawInfoBinding infoWxLayout,
            @NonNull ImageView ivService, @NonNull RelativeLayout rlTitle,
            @NonNull View statusBarHeightView, @NonNull RadiusTextView withdrawContentTypeTv,
            @NonNull MultipleTextView withdrawInfoAmountTv, @NonNull ImageView withdrawTopIv,
            @NonNull ImageView withdrawTypeIconIv) {
        this.rootView = rootView;
        this.arrivedLabelTv = arrivedLabelTv;
        this.backIv = backIv;
        this.bannerLayout = bannerLayout;
        this.clOrderDetails = clOrderDetails;
        this.eyeIv = eyeIv;
        this.infoBankLayout = infoBankLayout;
        this.infoStartIv = infoStartIv;
        this.infoWxLayout = infoWxLayout;
        this.ivService = ivService;
        this.rlTitle = rlTitle;
        this.statusBarHeightView = statusBarHeightView;
        this.withdrawContentTypeTv = withdrawContentTypeTv;
        this.withdrawInfoAmountTv = withdrawInfoAmountTv;
        this.withdrawTopIv = withdrawTopIv;
        this.withdrawTypeIconIv = withdrawTypeIconIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout's own root rather than parent;
        // attaching is then done manually so bind always receives that root.
        View root = inflater.inflate(R.layout.activity_withdraw_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block and reassigned before each lookup, so after a break it
        // names the first view not found.
        int id;
        missingId: {
            // Lookups run top to bottom and the first failure wins. For example, if eye_iv were
            // missing, arrived_label_tv, back_iv, banner_layout and cl_order_details would be
            // found, and id would hold R.id.eye_iv at the exit.
            id = R.id.arrived_label_tv;
            ImageView arrivedLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (arrivedLabelTv == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.cl_order_details;
            ConstraintLayout clOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDetails == null) {
                break missingId;
            }

            id = R.id.eye_iv;
            CheckBox eyeIv = ViewBindings.findChildViewById(rootView, id);
            if (eyeIv == null) {
                break missingId;
            }

            id = R.id.info_bank_layout;
            // The included section is fetched as a plain View because only its children are bound,
            // by the nested binding on the next step.
            View infoBankLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoBankLayout == null) {
                break missingId;
            }
            // The nested bind runs immediately, before info_start_iv and later ids are checked, so
            // anything it throws surfaces from here first.
            BankWithdrawInfoBinding binding_infoBankLayout = BankWithdrawInfoBinding.bind(infoBankLayout);

            id = R.id.info_start_iv;
            ImageView infoStartIv = ViewBindings.findChildViewById(rootView, id);
            if (infoStartIv == null) {
                break missingId;
            }

            id = R.id.info_wx_layout;
            View infoWxLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoWxLayout == null) {
                break missingId;
            }
            // Same nesting as the bank section: the raw View is wrapped and only its binding is
            // kept.
            WxWithdrawInfoBinding binding_infoWxLayout = WxWithdrawInfoBinding.bind(infoWxLayout);

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.status_bar_height_view;
            View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeightView == null) {
                break missingId;
            }

            id = R.id.withdraw_content_type_tv;
            RadiusTextView withdrawContentTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawContentTypeTv == null) {
                break missingId;
            }

            id = R.id.withdraw_info_amount_tv;
            MultipleTextView withdrawInfoAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawInfoAmountTv == null) {
                break missingId;
            }

            id = R.id.withdraw_top_iv;
            ImageView withdrawTopIv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTopIv == null) {
                break missingId;
            }

            id = R.id.withdraw_type_icon_iv;
            ImageView withdrawTypeIconIv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTypeIconIv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException. The nested
            // bindings are passed in place of the two included views.
            return new ActivityWithdrawInfoBinding((RelativeLayout) rootView, arrivedLabelTv,
                    backIv, bannerLayout, clOrderDetails, eyeIv, binding_infoBankLayout, infoStartIv,
                    binding_infoWxLayout, ivService, rlTitle, statusBarHeightView,
                    withdrawContentTypeTv, withdrawInfoAmountTv, withdrawTopIv, withdrawTypeIconIv);
        }
        // getResourceName converts the failing numeric id into its readable package:type/entry
        // form.
        String missingId =
                rootView.getResources().getResourceName(id);
        // The exception message is the StringFog.decrypt result followed by the missing view's
        // resource name.
        throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
    }
}
