/*
 * preInit runs synchronously: it sets up native, download, global config, core context and
 * activity tracking, then posts the callback result to the main thread. It fails with the config
 * error code when the app key is empty. init records a start time and runs initInternal, moving it
 * off the main thread when called there, and initInternal hands the config and callback from
 * ValueSet slots 1 and 2 to SdkBootstrap. refreshConfig reapplies the config, clears the last sync
 * time, refetches, and relays the outcome on the main thread.
 */
package com.zb.sdk;

import android.app.Application;
import android.content.Context;

import com.zb.sdk.api.AppDataSyncToSdk;
import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.plugin.NativeBridge;
import com.zb.sdk.proto.Callback;
import com.zb.sdk.proto.SdkInitializer;
import com.zb.sdk.proto.ValueSet;
import com.zb.sdk.proto.ZbTaskLoader;

public class ZbSdkInitializer implements SdkInitializer {

	public final void initInternal(final ValueSet valueSet, Context context) {
		// The application context must be an Application or the cast throws, and init's catch only
		// covers this when initInternal runs on the caller's thread.
		AdSdkManager.preInitRisk((Application) context.getApplicationContext());
		SdkBootstrap.init(context, (ZbConfig) valueSet.objectValue(1), (Callback) valueSet.objectValue(2));
	}

	@Override
	public ZbTaskLoader getManager() {
		return SdkBootstrap.getLoader();
	}

	@Override
	public void init(final Context context, final ValueSet valueSet) {
		try {
			DebugInfo.putParam("start_time", Long.valueOf(System.currentTimeMillis()));
			// On the main thread the work moves to the cached executor, so init returns before
			// bootstrap has run.
			if (MainThreadHandler.isMainThread()) {
				ExecutorHolder.getCachedExecutor().execute(new Runnable() {
					@Override
					public void run() {
						initInternal(valueSet, context);
					}
				});
			} else {
				initInternal(valueSet, context);
			}
		} catch (Throwable unused) {
		}
	}

	@Override
	public boolean isInitSuccess() {
		return SdkBootstrap.isInitStarted();
	}

	@Override
	public void preInit(final Context context, ValueSet valueSet) {
		NativeBridge.init(context, false);
		DownloadManager2.init(context);
		final ZbConfig zbConfig = (ZbConfig) valueSet.objectValue(1);
		final Callback callback = (Callback) valueSet.objectValue(2);
		SdkGlobals.applyConfig(zbConfig);
		// zbConfig must be non-null here, because getAppKey is called before any check.
		final String appKey = zbConfig.getAppKey();
		SdkCore.init(context, appKey);
		ActivityTracker.init(context);
		try {
			// Failures while hooking are ignored, so pre-initialisation continues.
			new InstrumentationHooker();
			InstrumentationHooker.hookInstrumentation();
		} catch (Throwable unused) {
		}
		AdSdkManager.preInitRisk((Application) context.getApplicationContext());
		// The callback always runs later on the main thread, which means after preInit has
		// returned when preInit is called from the main thread.
		MainThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				// An empty app key fails with ErrorCodes.configError, and any other key is
				// reported as success without further checks.
				if (StringUtils2.isEmpty(appKey)) {
					Callback callback2 = callback;
					if (callback2 != null) {
						ErrorCodes.ErrorInfo errorInfo = ErrorCodes.configError;
						callback2.fail(errorInfo.code, errorInfo.message);
						return;
					}
					return;
				}
				Callback callback3 = callback;
				if (callback3 != null) {
					callback3.success();
				}
			}
		});
	}

	@Override
	public void refreshConfig(ZbConfig zbConfig, final Callback callback) {
		SdkGlobals.applyConfig(zbConfig);
		DebugInfo.putParam("appKey", zbConfig.getAppKey());
		DebugInfo.putParam("mediaAppUserId", zbConfig.getMediaAppUserId());
		// Clears the stored sync time before the config is fetched again.
		AppConfigStore.setLastSyncTime("");
		SdkInitializer2.getInstance().fetchConfig(new ApiRequest.ApiCallback() {
			@Override
			public void onSuccess() {
				// Both outcomes are posted to the main thread, so the caller's callback runs there
				// whatever thread fetchConfig reports on.
				MainThreadHandler.post(new Runnable() {
					@Override
					public void run() {
						Callback callback2 = callback;
						if (callback2 != null) {
							callback2.success();
						}
					}
				});
			}

			@Override
			public void onFail(final int i, final String str) {
				MainThreadHandler.post(new Runnable() {
					@Override
					public void run() {
						Callback callback2 = callback;
						if (callback2 != null) {
							callback2.fail(i, str);
						}
					}
				});
			}
		});
	}

	@Override
	public void syncAppDataToSdk(AppDataSyncToSdk appDataSyncToSdk) {
		AppDataSyncHolder.setAppData(appDataSyncToSdk);
	}
}
