/*
 * Checks, per key, whether the app leaves the foreground within ConstantInfo.checkDuration
 * seconds, and posts one result. startTrack stores a TrackRecord in the static map and, from a
 * thread pool, schedules its timer task to run every 500 ms. On each tick checkTrack counts
 * foreground ticks. The first background tick reports success; once the count covers the whole
 * duration, it reports failure instead. Either way the record is removed and its task cancelled.
 * ensureTrack cancels all other tracks before starting one for a new key.
 */
package com.talnobex;

import android.content.Context;

import com.talnobex.appsdkdex.WMDexAdHelper;
import com.talnobex.common.bean.ActionReqBean;
import com.talnobex.common.utils.ConstantInfo;
import com.talnobex.common.utils.ThreadUtils;
import com.talnobex.common.utils.Utils;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TrackScheduler {

    public static final String TAG = "uc";
    public static final int TRACK_INTERVAL = 500;  // it presents 500ms

    public static final int DEFAULT_VALUE = 0;
    public static final int STATE_EXISTS = 1;
    public static final int STATE_NONE = -1;
    public static final int STATE_ABSENT = 0;

    /**
     * Read and written both by callers and by the timer thread, hence a concurrent map.
     */
    public static ConcurrentHashMap<String, TrackRecord> tracks = new ConcurrentHashMap<>();
    /**
     * One shared Timer, so all tick tasks run one after another on its single background thread.
     */
    public static Timer timer = new Timer();

    /**
     * Scans the scheme map for the first id whose value equals the key, and returns -1 if none
     * matches.
     */
    public static int findSchemeId(String key) {
        for (Integer schemeId : ConstantInfo.schemeMap.keySet()) {
            if (Objects.equals(ConstantInfo.schemeMap.get(schemeId), key)) {
                return schemeId;
            }
        }

        return -1;
    }

    public static void startTrack(Context context, String key) {
        // A key that is already tracked is not restarted, so its count and request id stay as they
        // are.
        if (tracks == null || tracks.containsKey(key)) {
            return;
        }

        final TrackRecord trackRecord = new TrackRecord();

        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                checkTrack(trackRecord, context);
            }
        };

        String uuid;
        try {
            // The request id is a random UUID, then a decoded separator, then the current
            // milliseconds. If building it throws, only the milliseconds are used.
            uuid = UUID.randomUUID().toString() + StringDecoder.decode(".") + System.currentTimeMillis();
        } catch (Throwable ignored) {
            uuid = "" + System.currentTimeMillis();
        }
        trackRecord.setRequestId(uuid);
        trackRecord.setKey(key);
        trackRecord.setSchemeId(findSchemeId(key));
        trackRecord.setTimerTask(timerTask);
        trackRecord.setRetryCount(DEFAULT_VALUE);

        // The record is stored before the task is scheduled, so getTrackStatus sees the key at
        // once.
        tracks.put(key, trackRecord);

        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first tick runs with no delay and the next ones every 500 ms. Scheduling
                    // a task that was already cancelled throws IllegalStateException.
                    timer.schedule(timerTask, DEFAULT_VALUE, TRACK_INTERVAL);
                } catch (IllegalStateException ignored) {
                    // The task was cancelled before it could be scheduled, so it never runs.
                }
            }
        });
    }

    public static void checkTrack(TrackRecord trackRecord, Context context) {
        try {
            int currentTimes = trackRecord.getRetryCount();

            // Ticks are turned into milliseconds and compared with the duration in ms. With
            // checkDuration 3 the limit is 3000: a count of 5 (2500) still checks, while a count
            // of 6 (3000) reports failure.
            if (((long) currentTimes * TRACK_INTERVAL) < (ConstantInfo.checkDuration * 1000L)) {
                boolean foreGround = Utils.isRunningForeground(context);

                if (foreGround) {
                    // The count only rises while the app is in the foreground, so it measures how
                    // long the app stayed there.
                    trackRecord.setRetryCount(++currentTimes);
                } else {
                    // The reported flag stops a second report if another tick runs before the
                    // cancel takes effect.
                    if (!trackRecord.isReported()) {
                        //report success
                        trackRecord.setReported(true);
                        reportTrack(trackRecord, currentTimes, true);

                        //remove from map
                        removeTrack(trackRecord);
                    }
                }
            } else {
                //report failure
                if (!trackRecord.isReported()) {
                    trackRecord.setReported(true);

                    //remove from map
                    removeTrack(trackRecord);

                    reportTrack(trackRecord, currentTimes, false);
                }
            }
        } catch (Throwable ignored) {
            // Any throwable, including one from reporting, drops the record and cancels its task,
            // with no report sent.
            removeTrack(trackRecord);
        }
    }

    //0 is not exists; 1 is exists;-1 is none
    public static int getTrackStatus(String key) {
        // An empty map gives STATE_NONE rather than STATE_ABSENT, which lets ensureTrack skip
        // cancelling when nothing is running.
        if (hasActiveTracks()) {
            return tracks.containsKey(key) ? STATE_EXISTS : STATE_ABSENT;
        } else {
            return STATE_NONE;
        }
    }

    public static boolean hasActiveTracks() {
        return tracks != null && !tracks.isEmpty();
    }

    public static void cancelAllTracks() {
        if (tracks != null) {
            if (!tracks.isEmpty()) {
                Iterator<Map.Entry<String, TrackRecord>> it = tracks.entrySet().iterator();
                while (it.hasNext()) {
                    // Each task is cancelled before the map is cleared. Reported is not set, so
                    // cancelled tracks never post a result.
                    it.next().getValue().getTimerTask().cancel();
                }

                tracks.clear();
            }
        }
    }

    public static void ensureTrack(Context context, String key) {
        switch (getTrackStatus(key)) {
            case STATE_ABSENT:
                // Another key is being tracked, so every track is dropped before control falls
                // through to start this one.
                cancelAllTracks();
                // falls through to start a new track
            case STATE_NONE:
                startTrack(context, key);
                break;

            case STATE_EXISTS:
                // The key is already tracked, so its running track is left alone.
                break;
        }
    }

    public static void removeTrack(TrackRecord trackRecord) {
        if (trackRecord == null || tracks == null || tracks.isEmpty()) {
            return;
        }

        // Only a key still present is removed and cancelled, so a second call for the same record
        // does nothing. Cancelling from inside run stops future ticks but lets the current one
        // finish.
        if (tracks.containsKey(trackRecord.getKey())) {
            tracks.remove(trackRecord.getKey());
            trackRecord.getTimerTask().cancel();
        }
    }

    public static void reportTrack(TrackRecord actionReqBean, int intervalTimes, boolean success) {
        ActionReqBean reportValue = new ActionReqBean();
        reportValue.setRequest_id(actionReqBean.getRequestId());
        reportValue.setAndroid_scheme_id(actionReqBean.getSchemeId());
        // The tick count is turned into milliseconds, so a count of 4 is sent as 2000.
        reportValue.setTime_interval(intervalTimes * TRACK_INTERVAL);
        reportValue.setDp_success(success);

        // The post is sent to the base track URL, and its result is not checked here.
        TrackHttpClient.getInstance().post(WMDexAdHelper.baseTrackUrl, reportValue);
    }

    /**
     * Holds one track's mutable state: key, scheme id, tick count, reported flag, request id and
     * the timer task that drives it.
     */
    public static class TrackRecord {
        public String key;

        public int schemeId;

        public int retryCount;

        public boolean reported;

        public String requestId;

        public TimerTask timerTask;

        public void setReported(boolean reported) {
            this.reported = reported;
        }

        public int getSchemeId() {
            return schemeId;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public void setSchemeId(int schemeId) {
            this.schemeId = schemeId;
        }

        public String getKey() {
            return key;
        }

        public TimerTask getTimerTask() {
            return timerTask;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public boolean isReported() {
            return reported;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTimerTask(TimerTask timerTask) {
            this.timerTask = timerTask;
        }
    }
}
