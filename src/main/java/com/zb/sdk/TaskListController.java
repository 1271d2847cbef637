/*
 * Builds a task list for a listener by running eight loaders at once and merging what they return
 * on the main thread. reload() resets the shared lists and counter, then starts each loader. Each
 * loader is written to post exactly one what-1000 message on every path: success, failure or
 * switched off. The handler files rows that have a taskType into pendingTaskList and all other
 * rows into taskList. The eighth report calls deliverTasks(), which places the pending rows at
 * their configured positions, adds the sign row and passes the list to the TaskListener;
 * onTaskClick() then sends a tapped row to its screen, app or dialog.
 */
package com.zb.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zb.sdk.api.AppDataSyncToSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds per-screen state, so one instance serves one list. The loaders and the handler share
 * taskList, pendingTaskList and refreshCounter; reload() replaces all three before any loader
 * starts.
 */
public class TaskListController {
    /** The row index last opened by default; read when a task dialog closes. */
    public static int defaultIndexCache;

    /**
     * Lower bound for the insertion index in mergeTasks(). A configured position of 0 or below
     * clamps to the top of the list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Receives the finished list. While it is null, deliverTasks() does nothing, and release()
     * sets it back to null.
     */
    public TaskListener taskListener;
    /**
     * Rows shown in order. Server rows and rows with no taskType land here straight from the
     * handler; pending rows are inserted later by mergeTasks().
     */
    public List<AppInfo3> taskList;
    /**
     * Rows with a taskType, kept apart until deliverTasks() so mergeTasks() can place each one by
     * its configured position rather than by arrival order.
     */
    public List<AppInfo3> pendingTaskList;
    public ProgressDialog loadingDialog;
    /**
     * Balance text passed to the listener; only syncUserData() sets it, from the "data_money"
     * entry of the sync map.
     */
    public String moneyInfo;
    /**
     * Count of loader reports in the current round. bumpCounter() fires delivery at 8 and resets
     * it, and reload() resets it as well.
     */
    public int refreshCounter = 0;
    /**
     * Set by loadTaskList() when the list request fails with code 20003, 20004 or 20005. It is
     * passed to onTasksLoaded as its second argument.
     */
    public boolean loginRequired = false;
    /**
     * True when today's sign record has status 1. deliverTasks() then appends signTask at the end
     * of the list instead of letting it be positioned.
     */
    public boolean signed = false;
    /**
     * Created once on first use and reused by later taps, so its listener is registered only once.
     */
    public AdController rewardDialog;
    public RewardVideoController popupHelper;
    public AppInfo3 signTask;
    /**
     * Start time of the last reload() that was accepted; calls less than 800 ms after it are
     * ignored.
     */
    public long lastRefreshTime = 0;

