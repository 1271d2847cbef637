package ad.log;

import ad.event.TrackEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FireFly SDK's debug recorder: the cache and request events of debug mode.
 */
public class EventRecorder {
    private static final EventRecorder INSTANCE = new EventRecorder();
    public final List<TrackEvent> events = new ArrayList<>();

    public static EventRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void logCacheEvent(TrackEvent event) {
        events.add(event);
    }

    public synchronized void logRequestEvent(TrackEvent event) {
        events.add(event);
    }
}
