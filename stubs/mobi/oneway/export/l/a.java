package mobi.oneway.export.l;

import android.util.Pair;
import java.util.HashMap;
import mobi.oneway.export.enums.AdType;

/**
 * Stand-in for the OneWay SDK's ad unit: its id and a value per ad type.
 */
public class a {
    public final String id;
    public final HashMap<AdType, Integer> values = new HashMap<>();

    public a(String id) {
        this.id = id;
    }

    /** The unit's id with its value for the type (0 when none is set). */
    public Pair<String, Integer> b(AdType type) {
        Integer value = values.get(type);
        return new Pair<>(id, value == null ? 0 : value);
    }
}
