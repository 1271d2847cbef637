/*
 * Checks the server for a newer app version, shows a CheckVersionDialog when one is offered, and
 * caches version info in preferences as JSON. checkUpdate subscribes to Services.checkVersion
 * through a helper bound to the activity; an offered update goes first to the callback's
 * onVersionLoaded and then to the dialog, whose dismissal calls onComplete. When no update is
 * offered, or the request fails, onComplete is called directly. startUpdate resets the shared
 * updateState, runs onStartUpdate and reports the attempt to AppErrorManager; showCachedUpdate
 * replays it from the cached version.
 */
package com.sw.swzs.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sw.common.net.rxjava.RxSchedulersHelper;
import com.sw.common.utils.GsonUtils;
import com.sw.swzs.StringFog;
import com.sw.swzs.mvp.manager.AppErrorManager;
import com.sw.swzs.net.api.Services;
import com.sw.swzs.net.bean.VersionBean;
import com.sw.swzs.widegt.dialogs.CheckVersionDialog;
import com.sw.swzs.widegt.dialogs.UpdateAppDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateUtils {

    /**
     * The report receives the ids as decimal strings through "" + int concatenation; appDownUrl is
     * passed on unchanged, even when empty.
     */
    public static void startUpdate(Activity activity, int appVersionId, int appVersionCode, int opt, String appDownUrl) {
        updateState = 0;
        onStartUpdate(activity, appVersionId, appVersionCode, opt);
        AppErrorManager.getInstance().reportAppUpdate(opt, "" + appVersionId, "" + appVersionCode, appDownUrl);
    }

    public static void onStartUpdate(Activity activity, int appVersionId, int appVersionCode, int opt) {

    }

    // Caches the version info as JSON, or clears the cache when there is none
    public static void cacheVersion(VersionBean vb) {
        // Passing null removes the entry, so getCachedVersion then returns null instead of an
        // older cached version.
        if (vb != null)
            SPUtilsApp.putString(StringFog.decrypt("", ""), GsonUtils.toJson(vb));
        else
            SPUtilsApp.removeKey(StringFog.decrypt("", ""));
    }

    public static VersionBean getCachedVersion() {
        // Uses the same key from StringFog.decrypt as cacheVersion; a missing entry yields the
        // empty default, which the isEmpty check turns into a null result.
        String json = SPUtilsApp.getString(StringFog.decrypt("", ""), "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.fromJsonToClass(json, VersionBean.class);
        }
        return null;
    }

    public static void showCachedUpdate(AppCompatActivity activity) {
        VersionBean vb = getCachedVersion();
        // Only versionId and versionCode come from the cache; opt is fixed at 7 and the download
        // URL is left empty.
        if (vb != null)
            startUpdate(activity, vb.getVersionId(), vb.getVersionCode(), 7, "");
    }

    /**
     * Shows the dialog without the isDestroyed check that checkUpdate performs, so the caller must
     * pass a live activity.
     */
    public static void showUpdateDialog(AppCompatActivity activity, VersionBean versionBean, OnCheckUpdateCallback callback) {
        new CheckVersionDialog(activity, null, versionBean, new UpdateAppDialog.OnCustomDialogListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
                // A null callback is allowed; completion is signalled only from onDismiss, not
                // from onCancel.
                if (callback != null)
                    callback.onComplete();
            }

            @Override
            public void onResume() {
            }
        }).show();
    }

    public static void checkUpdate(AppCompatActivity activity, OnCheckUpdateCallback callback) {
        Services.getInstance().checkVersion()
                .as(RxSchedulersHelper.INSTANCE.bindLifecycle(activity))
                .subscribe(new Observer<VersionBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull VersionBean o) {
                        // An update is offered when either flag equals 1; for example, isUpdate 0
                        // with isForceUpdate 1 still shows the dialog, while 0 and 0 fall to the
                        // else branch.
                        if (1 == o.getIsUpdate() || 1 == o.getIsForceUpdate()) {

                            if (callback != null)
                                callback.onVersionLoaded(o);
                            // onVersionLoaded has already run at this point; if the activity was
                            // destroyed while the request was pending, the method returns with no
                            // dialog and no onComplete call.
                            if (activity.isDestroyed()) {
                                return;
                            }
                            new CheckVersionDialog(activity, null, o, new UpdateAppDialog.OnCustomDialogListener() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onDismiss() {
                                    if (callback != null)
                                        callback.onComplete();
                                }

                                @Override
                                public void onResume() {
                                }
                            }).show();
                        } else {
                            if (callback != null)
                                callback.onComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends the check like the no-update case: callers get onComplete
                        // and never see the exception.
                        if (callback != null)
                            callback.onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * onVersionLoaded runs only when an update is offered, before the dialog appears; onComplete
     * marks the end of a check.
     */
    public interface OnCheckUpdateCallback {
        void onVersionLoaded(VersionBean vb);
        void onComplete();
    }


    public static final int UPDATE_REQUEST_CODE = 111;
    /**
     * Static and shared by all callers; each startUpdate call sets it back to 0.
     */
    public static int updateState = 0;

}
