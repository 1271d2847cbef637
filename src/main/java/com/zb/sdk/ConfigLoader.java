/*
 * Gathers several remote payloads in parallel and merges them into one JSON task list, which is
 * cached in SdkState and passed to notifyLoaded. refreshAll starts six requests. Each callback
 * stores its payload, or null on failure, and sends its own message code to handler2 on the main
 * looper, and every such message increments requestCount. After six replies, buildConfigList turns
 * the config payload into app entries and appendSortedTasks inserts the other entries at positions
 * taken from function switches. load fetches installed-app settings, whose reply triggers the
 * refresh, and registers a ResumeListener so the fetch repeats when the same activity resumes.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zb.sdk.loader.ZbNativeLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置初始化的类
 */
public class ConfigLoader extends NativeLoaderBase {
	/**
	 * Counts completion messages since refreshAll last reset it; reaching 6 triggers the merge.
	 */
	public int requestCount = 0;
	public String configJson;
	public String newsJson;
	public String searchJson;
	public String signTaskJson;
	/**
	 * Each payload field holds a raw response body. A field set to null after a failed request
	 * makes appendSortedTasks skip that entry.
	 */
	public String mustAdJson;
	public ResumeListener activityCallback;
	/**
	 * Codes 100 to 150 each mark one of the six requests as finished, whether it succeeded or
	 * failed. Any other code clears all pending messages instead of counting.
	 */
	public Handler handler2 = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 100:
			case 110:
			case 120:
			case 130:
			case 140:
			case 150:
				onRequestCompleted(ConfigLoader.this);
				break;
			default:
				ConfigLoader.getHandler(ConfigLoader.this).removeCallbacksAndMessages(null);
				break;
			}
		}
	};

	/**
	 * These static accessors are what the anonymous callbacks use to reach the loader's fields and
	 * methods.
	 */
	public static void onRequestCompleted(ConfigLoader target) {
		target.countRequest();
	}

	public static Handler getHandler(ConfigLoader target) {
		return target.handler2;
	}

	public static void refreshFromHandler(ConfigLoader target) {
		target.refreshOrFallback();
	}

	public static String setNewsJson(ConfigLoader target, String value) {
		target.newsJson = value;
		return value;
	}

	public static String setSearchJson(ConfigLoader target, String value) {
		target.searchJson = value;
		return value;
	}

	public static String setConfigJson(ConfigLoader target, String value) {
		target.configJson = value;
		return value;
	}

	public static String setMustAdJson(ConfigLoader target, String value) {
		target.mustAdJson = value;
		return value;
	}

	public static String setSignTaskJson(ConfigLoader target, String value) {
		target.signTaskJson = value;
		return value;
	}

	public static void reloadSettings(ConfigLoader target) {
		target.fetchSettingsSafely();
	}

	/**
	 * Message 120 is sent on both success and failure, so the count advances even when this
	 * request fails.
	 */
	public final void fetchMustAd() {
		try {
			StringTask task = new StringTask();
			task.setCallback(new ResultCallback2<String>() {

				@Override
				public void onSuccess(String data) {
					setMustAdJson(ConfigLoader.this, data);
					getHandler(ConfigLoader.this).sendEmptyMessage(120);
				}

				@Override
				public void fail(int errCode, String errMsg) {
					ConfigLoader.this.notifyError(errCode, errMsg);
					getHandler(ConfigLoader.this).sendEmptyMessage(120);
					setMustAdJson(ConfigLoader.this, null);
				}
			});
			task.execute();
		} catch (Exception e) {
		}
	}

	/**
	 * Reached after the polling started by refreshOrFallback: success runs a full refresh, and
	 * failure reports the loader error instead.
	 */
	@Override
	public void onPollResult(boolean success) {
		if (!success) {
			notifyError(ErrorCodes.loaderError.code, ErrorCodes.loaderError.message);
		} else {
			refreshAll();
		}
	}

	/**
	 * Six matches the number of requests refreshAll starts. Once the count is reached, queued
	 * messages are dropped and the merge runs.
	 */
	public final void countRequest() {
		try {
			requestCount++;
			if (requestCount >= 6) {
				handler2.removeCallbacksAndMessages(null);
				buildConfigList();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Each config entry becomes an item of type 0 with an encrypted package name, the path
	 * prefixed by the report domain, and an action label. If the app is not installed, the label
	 * is "下载". For status 2 with remote version 12, installed version 10 gives "更新" and installed
	 * version 12 gives "打开". An installed app whose status is outside 1 to 4 gets no action key. A
	 * missing array or path field throws and is reported as a config error.
	 */
	public final void buildConfigList() {
		try {
			JSONObject json = new JSONObject(configJson);
			JSONArray jaConfigList = json.optJSONArray(JsonKeys.arrayKey());
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (int i = 0; i < jaConfigList.length(); ++i) {  //包名需要加密
				JSONObject joConfig = jaConfigList.optJSONObject(i);

				JSONObject joItem = new JSONObject();
				String bag = CryptoUtil.encrypt(joConfig.optString(JsonKeys.packageNameKey()));
				joItem.put(JsonKeys.packageNameKey(), bag);
				String path = joConfig.getString(JsonKeys.pathKey());
				String url = DomainManager2.getReportDomain() + path;
				String appId = joConfig.optString(JsonKeys.appIdKey());
				int versionCode = joConfig.optInt(StringKeys.text05);
				int typ = 0;
				joItem.put(JsonKeys.typeKey(), typ);
				joItem.put(JsonKeys.statusKey(), joConfig.optInt(StringKeys.text26));
				joItem.put(JsonKeys.pathKey(), url);
				joItem.put(JsonKeys.titleKey(), joConfig.optString(JsonKeys.titleKey()));
				joItem.put(JsonKeys.appIdKey(), appId);
				joItem.put(JsonKeys.versionKey(), joConfig.optString(JsonKeys.versionKey()));
				joItem.put(JsonKeys.descKey(), joConfig.optString(JsonKeys.descKey()));
				joItem.put(JsonKeys.iconKey(), joConfig.optString(JsonKeys.iconKey()));
				String act2 = "";
				// A null result means there is no top activity or the package is not found; both
				// cases are treated as not installed.
				ClientInfo info = getClientInfo(joConfig.optString(JsonKeys.appIdKey()));
				if (info != null) {
					int versionCode2 = info.versionCode;
					int status = joConfig.optInt(StringKeys.text26);
					switch (status) {
						case 1:
							act2 = "打开";
							joItem.put(JsonKeys.actionKey(), act2);
							break;
						case 2:
							if (versionCode2 < versionCode) {
								act2 = "更新";
							} else {
								act2 = "打开";
							}
							joItem.put(JsonKeys.actionKey(), act2);
							break;
						case 3:
							act2 = "下载";
							joItem.put(JsonKeys.actionKey(), act2);
							break;
						case 4:
							act2 = "打开";
							joItem.put(JsonKeys.actionKey(), act2);
							break;
					}
				} else {
					act2 = "下载";
					joItem.put(JsonKeys.actionKey(), act2);
				}
				list.add(joItem);
			}

			// appendSortedTasks inserts into this same list before caching it.
			appendSortedTasks(list);
		} catch (Exception e) {
			notifyError(ErrorCodes.configError.code, ErrorCodes.configError.message);
		}
	}

	/**
	 * When the loader is not ready, polling starts instead, and the refresh happens later through
	 * onPollResult.
	 */
	public final void refreshOrFallback() {
		if (!SdkBootstrap.isLoaderReady()) {
			startPolling();
			return;
		}
		refreshAll();
	}

	/**
	 * Looks the package up through the top activity's PackageManager. Any failure, including an
	 * unknown package, returns null.
	 */
	public static ClientInfo getClientInfo(String app) {
		try {
			Context ctx = ActivityTracker.getTopActivity();
			if (ctx == null) {
				return null;
			}
			PackageInfo info = ctx.getPackageManager().getPackageInfo(app, 0);
			ClientInfo obj = new ClientInfo();
			obj.appId = info.packageName;
			obj.versionCode = info.versionCode;
			return obj;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Each switch value is a 1-based position. A positive value whose payload is present produces
	 * an item keyed by that position. The keys are sorted ascending and each item is inserted at
	 * key minus 1, clamped to the list size. Example: with 3 apps, news=2 goes in at index 1,
	 * making 4 items, and then voice=10 goes in at min(9, 4)=4, the end. If two switches share a
	 * value, the later put replaces the earlier one, so voice beats search, news, sign task and
	 * must-ad.
	 */
	public final void appendSortedTasks(List<JSONObject> tasks) {
		try {
			int voice = MediaFunctionConfig.getFunctionSwitch("voice");
			int news = MediaFunctionConfig.getFunctionSwitch("news");
			int search = MediaFunctionConfig.getFunctionSwitch("search");
			int sign_task = MediaFunctionConfig.getFunctionSwitch("SDK_SIGN_TASK");
			int must_ad = MediaFunctionConfig.getFunctionSwitch("SDK_AD_MUST");
			Map<Integer, JSONObject> ordered = new HashMap<Integer, JSONObject>();
			if (must_ad > 0 && mustAdJson != null) {
				JSONObject mustAdjson = new JSONObject(mustAdJson);
				JSONObject joItem = new JSONObject();
				joItem.put(JsonKeys.typeKey(), 2);
				joItem.put(JsonKeys.appNameKey(), mustAdjson.optString(JsonKeys.appNameKey()));
				joItem.put(JsonKeys.extraKey(), mustAdjson.optString(JsonKeys.extraKey()));
				joItem.put(JsonKeys.subtitleKey(), mustAdjson.optString(JsonKeys.subtitleKey()));
				ordered.put(must_ad, joItem);
			}
			if (sign_task > 0 && signTaskJson != null) {
				JSONObject signTaskSource = new JSONObject(signTaskJson);
				JSONObject joItem = new JSONObject();
				joItem.put(JsonKeys.typeKey(), 1);
				joItem.put(JsonKeys.subtitleKey(), signTaskSource.optString(JsonKeys.subtitleKey()));
				ordered.put(sign_task, joItem);
			}
			if (news > 0 && newsJson != null) {
				JSONObject newsSource = new JSONObject(newsJson);
				JSONObject joItem = new JSONObject();
				joItem.put(JsonKeys.typeKey(), 3);
				joItem.put(JsonKeys.keywordKey(), newsSource.optString(JsonKeys.keywordKey()));
				ordered.put(news, joItem);
			}
			if (search > 0 && searchJson != null) {
				JSONObject searchSource = new JSONObject(searchJson);
				JSONObject joItem = new JSONObject();
				joItem.put(JsonKeys.typeKey(), 4);
				joItem.put(JsonKeys.keywordKey(), searchSource.optString(JsonKeys.keywordKey()));
				ordered.put(search, joItem);
			}
			if (voice > 0) {
				JSONObject joItem = new JSONObject();
				joItem.put(JsonKeys.typeKey(), 5);
				ordered.put(voice, joItem);
			}
			List<Integer> keys = new ArrayList<Integer>(ordered.keySet());
			Collections.sort(keys);
			for (int key : keys) {
				int index = Math.max(0, Math.min(key - 1, tasks.size()));
				tasks.add(index, ordered.get(key));
			}
			// The list is cached so that refreshAll calls within 3 seconds can return it without
			// refetching.
			JSONArray cache = new JSONArray(tasks);
			SdkState.cachedTaskJson = cache.toString();
			notifyLoaded(SdkState.cachedTaskJson);
		} catch (Exception e) {
			notifyError(ErrorCodes.configError.code, ErrorCodes.configError.message);
		}
	}

	/**
	 * Clearing pending messages stops late completions from merging after destruction. The static
	 * loaded flag is reset only when a listener was registered, which lets the next load register
	 * again.
	 */
	@Override
	public void destroy() {
		try {
			super.destroy();
			this.handler2.removeCallbacksAndMessages((Object) null);
			if (this.activityCallback != null) {
				this.activityCallback.detach();
				ActivityLifecycleDispatcher.getInstance().removeCallback(this.activityCallback);
				loaded = false;
			}
		} catch (Exception e) {
		}
	}

	public final void fetchNews() {
		try {
			TypedRequest2 task = new TypedRequest2("1");
			task.setCallback(new ResultCallback2<String>() {

				@Override
				public void onSuccess(String data) {
					setNewsJson(ConfigLoader.this, data);
					getHandler(ConfigLoader.this).sendEmptyMessage(130);
				}

				@Override
				public void fail(int errCode, String errMsg) {
					ConfigLoader.this.notifyError(errCode, errMsg);
					setNewsJson(ConfigLoader.this, null);
					getHandler(ConfigLoader.this).sendEmptyMessage(130);
				}
			});
			task.start();
		} catch (Exception e) {
		}
	}

	/**
	 * A failure here also clears the cached task JSON, so a throttled refresh cannot serve stale
	 * results.
	 */
	public final void fetchConfig() {
		try {
			TextRequest2 task = new TextRequest2();
			task.setCallback(new ResultCallback2<String>() {

				@Override
				public void onSuccess(String data) {
					setConfigJson(ConfigLoader.this, data);
					getHandler(ConfigLoader.this).sendEmptyMessage(100);
				}

				@Override
				public void fail(int errCode, String errMsg) {
					SdkState.cachedTaskJson = null;
					setConfigJson(ConfigLoader.this, null);
					ConfigLoader.this.notifyError(errCode, errMsg);
					getHandler(ConfigLoader.this).sendEmptyMessage(100);
				}
			});
			task.execute();
		} catch (Exception e) {
		}
	}

	/**
	 * If the last refresh was under 3000 ms ago, the cached JSON, possibly null, is reported
	 * instead. Example: last refresh at 10000 and now 12500 gives 2500 < 3000, so the cache is
	 * used. Otherwise the count and queued messages are reset before the six requests start, so
	 * messages from an earlier round are not counted.
	 */
	public final void refreshAll() {
		try {
			long now = System.currentTimeMillis();
			if (now - SdkState.lastRefreshTime < 3 * 1000) {
				notifyLoaded(SdkState.cachedTaskJson);
			} else {
				requestCount = 0;
				handler2.removeCallbacksAndMessages(null);
				SdkState.lastRefreshTime = now;
				fetchConfig();
				fetchSignTask();
				fetchMustAd();
				fetchNews();
				fetchSearch();
				fetchExtra();
			}
		} catch (Exception ex) {
		}
	}

	public final void fetchSearch() {
		try {
			TypedRequest2 task = new TypedRequest2("2");
			task.setCallback(new ResultCallback2<String>() {

				@Override
				public void onSuccess(String data) {
					setSearchJson(ConfigLoader.this, data);
					getHandler(ConfigLoader.this).sendEmptyMessage(140);
				}

				@Override
				public void fail(int err, String msg) {
					ConfigLoader.this.notifyError(err, msg);
					setSearchJson(ConfigLoader.this, null);
					getHandler(ConfigLoader.this).sendEmptyMessage(140);
				}
			});
			task.start();
		} catch (Exception ex) {
		}
	}

	public final void fetchSignTask() {
		try {
			TextTaskPresenter task = new TextTaskPresenter();
			task.setCallback(new ResultCallback2<String>() {

				@Override
				public void onSuccess(String data) {
					getHandler(ConfigLoader.this).sendEmptyMessage(110);
					setSignTaskJson(ConfigLoader.this, data);
				}

				@Override
				public void fail(int errCode, String errMsg) {
					ConfigLoader.this.notifyError(errCode, errMsg);
					getHandler(ConfigLoader.this).sendEmptyMessage(110);
					setSignTaskJson(ConfigLoader.this, null);
				}
			});
			task.execute();
		} catch (Exception ex) {
		}
	}

	/**
	 * The payload from this request is not stored; it only contributes its message 150 to the
	 * count of six.
	 */
	public final void fetchExtra() {
		try {
			TypedRequest2 task = new TypedRequest2("3");
			task.setCallback(new ResultCallback2<String>() {

				@Override
				public void onSuccess(String data) {
					getHandler(ConfigLoader.this).sendEmptyMessage(150);
				}

				@Override
				public void fail(int err, String msg) {
					ConfigLoader.this.notifyError(err, msg);
					getHandler(ConfigLoader.this).sendEmptyMessage(150);
				}
			});
			task.start();
		} catch (Exception e) {
		}
	}

	/**
	 * Used from ResumeListener; any exception thrown while starting the request is swallowed.
	 */
	public final void fetchSettingsSafely() {
		try {
			fetchSettings();
		} catch (Exception e) {
		}
	}

	/**
	 * Both outcomes lead to refreshOrFallback, so the refresh runs whatever the installed-apps
	 * request returns.
	 */
	public final void fetchSettings() {
		InstalledAppsRequest request = new InstalledAppsRequest();
		request.setCallback(new ResultCallback2<String>() {

			@Override
			public void onSuccess(String data) {
				refreshFromHandler(ConfigLoader.this);
			}

			@Override
			public void fail(int err, String msg) {
				refreshFromHandler(ConfigLoader.this);
			}
		});
		request.execute();
	}

	/**
	 * Settings are fetched on every call. The resume listener is registered only while the static
	 * loaded flag is false, so at most once until destroy resets it.
	 */
	@Override
	public void load(ZbNativeLoader.NativeInfoListener listener) {
		super.load(listener);

		try {
			fetchSettings();
			if (!loaded) {
				loaded = true;
				Activity a2 = ActivityTracker.getCurrentActivity();
				if (!ActivityTracker.isActivityInvalid(a2)) {
					activityCallback = new ResumeListener(a2, this);
					ActivityLifecycleDispatcher.getInstance().addCallback(activityCallback);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reacts only when the activity captured at load resumes. After detach nulls the fields,
	 * resumes do nothing.
	 */
	public static class ResumeListener extends ActivityLifecycleDispatcher.ActivityCallback {
		public Activity activity;
		public ConfigLoader loader;

		public ResumeListener(Activity a, ConfigLoader l) {
			this.activity = a;
			this.loader = l;
		}

		public void detach() {
			this.activity = null;
			this.loader = null;
		}

		@Override
		public void onActivityResumed(Activity a) {
			if (this.activity != a) {
				return;
			} else if (this.loader != null) {
				ConfigLoader.reloadSettings(this.loader);
				return;
			}
		}
	}

	/**
	 * Static, so this flag is shared by every ConfigLoader instance.
	 */
	public static boolean loaded = false;

}
