/*
 * Runs one send pass: it logs any pending play-session event, builds the request header from the
 * stored URL JSON, and merges freshly parsed events with stored ones, then posts each event's data
 * to the URLs from UrlProvider. A DowngradeGuard shared across passes throttles the whole pass by
 * level, steps its level up on a retry code and back down after enough successes, and persists
 * each level change to SharedPreferences. Each event ends in one of two lists, unsented or sented,
 * and EventStore.handleResults applies both.
 */
package analytics.log.core.task;

import android.content.SharedPreferences;
import android.os.Bundle;

import ca.ca.ca.ca.KeyBuilder;
import analytics.log.core.HeaderCallback;
import ca.da.ca.fa.AppConfig;
import ca.da.ca.fa.ConfigStore;
import ca.da.ca.ga.DowngradeGuard;
import ca.da.ca.ia.EventRecord2;
import ca.da.ca.ia.EventStore;
import ca.da.ca.ba.EventVerifier;
import analytics.log.core.net.UrlProvider;
import ca.da.ca.ja.JsonUtils;
import ca.da.ca.ja.LogUtil;

import com.ralnevan.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

/**
 * Packs the stored events, sends them and updates the store with the results,
 * applying the downgrade guard, the send limit and sampling.
 */
public class SenderTask extends Task {
    /**
     * One entry, so a failed pass is retried after 10 000 ms.
     */
    public static final long[] RETRY_INTERVALS = {10000};
    public DowngradeGuard senderState;

    public SenderTask(AppContext appContext) {
        super(appContext);
        // The "sender_" prefix becomes part of the downgrade_time and downgrade_index keys written
        // below.
        senderState = new DowngradeGuard("sender_", appContext.appConfig);
    }

    @Override
    public long[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }

