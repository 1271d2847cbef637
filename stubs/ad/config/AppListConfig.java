package ad.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FireFly SDK's app-list setting: the apps whose presence the server asks about,
 * each by name and whether it is asked.
 */
public class AppListConfig {
    public String name;
    public boolean enabled;
    public List entries = new ArrayList<AppListConfig>();
}
