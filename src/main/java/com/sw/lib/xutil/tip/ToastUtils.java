/*
 * Shows three custom-layout toasts, a plain message, a large info box and a reward notice, each
 * cached in its own static field. The first show inflates the layout and builds the Toast; later
 * shows only rewrite the text or icon in the cached view, so the duration stays as it was when
 * built. showToast, showGravityToast, showInfoToast and showRewardToast check the main looper and,
 * when off it, post the work through XUtil.postToMainThread. The Now, OnMain and Direct variants
 * assume the caller is already on the main thread. Any Throwable while building or showing is
 * printed and swallowed.
 */
package com.sw.lib.xutil.tip;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sw.core.R;
import com.sw.lib.xutil.XUtil;
import com.sw.lib.xutil.display.DensityUtils;
import com.sw.lib.xutil.resources.ResUtils;

public final class ToastUtils {

	/**
	 * Shared message toast, read and replaced by getToast and setInfoToast; null until it is first
	 * shown.
	 */
	public static Toast toast = null;

	/**
	 * Cached info toast; cancelToast does not touch it.
	 */
	public static Toast infoToast;

	/**
	 * Cached reward toast, rebuilt only while it is null.
	 */
	public static Toast rewardToast;

	/**
	 * Looper.myLooper() is null on a thread without a looper, so such threads count as off-main.
	 */
	public static boolean isMainThread() {
		return Looper.getMainLooper() == Looper.myLooper();
	}