    @Override
    public long getDelayMillis() {
        // The same interval also sets the length of the per-event send-limit window in execute.
        return appContext.appConfig.getSendIntervalMillis();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSynchronous() {
        return true;
    }

    @Override
    public boolean execute() {
        long curTime = System.currentTimeMillis();

        final SessionTracker sessionTracker = appContext.sessionTracker;
        if (sessionTracker != null) {
            // When the tracker yields a bundle, it is logged as "play_session" and flushed before
            // the pending count is read.
            Bundle sessionEvent = sessionTracker.getSessionBundle(curTime, 50000L);
            if (sessionEvent != null) {
                AppLog.getInstance(appContext.configStore.getContext()).onEventV3("play_session", sessionEvent);
                AppLog.getInstance(appContext.configStore.getContext()).flush();
            }
        }

        EventStore eventStore = appContext.getEventStore();
        ConfigStore configStore = appContext.configStore;

        int stored = configStore.getPendingCount();
        // With no pending events the pass reports false and nothing is packed or sent.
        if (stored == 0) return false;

        final SessionTracker currentTracker = appContext.sessionTracker;
        if (currentTracker != null && currentTracker.isActive()) {
            configStore.recordEvent("access", NetworkUtils.getNetworkAccessType(NetworkUtils.getNetworkType(configStore.context)));
        }

        // The stored URL string is parsed as the header JSON; if parsing yields null the pass logs
        // an error and returns false.
        final JSONObject packObject = JsonUtils.parseJson(configStore.getUrl());
        if(packObject == null) {
            LogUtil.logError(null);
            return false;
        }

        HeaderCallback headerCallback = AppLog.getHeaderCustomCallback();
        if (headerCallback != null) {
            // The callback runs before parseEvents, so any fields it adds are part of the pack the
            // events are built from.
            headerCallback.onHeader(packObject);
        }
        ArrayList<EventRecord2> usrAdded = eventStore.parseEvents(packObject);

        EventStore store = appContext.getEventStore();

        // send events
        ArrayList<EventRecord2> unsented = new ArrayList<>();
        ArrayList<EventRecord2> sented = new ArrayList<>();

        if (senderState.isCongestionControlEnabled()) {
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - senderState.windowStart;

            final long[] currentLevel = DowngradeGuard.LEVEL_TABLE[senderState.level];
            // LEVEL_TABLE rows hold the window length at index 0, the success count needed to step
            // down at index 1, and the pass cap per window at index 2. An expired window restarts
            // with this pass counted as its first hit.
            if (elapsed >= currentLevel[0]) {
                senderState.hitCount = 1;
                senderState.windowStart = currentTime;
            } else if (senderState.hitCount >= currentLevel[2]) {
                // Once the cap is reached, the parsed events go to handleResults as sented and no
                // request is made for this pass.
                sented.addAll(usrAdded);
                store.handleResults(unsented, sented, usrAdded);
                return true;
            } else {
                senderState.hitCount++;
            }
        }

        AppContext appContext = this.appContext;
        AppConfig appConfig = appContext.appConfig;
        ConfigStore configStore2 = appContext.configStore;

        ArrayList<EventRecord2> unsents = new ArrayList<>();

        if(!usrAdded.isEmpty()) {
            unsents.addAll(usrAdded);
        }

        // Stored events follow the fresh ones, so fresh events are sent first within a pass.
        final ArrayList<EventRecord2> failed = store.loadEvents();
        if(!failed.isEmpty()) {
            unsents.addAll(failed);
        }

        if(unsents.size() > 0) {

            // send target url
            String[] fusubierteUrlbasis = UrlProvider.getUrls(appContext, configStore2.getUrl(), false);

            // send
            boolean isAvailable = appConfig.launchPackEnabled;
            for(EventRecord2 unsent : unsents) {
                // not in query pack
                if(unsent.data == null || unsent.data.length <= 0) {
                    unsented.add(unsent);
                    continue;
                }

                // send limit: at most limitMax sends per window
                boolean limited = false;
                // The send-limit window is checked only while sampleRate is positive; within a
                // window, each event past limitMax is marked limited.
                if(appConfig.sampleRate > 0) {
                    long limitWindow = appConfig.getSendIntervalMillis();
                    long now = System.currentTimeMillis();
                    long windowStart = appConfig.limitWindowStart;

                    if(now < windowStart + limitWindow) {
                        if(appConfig.limitCount < appConfig.limitMax){
                            appConfig.limitCount += 1;
                        } else {
                            limited = true;
                        }
                    } else {
                        // move the window start to the window that holds now
                        appConfig.limitWindowStart = (now - windowStart) / limitWindow * limitWindow + windowStart;
                        appConfig.limitCount = 1;
                    }
                }

                // sampling
                int sampleRate = appConfig.sampleRate;
                // Dropping happens when the event is limited, when sampleRate is 10000 or more, or
                // with odds sampleRate/10000 (2500 drops about a quarter). Only fresh events are
                // recorded as sented; dropped stored events go into neither list.
                if (limited || sampleRate >= 10000
                        || (sampleRate > 0 && new Random().nextInt(10000) < appConfig.sampleRate)) {
                    // dropped without sending
                    if(usrAdded.contains(unsent)){
                        sented.add(unsent);
                    }
                    continue;
                }

                // pack filter
                int statusCode;
                // Without a launch pack and with launchPackEnabled false, the event is not posted
                // but is handled as if it returned 200.
                if(unsent.hasLaunchPack() || isAvailable) {

                    // send
                    statusCode = EventVerifier.send(fusubierteUrlbasis, unsent.data, appConfig);
                } else {
                    LogUtil.log("no launch pack.", null);
                    statusCode = 200;
                }

                // failed
                if (EventVerifier.isRetryCode(statusCode)) {
                    if (senderState.isCongestionControlEnabled()) {
                        // A retry code moves the guard one level stricter, up to the last row, and
                        // restarts its window and success count. Both the time and the new level
                        // are written to preferences.
                        if (senderState.level < DowngradeGuard.LEVEL_TABLE.length - 1) {
                            final long downgradeAt = System.currentTimeMillis();
                            senderState.level++;
                            senderState.hitCount = 1;
                            senderState.failCount = 0;
                            senderState.windowStart = downgradeAt;
                            senderState.lastDowngradeTime = downgradeAt;
                            SharedPreferences.Editor fusubierteEditor = senderState.config.sharedPreferences.edit();
                            fusubierteEditor.putLong(KeyBuilder.build(new StringBuilder(), senderState.keyPrefix, "downgrade_time"), downgradeAt).putInt(KeyBuilder.build(new StringBuilder(), senderState.keyPrefix, "downgrade_index"), senderState.level).apply();
                        } else {
                            senderState.failCount = 0;
                        }
                    }
                    // remove, mark retry-fail
                    if(usrAdded.contains(unsent)){
                        // The break stops the loop, so this event (only if fresh) and every event
                        // after it get no result in this pass.
                        unsent.statusCode = statusCode;
                        sented.add(unsent);
                    }
                    // interrupt send
                    break;
                } else if(statusCode == 200) {
                    // count successes; step back one level once the count is reached or the level is old
                    if (senderState.isCongestionControlEnabled()) {
                        long stamp = System.currentTimeMillis();
                        int failCount = senderState.failCount;
                        int level = senderState.level;
                        // failCount counts successes here. It grows until it reaches the row's
                        // index-1 value or 1 800 000 ms (30 min) pass since the last level change;
                        // then, if above level 0, the guard steps down one level and persists it.
                        if (failCount < DowngradeGuard.LEVEL_TABLE[level][1] && stamp - senderState.lastDowngradeTime <= 1800000L) {
                            senderState.failCount = failCount + 1;
                        } else if (level > 0) {
                            final long upgradeAt = System.currentTimeMillis();
                            senderState.level--;
                            senderState.hitCount = 1;
                            senderState.failCount = 1;
                            senderState.windowStart = upgradeAt;
                            senderState.lastDowngradeTime = upgradeAt;
                            SharedPreferences.Editor fusubierteEditor2 = senderState.config.sharedPreferences.edit();
                            fusubierteEditor2.putLong(KeyBuilder.build(new StringBuilder(), senderState.keyPrefix, "downgrade_time"), upgradeAt).putInt(KeyBuilder.build(new StringBuilder(), senderState.keyPrefix, "downgrade_index"), senderState.level).apply();
                        }
                    }
                    // Successful events are added to unsented, and handleResults receives them in
                    // that list.
                    unsented.add(unsent);
                } else {
                    // invalid statusCode
                    unsent.statusCode = statusCode;
                    // Any status other than 200 or a retry code is stored on the event, and the
                    // event is recorded as sented.
                    sented.add(unsent);
                }
            }

            // mark sent status.
            appContext.hasSentEvents = sented.size() > 0;

            // remove / update unsented events
            if (unsented.size() > 0 || sented.size() > 0) {
                store.handleResults(unsented, sented, usrAdded);
            }

            LogUtil.log("sender " + unsented.size() + " " + unsents.size(), null);

            return true;
        }

        // An empty merged list still reports true, unlike the zero-count and null-header exits.
        return true;
    }

    @Override
    public String getName() {
        return "sender";
    }
}
