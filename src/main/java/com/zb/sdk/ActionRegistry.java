package com.zb.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions that a page leaves to run when another page closes (the drama feed reloads its task
 * progress when the drama detail page is left). clear() runs each registered action once and
 * forgets them.
 */
public class ActionRegistry {

    public static final ActionRegistry INSTANCE = new ActionRegistry();

    public final List<ActionCallback> actions = new ArrayList<>();

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ActionCallback action) {
        if (action != null) {
            actions.add(action);
        }
    }

    public void clear() {
        List<ActionCallback> pending;
        synchronized (this) {
            pending = new ArrayList<>(actions);
            actions.clear();
        }
        for (ActionCallback action : pending) {
            action.execute();
        }
    }
}
