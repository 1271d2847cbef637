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
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        applySlideLayout();
        binding.btnCancel.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
            }
        });


        binding.btnReset.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.etDateFrom.setText("");
                binding.etDateEnd.setText("");
            }
        });


        binding.btnDateRange.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                new DateSelectStartEndDialog(getContext()).setConfirmListener(message -> {
                    if (message.length == 1) {
                        String[] dates = message[0].split(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
                        binding.etDateFrom.setText(dates[0]);
                        binding.etDateEnd.setText(dates[1]);
                    }
                }).show();
            }
        });

        binding.etDateFrom.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.btnDateRange.performClick();
            }
        });

        binding.etDateEnd.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.btnDateRange.performClick();
            }
        });

        binding.btnConfirm.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if (confirmListener != null) {
                    dismiss();
                    confirmListener.onConfirm(binding.etDateFrom.getText() + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + binding.etDateEnd.getText());
                }
            }
        });
        binding.etDateFrom.setText(dateFrom);
        binding.etDateEnd.setText(dateEnd);
    }
}
