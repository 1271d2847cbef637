/*
 * Binds the two required children of the fragment_gold_income layout to final fields under a
 * RelativeLayout root. inflate inflates the layout and calls bind, which checks ll_none and then
 * rv_list and either builds the binding or throws naming the missing id.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class FragmentGoldIncomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout llNone;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public static FragmentGoldIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGoldIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gold_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If ll_none is missing, rv_list is never looked up and id stays at R.id.ll_none for the error
     * message.
     */
    @NonNull
    public static FragmentGoldIncomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_none;
            LinearLayout llNone = ViewBindings.findChildViewById(rootView, id);
            if (llNone != null) {
                id = R.id.rv_list;
                RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                if (rvList != null) {
                    // The cast requires the inflated layout root to be a RelativeLayout.
                    return new FragmentGoldIncomeBinding((RelativeLayout) rootView, llNone, rvList);
                }
            }
        }
        // The resource name of whichever id failed is appended to the StringFog.decrypt result to
        // form the message of the NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("", "").concat(resourceName));
    }

    public FragmentGoldIncomeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llNone, @NonNull RecyclerView rvList) {
        this.root = rootView;
        this.llNone = llNone;
        this.rvList = rvList;
    }
}
