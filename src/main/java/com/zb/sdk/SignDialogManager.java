/*
 * Keeps one process-wide manager that decides which popup dialog to show over the current
 * activity, and refuses a new dialog while one is showing. initRequests fires the sign-status,
 * user-info and task requests; each completion posts a message to a main-looper handler. The third
 * counted message marks the round finished and calls showIfNeeded, which prefers the task dialog
 * (type 10) over the sign dialog (type 20). showDialogOfType applies the availability, activity
 * and one-dialog gates. When the current activity is not allowed it stores the type in dialogType
 * for onActivityResumed to retry; otherwise it loads detail data before building the dialog.
 * Dismiss handlers clear the task and pending type as their case requires, report events and
 * mostly re-request the task, while registered visibility listeners hear of shows and dismisses.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignDialogManager {
    /**
     * The dialog currently or last shown; showDialogOfType refuses a new one while this reports
     * isShowing, and dismissDialog clears it.
     */
    public BaseDialog3 dialog = null;
    /**
     * Completion messages counted in the current round; refresh resets it to 0, and a count of
     * three finishes the round.
     */
    public int showCount = 0;
    // 110, 111 and 120 are sent when the user info, sign info and task requests finish
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                case 111:
                case 120:
                    incrementShowCount();
                    break;
                default:
                    // Any other message code clears every pending message and callback on this
                    // handler.
                    handler.removeCallbacksAndMessages(null);
                    break;
            }
        }
    };
    /**
     * Popup task from requestTask or requestSignType; when non-null it steers tryShow and
     * showIfNeeded toward the task dialogs, and types 10 to 13 need its packageName.
     */
    public AppInfo3 task;
    /**
     * Sign popup config; showIfNeeded picks type 20 only when popType and isPop are both 1 and
     * signInfo is also set.
     */
    public PopConfig signStatus;
    /**
     * Set when a round finishes or requestSignType picks a type; while true, refresh only clears
     * the handler and onActivityResumed retries the stored type.
     */
    public boolean limitReached = false;
    public SignInInfo signInfo;
    /**
     * Time of the last accepted tryShow call, used for its 2-second debounce.
     */
    public long lastClickTime = 0;
    /**
     * Told onAccept when showSignDialog shows and onReject when that dialog is dismissed, then
     * dropped, so each listener serves one sign dialog.
     */
    public AdCallback popupListener;
    public RewardVideoController adDialog;
    /**
     * Only pause() in this class writes it; while true, types 10 and 20 return without showing.
     */
    public boolean paused = false;
    /**
     * Pending dialog type, -1 when none; stored when the current activity is not allowed or by
     * requestSignType, and reset to -1 by the dismiss handlers.
     */
    public int dialogType;
    /**
     * Visibility listeners keyed by caller-chosen names; registering a key again replaces the
     * earlier listener.
     */
    public Map<String, BaseDialog3.VisibilityListener> callbacks = new HashMap<>();
    /**
     * Sub-type chosen by requestSignType; reused as the type when the count request fails, and as
     * the sub-type for a stored type 11.
     */
    public int lastType = -1;


    /**
     * Holder idiom: the instance is created when getInstance first touches this class.
     */
    public static class InstanceHolder {
        public static SignDialogManager INSTANCE = new SignDialogManager();
    }

    public static SignDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setPopupListener(AdCallback listener) {
        this.popupListener = listener;
    }

    /**
     * Drops the sign data and clears the stored type only when it is the sign dialog (20); any
     * other stored type survives.
     */
    public void reset() {
        this.signStatus = null;
        this.signInfo = null;
        if (dialogType == 20) {
            dialogType = -1;
        }
    }

    public void setSignInfo(SignInInfo signInfo) {
        this.signInfo = signInfo;
    }

    public void setTask(AppInfo3 popupInfo) {
        this.task = popupInfo;
    }

    public AppInfo3 getTask() {
        return this.task;
    }

    public SignInInfo getSignInfo() {
        return this.signInfo;
    }

    /**
     * A call within 2000 ms of the last accepted one is ignored, e.g. calls at 0 ms and 1500 ms
     * act once; only accepted calls move lastClickTime.
     */
    public void tryShow() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastClickTime < 2000) return;
        this.lastClickTime = currentTime;
        // A task whose pop types contain 1 or 2 opens the task dialog (13) without refreshing any
        // data.
        if (task != null) {
            List<Integer> drawingCategories = task.sdkPopTypes;
            if (drawingCategories != null && (drawingCategories.contains(2) || drawingCategories.contains(1))) {
                showDialog(13);
            }
        } else if (signStatus != null && signInfo != null) {
            if (signStatus.isPop == 1) {
                showDialog(20);
            } else {
                dismissDialog();
            }
            requestTask(true);
            requestAll();
        } else {
            requestTask(true);
            requestAll();
        }
    }

    // Runs once all three startup requests have reported back
    public final void incrementShowCount() {
        // Because the test is >=, any later 110, 111 or 120 message, such as those requestAll
        // posts when the SDK_SIGN_TASK switch is off, runs showIfNeeded again. Clearing the
        // handler drops messages still queued from this round.
        if (++showCount >= 3) {
            handler.removeCallbacksAndMessages(null);
            limitReached = true;
            showIfNeeded();
            DebugInfo.putParam("dialog_center_time", System.currentTimeMillis());
        }
    }

    /**
     * Type 10 wins when the task's pop types include 1 or 3. Otherwise, with or without a task,
     * type 20 needs signStatus with popType 1 and isPop 1 plus signInfo; if neither holds, nothing
     * is shown.
     */
    public final void showIfNeeded() {
        if (task != null) {
            List<Integer> drawingCategories = task.sdkPopTypes;
            if (drawingCategories != null && (drawingCategories.contains(1) || drawingCategories.contains(3))) {
                showDialog(10);
            } else if (signStatus != null && signStatus.popType == 1 && signStatus.isPop == 1 && signInfo != null) {
                showDialog(20);
            }
        } else if (signStatus != null && signStatus.popType == 1 && signStatus.isPop == 1 && signInfo != null) {
            showDialog(20);
        }
    }

    /**
     * Uses sub-type -1, which only matters for type 11.
     */
    public void showDialog(int dialogType) {
        showDialogOfType(dialogType, -1);
    }

    public void showDialogOfType(int dialogType, int subType) {
        // These gates return without storing the type, so an unavailable SDK, an invalid activity
        // or an open dialog simply drops the request.
        if (!AvailabilityGate.isAvailable()) return;
        Activity activity = ActivityTracker.getCurrentActivity();
        if (ActivityTracker.isActivityInvalid(activity)) return;
        if (dialog != null && dialog.isShowing()) return;
        // A null list disables the activity filter for every type, and type 12 is always exempt
        // from it.
        List<String> activityNames = SdkGlobals.getDialogShowActivities();
        // Outside the allowed activities the type is kept and shown later from onActivityResumed
        if ((dialogType == 10 || dialogType == 20) ?
                activityNames != null && !activityNames.contains(activity.getClass().getName()) :
                (dialogType != 12
                        && activityNames != null
                        && !activityNames.contains(activity.getClass().getName()))) {
            this.dialogType = dialogType;
            return;
        }
        switch (dialogType) {
            case 10:
                AppInfo3 currentTask = task;
                // Type 10 needs a task with a packageName, no pause, and pop types containing 3 or
                // 1.
                if (currentTask == null || currentTask.packageName == null || paused) return;
                List<Integer> drawingCategories = currentTask.sdkPopTypes;
                if (drawingCategories == null) break;
                if (!drawingCategories.contains(3) && !drawingCategories.contains(1)) break;
                // Detail is fetched first: success makes it the secondary ad, failure clears that
                // ad, and the dialog is shown either way, so after a failed fetch
                // showAdIfAvailable finds nothing to report.
                DataRequests.requestDetail(task.packageName, new ResultCallback2<AppInfo3>() {
                    @Override
                    public void onSuccess(AppInfo3 result) {
                        SdkInitializer2.getInstance().setSecondaryAd(result);
                        showSignDialogSimple(activity);
                    }

                    @Override
                    public void fail(int code, String message) {
                        SdkInitializer2.getInstance().setSecondaryAd((AppInfo3) null);
                        showSignDialogSimple(activity);
                    }
                });
                break;
            case 12:
                // Type 12 shows the mode-3 download dialog after the detail fetch, whatever its
                // outcome.
                AppInfo3 taskInfo = getInstance().getTask();
                if (taskInfo == null || taskInfo.packageName == null) return;
                DataRequests.requestDetail(task.packageName, new ResultCallback2<AppInfo3>() {
                    @Override
                    public void onSuccess(AppInfo3 result) {
                        SdkInitializer2.getInstance().setSecondaryAd(result);
                        showSignDialog(activity, taskInfo);
                    }

                    @Override
                    public void fail(int code, String message) {
                        SdkInitializer2.getInstance().setSecondaryAd((AppInfo3) null);
                        showSignDialog(activity, taskInfo);
                    }
                });
                break;
            case 13:
                // Type 13, chosen by tryShow, shows the mode-4 download dialog after the detail
                // fetch.
                AppInfo3 task = getInstance().getTask();
                if (task == null || task.packageName == null) return;
                DataRequests.requestDetail(this.task.packageName, new ResultCallback2<AppInfo3>() {
                    @Override
                    public void onSuccess(AppInfo3 result) {
                        SdkInitializer2.getInstance().setSecondaryAd(result);
                        showTaskDialog(activity, task);
                    }

                    @Override
                    public void fail(int code, String message) {
                        SdkInitializer2.getInstance().setSecondaryAd((AppInfo3) null);
                        showTaskDialog(activity, task);
                    }
                });
                break;
            case 11:
                // Type 11 passes subType through to the download dialog; onActivityResumed
                // supplies lastType here.
                AppInfo3 taskUser = getInstance().getTask();
                if (taskUser == null || taskUser.packageName == null) return;
                DataRequests.requestDetail(this.task.packageName, new ResultCallback2<AppInfo3>() {
                    @Override
                    public void onSuccess(AppInfo3 result) {
                        SdkInitializer2.getInstance().setSecondaryAd(result);
                        showTypedDialog(subType, activity);
                    }

                    @Override
                    public void fail(int code, String message) {
                        SdkInitializer2.getInstance().setSecondaryAd((AppInfo3) null);
                        showTypedDialog(subType, activity);
                    }
                });
                break;
            case 20:
                // Type 20 needs the SDK_SIGN_TASK switch above 0, no pause, and sign info.
                if (MediaFunctionConfig.getFunctionSwitch("SDK_SIGN_TASK") <= 0 || paused)
                    return;
                SignInInfo signInfo = SignDialogManager.this.getInstance().getSignInfo();
                if (signInfo == null) return;
                // When isStartTask is 0 the tip dialog appears only after the ad info request
                // succeeds. A failure shows nothing, and this branch sets no visibility listener.
                if (signInfo.isStartTask == 0) {
                    AdRequests.requestAdInfo(new ResultCallback2<String>() {
                        @Override
                        public void onSuccess(String adInfo) {
                            dialog = DialogFactory.showTipDialog(activity);
                            adDialog = new RewardVideoController();
                            adDialog.bindDialogListeners(activity, dialog);
                        }

                        @Override
                        public void fail(int code, String message) {
                        }
                    });
                    break;
                } else {
                    // Otherwise the tip dialog is created at once and wired to the registered
                    // listeners before the reward controller binds to it.
                    dialog = DialogFactory.showTipDialog(activity);
                    dialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {
                        @Override
                        public void onShow() {
                            notifyDialogsShown();
                        }

                        @Override
                        public void dismiss() {
                            notifyDialogsDismissed();
                        }
                    });
                    RewardVideoController controller = new RewardVideoController();
                    this.adDialog = controller;
                    controller.bindDialogListeners(activity, dialog);
                    break;
                }
            case 30:
                // Type 30, stored by requestSignType after codes 20003 to 20005, shows a
                // maintenance dialog with no data fetch.
                dialog = new MaintenanceDialog(activity);
                dialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {
                    @Override
                    public void onShow() {
                        notifyDialogsShown();
                    }

                    @Override
                    public void dismiss() {
                        notifyDialogsDismissed();
                    }
                });
                dialog.show();
                break;
        }
    }

    public final void dismissDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases the dialog, every pending handler message and the reward controller; task,
     * dialogType and the other state fields are kept.
     */
    public void release() {
        dismissDialog();
        handler.removeCallbacksAndMessages(null);
        if (adDialog != null) {
            adDialog.release();
        }
        adDialog = null;
    }

    /**
     * Mode-3 download dialog; popupListener.onAccept fires right after show, and the dismiss
     * listener is attached only after show.
     */
    public final void showSignDialog(Activity activity, AppInfo3 taskInfo) {
        try {
            dialog = new DownloadDialog(activity, 3, -1);
            dialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {
                @Override
                public void onShow() {
                    notifyDialogsShown();
                }

                @Override
                public void dismiss() {
                    notifyDialogsDismissed();
                }
            });
            dialog.show();
            if (popupListener != null) {
                popupListener.onAccept();
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // On dismiss: report event 2 for the task, report the secondary ad if allowed,
                    // clear the task and pending type, tell and drop popupListener, then fetch a
                    // new task without counting it.
                    try {
                        notifyDialogsDismissed();
                        AdEventReporter.getInstance().reportRecommendEvent(2, taskInfo.packageName + "", taskInfo.popType);
                        showAdIfAvailable(activity);
                        task = null;
                        dialogType = -1;
                        if (popupListener != null) {
                            popupListener.onReject();
                        }
                        popupListener = null;
                        requestTask(true);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Mode-4 dialog whose dismiss handler neither calls notifyDialogsDismissed nor touches
     * popupListener; it reports, clears the task and pending type, and fetches a new task.
     */
    public final void showTaskDialog(Activity activity, AppInfo3 taskInfo) {
        try {
            dialog = new DownloadDialog(activity, 4, -1);
            dialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {
                @Override
                public void onShow() {
                    notifyDialogsShown();
                }

                @Override
                public void dismiss() {
                    notifyDialogsDismissed();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        AdEventReporter.getInstance().reportRecommendEvent(2, taskInfo.packageName + "", taskInfo.popType);
                        showAdIfAvailable(activity);
                        task = null;
                        dialogType = -1;
                        requestTask(true);
                    } catch (Exception e) {
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    public final void showTypedDialog(int subType, Activity activity) {
        try {
            dialog = new DownloadDialog(activity, 1, subType);
            dialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {
                @Override
                public void onShow() {
                    notifyDialogsShown();
                }

                @Override
                public void dismiss() {
                    notifyDialogsDismissed();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    notifyDialogsDismissed();
                    showAdIfAvailable(activity);
                    // Only sub-type 3 clears the task and pending type; for any other sub-type the
                    // stored type 11 stays, so with limitReached set the next onActivityResumed
                    // offers the dialog again.
                    if (subType == 3) {
                        task = null;
                        dialogType = -1;
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Default-mode download dialog, used by type 10.
     */
    public final void showSignDialogSimple(Activity activity) {
        try {
            dialog = new DownloadDialog(activity);
            dialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {
                @Override
                public void onShow() {
                    notifyDialogsShown();
                }

                @Override
                public void dismiss() {
                    notifyDialogsDismissed();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        // The task is reported and data re-requested only if a task was present at
                        // dismissal; task and pending type are cleared in every case.
                        if (task != null) {
                            AdEventReporter.getInstance().reportRecommendEvent(2, task.packageName + "", task.popType);
                            showAdIfAvailable(activity);
                            requestTask(true);
                            requestAll();
                        }
                        task = null;
                        dialogType = -1;
                    } catch (Exception e) {
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    public void onActivityResumed(Activity activity) {
        List<String> activityNames = SdkGlobals.getDialogShowActivities();
        // Both branches retry a stored type once limitReached is set; showDialogOfType re-applies
        // the activity filter, so a disallowed activity just keeps the type stored.
        if (limitReached && dialogType > 0 && activityNames != null &&
                activityNames.contains(activity.getClass().getName())) {
            // Type 11 with a task uses lastType as sub-type; type 11 without a task goes to
            // showDialog, where the null task ends it.
            if (dialogType == 11 && task != null) {
                getInstance().showDialogOfType(dialogType, lastType);
            } else {
                getInstance().showDialog(dialogType);
            }
        } else if (limitReached && dialogType > 0) {
            if (dialogType == 11 && task != null) {
                getInstance().showDialogOfType(dialogType, lastType);
            } else {
                getInstance().showDialog(dialogType);
            }
        }
    }

    /**
     * Once limitReached is set, this only clears pending messages. Otherwise it starts over:
     * counter reset, then the count result, or lastType on failure, goes to requestSignType.
     */
    public void refresh() {
        if (limitReached) {
            handler.removeCallbacksAndMessages(null);
        } else {
            limitReached = false;
            handler.removeCallbacksAndMessages(null);
            showCount = 0;
            DataRequests.requestCount(new ResultCallback2<Integer>() {
                @Override
                public void onSuccess(Integer type) {
                    requestSignType(type);
                }

                @Override
                public void fail(int code, String message) {
                    requestSignType(lastType);
                }
            });
        }
    }

    public void pause() {
        paused = true;
    }

    public boolean isLimitReached() {
        return limitReached;
    }

    public boolean isFloatType() {
        // Types 10 and 20 are the two that showIfNeeded picks.
        return dialogType == 10 || dialogType == 20;
    }

    public boolean isEndType() {
        // Types 30 and 11 are the two that requestSignType stores.
        return dialogType == 30 || dialogType == 11;
    }

    public void requestAll() {
        // Both requests run with isFirstLaunch true, so they count toward a round only on the
        // switch-off paths.
        requestSignInfo(true);
        requestUserInfo(true);
    }

    public void requestUserInfo(final boolean isFirstLaunch) {
        if (MediaFunctionConfig.getFunctionSwitch("SDK_SIGN_TASK") > 0) {
            ConfigRequest9 configRequest = new ConfigRequest9();
            configRequest.setCallback(new ResultCallback2<SignInInfo>() {
                @Override
                public void onSuccess(SignInInfo signInfo) {
                    getInstance().setSignInfo(signInfo);
                    // Only a counted request (flag false, from initRequests) posts 110; a failure
                    // clears signInfo but still counts.
                    if (!isFirstLaunch) {
                        handler.sendEmptyMessage(110);
                    }
                }

                @Override
                public void fail(int errorCode, String message) {
                    getInstance().setSignInfo(null);
                    if (!isFirstLaunch) {
                        handler.sendEmptyMessage(110);
                    }
                }
            });
            configRequest.execute();
        } else {
            // With the switch off no request is made and 110 is posted whatever the flag is.
            handler.sendEmptyMessage(110);
        }
    }

    public void requestSignInfo(final boolean isFirstLaunch) {
        if (MediaFunctionConfig.getFunctionSwitch("SDK_SIGN_TASK") > 0) {
            AdRequests.requestPopConfig(new ResultCallback2<PopConfig>() {
                @Override
                public void onSuccess(PopConfig data) {
                    signStatus = data;
                    // As with user info, a failure clears signStatus and still posts 111 when
                    // counted.
                    if (!isFirstLaunch) {
                        handler.sendEmptyMessage(111);
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    signStatus = null;
                    if (!isFirstLaunch) {
                        handler.sendEmptyMessage(111);
                    }
                }
            });
        } else {
            // With the switch off, 111 is posted whatever the flag is.
            handler.sendEmptyMessage(111);
        }
    }

    public final void requestTask(final boolean isFirstLaunch) {
        // Success or failure replaces task, so a failed request leaves no task; only a false flag
        // posts 120.
        AdRequests.requestPopupInfo(-1, new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 data) {
                setTask(data);
                if (!isFirstLaunch) {
                    handler.sendEmptyMessage(120);
                }
            }

            @Override
            public void fail(int code, String message) {
                setTask(null);
                if (!isFirstLaunch) {
                    handler.sendEmptyMessage(120);
                }
            }
        });
    }

    /**
     * Starts a counted round: each request posts its message when done, in any order, and the
     * third count makes incrementShowCount call showIfNeeded. showCount is reset by refresh, not
     * here.
     */
    public final void initRequests() {
        requestSignInfo(false);
        requestUserInfo(false);
        requestTask(false);
    }

    public final void showAdIfAvailable(Activity activity) {
        try {
            // Only with a valid activity and silent update on does a set, not yet downloaded
            // secondary ad go to reportWithThrottle.
            if (ActivityTracker.isActivityInvalid(activity) || !SdkInitializer2.getInstance().isSilentUpdate())
                return;
            AppInfo3 adInfo = SdkInitializer2.getInstance().getSecondaryAd();
            if (adInfo != null && !DownloadHelper.isDownloaded(activity, adInfo)) {
                ReportHelper.reportWithThrottle(adInfo);
            }
        } catch (Exception ignored) {
        }
    }

    public void registerCallback(String key, BaseDialog3.VisibilityListener listener) {
        callbacks.put(key, listener);
    }

    public void unregisterCallback(String key) {
        try {
            if (callbacks.containsKey(key)) {
                callbacks.remove(key);
            }
        } catch (Exception ignored) {
        }
    }

    public void notifyDialogsShown() {
        try {
            // The whole loop sits in one try, so a listener that throws keeps the remaining ones
            // from being told; HashMap iteration has no fixed order.
            for (Map.Entry<String, BaseDialog3.VisibilityListener> entry : callbacks.entrySet()) {
                entry.getValue().onShow();
            }
        } catch (Exception ignored) {
        }
    }

    public void notifyDialogsDismissed() {
        try {
            for (Map.Entry<String, BaseDialog3.VisibilityListener> entry : callbacks.entrySet()) {
                entry.getValue().dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public final void requestSignType(final Integer type) {
        DataRequests.requestList(new ResultCallback2<List<AppInfo3>>() {
            @Override
            public void onSuccess(List<AppInfo3> list) {
                // A non-empty list with type 2 or 3 stores its first entry as the task and sets
                // limitReached with pending type 11, shown on the next resume. Any other result,
                // including a null first entry, starts a counted round instead.
                if (list != null && !list.isEmpty() && type == 3 ||
                        list != null && !list.isEmpty() && type == 2) {
                    AppInfo3 popupInfo = list.get(0);
                    if (popupInfo != null) {
                        getInstance().setTask(popupInfo);
                        lastType = type;
                        limitReached = true;
                        dialogType = 11;
                    } else {
                        initRequests();
                    }
                } else {
                    initRequests();
                }
            }

            @Override
            public void fail(int code, String message) {
                // Codes 20003, 20004 and 20005 finish the round with pending maintenance type 30;
                // other failures fall back to initRequests.
                if (code == 20003 || code == 20004 || code == 20005) {
                    limitReached = true;
                    dialogType = 30;
                } else {
                    initRequests();
                }
            }
        });
    }
}
