/*
 * Shows a team reward filter dialog with a user id field and a pair of start and end date labels,
 * and passes the chosen values to a DialogConfirmListener. In onBindingCreated the title, the hint
 * and every click handler are set, and then the two labels are filled with the dates from the
 * constructor. Both labels forward taps to the date icon, which opens a range picker. Search joins
 * the two dates with a separator, passes them with the user id to the listener, and then dismisses
 * the dialog.
 */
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
    /**
     * Chooses the title text; any value other than TYPE_SPECIAL shows the default title.
     */
    public int type;

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SPECIAL = 1;

    /**
     * Initial label texts, written at the end of onBindingCreated after the listeners are wired.
     */
    public String dateFrom ;
    public String dateEnd ;

    /**
     * Uses TYPE_DEFAULT.
     */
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
    public void onBindingCreated(@NonNull DialogTeamRewardSiftBinding binding) {
        // Back presses and outside taps are ignored, so close or search must be used to leave.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if(this.type == TYPE_SPECIAL) {
            binding.teamRewardWdUserIdTitleTv.setText(StringFog.decode("", ""));
        }else{
            binding.teamRewardWdUserIdTitleTv.setText(StringFog.decode("", ""));
        }

        SpannableString ss = new SpannableString(StringFog.decode("", ""));
        // The true flag makes 16 a dp size, and the span covers the whole hint from 0 to its
        // length, so the hint size does not depend on the edit text's own size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.teamRewardWdUserIdEt.setHint(ss);

        binding.closeIv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // Hides the keyboard before dismissing so it does not stay open over the screen
                // below.
                if (KeyboardUtils.isSoftInputShowing(activity)) {
                    KeyboardUtils.hideSoftInput(binding.teamRewardWdUserIdEt);
                }
                TeamRewardDialog.this.dismiss();
            }
        });

        binding.teamRewardResetTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // Reset only clears the three fields; the listener is not called and the dialog
                // stays open.
                binding.teamRewardWdUserIdEt.setText("");

                binding.sTeamRewardDateTv.setText("");
                binding.eTeamRewardDateTv.setText("");
            }
        });

        binding.teamRewardSelectDateIv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if (KeyboardUtils.isSoftInputShowing(activity)) {
                    KeyboardUtils.hideSoftInput(binding.teamRewardWdUserIdEt);
                }

                new DateSelectStartEndDialog(getContext()).setConfirmListener(times -> {
                    // The picker result is used only when it has exactly one entry that holds both
                    // dates. That entry is split on a separator, with part 0 as the start and part
                    // 1 as the end, so it must yield at least two parts.
                    if (times.length == 1) {
                        String dateLine = times[0];
                        String[] split = dateLine.split(StringFog.decode("", ""));

                        binding.sTeamRewardDateTv.setText(split[0]);
                        binding.eTeamRewardDateTv.setText(split[1]);
                    }
                }).show();

            }
        });

        binding.sTeamRewardDateTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                // performClick reuses the icon handler, so tapping either label opens the same
                // picker.
                binding.teamRewardSelectDateIv.performClick();
            }
        });

        binding.eTeamRewardDateTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                binding.teamRewardSelectDateIv.performClick();
            }
        });

        binding.teamRewardSearchTv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                if (KeyboardUtils.isSoftInputShowing(activity)) {
                    KeyboardUtils.hideSoftInput(binding.teamRewardWdUserIdEt);
                }

                if (listener != null) {

                    // The first argument is the start text, the separator and the end text; after
                    // a reset both dates are empty, so only the separator remains. The user id is
                    // the second argument.
                    listener.onConfirm(binding.sTeamRewardDateTv.getText() + StringFog.decode("",
                            "") + binding.eTeamRewardDateTv.getText() ,

                            binding.teamRewardWdUserIdEt.getText().toString());

                }

                // Dismisses whether or not a listener was set.
                TeamRewardDialog.this.dismiss();
            }
        });

        binding.sTeamRewardDateTv.setText(dateFrom);
        binding.eTeamRewardDateTv.setText(dateEnd);

    }

    /**
     * Returns this so that setting the listener can be chained with show().
     */
    public TeamRewardDialog setConfirmListener(DialogConfirmListener listener) {
        this.listener = listener;
        return this;
    }

}
