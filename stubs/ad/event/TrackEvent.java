package ad.event;

import java.util.Map;

/**
 * Stand-in for the FireFly SDK's debug event: a name and its values.
 */
public class TrackEvent {
    public final String name;
    public final Map values;

    public TrackEvent(String name, Map values) {
        this.name = name;
        this.values = values;
    }
}
