package analytics.log.core.task;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import ca.da.ca.fa.AppConfig;
import ca.da.ca.fa.ConfigStore;
import ca.da.ca.ia.EventRecord;
import ca.da.ca.ia.EventStore;
import java.util.LinkedList;

/**
 * The running analytics: its settings, the header store, the screen and session tracker, the
 * event store, and the handler thread that runs its tasks.
 */
public class AppContext {
    public final AppConfig appConfig;
    public final ConfigStore configStore;
    public final SessionTracker sessionTracker = new SessionTracker();
    public final SessionTracker activityTracker = sessionTracker;
    public final EventStore eventStore = new EventStore();
    public final LinkedList<EventRecord> records = new LinkedList<>();
    public final Handler handler;
    public final SenderTask senderTask;
    public final String pendingKey;
    public boolean hasSentEvents;

    public AppContext(AppConfig appConfig) {
        this.appConfig = appConfig;
        this.configStore = new ConfigStore(appConfig.context, eventStore);
        appConfig.settings = configStore;
        HandlerThread thread = new HandlerThread("applog");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.senderTask = new SenderTask(this);
        this.pendingKey = senderTask.getName();
    }

    /**
     * Tracks the screens of the application and starts the sender.
     */
    public void start() {
        ((Application) appConfig.context).registerActivityLifecycleCallbacks(activityTracker);
        handler.postDelayed(senderTask, senderTask.getDelayMillis());
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public EventStore getEventSender() {
        return eventStore;
    }

    public void addRecord(EventRecord record) {
        synchronized (records) {
            records.add(record);
        }
        handler.post(new EventSendTask(this));
    }

    public static EventRecord takeFirstRecord(AppContext appContext) {
        synchronized (appContext.records) {
            return appContext.records.poll();
        }
    }

    /**
     * Runs the task of that name now.
     */
    public void flush(String key) {
        if (senderTask.getName().equals(key)) {
            senderTask.execute();
        }
    }
}
