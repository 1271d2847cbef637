/*
 * Holds a profile's display data (avatar, showName, wxUserId) together with contact details: name,
 * nickname, phone, Qq, Wx and a group QR code, each a String with a plain get/set pair.
 */
package com.sw.swzs.net.bean;

public class MyInfoBean {


	private String avatar;
	private String contactName;
	private String contactNickname;
	/**
	 * Kept as text rather than a number, so leading zeros or a plus sign are preserved exactly as
	 * set.
	 */
	private String contactPhone;
	private String contactQq;
	private String contactWx;
	private String groupQrCode;
	private String showName;
	/**
	 * A String here, as in MineInfo and MyRightsBean, but a long in MyInviteBean, so matching ids
	 * across these beans needs a conversion.
	 */
	private String wxUserId;

	public String getAvatar() {
		return avatar;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactNickname() {
		return contactNickname;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getContactQq() {
		return contactQq;
	}

	public String getContactWx() {
		return contactWx;
	}

	public String getGroupQrCode() {
		return groupQrCode;
	}

	public String getShowName() {
		return showName;
	}

	public String getWxUserId() {
		return wxUserId;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactNickname(String contactNickname) {
		this.contactNickname = contactNickname;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setContactQq(String contactQq) {
		this.contactQq = contactQq;
	}

	public void setContactWx(String contactWx) {
		this.contactWx = contactWx;
	}

	public void setGroupQrCode(String groupQrCode) {
		this.groupQrCode = groupQrCode;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setWxUserId(String wxUserId) {
		this.wxUserId = wxUserId;
	}
}