    // what 1000: one loader finished (optionally carrying items); what 2000: all loaders finished
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The switch below runs on the main looper, so every change the handler makes to the
            // two lists happens on that one thread, whichever thread the loader callbacks ran on.
            super.handleMessage(msg);
            switch (msg.what) {
                // One loader has reported. A null obj (a failure, a switched-off loader or a
                // signed sign task) still counts toward the eight reports.
                case 1000:
                    if (null != msg.obj) {
                        try {
                            if (msg.obj instanceof AppInfo3) {
                                // A non-empty taskType marks a locally built task row. Such rows
                                // are held back so mergeTasks() can place them; rows without one
                                // keep their arrival position.
                                if (!StringUtils2.isEmpty(((AppInfo3) msg.obj).taskType)) {
                                    // contains relies on AppInfo3.equals, so an item equal to one
                                    // already queued is dropped.
                                    if (!pendingTaskList.contains((AppInfo3) msg.obj))
                                        pendingTaskList.add((AppInfo3) msg.obj);
                                } else {
                                    // Duplicate check for plain rows, the same as for pending
                                    // rows, using AppInfo3.equals.
                                    if (!taskList.contains((AppInfo3) msg.obj))
                                        taskList.add((AppInfo3) msg.obj);
                                }
                            } else if (msg.obj instanceof List<?>) {
                                // Only loadTaskList() posts a List, so this branch carries the
                                // server rows. They are appended in the server's order after
                                // whatever rows are already present.
                                List list = (List<AppInfo3>) msg.obj;
                                for (Object data : list) {
                                    // A non-AppInfo3 element throws ClassCastException, which the
                                    // catch below swallows. The elements before it stay added and
                                    // the rest of the batch is skipped.
                                    if (!taskList.contains(data)) taskList.add((AppInfo3) data);
                                }
                            }

                        } catch (Throwable ignored) {
                            
                        }
                    }
                    // Counts the report even when obj was null or the cast failed, so one bad
                    // message cannot hold back delivery.
                    bumpCounter();
                    break;
                // Sent only by bumpCounter() after the eighth report of a round.
                case 2000:
                    deliverTasks();
                    break;
            }
        }
    };

    /**
     * Off until enableSync() is called; while off, syncUserData() returns at once, so moneyInfo
     * stays unchanged.
     */
    public boolean syncEnabled = false;

    /**
     * 刷新数据
     */
    public void reload() {
        // Throttles rapid calls. For example, a call at t=1000 ms runs; a call at t=1500 ms sees
        // an offset of 500 and returns; a call at t=1900 ms sees 900 and runs.
        long current = System.currentTimeMillis();
        long offset = current - lastRefreshTime;
        if (offset < 800) return;
        lastRefreshTime = current;
        // New list objects rather than clear(), so the previous list object passed to the listener
        // is never changed.
        taskList = new ArrayList<>();
        pendingTaskList = new ArrayList<>();
        refreshCounter = 0;
        loginRequired = false;
        // Drops queued reports and delivery messages from an earlier round so they are not counted
        // against this round's eight.
        handler.removeCallbacksAndMessages(null);
        // Exactly eight loaders start here, matching the threshold of 8 in bumpCounter(). Adding
        // or removing a loader means changing that number too.
        loadUserInfo();
        loadSongGuessTask();
        loadAdMustTask();
        loadRedPacketTask();
        loadShortPlayTask();
        loadShortVideoTask();
        loadTaskList();
        loadSignTask();
    }


    /**
     * Pulls host-app data through AppDataBridge. The map is read inside the callback, so moneyInfo
     * may change only after the current delivery has used it.
     */
    public final void syncUserData() {
        if (!syncEnabled) return;
        AppDataBridge.requestSync(new AppDataSyncToSdk.SyncDataCallback() {
            @Override
            public void complete(Map<String, String> map) {
                // A null map leaves moneyInfo and the stored A/B value untouched.
                if (map == null) return;

                try {
                    if (map.containsKey("data_money")) {
                        moneyInfo = map.get("data_money");
                    }
                    if (map.containsKey("media_user_id")) {
                        String oaid = map.get("media_user_id");
                        // Acts only on a non-empty value that differs from the stored one. It then
                        // stores the value and fetches the SDK config again, and the result of
                        // that fetch is ignored by the empty callback.
                        if (!StringUtils2.isEmpty(oaid) && !TextUtils.equals(oaid, AbTestStorage.getAbTest())) {
                            AbTestStorage.setAbTest(oaid);
                            ApiRequest.ApiCallback callback = new ApiRequest.ApiCallback() {
                                @Override
                                public void onFail(int code, String message) {

                                }

                                @Override
                                public void onSuccess() {

                                }
                            };
                            SdkInitializer2.getInstance().fetchConfig(callback);
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        });
    }

    /**
     * Fires one delivery per round. Reports one to seven only count; the eighth sends what 2000
     * and sets the counter back to 0, so further reports would start a new count.
     */
    public final void bumpCounter() {
        refreshCounter++;
        if (refreshCounter >= 8) {
            handler.sendEmptyMessage(2000);
            refreshCounter = 0;
        }
    }

    public final void deliverTasks() {
        if (taskListener != null) {
            // Replaces a null list with a new empty one so mergeTasks() and the listener never see
            // null; an empty list is simply swapped for another empty one.
            if (taskList == null || taskList.isEmpty()) taskList = new ArrayList<>();
            if (pendingTaskList == null || pendingTaskList.isEmpty())
                pendingTaskList = new ArrayList<>();
            // Pending rows must be placed before the sign row is appended, so that a signed sign
            // row always ends up last.
            mergeTasks();
            syncUserData();
            // A signed sign row never went through the handler, because buildSignTask() posts an
            // empty message for it. This is where it joins the list, at the end.
            if (signed && signTask != null) {
                int index = taskList.size();
                taskList.add(index, signTask);
            }
            // The listener receives the controller's own taskList, the same list object this class
            // mutates.
            taskListener.onTasksLoaded(moneyInfo, loginRequired, taskList);
        }
    }

    public final void mergeTasks() {
        // Rows supplied by TaskManager2 go through the same positioning as the loaders' rows.
        List<AppInfo3> insertList = TaskManager2.getInstance().getTasks();
        if (insertList != null && !insertList.isEmpty()) {
            pendingTaskList.addAll(insertList);
        }
        if (!pendingTaskList.isEmpty()) {
            List<Integer> positions = new ArrayList<>();
            Map<Integer, List<AppInfo3>> map = new HashMap<>();
            for (AppInfo3 popupInfo : pendingTaskList) {
                // The same function-switch value that enables a loader also gives its row's
                // 1-based position. Since enabled loaders need a value above 0, their rows get an
                // index of at least 0.
                int position = MediaFunctionConfig.getFunctionSwitch(popupInfo.taskType);
                positions.add(position);
                // Groups rows that share a position. Within a group, rows are taken in the order
                // they were queued.
                if (!map.containsKey(position)) map.put(position, new ArrayList<>());
                map.get(position).add(popupInfo);
            }
            // Inserting in ascending position order means each insert uses the list as already
            // grown by the smaller positions. Example: with 3 rows and pending rows A at 2, C at 2
            // and B at 5, A goes in at index 1, then C at index 1 (ahead of A), then B at min(4,
            // 5) = 4.
            Collections.sort(positions);
            for (Integer position : positions) {
                // Clamps the index to the range 0 to the current size. A position past the end
                // appends the row; a position of 0 or less puts it first.
                int index = Math.max(DEFAULT_INDEX, Math.min(position - 1, taskList.size()));
                // Takes the next row of this position's group; the list has one entry per row, so
                // each group empties exactly.
                taskList.add(index, map.get(position).remove(0));
            }
        }
    }

    /**
     * 点击列表项事件
     */
    public void onTaskClick(Activity activity, AppInfo3 item) {
        // An invalid activity or a null row shows the generic error tip and does nothing else.
        if (ActivityTracker.isActivityInvalid(activity) || item == null) {
            ToastUtil.show2(ActivityHelper.getErrorTip());
        } else {
            // A row with a taskType is a built-in task and is routed by type. A row without one is
            // an app row, dispatched by install state and openType.
            if (!StringUtils2.isEmpty(item.taskType)) {
                routeTask(activity, item);
            } else if (!PackageUtils.isInstalled(activity, item.packageName)) {
                openVideoTask(activity, item);
            } else {
                // Installed apps: openType 1 and 4 launch the app, 3 opens the video task, and 2
                // chooses by isTaskMode(). Any other openType value does nothing.
                if (item.openType == 1) {
                    PackageUtils.launch(activity, item.packageName);
                } else if (item.openType == 3) {
                    openVideoTask(activity, item);
                } else if (item.openType == 2) {
                    if (item.isTaskMode()) {
                        openVideoTask(activity, item);
                    } else {
                        PackageUtils.launch(activity, item.packageName);
                    }
                } else if (item.openType == 4) {
                    PackageUtils.launch(activity, item.packageName);
                }
            }
        }
    }

    /**
     * Stores the row in AdCache under its cacheKey before DramaNavigator2 opens it, passing 10.
     */
    public final void openVideoTask(Activity activity, AppInfo3 item) {
        AdCache.putAd(item.cacheKey, item);
        DramaNavigator2.openTask(activity, item, 10);
    }

    /**
     * Requests the server rows. A non-null result is posted as a List (see the handler); a null
     * result or a failure posts an empty report.
     */
    public final void loadTaskList() {
        DataRequests.requestList(
                new ResultCallback2<List<AppInfo3>>() {
                    @Override
                    public void onSuccess(List<AppInfo3> obj) {
                        if (null != obj) {
                            Message message = handler.obtainMessage();
                            message.obj = obj;
                            message.what = 1000;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(1000);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        // These three codes set loginRequired and open the sign dialog with 30;
                        // the report is still posted so the round can finish.
                        if (code == 20003 || code == 20004 || code == 20005) {
                            loginRequired = true;
                            SignDialogManager.getInstance().showDialog(30);
                        }
                        handler.sendEmptyMessage(1000);
                    }
                });
    }


    /**
     * Only takes part in the count; the account result itself is not used here.
     */
    public final void loadUserInfo() {
        DataRequests.requestAccount(new ResultCallback2<TaskData>() {
            @Override
            public void onSuccess(TaskData obj) {
                handler.sendEmptyMessage(1000);
            }

            @Override
            public void fail(int code, String message) {
                handler.sendEmptyMessage(1000);
            }
        });
    }

    /**
     * Resets the sign state first, so a disabled switch or a failed request cannot leave last
     * round's sign row to be appended by deliverTasks().
     */
    public final void loadSignTask() {
        signed = false;
        signTask = null;
        // A value of 0 or below disables the sign task; a positive value also sets its position in
        // mergeTasks().
        if (MediaFunctionConfig.getFunctionSwitch("SDK_SIGN_TASK") <= 0) {
            handler.sendEmptyMessage(1000);
            return;
        }
        ConfigRequest9 request = new ConfigRequest9();
        request.setCallback(new ResultCallback2<SignInInfo>() {
            @Override
            public void onSuccess(SignInInfo obj) {
                pickSignTask(obj);
            }

            @Override
            public void fail(int code, String message) {
                handler.sendEmptyMessage(1000);
            }
        });
        request.execute();
    }

    public final void pickSignTask(SignInInfo info) {
        // Accepts only a seven-entry detail list. Null info, a null list or any other size counts
        // as a report with no row.
        if (info == null || info.detailList == null || info.detailList.size() != 7) {
            handler.sendEmptyMessage(1000);
            return;
        }
        TaskRecord signData = null;
        // Picks the first entry whose createDate is today. If none matches, no sign row is built
        // this round.
        for (TaskRecord data : info.detailList) {
            if (DateChecker.isToday(data.createDate)) {
                signData = data;
                break;
            }
        }
        if (signData != null) {
            buildSignTask(info, signData);
        } else {
            handler.sendEmptyMessage(1000);
        }
    }

    /**
     * Fills signTask from the total amount and today's entry. An unsigned row is queued for
     * positioning; a signed row is kept only in the field for deliverTasks() to append.
     */
    public final void buildSignTask(SignInInfo signInfo, TaskRecord signData) {
        try {
            signTask = new AppInfo3();
            signTask.iconData = "iVBORw0KGgoAAAANSUhEUgAAAH4AAAB+CAMAAADV/VW6AAABO1BMVEUAAAD/5OL/29v/3d3/4+H/5OL/5OD/5OL/4+H/4+H/4eD/5d//4+L/4+L/4+H/4+H/5OH/4+H/5OL/4eH/4+D/5OH/4+D/5OH/5OD/5OL/5OH/5eL/5OL/4uD/5ub/4+H/4+L/4+H/4+D/49//5eH/5eP/4eH/4uL/5uH/4eH/5N3/4+H/////kX7/ZUr/ua3/TjD/ZUv/urX/mYv/z8f/VTj/4N3/w77/uq//hXD/b1n/tK3//f3/2tb/pJT/+vn/ysH/UTT/9PL/rqL/p5j/083/wLb/bFP/3tn/w7n/eWH/dF3/Ykf/gmz/vbL/n4//jnv/i3f/XED/WDz/8O7/nYz/l4X/alD/1s//y8X/qZz/lIL/Z03/X0P/+Pb/fGf/1tL/xsH/s6X/7er/6eX/wLz/vLf/rJ//5uK6pDZYAAAAK3RSTlMA9QoH8p4x/fvnNhHk4t7LqJSCWhngvbWPe19TPCsN6dGahy8ih3hxZUUmyWV3NAAACF5JREFUaN7V22dT4kAAgOENCEgvgqKCeurVBQlSVASkSu+IgiBY7/7/L7hENJLsphpm7t5vMjfz3K67wUAWyG/HfWja2tSt2z27EELCaN3b0LnWTIfuHbDsNPqtfYfdaIBIBqvd4drSa8DS0vq8dgsBBSIse94DLVhC5l/7Niglg+2r3qzyuP3fNlag5FY2vptU1P0OzyqUFWHR+dVabTqoKJ0K61D784sRKsz4xfTZBeekcOVZnObP4L5d+Mls2ztKdb2DgJ+O0B0o09esBqhCBusPrXzc7VyFKrXqdMvVTeuortxf98nTt21Q1Tzbcjb72gpUuZU1yQtAs0npqvubGom6i4BLiHBpJOleuKS8Giljh0tLfPzaTQIuLWJTbP0ha17l9S+y3xFdZV9w//s8cMnZTPy6ex1yiqeiJ5fNENJVEFsn/Fqp2hlUZnGsv+7mXXbcd5nUsHLKiAiPK8w0nkYqcez7Dx//g63Ho5cIK8aXwgsl2kWcz7P8DqxwsXIFQcX5WphV7RIzAVY9Tt/RGeBCM0qXz1fDHP8B5Q0OM27PEayxX4aU8NMwp1II9QkfqpttyMwLFOHhG2HEb6L+Ljp8J2vVZU6F+QEvj9SYob5Ty9FNFtaOa4aEu+Xhz1B+nEd540+2rvkCFzsJKeQbYbREFPW/aFi83sgafEisID+PFsEMn735dHCxjJj+wMdPcXw1hfq6Rd3PvtwJbLpmhV4Wv7nsoDVAeMHFD/28g581+fV47onakwWuXsyl0sxVj9t4hOEdWp5lD2/4d13mIhC4Qa866YvARTNIlQjjuoqjvOdj+N8JuFhRmE+h2z4dCCQvg1RjLH9bRvnVb8wFbwOyioZE+PwtD98OY2tjeLhhft91KzL5UZCHbxwtxvCdFIZf+fXGf4Vi/OllJTPMNN/5VvB3/qMIw99G2u1GtXT0kQAP9+e61ibGV+L9ZCBwEX3jHwbBXOCjAsO3+tSPT5U2dwrOsLxtvvYPDCJ8JkfhC3w6yMNHaD6QzBXY/hGehz5A54XCfGVuMfxNkI+/fZy/khuEjxaq8/BeWtfsCfPNeJLNVzD8Bc23OzRPV66x+Aaet2vodW8R5i/fqWSR+qEfuKDXfXKBP6dm/U8g9zvY6fTf/2mHxU/xvEVP8VuEMJ9hHHhKzUWmQOn5D3z+y7g6pf5TDWoS3got8pPEPZYntijeBYX5KOPcUe+Eo1sKa/1Z0Olxz2ukmNfuF/le4nwGebbejkOELy5AmTStD1LJwGKPhVe9ffPxcnSRjyXOn8s43rED3HbJPL36Cq0CsxiYLjKFVvqEWnd4nkycvxSxa88NDq1iPIdKBjAlmZdRfkLxx/dxDG88BCaDKC8rlO/R/Atu9g0msAaF+fPoZ/kszR9jZ38LuHj4h4f871Eh3Yo0pYG5Sghi+cmcx+69TaCDSCcUOhgMbufv6qeS9Lv29fjsCcd3yVf+BcfrwAZEOg0ySeX7bQpK3OD42Jw/xvHrYE8N/q41pqDGI4avZ9/4OG7nAasafPqaHnw5ieG7pADvAUaZfDKJjj1NMeFqGbvyY0L8LiDk8U+VTJ+rF+ixV4tJHD8hhXgIoCw+VwjejnK8M4/yMVX5J/oGo9DHzjyOn2RV5e9e31zzfc7M14pJPN8jBXkC7MriA/1WkKrAzP+I1ks3lI7j61lh3gg8Mlf+Yzr4Mf93DzRSu+G75vdIYd4K7HI33p/02/zTeonWh0kefkKK8HtgXZzn+I/M/FM6M/M4PibGbwCdJB6d/7M2ZM88yndJMV4HNuXzyT+ts+r1uHrNzDyWr2dFeRfYEudRH9bo2xhm5vF8jBTl14DJIM6jlavhVz3K/9dOlxTlDSZwaFTCJ4tVWj+94OUnWXHeegjcdlEe65cTR6VLRkf4OqWL8nY32HGI8vj6macAb9EYifDY2wywL8or6J6Uwruwt5ihTod2253OWWNavVLCh6TwxBb2Bjsdfu+IappUwF9hePwNtsYuzNfK8vVcQgq/pwFUXmF+nJc//EpPCu8FdD7IKT9meLpESq4PqySrKpY3HOA/WDsvffB008qFLD3F0cnGMcMjH6yhW++SxVOVbm/uJOPlVp3kdIblv4J5v1Ygq2KN4ZnG1caZaI1a7bpHIsUGOH5Fz/ORMmyHUV+8ei9LYuvmaZ73I2XwbZXzy1fCdykcX43WXzg68R285/dAdlPZ/CRG8pUd0fw9h7CYGF7rgOya1/L4bixL8jY9pisKfJfkh+xSHTnDnzA2rt7olU8JfJWE/MGZqUrl611BnIwFaRz5ZEuHfI3IqllCeKzNWe1oZ+e4uTfqkS9R2YUSovwkJmaT2Tf9uSz4JSr4aeT6J1UBv17vxkjxeu3jeTNk2bPTOiG3YSSB9euTbg8ZN65sKXI+14eQnRNwM+8ifvykw/UpOZtFaHx1GseuO5sZIPkIiDYrUNfxxPX19Xhcr1ODllivW58Wjt975mw6YhugmR0GiCk+i1ZGrauInFqj/Okx0z1HN+h2ACa9FfIUHx4rbxiH7KwHANvaKuRr9vyiyH45SUFOqz8AT05+P14cPsvGn4ezOKI7tSKPjOGLl1PF4Yn0hsVUPC70yBiayQaXnMf37z4uuPyHJf/tR0WX/KDsv/6Y8DIfkv4fHhFf+gPy4m171NVt20BWPnUPR5j+r6MhAGh/qHUwZg0o6kCnxrEghx4obOfzB1R2feZPHQmzfAY3OhlcYabPHIj7qf2/jwO+5tdZCJl7zePwA/UyfZd3FPSbXwtUzaz/ajNIwm37v8xgCWkPvHtix4DtXh8yblUPQbscdtzl0GC0O/bVPwSNPwK+5tJt7FmN9FTseuzrus0tZUfA/wLNxMqDebbuaAAAAABJRU5ErkJggg==";
            signTask.title = "7天签到必得奖励";
            // formatBalance returns an array whose first two parts are joined with the currency
            // unit. The result sits inside an HTML font tag, so desc is markup.
            String[] amount = MoneyFormatter.formatBalance(signInfo.totalAmount);
            signTask.desc = "7天签到必得" +
                    "<font color='#FF4222'>" +
                    amount[0] +
                    amount[1] + MoneyFormatter.getCurrencyUnit() +
                    "</font>";
            // Only status 1 counts as signed; any other value gives the unsigned button text and
            // colour.
            signed = (signData.status == 1);
            signTask.buttonText = (signed ? "已签到" : "去签到");
            signTask.buttonBackground = DrawableUtils.createSolid(
                    signData.status == 1 ? "#50FF4222" : "#FF4222",
                    DisplayUtils.dipToPx(SdkCore.getContext(), 16.0F));
            signTask.taskType = "SDK_SIGN_TASK";
            // signTask has a taskType, so the handler sends it to pendingTaskList.
            if (!signed) {
                Message message = handler.obtainMessage();
                message.obj = signTask;
                message.what = 1000;
                handler.sendMessage(message);
            } else {
                handler.sendEmptyMessage(1000);
            }
        } catch (Exception e) {
            // Any failure while building still reports, so that the round reaches eight.
            handler.sendEmptyMessage(1000);
        }
    }

    /**
     * Builds the ad-progress row; the switch value 0 or below skips the request and just reports.
     */
    public final void loadAdMustTask() {
        if (MediaFunctionConfig.getFunctionSwitch("SDK_AD_MUST") <= 0) {
            handler.sendEmptyMessage(1000);
            return;
        }
        AdRequests.loadTaskProgress(new ResultCallback2<TaskProgress>() {
            @Override
            public void onSuccess(TaskProgress obj) {
                try {
                    AppInfo3 popupInfo = new AppInfo3();
                    popupInfo.taskProgress = obj;
                    popupInfo.iconData =
                            "iVBORw0KGgoAAAANSUhEUgAAAH4AAAB+CAMAAADV/VW6AAABSlBMVEUAAAD/4+L/4+H/5N//5OL/4+H/5OL/4+H/4eH/5d//1tb/29v/4+H/4+H/5OL/4+H/4+H/4+P/4+H/5OH/5OH/5OH/5OL/5OL/5OL/4uH/4+D/4OD/1dX/4+H/4+L/4+D/5OH/4+H/5OD/5OH/5eL/5eD/4d7/7Oz/39//4+D/4+D/5OD/4+H/4eH/4uL/4eH/4OD/5N3/4uL/6OD/6+D/4+H/Vmv////4+Pj/ZHf/XHH/gpD/c4P/3Nv/V2z/yMz/kp7/397/X3L/WG3/rbT/jZr/fo3/eYn/YXX/0NL/uL3/anz/Wm//pK3/mqX/7vD/2Nj/0tT/zc//vsL/dYb/3uL/1db/wsf+tLv/lqH/cIH/Z3r/9PX/5ej/p7D/oKn/iZf/hpP/xsj//f7/vMD/bH7/+vv+2N3/sbj49PX/6ez55uj7t8D53+K+ZYiOAAAANXRSTlMA5PIw/Pv05zYRDAfey52UXAn44LWoh4N7WDsZBOnRvKCakGNRMioNCL+ljYF4cUUtJiMhGSWAXAoAAAZxSURBVGje1ZtZQ9pAEIA3QoFEjpb7tCgq3tZjgxwC5UaOioogeNaztv3/r8VqG5RMQjYJpd9jH/rhZnZndncWScbPbG8aQm7zoskWwBhb9dSU3bziMWz5wkhtmLn3ziWTXosH0FImh+v9HINUY9K7bKJ0WAAdNTWjmUQqQG84jXgYtEanhlbWvTC/ap/AQzNhXzP4lbN/ctjeYUlYqeC8Mu4PGjMmwqz5IH/Y16f1mBD9tNxPQFv0WAaUhZYj9wawTIyzxIuRxmHFstEFNWR2D6XFCqClQgQLkc/yDivEO4tPqt3wEbAT+T96pdlnjVhRbB4pueX9BFaYifdDBwDjhu3kfjcz5Crr0mEV0Lk+DGWfwSoxM4SfcWHVcDGiUefWYdXQucXiD4h5xeJf2O4B7Ir5Z4XsXhtWGaMBtvs+YtX56APDjiDLEOQfSB8C7Ar7PUB1QeGRQPHWH+GgFo8ErYPmy7E6PCKsPNmfNmJRPu/uHzfKB612rlZPX8Xj8UIikSjGe+RPLmrtw9RB+Xh/9zMWIzDw5/stWJDj1E2ulr4sHFWiSRYkFu39mnz9fK91IPgjLAtviyuhuNutFSrRUizLDkk1E+120l8xiH79TZadxiDlixJLQvLoZhcDTL/OvRo9+L1znSRLSPUyBf35ryefGRz3yxhLTvIW+gLmfvs8ZN9PZ1lZxA4xP5/6wj4IjXyesxMSvcG8OBbEw/6EsxPTafBX/tzxwxqwlUxFWQU44c88q38XPDsw9CdJJfSxMubDTv+ZdRPASndEpMvU27kC28cFf9218aJ3Yn4OiOZc8X6nx4++75bAvDhfihwo2ewRRdr3nSe+5arsHyr7/GXf5PPYQ3m+TqJv7zzz/Zabe8Da85x3wU1VgSTOfu68UOT+7QHzsox6MFOQniTTVP/quR+frWFeTExPP0dBCy5Lwo/BwWfT/MmfmnvaVkFF1o2QJZvpRjNJvkX2y3PotfumzRV/4tU9bblcGOBcyH6Zat63zuNVdoDLxree/Uelfy7uA1PPj8IOTBD43Wakx/VpM10dSLLRq1o68WrJqDT4DUsM8pkgfVxA34q8cH1/VRJdmksHQOxtoy0KSrYdgSx6GvnLXTlfFfOngJpnExm0UJ1TYUHykX5ORTMjUHNoDcgDltYC+nbkNY954fSQAxwhtIKx9GTfiLzhdE9wAGqAww0XmV/h/7B6FnnL3b1Qdk6DBacd0h+W4Ejm9BzNYhKOFcCxiMAVfy/DQlQeIzx8gSvDOOAwIYpAf/Qlwuu/lKq3Ib1sPUcTmiwFwBFAVkj/EJOsj0BpIgFJEIbIEeib/1Z/L11PMPgJQH9Xl6i3ogBB6N0+8utTJYmhp0c2An30jNd+VpQ68ShkItBnefXNOCtVP4UWCRZd9pjPnmBBrgCHnSjlsKnBqGsWiVKOG9IfdFmQ84H1tk2UcFdQCNKXBfSFt+mesNzwkBVbses+9/Vpi7zY2gRzToeF6Q998VIzmwLm3RbaJiq0H7jJnhYvtDNQoe1DzBKkP2FhCqfPw/5Yy7Di3ALbDEcY+Z0km6xS6jpyd7aXF/ro4pssl9AWs8XCJLsX6WJF5JuLbzGFNthlVj7iG2wGjL2SQvbkBbDiM6jHMqQvKqTPtIEbbfSEF95hy0T4aEmrIThYI6DbAA7WCI4VCRA+VkQb0KFqQqZX+FBVMx5HymgVuLzlMpkc6vxF7hp3lwLVmzX1rhMoA9cT6IByflq1y5Sgv68ZE6vljx0C15nz43ORJniNmCCO/5jANeLwl6h1sgHIFg6HvURF63oMs5srPl0hJ6VcISfyXH0JhT3HggULsp+6ebg4uSocdaJVgdHudn5foLdbjV0sgMWP3kAHhm8f2OPaB3q8tA+c54ZuHzDSaACvFY8I3SwahHaMqnUkGB6/xhmEPKNpGwohgNE0TU2OZ8sYQgYjVhmbFwkwq3a7oGecmyVVbxUd70ZZdduEx79JWr0W8f+jQb6Hx6as3TiLJOFV9nGE4f96GoLQZEiphzEeRIQmqMAMtDo0iJCw/AcqAS8t60kYJUeut9BIFn6DnAdx6wv/93PA38wHKavEuWZzfEKK4TesSXsKujq/gBSF1jiN2uEWWOcGjVRgUjMzJfYM2LTsBXKLQo+gXQ4T33Ko1ZuWnNwjaPUI+7YMnhWzfYrSPwVkwGZaNLtDhs1txo+k8gtGu0QD4aKgVgAAAABJRU5ErkJggg==";
                    // Shows progress as completed over total, for example completeNum 2 and
                    // taskNum 5 give "(2/5)" at the end of the title.
                    popupInfo.title = "看视频领红包奖励(" +
                            obj.completeNum +
                            "/" +
                            obj.taskNum +
                            ")";
                    String[] amount = MoneyFormatter.formatBalance(obj.totalAmount);
                    popupInfo.desc = "看视频必得" +
                            "<font color='#FF4222'>" +
                            amount[0] +
                            amount[1] + MoneyFormatter.getCurrencyUnit() +
                            "</font>";
                    popupInfo.buttonText = "去领取";
                    popupInfo.taskType = "SDK_AD_MUST";
                    Message message = handler.obtainMessage();
                    message.obj = popupInfo;
                    message.what = 1000;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    handler.sendEmptyMessage(1000);
                }
            }

            @Override
            public void fail(int i, String s) {
                handler.sendEmptyMessage(1000);
            }
        });
    }

    public final void loadSongGuessTask() {
        // Gated by SdkSwitch rather than a function switch, but its row's position still comes
        // from getFunctionSwitch("sdk_activity_task") in mergeTasks().
        if (!SdkSwitch.isActivityTaskEnabled()) {
            handler.sendEmptyMessage(1000);
            return;
        }
        ContentLoader.requestReward(new ResultCallback2<RewardResult>() {
            @Override
            public void onSuccess(RewardResult obj) {
                try {
                    AppInfo3 popupInfo = new AppInfo3();
                    popupInfo.title = "猜歌赢豪礼";
                    // A null result or an empty amount falls back to a fixed reward word in place
                    // of a number.
                    if (obj != null && !StringUtils2.isEmpty(obj.userRewardAmount)) {
                        String[] amount = MoneyFormatter.formatBalance(obj.userRewardAmount);
                        popupInfo.desc = "完成猜歌任务得" +
                                "<font color='#FF4222'>" +
                                amount[0] +
                                amount[1] + MoneyFormatter.getCurrencyUnit() +
                                "</font>";
                    } else {
                        popupInfo.desc = "完成猜歌任务得" +
                                "<font color='#FF4222'>" +
                                "奖励" +
                                "</font>";
                    }
                    popupInfo.taskType = "sdk_activity_task";
                    // The only loader that sets itemType, to 110.
                    popupInfo.itemType = 110;
                    popupInfo.iconData =
                            "UklGRrQLAABXRUJQVlA4TKcLAAAvfUAfEOpQ0LaNlPCHvf+OQERMALeqI6I1qR0n8guodK0za7qBH+lUAO3KjfhTMQmjyHnefeOcGCiN9f+77z7X9xzTkRFICNyOSucphUhQVLoWEefsNhuBagEZOE69gJiAjiuRUO2wWyYSF4EwbOzSMNg01YiEOhGYWuVmAoNBHDYvE8HwIHCoBGBDawpGsLHLCCICExAFV2qdXanavJXOkFA5tWio2jRS0X9XkSRZin8rmEDFvQ+2s++TQMNCua3t2PTZ/tIbP9tm+7JtzQ942yB5km272tONaj9rkk1GbiMpSpbxNIvVH6BTAaCqvVEaZmZmZviZmZmZmfn/v58xTvK9d9+9951fQVLQ0PP9DooewiCgFHRSNhAU8I+FqQpSFyQADTRbLJQc1AbTSt+UqfyrSFd00S0GUhEdcco5t+iBZyYB/1wNPbkRkO0fayA1wGssZOyYb8rWEwGdA1MnktEpWjpnK9NcB1FQktBTFwzf6Vg1tKOBGuBVYdu2zf/nds+EEAMAIJjMtp1t27Zt27Zt27Zt27Zt9x+CG0mKJGcdLmN17cwLGN+8iRm9U2cGUuWpGlRyuqXB9kE2wCY4B3fgXwR8KAB6Cd2HzL4GylWju6aFMznQ7D9t2AvN1B2xUILRaklQCxkDWwndH/FhElwdBNO6leHGNGHGXfjJt1WnTtkCN7rP4E8MPNdXCw61holfVY4ieROlN7b+CNWoUTkVHMGvchp8aidHMw8zQotJgxC4ZAHFkAXwIIiCe21GFZ40TMPfGEKoyrVJ7Rx8C7JRcK0NBkiJAA9RDzW0Tyy5M7WMwHECXKAbALHmez9bPww8LJU2BYhV49CWSYNhkbyJzKo6N4h1e7TAzB/VGimdCfAuBARv2oD+qiwxaUShV0khYbJ3iqKcBTIqrTEhY6wyg84uyGphT6i7HmRDvp4H6wZHQkztTAuNxdnGAhKQJyHnh8/gO4u0bllhT7A7GVfTX6ZbAV6FpJvdMQLPF4wmIes6OCr9mBD2DvQDc0eXUGazk1HPLOJ1IornGYvmr8KeeDcEyepSIe83U1F6ynVxwOsZ/0eojLlArNI3DYW9E91ln1zsFUfsTdX54d0vkq6QbMv64cQPgkCkSUfRJqy0yKkR1aNhxMhNWqRpnqvllg+yPWJKtp8EO07iFFC7AbCjiO4q5ZAiPmvDBU9e6hJDVP7jbTqKvk4KznVOYpOc8FlXS7zojJsSY1GNcHcgKVe6A2uSjbXMo8RZr9v5z2JGtu8gHT2hpDBRQA43muOPv/rZ4yafes+MHD8BmuXgpXBRxAwzyF+9lwLbKWbE21LGkULqBqiC72MuWfke9kZS4hrfaAv0mZiR5UObvBQ+ZmyLwHr5t57BPQvdZoZn5Se2ehB0Ls2GeCmSoiRYF1hiHKs2uX5qTSk5LrC5aF1c55Li8jAkn2Z4Ab4Tue482cLpJ1OYzjsTm5dWsxdSqjD4MMNbWU8IJLKwgVpZh+2bFKeCOHTYifJVoF/v2K/Y+L+dFGcpcYXlRPecPZapqdVwvSV3KZLpDiIuZwi5g+pNRaXKyFX+fszIFq5KldVqWgG3neBIdU0o7W+YkepqVzRSfTpp7hkCb1c/YIZ7n2os6heG8pSYIbB/LSIl7CTHhBHPU65cpQDkq6DTSs7IN4IlHaGPUqb3tWgLFyOSgRLYY8rx63PqXmCRKSzPU0ow5VKuiEeHDAkzLEVNgi3CTGre/sWi1XVS4pLgyrdFDAoRCnS6IYvJcE7PZ2yOM3N6jynR5lH1BE+wy5KWD+pNmUWr6byCzZU0c2OtKYkO5BERdYQKMs8S+WaUqni/frrdyGZF6HXTBf1kC1sQ+9jUNjKH+0xJcaFOHFEruGqMQhwwxce2VtfWbBpBt6eIkJA3dJ9m10yKc2z6wvz3gXOmZHo154CoEUYJak35x7pm1SoiTGreJcaJCJtz3XkTUwamxZQCbyWzkXQGrk6kGI0StLpJSfVG+Apk7O7MQTFWYFcFD0k7qNKUKC1Jx8ZQtl++lK954HMx11E0kloEaO+UZehonLdlZf+uJAKZXt5F0AZmpRCtySHILl/zzC7VqGAYZVYeGVoH8HLkKDOthAo88FRb70Eh25e7LBlI2NPUIFScOsvuCvIzffPj1dcExUzvzuIh1SK4krJTgrauOn68NiBI+qjYeTqnroDtICuRpMCUZ+JsSsSHiptYiJ4259gDjEMX4Cao5ck+AUbrc490xoeDVYLmHk+Zsp4N0AWoKUoFMiWpUq4Up9mId7oPHoDzhGCa6vZOM3YaJFUJ3HGHKrF2hKoTLkWZQkVebrpPHoboqGCb7mnu3PVMdVZkRuGUoW+oJdMPyRXJ97JUiTlkVWUVaJvkkgTbq8ftC7j6aFYuMS7UQVuRFC7txeCu6AaxZbLnLpLg7K6kKMMX5vaWFGumeVdSWJYBVI2wM4JX1UGx5/4m2kfAlb8NrG5WoLIF4chSN7NVWEJVbc5X4DTwGhKZ+Rpyh15My/uUuPS/bYpVxOtUEK5MmwxVXSWleMHZ3V5FIuyN9SwM1Sav382P26Wf804jnLmipdDdIZSiq6gAo3u2IpGWd/0YsV9xhDsJ7mRliSFKbKUPn+92IX0VFl3AoNm0kuMS5hK7SytND6IqMPWwMA7biq4/gUPUX2R9IGA5/b4Xb9cz0roaohZFu8Dk8wdmBipH4VKDYcWeyj13ufhw6aGfcCtOq4VgXMuKzN2/oSxzP0W/MH+7327FJMe5+NLbyuS1KWcs9OJwpqy1+5wgGPNXnHeG7YrUbJq39Ftgt6IfILCJcNpGOHfpa8R5gzvwN4f7cDbJ8pUQ+4v7LT4DYcqLd9tSCJeNHkJ6ew15c0dylUqTddnZRQQley8E9rjOErbHN7mPWChXBEvB3/+OIDn/5xEA8/O8LOctwmBPmpl16oSI63laXMg+1M9GfR5TKrOQkfUQBoNcyLdCxkA7Z33BPLSDGMZJ0QfqoUdDvtRdIoPIx1pzQcJDZxEJFcZMF/oOSDkussMeKV4T3BdyrfMSPcrIpBttT0hdrgw12PVB9RSHoD/CeguMS/byhoaKRrwllFLJIhMd+6V6HQf65w8iQoi/zQpMhI6cirrzX3soNdX4/GCstbXw/yk75RjdbK67kHDkeU2VjGu1JB+NNtM035f5YzFsps2RUHCOrMPlKq5FbKjDKqyEOopDO5OoKhzhUAOX7CNclh4/gkLkHQ/z1xeARDmvxkaoo1g08c5iooP3E3iIpf93Eu9mDvDGNs7O8AihbZ9H0vxScYFN1GkDzX9SJsl2Bysr6izxHdDsPGxzF9P5rAnrmmI0KaViQ80FSIqPe+5EZDDz97U/WnOeiBAiukJBXlXWEtDZrAh3vHGcmz1XMKfLx8ejbYnz+guJ9+rEXLyXonPwBoSdcCfaaq4BHX3mO7U4zqTMLFmKthXS6w8sGu+xPiLYvoAAkuVnY0MtU6Ce/w9h3ALLAS4FYBHmWEwpFXeVTDgT6Wz+vVzrmi+2exLLuRRzEJU2wXLN/6n44EKYzupjVVlhbU5Akg5ig+yNQ9L1kndmFu0l+nx38z87mvgDsrPHuZ3QkPcXrEFizoXbI/a1LHt7q4XCo8W8nWZcMnSGtto85N1bT7CfyEWbO2mTL3xFe+tS7iRt9FflN7jrSsqogf3qSsIq53i6zCQ7fIc+pWZ54sX0U4V/uZ6odDxN6niS1vEUseMJasfT4wvG5Dxz5K9ScvHdxRFGdTW1ioldC9ZqEeZcA51Kmctsx4tf/ECBlrYU2/LdEz322XArW8f2zHbF7ZK4eoHt+lKn3cq4syWOVwXS8LPmeBS9cX90//NMx5c6VeHWNzCprz72UwmxStim9qd6hrAScx36I6yJkKwCfnQQHJpXAStbx7/N0a6APnDm4Of+KqAVUP5bd7gxzdT9uyzzwK7v7gm2b+BmVSIqIhvA+cGK117duqt/zeidmjcxjC4DAA==";
                    popupInfo.buttonText = "去猜歌";
                    Message message = handler.obtainMessage();
                    message.obj = popupInfo;
                    message.what = 1000;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    handler.sendEmptyMessage(1000);
                }
            }

            @Override
            public void fail(int code, String message) {
                handler.sendEmptyMessage(1000);
            }
        });
    }

    public final void loadShortPlayTask() {
        if (MediaFunctionConfig.getFunctionSwitch("sdk_must_short_play") <= 0) {
            handler.sendEmptyMessage(1000);
            return;
        }
        RemoteDataFacade.loadBanners(new ResultCallback2<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo obj) {
                try {
                    AppInfo3 popupInfo = new AppInfo3();
                    popupInfo.iconRes = R.drawable.zb_djx_icon;
                    popupInfo.title = "边看短剧边赚钱";
                    // The inner try turns a formatting failure, or a null obj reaching obj.amount,
                    // into the fallback text; the row is still posted.
                    try {
                        String[] amount =
                                MoneyFormatter.formatBalance(obj.amount);
                        popupInfo.desc =
                                "观看短剧必得" +
                                        "<font color='#FF4222'>" +
                                        amount[0] +
                                        amount[1] + MoneyFormatter.getCurrencyUnit() +
                                        "</font>";
                    } catch (Exception e) {
                        popupInfo.desc =
                                "观看短剧必得" +
                                        "<font color='#FF4222'>" +
                                        "奖励" +
                                        "</font>";
                    }
                    popupInfo.buttonText = "去看剧";
                    popupInfo.taskType = "sdk_must_short_play";
                    Message message = handler.obtainMessage();
                    message.obj = popupInfo;
                    message.what = 1000;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    handler.sendEmptyMessage(1000);
                }
            }

            @Override
            public void fail(int i, String s) {
                handler.sendEmptyMessage(1000);
            }
        });
    }

    /**
     * The only loader with no request. It builds its row and posts it at once, still counting as
     * one report.
     */
    public final void loadRedPacketTask() {
        if (MediaFunctionConfig.getFunctionSwitch("sdk_red_packet") <= 0) {
            handler.sendEmptyMessage(1000);
            return;
        }
        AppInfo3 popupInfo = new AppInfo3();
        popupInfo.iconData =
                "iVBORw0KGgoAAAANSUhEUgAAAH4AAAB+CAMAAADV/VW6AAABa1BMVEUAAAD/29v/3d3/4+H/5OD/5OL/4+H/4+H/4+H/4eH/4+L/4+L/4+H/4+H/5OL/4+H/4+H/5OH/5OH/5OH/5OL/5OL/4uH/4uD/4OD/5N3/5ub/5OL/4+H/4+L/4+D/5OH/4+H/5OH/5OL/5OH/4eH/5eL/49//4d7/5eH/5eD/4+D/4+D/4t//4+H/4eH/4uL/5uH/4uD/4eH/4uL/5N3/6+D/4+H7Vgr/1sL////7Xxf/18X+t538aSX/zrb/8uv+xqv8gEf/4Nf+yrL7YRn7ZiH/+vn9ron8cTL/4t78bCr7WQ//3M/7Yh3//fz7WA3/4Nr9oHb/9fX/3dT/2cn+up/9tZX8h1H7XBP/6Or/0Lr+ya/8eD3/8vH/59z/2sz/1cz/07/9pn79nXL9l2v8glL8fUL/7ub/3N/9lGb9jVv8dTj7ZyL/1tj+vKf+v6D+so/+p479qoP9oID/zcv+xL7+waz+vrT+r5ucUb41AAAANnRSTlMACgfyMf3755M25OLey5349uC1qIJ7WC4ZEg3z6dG8oJqOh11cUToqIhC/pYaBeHFlYkU+JhkqF/lyAAAF7ElEQVRo3tXbZ1/aUBSA8cMyBAhTQBBK1Yq49yEBbV1VZLp3te7VvT9+E9v+LC1wb25Iav+vePc0yeFSkxtQLzqZ4keD7j7BF0NED+eM+92DIT7VFgW9maxdnf0CZ8O/2JxCoLXLagLdmJMdgqMdG2h3xDvCZtBBZGLAhTRsrk5rpMnH3TPktyA1i3+Yh+YJB3wtqIrHkehp1rS5kYm7CXNoHnvMISPuMa914OwcauCw9wK73vEYauTqZl6MrAEPauZNhIFJyGnDJrA5RxgWojZ7CzZJi70NVOIfkev0/UdJUKXbhU3lCwE98xMLNpnlCfUAmIKEOlM/aKKst3pRB95WE1Xdjjqxm2iOHXVDPn5z0Iu68QZJ80eYec3zT1hoCXXN/W5oIOlDnbn4Buv8I9Tdo7a6Y8fwK8Pw+wN1jDDUGfp1lv+wEw3htEIN0YQNDWEL9Nb6jfWiQTzj8JdeFxomFoE/2dFA9j8XX96BBuLGoIrpMRrqcfVvn5VDQ3HVXz43GswNv+lBw4XhXgLJXn7ZnKKy+aW4jEQBs5qxXz/NlxYydEq5D0Uk8d3ffhj2IMHcdlqNwkmWdAJahuCniB9JVtPq7CwRj9//a+mzWojXPZ9W6YJ4+JYJ+KETSd4sqM2/2l9HggG4Y3YhyVRGbf75zBESuMygCNt0yW8gSRIUHUi0mVF/8rNI0gEyUxyJ5ktq8/ljcl4wKXPvoFjxptXmt/dEJHFYAaCrHYmOz1TWC+/mReLK294FAK1I9ub4QF3+empGXEGSToBoAMmmTot5VYvO3CxNvj8KbQJNPlPM3u7QxjM3h0vPafLCJKScVPmDw8vNs+1ZCturMy/2puX8HJJwKeBtVPnK9qG0+IzKonSUT1PlbTyEkCovf5NnnpUlCouXWztpujyOwiBtPl2YPdncnyeY2Ty9raRp80FwU+YVlZ3MAkFGGVDqvBv8tHl69Pk+iP/LvADOf5n3Acear5SmFyrKh9zsbYYxHwMPa/5gb+6N8kuQvyzvvi+x5RGQNb8vSS++ZdKFGUmSPp0bnj8tS2U8T28/k/8Zn3OG518VJWnt08FTeZ27umG89h6IMY/e9Zok7b5clORLX2DMc+BjzFcKpXlJKpflU/B5ulBhyztBYMpnzpa2tvakO2tHW1tLZyWWfBz6mPKzi1KV8tU1S94PbqZ87nBRISmUD2svz1nybggy5QsXp6urqydzcnz3RP50dl5gyQ/CqIY1f2Fe/s6/LrGv+SHgbUxHn8/JLo7lwbu6UD7mMwx5Gw8pjiV/eylVWXz9kSHvTMGkwJI/WJOqXb1nyAttEO1nOvnbS7J3h8robcmfPp4vMOQDUYBO9tHLzCijt8M8eq2EPzEJ+cpJWdr9mmbNt3dR/oG9VTufLn3Y/Jgn5Al/YJvIsze3pMv/9eImqpsrK1l98h2gSGJjyxsiU36dtOiEqW6sFUXxHcOtJTG7QnVjDQYaX/isKL4tqc1P74ni0TLp3sadCUujUy/Xxac5tfkbUVbEBixWilvKy0eiYmlHXT2/LyrWaW4pw1AL1rMu3jn+oOrq596KikaX3zN8/yzF12Dqf3p7k5+mlLueF2WNT7+Dh1/MgbpfefE3T+nsifc26k5fAu6F6469qE22br6H4kGaMvcsyEfvpnuMuK6pn50jPEYkPkRdKW5kGW2sL1M+RIUxDg3k4KGa2dgH6PCnSAwN46qxe2LcgwbxdtfalBswautIIgo1WI3aOBOGmkLGbBsagTqM2TRlfphbxgB4F+rMl4QGuvXeLhh6yJsldd8q+rA3yuq7Tfjhb5LWb4v4/7FBXhbyYVO5ukGVZHNfjuD/r1dDAMwjzXoxJgRMwgkvauYJWIFRVPsLKrFxTW9l2R2oAWePgDa8lhfixsz/9+uAd3oSDo/K75ovEIbm4YfVvQo61GOGpopYO102ugV2YCICOjCHO+Kk14CFjiThuDW+BN0aEGothzZO6O9UXoLWW7QtxYcG3f64k1MGMuYT+tzBUT41GQXVvgM1unSBSqXwwgAAAABJRU5ErkJggg==";
        popupInfo.title = "红包群";
        popupInfo.desc =
                "领红包必得" +
                        "<font color='#FF4222'>" +
                        "奖励" +
                        "</font>";
        popupInfo.buttonText = "去领取";
        popupInfo.taskType = "sdk_red_packet";
        Message message = handler.obtainMessage();
        message.obj = popupInfo;
        message.what = 1000;
        handler.sendMessage(message);
    }

    public final void loadShortVideoTask() {
        if (MediaFunctionConfig.getFunctionSwitch("sdk_short_video") <= 0) {
            handler.sendEmptyMessage(1000);
            return;
        }
        // The returned string itself is the amount passed to formatBalance.
        NetworkApi.fetchJo(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    AppInfo3 popupInfo = new AppInfo3();
                    popupInfo.iconRes = R.drawable.zb_short_video_icon;
                    popupInfo.title = "刷视频领奖励";
                    // Any formatting failure falls back to the fixed reward word instead of
                    // dropping the row.
                    try {
                        String[] amount = MoneyFormatter.formatBalance(obj);
                        popupInfo.desc =
                                " 看短视频必得" +
                                        "<font color='#FF4222'>" +
                                        amount[0] +
                                        amount[1] + MoneyFormatter.getCurrencyUnit() +
                                        "</font>";
                    } catch (Exception e) {
                        popupInfo.desc =
                                " 看短视频必得" +
                                        "<font color='#FF4222'>" +
                                        "奖励" +
                                        "</font>";
                    }
                    popupInfo.buttonText = "去领奖";
                    popupInfo.taskType = "sdk_short_video";
                    Message message = handler.obtainMessage();
                    message.obj = popupInfo;
                    message.what = 1000;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    handler.sendEmptyMessage(1000);
                }
            }

            @Override
            public void fail(int i, String s) {
                handler.sendEmptyMessage(1000);
            }
        });
    }

    /**
     * Called with the loading dialog showing; every handled branch dismisses it. If isStartTask is
     * 0, the sign task is started remotely first and the popup opens only on success.
     */
    public void loadSignState(Activity activity) {
        try {
            SignInInfo info = SignDialogManager.getInstance().getSignInfo();
            if (info != null) {
                if (info.isStartTask == 0) {
                    AdRequests.startSignTask(new ResultCallback2<String>() {
                        @Override
                        public void onSuccess(String obj) {
                            dismissLoading();
                            showSignPopup(activity);
                        }

                        @Override
                        public void fail(int i, String s) {
                            dismissLoading();
                        }
                    });
                } else {
                    dismissLoading();
                    showSignPopup(activity);
                }
            } else {
                // With no sign info, nothing opens; only the loading dialog goes away.
                dismissLoading();
            }
        } catch (Exception e) {
            
        }
    }

    /**
     * dismissLoading() runs first and clears the field, so the null check then holds and each call
     * shows a new dialog.
     */
    public final void showLoading(Activity activity) {
        try {
            dismissLoading();
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(activity, 10L);
                loadingDialog.show();
            }
        } catch (Exception e) {
            
        }
    }

    public final void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Clearing the field lets showLoading() create a fresh dialog next time.
                loadingDialog = null;
            }
        } catch (Exception e) {
            
        }
    }

    /**
     * Reuses one AdController. Closing the ad reloads the list, and finishing the ad dismisses the
     * loading dialog opened by routeTask().
     */
    public void showRewardDialog(Activity activity, AppInfo3 item) {
        if (rewardDialog == null) {
            rewardDialog = new AdController();
            rewardDialog.setListener(
                    new AdController.AdStateListener() {
                        @Override
                        public void onDismissed() {
                            reload();
                        }

                        @Override
                        public void onFinished() {
                            dismissLoading();
                        }
                    });
        }
        rewardDialog.loadAd(activity, item);
    }

    /**
     * Each call replaces popupHelper with a new controller; a successful result reloads the list
     * so the sign row shows its new state.
     */
    public final void showSignPopup(Activity activity) {
        SignInDialog popup = DialogFactory.showTipDialog(activity);
        popupHelper = new RewardVideoController();
        popupHelper.setCallback(
                new RewardVideoController.RewardCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            reload();
                        }
                    }
                });
        popupHelper.bindDialogListeners(activity, popup);
    }

    /**
     * Matches taskType exactly, case included. Two branches show the loading dialog first because
     * their flows dismiss it later; an unknown type shows the error tip.
     */
    public final void routeTask(Activity activity, AppInfo3 item) {
        if (TextUtils.equals(item.taskType, "search")) {
            SearchLauncher.openAggregateSearch(activity);
        } else if (TextUtils.equals(item.taskType, "news")) {
            NewsLauncher.open(activity);
        } else if (TextUtils.equals(item.taskType, "voice")) {
            VoiceAdHelper.startAd(activity);
        } else if (TextUtils.equals(item.taskType, "SDK_SIGN_TASK")) {
            showLoading(activity);
            loadSignState(activity);
        } else if (TextUtils.equals(item.taskType, "SDK_AD_MUST")) {
            showLoading(activity);
            showRewardDialog(activity, item);
        } else if (TextUtils.equals(item.taskType, "sdk_red_packet")) {
            DramaNavigator2.openRedPacket(activity);
        } else if (TextUtils.equals(item.taskType, "sdk_activity_task")) {
            DramaNavigator2.openActivityTask(activity);
        } else if (TextUtils.equals(item.taskType, "sdk_must_short_play")) {
            DramaNavigator2.openShortPlay(activity);
        } else if (TextUtils.equals(item.taskType, "sdk_short_video")) {
            DramaNavigator2.openShortVideo(activity);
        } else {
            ToastUtil.show2(ActivityHelper.getErrorTip());
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Drops the listener and clears queued messages, so a loader reporting after this cannot
        // trigger delivery through this handler.
        if (popupHelper != null) {
            popupHelper.release();
        }
        popupHelper = null;
        taskListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Must be called before a round finishes for syncUserData() to have any effect.
     */
    public void enableSync() {
        syncEnabled = true;
    }

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    /**
     * 任务列表回调接口
     */
    public interface TaskListener {
        /**
         * 列表加载完成
         */
        void onTasksLoaded(String moneyInfo, boolean signEnabled, List<AppInfo3> items);
    }
}