	/**
	 * Gravity is set on the shared message toast with zero offsets and stays in place for later
	 * showToast calls; duration only counts when the toast is first built.
	 */
	public static void showGravityToast(final String text, final int duration, final int gravity) {
		if (isMainThread()) {
			try {
				if (toast == null) {
					toast = buildMessageToast(XUtil.getContext(), text, duration);
				} else {
					TextView textView = toast.getView().findViewById(R.id.tv_info);
					textView.setText(text);
				}
				toast.setGravity(gravity, 0, 0);
				toast.show();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} else {
			// Runs the same steps as above, routed through getToast and setInfoToast, which use
			// the same field.
			XUtil.postToMainThread(new Runnable() {
				@Override
				public void run() {
					try {
						if (getToast() == null) {
							setInfoToast(buildMessageToast(XUtil.getContext(), text, duration));
						} else {
							TextView textView = getToast().getView().findViewById(R.id.tv_info);
							textView.setText(text);
						}
						getToast().setGravity(gravity, 0, 0);
						getToast().show();
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * Runs at once on the main thread, otherwise queues the same call there.
	 */
	public static void showToast(final CharSequence text, final int duration) {
		if (isMainThread()) {
			showToastNow(text, duration);
		} else {
			XUtil.postToMainThread(new Runnable() {
				@Override
				public void run() {
					showToastOnMain(text, duration);
				}
			});
		}
	}

	public static void showToastOnMain(CharSequence text,int duration){
		showToastNow(text, duration);
	}

	/**
	 * Caller must be on the main thread; a reused toast keeps its first duration.
	 */
	public static void showToastNow(CharSequence text,int duration){
		try {
			if (toast == null) {
				toast = buildMessageToast(XUtil.getContext(), text, duration);
			} else {
				TextView textView = toast.getView().findViewById(R.id.tv_info);
				textView.setText(text);
			}
			toast.show();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null or empty text is dropped silently.
	 */
	public static void showToastIfNotEmpty(CharSequence text) {
		if (!TextUtils.isEmpty(text)) {
			showToast(text, Toast.LENGTH_SHORT);
		}
	}

	public static void showInfoToastShort(String text) {
		showInfoToast(text, Toast.LENGTH_SHORT);
	}

	public static void showInfoToast(final String text, final int duration) {
		if (isMainThread()) {
			showInfoToastNow(text, duration);
		} else {
			XUtil.postToMainThread(new Runnable() {
				@Override
				public void run() {
					showInfoToastOnMain(text, duration);
				}
			});
		}
	}

	/**
	 * Only the message toast is cancelled; info and reward toasts keep showing.
	 */
	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
		}
	}

	public static Toast getToast() {
		return toast;
	}

	// Replaces the shared message toast, not the info toast
	public static void setInfoToast(Toast toast) {
		ToastUtils.toast = toast;
	}

	public static void showRewardToast(int iconResId, String title, String msg) {
		// Duration 1 equals Toast.LENGTH_LONG.
		showRewardToast(iconResId, title, msg, 1);
	}

	public static void showRewardToast(final int iconResId, final String title, final String reward, final int duration) {
		if (isMainThread()) {
			showRewardToastNow(iconResId, title, reward, duration);
		} else {
			XUtil.postToMainThread(new Runnable() {
				@Override
				public void run() {
					showRewardToastDirect(iconResId, title, reward, duration);
				}
			});
		}
	}

	/**
	 * Caller must be on the main thread; on reuse only the text changes, not the duration or size.
	 */
	public static void showInfoToastNow(String text,int duration){
		try {
			if (infoToast == null) {
				infoToast = createInfoToast(XUtil.getContext(), text, duration);
			} else {
				TextView textView = infoToast.getView().findViewById(R.id.tv_info);
				textView.setText(text);
			}
			infoToast.show();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void showInfoToastOnMain(String text,int duration){
		showInfoToastNow(text, duration);
	}

	/**
	 * All three views are rebound on reuse so an earlier icon or title never carries over.
	 */
	public static void showRewardToastNow(int iconResId, String title, String reward, int duration){
		try {
			if (rewardToast == null) {
				rewardToast = createRewardToast(XUtil.getContext(), iconResId, title, reward, duration);
			} else {
				ImageView iv = rewardToast.getView().findViewById(R.id.iv_reward_type);
				iv.setImageResource(iconResId);
				TextView tvFrom = rewardToast.getView().findViewById(R.id.tv_reward_from);
				tvFrom.setText(title);
				TextView tvReward = rewardToast.getView().findViewById(R.id.tv_excitation_reward_text);
				tvReward.setText(reward);
			}
			rewardToast.show();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void showRewardToastDirect(int iconResId,String title,String reward,int duration){
		showRewardToastNow(iconResId, title, reward, duration);
	}

	/**
	 * Text is 20 sp, and the background is set to alpha 180 of 255 when present. Both sides come
	 * from screen width: a 1080 px wide screen gives 648 by 432 px.
	 */
	public static Toast createInfoToast(Context context, String info, int duration){
		View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		TextView tvInfo = view.findViewById(R.id.tv_info);
		// Sized relative to the screen: 60% by 40%
		tvInfo.setLayoutParams(new LinearLayout.LayoutParams((int)(DensityUtils.getScreenWidth()*0.6), (int)(DensityUtils.getScreenWidth()*0.4)));
		tvInfo.setTextSize(20);
		tvInfo.setText(info);
		if(tvInfo.getBackground()!=null) {
			tvInfo.getBackground().setAlpha(180);
		}
		toast.setDuration(duration);
		return toast;
	}

	public static Toast buildMessageToast(Context context, CharSequence message, int duration){
		return createMessageToast(context, message, duration);
	}

	/**
	 * Uses the same layout as the info toast but left at its own size; the text is set only when
	 * tv_info exists.
	 */
	public static Toast createMessageToast(Context context, CharSequence message, int duration){
		View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		TextView tvInfo = view.findViewById(R.id.tv_info);
		if(tvInfo!=null) {
			tvInfo.setText(message);
		}
		toast.setDuration(duration);
		return toast;
	}

	/**
	 * Fills the icon, source title and reward text before setting the duration.
	 */
	public static Toast createRewardToast(Context context, int iconResId, String title, String reward, int duration){
		View view = LayoutInflater.from(context).inflate(R.layout.layout_excitation_reward_toast, null);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		ImageView ivIcon = view.findViewById(R.id.iv_reward_type);
		TextView tvFrom = view.findViewById(R.id.tv_reward_from);
		TextView tvReward = view.findViewById(R.id.tv_excitation_reward_text);
		ivIcon.setImageResource(iconResId);
		tvFrom.setText(title);
		tvReward.setText(reward);
		toast.setDuration(duration);
		return toast;
	}

	/**
	 * Resolves the string and shows it only if non-empty.
	 */
	public static void showToastRes(int stringResId) {
		showToastIfNotEmpty(ResUtils.getString(stringResId));
	}

	public static void showInfoToastRes(int stringResId) {
		showInfoToastShort(ResUtils.getString(stringResId));
	}

	public static void toast(CharSequence text) {
		showToastIfNotEmpty(text);
	}

	/**
	 * Skips null or empty text, then shows with the given duration.
	 */
	public static void toast(CharSequence text, int duration) {
		if (!TextUtils.isEmpty(text)) {
			showToast(text, duration);
		}
	}

	/**
	 * Plain message toast with no separate error styling.
	 */
	public static void error(CharSequence text, int duration) {
		toast(text, duration);
	}
}
