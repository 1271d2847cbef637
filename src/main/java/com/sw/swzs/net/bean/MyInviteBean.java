/*
 * Summarises a user's invitations: an apprentice count, pending and total amounts as doubles, a
 * numeric wxUserId, and a list of AprtListDTO entries, each carrying its own reward amount, name,
 * avatar, vip value and id. toString prints the outer fields and then the list, whose own toString
 * calls each entry's toString.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.List;

public class MyInviteBean {


	private int apprenticeNum;
	/**
	 * Null until set, in which case toString prints null; getAprtList hands back the stored list
	 * itself, so a caller that modifies it changes this bean's contents.
	 */
	private List<AprtListDTO> aprtList;
	/**
	 * Amounts here are doubles, while MineInfo keeps its amounts as floats.
	 */
	private double pendingAmount;
	private double totalAmount;
	private long wxUserId;

	public int getApprenticeNum() {
		return apprenticeNum;
	}

	public List<AprtListDTO> getAprtList() {
		return aprtList;
	}

	public double getPendingAmount() {
		return pendingAmount;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public long getWxUserId() {
		return wxUserId;
	}

	public void setApprenticeNum(int apprenticeNum) {
		this.apprenticeNum = apprenticeNum;
	}

	public void setAprtList(List<AprtListDTO> aprtList) {
		this.aprtList = aprtList;
	}

	public void setPendingAmount(double pendingAmount) {
		this.pendingAmount = pendingAmount;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setWxUserId(long wxUserId) {
		this.wxUserId = wxUserId;
	}

	@Override
	public String toString() {
		return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + wxUserId + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + totalAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + apprenticeNum + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + pendingAmount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + aprtList + '}';
	}

	/**
	 * Static nested type for one list entry, so it can be created without a MyInviteBean instance;
	 * its toString leaves out vip.
	 */
	public static class AprtListDTO {

		private String avatar;
		private double masterRewardAmount;
		private String userName;
		private int vip;
		private long wxUserId;

		public String getAvatar() {
			return avatar;
		}

		public double getMasterRewardAmount() {
			return masterRewardAmount;
		}

		public String getUserName() {
			return userName;
		}

		public int getVip() {
			return vip;
		}

		public long getWxUserId() {
			return wxUserId;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public void setMasterRewardAmount(double masterRewardAmount) {
			this.masterRewardAmount = masterRewardAmount;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setVip(int vip) {
			this.vip = vip;
		}

		public void setWxUserId(long wxUserId) {
			this.wxUserId = wxUserId;
		}

		@Override
		public String toString() {
			return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + wxUserId + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + userName + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + avatar + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + masterRewardAmount + '}';
		}
	}
}
