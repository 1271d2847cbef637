/*
 * A panel view with four action rows, a tips line and an ID label. initViews inflates the layout,
 * shows or hides the rows from feature switches, attaches the click handlers, and fills the tips
 * from the current TaskData and the ID from the in-memory region code. Every click handler first
 * rejects rapid repeat clicks with a toast, and the group and withdraw handlers also need a valid
 * Activity found from the clicked view.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FunctionView extends ExpressViewContainer {

    /**
     * Filled in by initViews from the inflated layout; they stay null if an ID is missing from it.
     */
    public LinearLayout schoolLayout;
    public LinearLayout customerLayout;
    public LinearLayout groupLayout;
    public LinearLayout withdrawLayout;
    public TextView tipsText;
    public LinearLayout tipsLayout;

    public TextView idText;


    public FunctionView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Builds the tips text: the amount in #FFEB63 at 15sp bold, then a space and the currency
     * unit, then the name in the same color at 12sp bold. Any exception is swallowed and the
     * previous text stays.
     */
    public final void setRewardText(String amount, String name) {
        try {

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("").append("");
            SpannableString amountSpan = new SpannableString(amount);
            amountSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFEB63")), 0, amountSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountSpan.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(getContext(), 15)), 0, amountSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, amountSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(amountSpan);

            builder.append(" ");
            builder.append(MoneyFormatter.getCurrencyUnit());
            builder.append("");
            builder.append("").append(" ");
            SpannableString nameSpan = new SpannableString(name);
            nameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFEB63")), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameSpan.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(getContext(), 12)), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(nameSpan);
            builder.append(" ");
            builder.append("");
            tipsText.setText(builder);
        } catch (Exception e) {
        }
    }

    /**
     * Expects all four layouts to have been found, because each listener is attached without a
     * null check.
     */
    public final void bindClicks() {

        schoolLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint());
                    return;
                }

                DramaNavigator2.openContent(getContext(), 10);
            }
        });

        customerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint());
                    return;
                }

                ShareHelper.openRedPacketUrl();
            }
        });

        groupLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint());
                    return;
                }

                // Resolves the hosting Activity from the view; if it is invalid, the click is
                // ignored.
                Activity activity = ActivityFinder.findActivity(v);
                if (ActivityTracker.isActivityInvalid(activity)) {
                    return;
                }


                ShareHelper.startRewardTask(activity, 10);

            }
        });

        // 点击提现
        withdrawLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint());
                    return;
                }

                Activity activity = ActivityFinder.findActivity(v);
                if (ActivityTracker.isActivityInvalid(activity)) {
                    return;
                }

                // With the gate open and a current task, an installed media app is launched
                // directly; otherwise a RewardDialog is shown. No task, or a closed gate, falls
                // back to the notice dialog.
                boolean execProtectAction = AvailabilityGate.isAvailable();
                if (execProtectAction) {

                    TaskData taskData = SdkInitializer2.getInstance().getUpdateInfo();

                    // 当前有任务
                    if (taskData != null) {

                        if (PackageUtils.isInstalled(getContext(), taskData.mediaPackageName)) {
                            PackageUtils.launch(getContext(), taskData.mediaPackageName);
                            return;
                        }

                        new RewardDialog(activity, taskData).show();
                    } else {
                        // 弹窗提示
                        DialogFactory.showNoticeDialog(activity);
                    }
                } else {
                    // 弹窗提示
                    DialogFactory.showNoticeDialog(activity);
                }
            }
        });
    }


    public final void initViews() {
        // Inflated with no parent and then added as a child, so this view keeps the layout root.
        RelativeLayout bodyView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_custom_function_view, null, false);
        addView(bodyView);
        schoolLayout = bodyView.findViewById(R.id.zb_ll_school);
        customerLayout = bodyView.findViewById(R.id.zb_ll_customer);
        groupLayout = bodyView.findViewById(R.id.zb_ll_group);
        withdrawLayout = bodyView.findViewById(R.id.zb_ll_withdraw);
        tipsLayout = bodyView.findViewById(R.id.zb_ll_tips);
        tipsText = bodyView.findViewById(R.id.zb_tv_tips);

        idText = bodyView.findViewById(R.id.zb_tv_id);

        // Visibility follows a separate switch for each row; the null checks let a layout without
        // these rows still initialize.
        if (schoolLayout != null){
            schoolLayout.setVisibility(FeatureSwitches.isOption1Enabled()?VISIBLE:GONE);
        }
        if (customerLayout != null){
            customerLayout.setVisibility(SdkSwitch.isDownloadEnabled()?VISIBLE:GONE);
        }
        if (groupLayout != null){
            groupLayout.setVisibility(SdkSwitch.isPlayEnabled()?VISIBLE:GONE);
        }

        // Listeners are attached before the tips are filled in, so the visibility set above is
        // already in place.
        bindClicks();
        // 获取当前任务
        TaskData taskData = SdkInitializer2.getInstance().getUpdateInfo();
        // 如果有当前任务
        if (taskData != null) {
            tipsLayout.setVisibility(VISIBLE);
            // A positive today amount shows the styled reward text, built from the two parts
            // returned by getTodayAmounts joined together. A zero or missing amount shows HTML
            // text with the media name colored instead.
            if (!StringUtils2.isEmpty(taskData.todayAmount) && Double.parseDouble(taskData.todayAmount) > 0) {
                try {
                    String amountPair[] = taskData.getTodayAmounts();
                    // 设置文字
                    setRewardText(amountPair[0] + amountPair[1], taskData.mediaName);
                } catch (Exception e) {

                }
            } else {
                String description = "" + "您赚到的所有奖励，都将发送到您 <font color='#FFEB63'>" + taskData.mediaName + "";
                tipsText.setText(Html.fromHtml(description));
            }
        } else {
            tipsLayout.setVisibility(GONE);
        }

         // The region code comes only from memory, so the label stays hidden until setRegionCode
         // has run in this process.
         String v =  AppConfigStore.getRegionCode();
       if (!StringUtils2.isEmpty(v)){
           idText.setText(v);
           idText.setVisibility(VISIBLE);
       }  else {
           idText.setVisibility(GONE);
       }

    }
}
