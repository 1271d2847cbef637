/*
 * Buffers service, common-log and API events in three bounded queues and sends them to an
 * SDKMonitor in one background pass. The add methods lock each queue on itself, so they can be
 * called from different threads. flush posts a task through AsyncEventManager that drains the
 * queues in the order service, common, API, copying each under its lock and sending outside it.
 * Only the first flush on an instance sends anything; events added afterwards stay queued.
 */
package com.bytedance.framwork.core.metrics;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitor;
import com.bytedance.framwork.core.threading.AsyncEventManager;

import java.util.LinkedList;

public class MetricsReporter {
    public final LinkedList<AmountCalculator> serviceLogs;
    public final LinkedList<CommonLogEvent> commonLogs;
    public final LinkedList<ApiEvent> apiEvents;

    /**
     * Checked with >, so a queue holds up to maxSize + 1 entries: at 200 the add goes through
     * making 201, and at 201 the oldest is dropped before adding.
     */
    public int maxSize;
    /**
     * Set by the first flush and never cleared.
     */
    public boolean flushing;

    public MetricsReporter() {
        serviceLogs = new LinkedList<>();
        commonLogs = new LinkedList<>();
        apiEvents = new LinkedList<>();
        this.maxSize = 200;
    }

    public void addApiEvent(ApiEvent apiEvent) {
        if (apiEvent == null) {
            return;
        }

        synchronized (apiEvents) {
            // Drops the oldest entry to make room, so newer events win over older ones.
            if (apiEvents.size() > maxSize) {
                apiEvents.poll();
            }
            apiEvents.add(apiEvent);
        }
    }

    public void addServiceLog(AmountCalculator amountCalculator) {
        if (amountCalculator == null) {
            return;
        }

        synchronized (serviceLogs) {
            if (serviceLogs.size() > maxSize) {
                serviceLogs.poll();
            }
            serviceLogs.add(amountCalculator);
        }
    }

    public void addCommonLog(CommonLogEvent commonLog) {
        if (commonLog == null) {
            return;
        }

        synchronized (commonLogs) {
            if (commonLogs.size() > maxSize) {
                commonLogs.poll();
            }
            commonLogs.add(commonLog);
        }
    }

    public void flush(final SDKMonitor monitor) {
        // Runs only once; later calls are ignored
        if (flushing) {
            return;
        }

        flushing = true;

        AsyncEventManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Any Throwable ends the task silently; queues not yet drained keep their entries.
                try {
                    LinkedList<AmountCalculator> serviceLogForDispatch = null;
                    LinkedList<CommonLogEvent> commonLogForDispatch = null;
                    LinkedList<ApiEvent> apiEventsForDispatch = null;

                    // Copying then clearing under the lock lets adders continue while the monitor
                    // calls run; entries added after the copy wait in the queue.
                    synchronized (serviceLogs) {
                        serviceLogForDispatch = new LinkedList<>(serviceLogs);
                        serviceLogs.clear();
                    }

                    for (AmountCalculator amountCalculator : serviceLogForDispatch) {
                        sendService(monitor, amountCalculator);
                    }

                    synchronized (commonLogs) {
                        commonLogForDispatch = new LinkedList<>(commonLogs);
                        commonLogs.clear();
                    }

                    for (CommonLogEvent commonLog : commonLogForDispatch) {
                        sendCommonLog(monitor, commonLog);
                    }

                    synchronized (apiEvents) {
                        apiEventsForDispatch = new LinkedList<>(apiEvents);
                        apiEvents.clear();
                    }

                    for (ApiEvent apiEvent : apiEventsForDispatch) {
                        sendApiEvent(monitor, apiEvent);
                    }
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public final void sendService(SDKMonitor monitor, AmountCalculator amountCalculator) {
        // Service entries without a name are dropped.
        if (amountCalculator == null ||
                TextUtils.isEmpty(amountCalculator.serviceName)) {
            return;
        }

        monitor.monitorService(amountCalculator.serviceName, amountCalculator.category,
                amountCalculator.metric, amountCalculator.value, amountCalculator.tag,
                amountCalculator.message, amountCalculator.statusCode);
    }

    public final void sendApiEvent(SDKMonitor monitor, ApiEvent apiEvent) {
        if (apiEvent == null ||
                TextUtils.isEmpty(apiEvent.type)) {
            return;
        }

        // Only these two types reach the monitor, as an error report or an SLA sample with the
        // same fields; other types are dropped.
        if (apiEvent.type.equals("api_error")) {
            monitor.monitorApiError(apiEvent.timestamp, apiEvent.duration, apiEvent.apiName,
                    apiEvent.sessionId, apiEvent.message, apiEvent.statusCode, apiEvent.extra);
        } else if (apiEvent.type.equals("api_all")) {
            monitor.monitorSLA(apiEvent.timestamp, apiEvent.duration, apiEvent.apiName,
                    apiEvent.sessionId, apiEvent.message, apiEvent.statusCode, apiEvent.extra);
        }
    }

    public final void sendCommonLog(SDKMonitor monitor, CommonLogEvent commonLog) {
        if (commonLog == null) {
            return;
        }
        // Forwards to the internal common-log entry point with the event's own timestamp.
        monitor.monitorCommonLogInternal(commonLog.name, commonLog.params, commonLog.timestamp);
    }
}
