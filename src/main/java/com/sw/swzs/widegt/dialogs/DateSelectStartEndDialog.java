/*
 * Bottom sheet with two sets of year, month and day pickers, for a start date and an end date.
 * Submit parses both into dates. A start later than the end is refused with a toast and the dialog
 * stays open. Otherwise the dialog closes and both dates go to the listener as one joined string.
 */
package com.sw.swzs.widegt.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sw.common.utils.ClickRepeat;
import com.sw.lib.xutil.data.DateUtils;
import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.swzs.StringFog;
import com.sw.swzs.databinding.DialogSelelctStartEndTimeBinding;
import com.sw.swzs.listener.DialogConfirmListener;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部选择起始日期控件
 */
public class DateSelectStartEndDialog extends AbstractDialog<DialogSelelctStartEndTimeBinding> {
    /**
     * With no listener set, submit does nothing, not even close the dialog.
     */
    public DialogConfirmListener confirmListener;

    public DateSelectStartEndDialog(@NonNull Context context) {
        super(context);
    }

    public DateSelectStartEndDialog setConfirmListener(DialogConfirmListener dialogOkOrNotListener) {
        this.confirmListener = dialogOkOrNotListener;
        return this;
    }

    @Override
    public void onBindingCreated(@NonNull DialogSelelctStartEndTimeBinding binding) {
        applySlideLayout();
        binding.tvCancel.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
            }
        });

        Date now = new Date(System.currentTimeMillis());//获取当前时间
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(now);
        // Both year pickers span 1900 to the current year.
        binding.startWpYear.setRange(1900, calendar.get(Calendar.YEAR));
        binding.endWpYear.setRange(1900, calendar.get(Calendar.YEAR));


        binding.tvSubmit.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if (confirmListener != null) {
                    try {
                        // Each date string is year, month and day joined by StringFog separators
                        // and read with DateUtils.dateFormat. Parsing succeeds only if those
                        // separators match that format.
                        Date startDate = DateUtils.dateFormat.parse(binding.startWpYear.getCurrentYear() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                                + binding.startWpMonth.getCurrentMonthStr() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                                + binding.startWpDay.getCurrentDayStr());
                        Date endDate = DateUtils.dateFormat.parse(binding.endWpYear.getCurrentYear() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                                + binding.endWpMonth.getCurrentMonthStr() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                                + binding.endWpDay.getCurrentDayStr());
                        if (startDate != null && endDate != null) {
                            // Only a strictly later start is refused; equal start and end dates
                            // pass.
                            if (startDate.getTime() > endDate.getTime()) {
                                ToastUtils.showToastIfNotEmpty(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
                                return;
                            }
                        }
                    } catch (ParseException e) {
                        // A parse failure is rethrown unchecked instead of shown, so the handler
                        // ends without dismissing or calling the listener.
                        throw new RuntimeException(e);
                    }
                    dismiss();
                    // Six fields are joined by StringFog separators. DayBillSiftDialog splits this
                    // message with its own separator and reads the first two parts as start and
                    // end.
                    confirmListener.onConfirm(binding.startWpYear.getCurrentYear() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                            + binding.startWpMonth.getCurrentMonthStr() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                            + binding.startWpDay.getCurrentDayStr() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                            + binding.endWpYear.getCurrentYear() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                            + binding.endWpMonth.getCurrentMonthStr() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                            + binding.endWpDay.getCurrentDayStr());
                }
            }
        });
    }
}
