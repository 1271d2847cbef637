package analytics.log.core.task;

import android.os.Bundle;
import ca.da.ca.ca.ActivityTracker;
import java.util.UUID;

/**
 * Tracks the screens like ActivityTracker and adds the session: its id, whether a screen is shown,
 * and how long it has been played since it was last reported.
 */
public class SessionTracker extends ActivityTracker {
    public final String sessionId = UUID.randomUUID().toString();
    public long lastReportTime = System.currentTimeMillis();

    public String getSessionId() {
        return sessionId;
    }

    public boolean isActive() {
        return ActivityTracker.sResumedEvent != null;
    }

    /**
     * The play time since the last report once it reaches minMillis while a screen is shown;
     * else null.
     */
    public Bundle getSessionBundle(long now, long minMillis) {
        if (!isActive() || now - lastReportTime < minMillis) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId);
        bundle.putLong("duration", now - lastReportTime);
        lastReportTime = now;
        return bundle;
    }
}
