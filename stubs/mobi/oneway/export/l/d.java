package mobi.oneway.export.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OneWay SDK's unit helper: the ids of the units.
 */
public class d {
    public static List<String> a(List<a> units) {
        List<String> ids = new ArrayList<>();
        if (units != null) {
            for (a unit : units) {
                ids.add(unit.id);
            }
        }
        return ids;
    }
}
