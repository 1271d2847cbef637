package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sw.common.utils.ClickRepeat;
import com.sw.lib.xutil.system.KeyboardUtils;
import com.sw.swzs.StringFog;
import com.sw.swzs.databinding.DialogTeamRewardSiftBinding;
import com.sw.swzs.listener.DialogConfirmListener;

public class TeamRewardDialog extends AbstractDialog<DialogTeamRewardSiftBinding> {

    public final Activity activity;
    public DialogConfirmListener listener;
    public int type;

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SPECIAL = 1;

    public String dateFrom ;
    public String dateEnd ;

    public TeamRewardDialog(@NonNull Activity context , String dateFrom , String dateEnd) {
        super(context);
        this.activity = context;
        this.type = TYPE_DEFAULT;
        this.dateFrom = dateFrom;
        this.dateEnd = dateEnd;
    }

    public TeamRewardDialog(@NonNull Activity context , int type , String dateFrom , String dateEnd) {
        super(context);
        this.activity = context;
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateEnd = dateEnd;
    }

    @Override
    public void bindContent(@NonNull DialogTeamRewardSiftBinding binding) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if(this.type == TYPE_SPECIAL) {
            binding.titleText.setText(StringFog.decode("", ""));
        }else{
            binding.titleText.setText(StringFog.decode("", ""));
        }

        SpannableString ss = new SpannableString(StringFog.decode("", ""));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.inputEdit.setHint(ss);

        binding.cancelButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if (KeyboardUtils.isSoftInputShowing(activity)) {
                    KeyboardUtils.hideSoftInput(binding.inputEdit);
                }
                TeamRewardDialog.this.dismiss();
            }
        });

        binding.clearButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.inputEdit.setText("");

                binding.startDateView.setText("");
                binding.endDateView.setText("");
            }
        });

        binding.dateRangeView.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if (KeyboardUtils.isSoftInputShowing(activity)) {
                    KeyboardUtils.hideSoftInput(binding.inputEdit);
                }

                new DateSelectStartEndDialog(getContext()).setConfirmListener(times -> {
                    if (times.length == 1) {
                        String dateLine = times[0];
                        String[] split = dateLine.split(StringFog.decode("", ""));

                        binding.startDateView.setText(split[0]);
                        binding.endDateView.setText(split[1]);
                    }
                }).show();

            }
        });

        binding.startDateView.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.dateRangeView.performClick();
            }
        });

        binding.endDateView.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.dateRangeView.performClick();
            }
        });

        binding.confirmButton.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if (KeyboardUtils.isSoftInputShowing(activity)) {
                    KeyboardUtils.hideSoftInput(binding.inputEdit);
                }

                if (listener != null) {

                    listener.onConfirm(binding.startDateView.getText() + StringFog.decode("",
                            "") + binding.endDateView.getText() ,

                            binding.inputEdit.getText().toString());

                }

                TeamRewardDialog.this.dismiss();
            }
        });

        binding.startDateView.setText(dateFrom);
        binding.endDateView.setText(dateEnd);

    }

    public TeamRewardDialog setConfirmListener(DialogConfirmListener listener) {
        this.listener = listener;
        return this;
    }

}
