/*
 * Static helpers for groups of views, both of which skip null entries. One attaches one click
 * listener to each view and makes non-Button views report the Button class to accessibility
 * services. The other shows or hides the views.
 */
package com.talnobex;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ViewUtils {

	/**
	 * 绑定点击监听器到指定的 View 列表。
	 * @param listener 点击监听器
	 * @param views    视图数组（处理前 9 个元素，可包含空元素）
	 */
	public static void setClickListeners(View.OnClickListener listener, View... views) {
		// Only indexes 0 to 8 are visited, so the array needs at least nine entries (nulls are
		// allowed); entries past the ninth are left untouched.
		for (int i = 0; i < 9; i++) {
			final View itemView = views[i];
			if (itemView != null) {
				itemView.setOnClickListener(listener);
				// A Button already reports its own class. Other views get a delegate that sets the
				// node's class name to Button, so accessibility services treat them as buttons.
				if (!(itemView instanceof Button)) {
					//将无障碍类名设为 Button
					itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
						@Override
						public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
							super.onInitializeAccessibilityNodeInfo(host, info);
							info.setClassName(Button.class.getName());
						}
					});
				}
			}
		}
	}

	/**
	 * 设置 View 列表的显示与隐藏状态。
	 */
	public static void setViewsVisible(boolean visible, View... views) {
		// Hidden means GONE, so hidden views also give up their layout space. Views already in the
		// target state are skipped.
		int targetVisibility = visible ? View.VISIBLE : View.GONE;

		for (final View itemView : views) {
			if (itemView != null && itemView.getVisibility() != targetVisibility) {
				itemView.setVisibility(targetVisibility);
			}
		}
	}
}
