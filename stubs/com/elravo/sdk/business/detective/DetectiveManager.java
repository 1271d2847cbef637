package com.elravo.sdk.business.detective;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Noah SDK's detective (its report server is not rebuilt): it keeps the events added.
 */
public final class DetectiveManager {
    private static final DetectiveManager INSTANCE = new DetectiveManager();
    public final List<DetectiveEvent> events = new CopyOnWriteArrayList<>();

    public static DetectiveManager getInstance() {
        return INSTANCE;
    }

    public void addEvent(DetectiveEvent event) {
        events.add(event);
    }
}
