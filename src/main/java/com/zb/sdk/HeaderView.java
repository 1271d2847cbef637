/*
 * Builds a top bar entirely in code. On the left are a back icon and a 100dp title block: a badge
 * image chosen by entryType over a small line of text. On the right are three entry buttons that
 * open content, a red-packet URL or a reward task. The back icon's visibility is fixed at
 * construction by showIcon. The title text and the right-hand buttons' visibility come from global
 * config and switches, and refresh re-reads them. The back icon calls the exit listener if one is
 * set; otherwise it finishes the host activity.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * 顶部栏
 * <p>左侧为返回按钮、入口标识图片和标题，右侧为商学院、客服、社群三个入口。
 */
public class HeaderView extends RelativeLayout {

    /**
     * Chooses the badge drawable: 20, 30 and 60 have their own images, and any other value uses
     * the welfare-center image.
     */
    private int entryType;
    /**
     * The back icon is visible only when this is greater than zero.
     */
    private int showIcon;
    private ImageView iconView;
    /**
     * Shows the region code, or "--" while no non-empty code exists.
     */
    private TextView titleView;
    private LinearLayout schoolView; //学院
    private LinearLayout customerView; //客服
    private LinearLayout communityView; //社群
    /**
     * When set, replaces the default back behavior of finishing the activity.
     */
    private OnClickListener exitListener;

    /**
     * All child views are built here, and showIcon and entryType are read only in initViews, so
     * changing them later has no effect.
     */
    public HeaderView(Context context, int showIcon, int entryType) {
        super(context);
        this.showIcon = showIcon;
        this.entryType = entryType;
        initViews(context);
    }

