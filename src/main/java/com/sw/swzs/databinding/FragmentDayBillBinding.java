/*
 * Binds the views of the fragment_day_bill layout to typed final fields. inflate inflates the
 * layout and hands the root to bind, which looks up five required children in order and either
 * builds the binding or throws naming the first id it could not find. The fields never change
 * after construction.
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

public final class FragmentDayBillBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as the MultipleTextView widget, so the lookup in bind fails with ClassCastException if
     * the view under this id has another class.
     */
    @NonNull
    public final MultipleTextView billTotalAmount;

    @NonNull
    public final RecyclerView dataRv;

    @NonNull
    public final RelativeLayout rlTopMsg;

    /**
     * Declared as ImageView, and bind assigns the view under R.id.sift_tv to it, so that view must
     * be an ImageView.
     */
    @NonNull
    public final ImageView siftTv;

    @NonNull
    public final TextView tvBillTotal;

    @NonNull
    public static FragmentDayBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attach set to false keeps the layout root as the returned view; attaching
     * happens afterward only when asked, and then parent must not be null.
     */
    @NonNull
    public static FragmentDayBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_day_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDayBillBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bill_total_amount;
            MultipleTextView billTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (billTotalAmount != null) {
                id = R.id.data_rv;
                RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
                if (dataRv != null) {
                    id = R.id.rl_top_msg;
                    RelativeLayout rlTopMsg = ViewBindings.findChildViewById(rootView, id);
                    if (rlTopMsg != null) {
                        id = R.id.sift_tv;
                        ImageView siftTv = ViewBindings.findChildViewById(rootView, id);
                        if (siftTv != null) {
                            id = R.id.tv_bill_total;
                            TextView tvBillTotal = ViewBindings.findChildViewById(rootView, id);
                            if (tvBillTotal != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new FragmentDayBillBinding((ConstraintLayout) rootView, billTotalAmount, dataRv, rlTopMsg, siftTv, tvBillTotal);
                            }
                        }
                    }
                }
            }
        }
        // The failed id's resource name is appended to the StringFog.decrypt result to form the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("", "").concat(resourceName));
    }

    public FragmentDayBillBinding(@NonNull ConstraintLayout rootView,
            @NonNull MultipleTextView billTotalAmount, @NonNull RecyclerView dataRv,
            @NonNull RelativeLayout rlTopMsg, @NonNull ImageView siftTv,
            @NonNull TextView tvBillTotal) {
        this.root = rootView;
        this.billTotalAmount = billTotalAmount;
        this.dataRv = dataRv;
        this.rlTopMsg = rlTopMsg;
        this.siftTv = siftTv;
        this.tvBillTotal = tvBillTotal;
    }
}
