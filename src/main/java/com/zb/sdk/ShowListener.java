/*
 * Callback interface whose one method, onShow, receives a single string.
 */
package com.zb.sdk;

public interface ShowListener {
	void onShow(String str);
}
