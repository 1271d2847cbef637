/*
 * Bottom filter sheet with start and end date text fields, prefilled from the constructor. Dates
 * are picked through a nested DateSelectStartEndDialog and can be cleared with reset. Search
 * closes the sheet and sends both texts to the listener, joined by a separator.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.sw.common.utils.ClickRepeat;
import com.sw.swzs.StringFog;
import com.sw.swzs.databinding.DialogDayBillSiftBinding;
import com.sw.swzs.listener.DialogConfirmListener;

/**
 * 底部筛选日历控件
 */
public class DayBillSiftDialog extends AbstractDialog<DialogDayBillSiftBinding> {
    /**
     * Put into the start and end text fields at the end of onBindingCreated, after all listeners
     * are attached.
     */
    public String dateFrom;
    public String dateEnd;
    public DialogConfirmListener confirmListener;

    public DayBillSiftDialog(@NonNull Activity context, String dateFrom, String dateEnd) {
        super(context);
        this.dateFrom = dateFrom;
        this.dateEnd = dateEnd;
    }

    public DayBillSiftDialog setConfirmListener(DialogConfirmListener dialogOkOrNotListener) {
        this.confirmListener = dialogOkOrNotListener;
        return this;
    }

    @Override
    public void onBindingCreated(@NonNull DialogDayBillSiftBinding binding) {
        // Back presses and outside taps do not close the sheet; only the close icon or search
        // does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        applySlideLayout();
        binding.closeIv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
            }
        });


        binding.resetTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.sDateTv.setText("");
                binding.eDateTv.setText("");
            }
        });


        binding.selectDateIv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                new DateSelectStartEndDialog(getContext()).setConfirmListener(message -> {
                    if (message.length == 1) {
                        // The nested dialog sends one string; it is split here, and the first two
                        // parts fill the start and end fields.
                        String[] dates = message[0].split(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
                        binding.sDateTv.setText(dates[0]);
                        binding.eDateTv.setText(dates[1]);
                    }
                }).show();
            }
        });

        binding.sDateTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // Tapping either date field opens the same picker as the calendar icon.
                binding.selectDateIv.performClick();
            }
        });

        binding.eDateTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.selectDateIv.performClick();
            }
        });

        binding.searchTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // Without a listener, search does nothing and the sheet stays open.
                if (confirmListener != null) {
                    dismiss();
                    // After reset both texts are empty, so the message holds only the separator.
                    confirmListener.onConfirm(binding.sDateTv.getText() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + binding.eDateTv.getText());
                }
            }
        });
        binding.sDateTv.setText(dateFrom);
        binding.eDateTv.setText(dateEnd);
    }
}
