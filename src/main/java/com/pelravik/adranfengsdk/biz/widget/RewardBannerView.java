/*
 * Reward banner with a cover image, title, source line, description and an optional countdown,
 * built in one of two modes chosen at construction. In the large mode an arrow and a countdown
 * label are shown. In the small mode those are hidden, a badge and a restyled tip take their
 * place, and countdown updates are ignored. The constructor inflates and attaches the layout,
 * wires three caller listeners to different parts, then fills the text and image; setCountDownTip
 * later updates the countdown text.
 */
package com.pelravik.adranfengsdk.biz.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelravik.adranfengsdk.ADPelraVikSDK;
import com.pelravik.adranfengsdk.R;
import com.pelravik.adranfengsdk.core.res.DrawableIds;
import com.pelravik.adranfengsdk.core.res.RewardViewIds;
import com.pelravik.adranfengsdk.biz.listener.AdClickListener;
import com.pelravik.adranfengsdk.biz.utils.DensityUtils2;
import com.pelravik.adranfengsdk.biz.widget.roundimage.RoundedImageView;
import com.pelravik.adranfengsdk.config.ImageLoader;

public class RewardBannerView extends FrameLayout {

    private boolean isSmall;
    private View contentView;
    private LinearLayout clickRootView;
    private RoundedImageView ivCover;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvDesc;
    private TextView tvCount;
    private TextView tvTip;
    private ImageView ivRight;
    private ImageView ivHot;

    public RewardBannerView(@NonNull Context context, String adImgUrl, String adTitle, String adSource, String adDesc, boolean isSmall,
                            AdClickListener joinListener, AdClickListener videoListener, AdClickListener onClickListener) {
        super(context);
        // Must be stored before initViews, which reads it to pick the visible controls.
        this.isSmall = isSmall;
        initViews();
        bindListeners(joinListener, videoListener, onClickListener);
        bindData(adImgUrl, adTitle, adSource, adDesc);
    }

    /**
     * 初始化页面.
     */
    private void initViews() {
        contentView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(RewardViewIds.LAYOUT, this, false);
        clickRootView = (LinearLayout) contentView.findViewById(RewardViewIds.CLICK_LAYOUT);
        ivCover = (RoundedImageView) contentView.findViewById(RewardViewIds.IMAGE);
        tvTitle = (TextView) contentView.findViewById(RewardViewIds.TITLE);
        tvTime = (TextView) contentView.findViewById(RewardViewIds.SUBTITLE);
        tvDesc = (TextView) contentView.findViewById(RewardViewIds.DESC);
        FrameLayout container = (FrameLayout) contentView.findViewById(RewardViewIds.CONTAINER);
        tvCount = (TextView) contentView.findViewById(RewardViewIds.COUNTDOWN);
        ivRight = (ImageView) contentView.findViewById(RewardViewIds.ARROW);
        ivHot = (ImageView) contentView.findViewById(RewardViewIds.BADGE);
        tvTip = (TextView) contentView.findViewById(RewardViewIds.TIP);
        // In small mode the countdown and arrow are removed from layout, which is why
        // setCountDownTip returns early in that mode.
        if (isSmall) {
            ivRight.setVisibility(GONE);
            tvCount.setVisibility(GONE);
            ivHot.setVisibility(VISIBLE);
            tvTip.setBackgroundResource(DrawableIds.TIP_BACKGROUND);
        } else {
            ivRight.setVisibility(VISIBLE);
            tvCount.setVisibility(VISIBLE);
            ivHot.setVisibility(GONE);
        }

        addView(contentView);
    }

    /**
     * 加载数据.
     *
     * @param adImgUrl 图标
     * @param adTitle  标题
     * @param adSource 来源
     * @param adDesc   描述
     */
    private void bindData(String adImgUrl, String adTitle, String adSource, String adDesc) {
        tvTitle.setText(adTitle);
        tvTime.setText(adSource);
        tvDesc.setText(adDesc);
        ImageLoader imageLoader = ADPelraVikSDK.getInstance().getImageLoader();
        // Loading happens only with a configured loader, a non-null URL and a cover view present;
        // the 8dp corner radius is set right before the load.
        if (imageLoader != null && adImgUrl != null && ivCover != null) {
            ivCover.setCornerRadius(DensityUtils2.dpToPx( 8));
            imageLoader.loadImage(ivCover.getContext(), adImgUrl, ivCover);
        }
    }

    /**
     * 绑定事件.
     *
     * @param joinListener     参与点击
     * @param videoListener    视频点击
     * @param onClickListener  默认点击
     */
    private void bindListeners(AdClickListener joinListener, AdClickListener videoListener, AdClickListener onClickListener) {
        // Any click listener makes this layout clickable, so taps inside it are consumed here.
        clickRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽点击事件，防止传递到父控件
            }
        });
        // The arrow, badge and tip share the default listener; the description gets the video
        // listener and the close view gets the join listener.
        ivRight.setOnClickListener(onClickListener);
        ivHot.setOnClickListener(onClickListener);
        tvTip.setOnClickListener(onClickListener);

        // Looked up through this view, which already contains contentView because initViews added
        // it before bindListeners runs.
        findViewById(RewardViewIds.DESC).setOnClickListener(videoListener);
        findViewById(RewardViewIds.CLOSE).setOnClickListener(joinListener);
    }

    /**
     * 设置倒计时提示文案.
     *
     * @param timeOrCount 0 表示已达成，否则为倒计时数值
     */
    public void setCountDownTip(long timeOrCount) {
        if (isSmall) {
            return;
        }
        if (tvCount != null) {
            // Zero switches to the achieved text without changing visibility. Any other value, for
            // example 30, makes the label visible and puts "30" in place of the "%1$" marker in
            // the countdown resource string.
            if (timeOrCount == 0) {
                tvCount.setText(R.string.pelravik_reward_achieve);
            } else {
                tvCount.setVisibility(VISIBLE);
                String tip = getContext().getResources().getString(R.string.pelravik_reward_achieve_count_down);
                tvCount.setText(tip.replace("%1$", String.valueOf(timeOrCount)));
            }
        }
    }
}