    private void initViews(Context context) {
        iconView = new ImageView(getContext());
        // The generated id lets the title block position itself END_OF this icon.
        iconView.setId(View.generateViewId());
        // The icon is 24dp square with a 12dp start margin and is centered vertically.
        LayoutParams ivLP = new LayoutParams(DisplayUtils.dipToPx(getContext(), 24), DisplayUtils.dipToPx(getContext(), 24));
        ivLP.addRule(RelativeLayout.ALIGN_PARENT_START);
        ivLP.addRule(RelativeLayout.CENTER_VERTICAL);
        ivLP.setMargins(DisplayUtils.dipToPx(getContext(), 12), 0, 0, 0);
        iconView.setLayoutParams(ivLP);
        iconView.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAYFBMVEUAAAD///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////98JRy6AAAAH3RSTlMAEar8miCnDRiRKRW5Vwbx7OO9pHn409C8sIhtSEU0IdUzgAAAALdJREFUWMPtl1kSwiAQBYEMSwhEjfvK/W+pgR//55VacfoAXTRUwaAEQVgu4z1bhEdv16tDBHhceXFhe6wpMyf2ekxXRVdIV+mMhnQVYzFdjrkeT5iuQJguT6CuXrqk6/td447f1Tz7KjpbxSNuqmcaFJNHE/Wef0WXCgWuaZjaZpNnm1IHqosJVudQddqg6izs7PRf1M3XwG88/O+jiNR9ti4rUF1CDewE+kIco0KYbjkoQRAWwhOGDx+mJEBrMQAAAABJRU5ErkJggg=="));
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A tap that ClickGuard judges too soon after the previous one shows a toast
                    // and does not exit.
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(ActivityHelper.getCachedB());
                        return;
                    }
                    // The exit listener takes priority. Otherwise the Activity is found from the
                    // view and finished; any throwable, such as from a null activity, is
                    // swallowed.
                    if (exitListener != null) {
                        exitListener.onClick(v);
                    } else {
                        Activity activity = ActivityFinder.findActivity(v);
                        activity.finish();
                    }
                } catch (Throwable t) {
                }
            }
        });
        addView(iconView);
        iconView.setVisibility(showIcon>0 ? VISIBLE: GONE);

        //左上角标题，包括图标和文字
        LinearLayout title = new LinearLayout(getContext());
        title.setOrientation(LinearLayout.VERTICAL);
        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParams titleLP = new LayoutParams(DisplayUtils.dipToPx(getContext(), 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLP.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLP.addRule(RelativeLayout.END_OF, iconView.getId());
        titleLP.setMarginStart(DisplayUtils.dipToPx(getContext(), 12));
        title.setLayoutParams(titleLP);

        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams ivLP1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(ivLP1);
        // 按入口类型选择标识图片
        switch (entryType) {
            // Example: entryType 30 selects the guess-music badge, and 0 or 10 fall to the default
            // image.
            case 20:
                imageView.setImageResource(R.drawable.zb_red_packet_id_icon);
                break;
            case 30:
                imageView.setImageResource(R.drawable.zb_guess_music_id_icon);
                break;
            case 60:
                imageView.setImageResource(R.drawable.zb_short_video_id_icon);
                break;
            default:
                imageView.setImageResource(R.drawable.zb_welfare_center_id_icon);
                break;
        }
        // The 2dp bottom padding separates the badge from the text line below it.
        imageView.setPadding(0,0,0, DisplayUtils.dipToPx(getContext(), 2));
        title.addView(imageView);

        titleView = new TextView(getContext());
        LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(tvLP);
        titleView.setTextColor(Color.parseColor("#ffffff"));
        titleView.setTextSize(10);
        titleView.setGravity(Gravity.START);
        titleView.setText("--");
        String regionCode = AppConfigStore.getRegionCode();
        // The placeholder is replaced only by a non-empty region code, so an empty code keeps
        // "--".
        if (!StringUtils2.isEmpty(regionCode)) titleView.setText(regionCode);
        title.addView(titleView);

        addView(title);

        //留在右侧的按钮，包括学院、客服、社群
        LinearLayout btns = new LinearLayout(getContext());
        // btns is a LinearLayout with the default horizontal orientation, aligned to the parent's
        // end.
        LayoutParams btnsLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnsLP.addRule(RelativeLayout.CENTER_VERTICAL);
        btnsLP.addRule(ALIGN_PARENT_END);
        btns.setLayoutParams(btnsLP);

        schoolView = createEntry(R.drawable.zb_short_video_school, "商学院");
        schoolView.setId(View.generateViewId());
        schoolView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens content with code 10 from this view's context.
                DramaNavigator2.openContent(HeaderView.this.getContext(), 10);
            }
        });

        customerView = createEntry(R.drawable.zb_short_video_customer, "客服");
        customerView.setId(View.generateViewId());
        customerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.openRedPacketUrl();
            }
        });

        communityView = createEntry(R.drawable.zb_short_video_community, "社群");
        communityView.setId(View.generateViewId());
        communityView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored silently, unlike the back icon, which shows a
                // toast.
                if (ClickGuard.isRapidViewClick(v)) {
                    return;
                }
                Activity activity = ActivityFinder.findActivity(v);
                ShareHelper.startRewardTask(activity, 10);
            }
        });

        // The end margins space the three buttons: 10dp after the school entry, 16dp after the
        // customer entry and 12dp after the community entry.
        RelativeLayout.LayoutParams schoolLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        schoolLP.addRule(RelativeLayout.START_OF, customerView.getId());
        schoolLP.setMarginEnd(DisplayUtils.dipToPx(getContext(), 10));
        schoolLP.addRule(RelativeLayout.CENTER_VERTICAL);
        schoolView.setLayoutParams(schoolLP);
        RelativeLayout.LayoutParams customerLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customerLP.addRule(RelativeLayout.START_OF, communityView.getId());
        customerLP.addRule(RelativeLayout.CENTER_VERTICAL);
        customerLP.setMarginEnd(DisplayUtils.dipToPx(getContext(), 16));
        customerView.setLayoutParams(customerLP);
        RelativeLayout.LayoutParams communityLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        communityLP.addRule(RelativeLayout.ALIGN_PARENT_END);
        communityLP.addRule(RelativeLayout.CENTER_VERTICAL);
        communityLP.setMarginEnd(DisplayUtils.dipToPx(getContext(), 12));
        communityView.setLayoutParams(communityLP);

        // Each right-hand entry is shown only while its switch is on. refresh re-applies the same
        // three checks.
        schoolView.setVisibility(FeatureSwitches.isOption1Enabled() ? VISIBLE: GONE);
        customerView.setVisibility(SdkSwitch.isDownloadEnabled() ? VISIBLE: GONE);
        communityView.setVisibility(SdkSwitch.isPlayEnabled() ? VISIBLE: GONE);

        btns.addView(schoolView);
        btns.addView(customerView);
        btns.addView(communityView);

        addView(btns);

        // Setting these params here means a parent that adds the bar without its own params uses
        // them. The bar fills the parent's width with 10dp top and bottom margins.
        RelativeLayout.LayoutParams thisLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        thisLP.topMargin = DisplayUtils.dipToPx(context, 10);
        thisLP.bottomMargin = DisplayUtils.dipToPx(context, 10);
        setLayoutParams(thisLP);
    }

    /**
     * Re-reads the region code and the three switches. The title text changes only when the new
     * code is non-empty, so a cleared code leaves the previous text.
     */
    public void refresh() {
        String regionCode = AppConfigStore.getRegionCode();
        if (titleView != null && !StringUtils2.isEmpty(regionCode)) titleView.setText(regionCode);
        if (schoolView != null) schoolView.setVisibility(FeatureSwitches.isOption1Enabled() ? VISIBLE: GONE);
        if (customerView != null) customerView.setVisibility(SdkSwitch.isDownloadEnabled() ? VISIBLE: GONE);
        if (communityView != null) communityView.setVisibility(SdkSwitch.isPlayEnabled() ? VISIBLE: GONE);
    }

    /**
     * Builds one centered vertical entry: a 24dp icon over a 12sp white label.
     */
    private LinearLayout createEntry(@DrawableRes int iconId, String desc) {
        LinearLayout result = new LinearLayout(getContext());
        result.setOrientation(LinearLayout.VERTICAL);
        result.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        result.setLayoutParams(lp);

        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams ivLP = new LinearLayout.LayoutParams(DisplayUtils.dipToPx(getContext(), 24), DisplayUtils.dipToPx(getContext(), 24));
        imageView.setLayoutParams(ivLP);
        imageView.setImageResource(iconId);
        result.addView(imageView);

        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams tvLP2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(tvLP2);
        textView.setText(desc);
        textView.setTextSize(12);
        textView.setTextColor(Color.WHITE);
        result.addView(textView);

        return result;
    }
    /**
     * Passing null restores the default behavior of finishing the activity.
     */
    public void setExitListener(OnClickListener listener) {
        exitListener = listener;
    }
}
