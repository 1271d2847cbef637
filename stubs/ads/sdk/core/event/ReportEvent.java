package ads.sdk.core.event;

import java.util.Map;

/**
 * Stand-in for the FireFly SDK's report event: a name and its values.
 */
public class ReportEvent {
    public final String name;
    public final Map values;

    public ReportEvent(String name, Map values) {
        this.name = name;
        this.values = values;
    }
}
