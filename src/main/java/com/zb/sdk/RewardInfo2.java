package com.zb.sdk;

import org.json.JSONObject;

public class RewardInfo2 {
	public String userRewardAmount;
	public String defaultProgressAmount;

	public RewardInfo2() {
	}

	/**
	 * Missing keys become empty strings. A null object leaves both fields null.
	 */
	public static RewardInfo2 fromJson(JSONObject jsonObject) {
		RewardInfo2 info = new RewardInfo2();
		try {
			info.userRewardAmount = jsonObject.optString("userRewardAmount");
			info.defaultProgressAmount = jsonObject.optString("defaultProgressAmount");
		} catch (Exception e) {
		}
		return info;
	}
}
