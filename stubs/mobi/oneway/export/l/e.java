package mobi.oneway.export.l;

import java.util.ArrayList;
import java.util.List;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.EventType;
import org.json.JSONObject;

/**
 * Stand-in for the OneWay SDK's event reporter (its ad server is not rebuilt): the reports are kept.
 */
public class e {
    public static final List<JSONObject> reports = new ArrayList<>();

    public static void a(a unit, AdType type, EventType event, JSONObject extras) throws Exception {
        synchronized (reports) {
            reports.add(new JSONObject().put("unit", unit.id).put("type", type.name()).put("event", event.name())
                    .put("extras", extras));
        }
    }
}
