/*
 * A frame container for a native ad slot whose configuration is set through setters and public
 * fields. setAdLoading, or a higher count passed to setUpdate, raises needsLoad. When the view
 * becomes visible, checkAndRefresh requires three ids, a layout name and a non-zero adType, then
 * clears the flag and binds only if no AdTag is stored yet. bindAd resolves a layout id from
 * layoutName, falling back to adType, clears the children, optionally adds a text label and stores
 * the configuration as an AdTag in the view tag.
 */
package com.sw.swzs.widegt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sw.core.SDKCore;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.utils.ActivityUtils;

import sj.mblog.Logx;

public class AdLayout extends FrameLayout {
    public String adTag;
    public String sourceId;
    public String adSlotId;
    public String placeId;
    public boolean showTags = false;
    /**
     * Defaults to the dp_200 dimension in pixels, read from the SDK application context when the
     * view is constructed; setAdViewHeight overrides it.
     */
    public int viewHeight = SDKCore.appContext.getResources().getDimensionPixelSize(R.dimen.dp_200);
    public int adViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    public int updateCount;
    /**
     * 0 means unset: checkAndRefresh returns early and getAdLayoutId maps it to no layout. 1 and 2
     * pick the default layout; 3 and 4 pick the vertical one.
     */
    public int adType = 0;
    /**
     * Raised by setAdLoading or by a newer update count, and cleared by checkAndRefresh before it
     * decides whether to bind.
     */
    public boolean needsLoad;
    public String layoutName = "";
    public String loadingPlaceId;

    public AdLayout(Context context) {
        super(context);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static String getAdTagName(AdLayout adLayout) {
        return adLayout.adTag;
    }

    /**
     * layoutName matches are checked first; when none match, the adType mapping decides, so a
     * result of 0 means neither chose a layout.
     */
    private int getAdLayoutIdToName() {
        int layoutId = 0;

        if (layoutName.equals(StringFog.decode("", ""))) {
            Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""));
            layoutId = R.layout.custom_native_ad_rn_list_item_121;
        } else if (layoutName.equals(StringFog.decode("", ""))) {
            layoutId = R.layout.custom_native_ad_rn_list_item_121_3;
        } else if (layoutName.equals(StringFog.decode("", ""))) {
            Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""));
            layoutId = R.layout.custom_native_ad_rn_rebate_profit;
        }
        return (layoutId == 0) ? getAdLayoutId() : layoutId;
    }

    private int getAdLayoutId() {
        int layoutId = 0;
        switch (adType) {
            case 3:
            case 4:
                Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""));
                layoutId = R.layout.custom_native_ad_rn_vertical_default;
                break;
            case 1:
            case 2:
                Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""));
                layoutId = R.layout.custom_native_ad_rn_default;
                break;
            default:
                break;
        }
        return layoutId;
    }

    public void setAdLoading(String hzPlaceld) {
        // The place id is only stored here; checkAndRefresh passes it to bindAd later.
        loadingPlaceId = hzPlaceld;
        needsLoad = true;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility is the new value for changedView, which may be this view or an ancestor; only
        // VISIBLE triggers a check.
        boolean isVisible = (visibility == View.VISIBLE);
        Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "")
                + adTag + StringFog.decode("", "") + isVisible);
        if (isVisible) {
            checkAndRefresh();
        }
    }

    public final void bindAd(String hzPlaceld) {
        Activity activity = ActivityUtils.INSTANCE.getCurrentActivity();
        if (activity != null) {

            // A layout id of 0 leaves the existing children and tag untouched.
            if (this.getAdLayoutIdToName() != 0) {

                this.removeAllViews();

                if (showTags) {
                    addTagView(adTag);
                }

                AdTag tagData = new AdTag();
                tagData.placeId = placeId;
                tagData.sourceId = sourceId;
                tagData.adSlotId = adSlotId;
                tagData.tag = adTag;
                tagData.updateCount = updateCount;

                // Storing the AdTag makes getTag non-null, which stops checkAndRefresh from
                // binding again and gives setUpdate a count to compare against.
                setTag(tagData);

                if (showTags) {
                    addTagView(adTag);
                }
                Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "")+activity.getLocalClassName());

            } else {
                Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""));
            }

        } else {
            Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""));
        }
    }

    public final void addTagView(String tag) {
        TextView tagView = new TextView(getContext());
        // A null tag appears as the text null, because string concatenation converts it.
        tagView.setText(StringFog.decode("", "") + tag);
        this.addView(tagView);
    }

    public void setAdViewHeight(int height) {
        viewHeight = height;
    }

    public void setAdViewWidth(int width) {
        adViewWidth = width;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public void setAdTag(String tag) {
        adTag = tag;
    }

    public void setUpdate(int count) {
        updateCount = count;
        Object tag = this.getTag();
        // A load is flagged only after an earlier bind stored an AdTag. For example, a stored
        // count of 2 and a new count of 3 sets needsLoad, while 2 or 1 does not.
        if (tag != null && tag instanceof AdTag && updateCount > ((AdTag)tag).updateCount) {
            needsLoad = true;
        }
    }

    public final void checkAndRefresh() {
        // Returning here leaves needsLoad untouched, so a pending load is retried on the next
        // visibility change.
        if (TextUtils.isEmpty(sourceId) || TextUtils.isEmpty(adSlotId) || TextUtils.isEmpty(placeId)) {
            Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""));
            return;
        }

        if (TextUtils.isEmpty(layoutName) || adType == 0) {
            return;
        }

        if (needsLoad) {
            // The flag is cleared before the tag check, so when a tag is already stored the
            // request is consumed without binding.
            needsLoad = false;

            if (getTag() == null) {
                bindAd(loadingPlaceId);
            }
        }
    }

    /**
     * Copy of the configuration at bind time, kept as the view tag; being an inner class, each
     * instance also references its AdLayout.
     */
    public class AdTag {
        public String sourceId;
        public String adSlotId;
        public String placeId;
        public String tag;
        public int updateCount = 0;
    }

    /**
     * Re-measures a container with EXACTLY specs equal to its current size, then lays it out at
     * its existing bounds. For example, a 1080 x 600 container is measured at exactly those sizes
     * and stays where it is.
     */
    public class ViewGroupUpdate implements Runnable {
        public ViewGroup viewGroup;
        public AdTag adTag;

        public ViewGroupUpdate(ViewGroup view, AdTag tag) {
            viewGroup = view;
            adTag = tag;
        }

        @Override
        public void run() {
            //通过父View调整自身大小
            int measureWidth = MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), MeasureSpec.EXACTLY);
            int measureHeight = MeasureSpec.makeMeasureSpec(viewGroup.getHeight(), MeasureSpec.EXACTLY);
            viewGroup.measure(measureWidth, measureHeight);
            viewGroup.layout(viewGroup.getLeft(), viewGroup.getTop(), viewGroup.getRight(), viewGroup.getBottom());

            // The logged width and height are packed MeasureSpec values, mode bits plus size, not
            // plain pixel sizes.
            Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "")
                    +getAdTagName(AdLayout.this) + StringFog.decode("", "") + adTag.tag + StringFog.decode("", "") + measureWidth + StringFog.decode("", "") + measureHeight
                    + StringFog.decode("", "") + viewGroup.getLeft() + StringFog.decode("", "") + viewGroup.getTop() + StringFog.decode("", "") + viewGroup.getRight() + StringFog.decode("", "") + viewGroup.getBottom());
        }
    }
}
