/*
 * Takes one record from the app context and sends it through the context's event sender as a
 * one-item list. When a handler exists and a session id is set, it then posts a flush of the
 * pending key onto that handler. Any throwable from sending or posting is printed and swallowed,
 * so the runnable never throws.
 */
package analytics.log.core.task;

import android.text.TextUtils;

import ca.da.ca.ia.EventBase;
import ca.da.ca.ia.EventRecord;

import java.util.ArrayList;

public class EventSendTask implements Runnable{

    public final AppContext appContext;

    public EventSendTask(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        // A null record means nothing is queued, and the run does nothing.
        EventRecord record = AppContext.takeFirstRecord(appContext);
        if (record != null) {
            try {
                ArrayList<EventBase> eventBaseList = new ArrayList<>();
                eventBaseList.add(record);
                appContext.getEventSender().sendEvents(eventBaseList);
                String sessionID = appContext.activityTracker.getSessionId();
                // The flush is posted only when there is both a handler and a non-empty session
                // id. Otherwise the record is sent with no flush.
                if (null != appContext.handler && !TextUtils.isEmpty(sessionID)) {
                    appContext.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This runs later on the handler's thread, not on the thread that sent
                            // the record.
                            appContext.flush(appContext.pendingKey);
                        }
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
