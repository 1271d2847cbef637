/*
 * Pairs an int iconRes with a String name through plain get/set accessors, without checks.
 */
package com.sw.swzs.net.bean;

public class MyItemBean {


	private int iconRes;
	private String name;

	public int getIconRes() {
		return iconRes;
	}

	public String getName() {
		return name;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public void setName(String name) {
		this.name = name;
	}
}
