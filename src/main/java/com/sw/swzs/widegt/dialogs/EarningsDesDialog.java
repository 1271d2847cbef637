/*
 * Shows a dialog that closes only through its OK button; back presses and outside taps are
 * disabled.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.sw.common.utils.ClickRepeat;
import com.sw.swzs.databinding.DialogEarningsDesBinding;
import com.sw.swzs.net.bean.EarningsBean;

import java.lang.ref.WeakReference;

public class EarningsDesDialog extends AbstractDialog<DialogEarningsDesBinding> {

    /**
     * A WeakReference does not keep the activity from being garbage collected, so get may return
     * null once the activity is gone.
     */
    public WeakReference<Activity> activityRef;
    public EarningsBean earningsBean;

    public EarningsDesDialog(@NonNull Activity context, EarningsBean earningsBean) {
        super(context);
        this.earningsBean = earningsBean;
        activityRef = new WeakReference<>(context);
    }

    @Override
    public void onBindingCreated(@NonNull DialogEarningsDesBinding binding) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.okTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
            }
        });

    }
}
