/*
 * Bottom sheet for picking a year and month; tapping submit passes the choice to a listener as one
 * string.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.sw.common.utils.ClickRepeat;
import com.sw.swzs.StringFog;
import com.sw.swzs.databinding.DialogSelelctDateBinding;
import com.sw.swzs.listener.DialogConfirmListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部选择日期控件
 */
public class DateSelectDialog extends AbstractDialog<DialogSelelctDateBinding> {
    /**
     * Optional; when null, submit only closes the dialog.
     */
    public DialogConfirmListener confirmListener;

    public DateSelectDialog(@NonNull Activity context) {
        super(context);
    }

    public DateSelectDialog setConfirmListener(DialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onBindingCreated(@NonNull DialogSelelctDateBinding binding) {
        binding.tvCancel.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
            }
        });

        binding.tvSubmit.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    // The listener gets the year, a StringFog separator and the month string as a
                    // single argument, after the dialog is already dismissed.
                    confirmListener.onConfirm(binding.wpYear.getCurrentYear() +
                            StringFog.HxMXg6ĀHxMXg6ႉĀ("mw==\n", "tlYcze8juCQ=\n") + binding.wpMonth.getCurrentMonthStr());
                }
            }
        });
        Date now = new Date(System.currentTimeMillis());//获取当前时间
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(now);
        // Years run from 1900 to the current year read from the device clock.
        binding.wpYear.setRange(1900, calendar.get(Calendar.YEAR));
        // This runs inside onCreate after the content is set, so the window exists and the sheet
        // can be placed at the bottom.
        applySlideLayout();
    }
}
