/*
 * Static helpers that read typed values from an ad's raw data map and derive numbers from a
 * ShortVideoConfig: a viewing time scaled from a video's duration, the reward difference between
 * two configs as text, and whether the reward has reached its maximum. The map readers return 0
 * for a null map, a missing key or a value of another boxed type.
 */
package com.zb.sdk;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Map;

public class AdDataUtils {

    /**
     * 获取视频时长
     * @param rawData 原始数据
     * @return 视频时长
     */
    public static int getVideoDuration(Map<String, Object> rawData) {
        if (rawData == null) {
            return 0;
        }
        try {
            if (rawData.containsKey("video_duration")) {
                Object durationObj = rawData.get("video_duration");
                // Only an Integer matches, so a Long or a String such as "15" falls through to 0.
                if (durationObj instanceof Integer) {
                    return (int) durationObj;
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 获取groupId
     * @param rawData 原始数据
     * @return groupId
     */
    public static long getGroupId(Map<String, Object> rawData) {
        if (rawData == null) {
            return 0;
        }
        try {
            if (rawData.containsKey("group_id")) {
                Object groupIdObj = rawData.get("group_id");
                // Only a Long matches, so an Integer group id also yields 0.
                if (groupIdObj instanceof Long) {
                    return (long) groupIdObj;
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 按比例计算时长，不超过视频时长和配置的上限
     * @param data 短视频配置对象
     * @param duration 视频时长
     * @return 计算后的时长
     */
    public static int clampInterval(ShortVideoConfig data, int duration) {
        int viewTimeMax = data.viewTimeMax;

        // Example: ratio 0.5 and duration 20 give 10, and a viewTimeMax of 8 lowers that to 8. A
        // product of 2 or less is raised to 3 and then capped by the duration, so a duration of 2
        // returns 2. A viewTimeMax of 0 or less means no upper cap.
        int intfValue = (int) (data.viewTimeRatio * duration);
        if (intfValue <=2) {
            intfValue = 3;
        }
        intfValue = intfValue > duration ? duration : intfValue;
        if (viewTimeMax > 0) {
            intfValue = intfValue > viewTimeMax ? viewTimeMax : intfValue;
        }
        return intfValue;
    }

    /**
     * 计算两个配置奖励金额的差值
     * @param today 今日配置
     * @param next 下一个配置
     * @return 差值，出错时为空串
     */
    public static String compareAmounts(ShortVideoConfig today, ShortVideoConfig next) {
        // An empty string is returned when today is null, when either amount is empty, or when
        // formatting or subtraction throws.
        if (today == null || TextUtils.isEmpty(today.userRewardAmount) ||
                TextUtils.isEmpty(next.userRewardAmount)) {
            return "";
        }
        try {
            String amountStr = MoneyFormatter.formatAmount(next.userRewardAmount);
            String todayAmountStr = MoneyFormatter.formatAmount(today.userRewardAmount);
            // In yuan units the difference is cut toward zero to two decimals, so 1.239 becomes
            // "1.23". Otherwise it is truncated to a whole number.
            if (MoneyFormatter.usesYuanUnit()) {
                BigDecimal nextAmount = DecimalMath.subtractScaled(amountStr, todayAmountStr);

                return String.valueOf(nextAmount.setScale(2, BigDecimal.ROUND_DOWN).floatValue());
            } else {
                BigDecimal nextAmount = DecimalMath.subtractScaled(amountStr, todayAmountStr);
                return String.valueOf(nextAmount.intValue());
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断奖励金额是否等于最大值
     * @param data 短视频配置对象
     * @return 是否相同
     */
    public static boolean isSameValue(ShortVideoConfig data) {
        // The two amounts are compared as text, so "1.0" and "1.00" count as different.
        return TextUtils.equals(data.userRewardAmount, data.rewardMax);
    }
}
