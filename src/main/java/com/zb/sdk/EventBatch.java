/*
 * Collects unique string ids and, once scheduled, joins them into one comma-separated string
 * encrypted with AesCipher2. scheduleFlush sets the scheduled flag at once and posts the join to
 * the main thread 1000 ms later. toMap reports the flag and, when scheduled, joinedIds, which is
 * null until a join has run for batch type 1011.
 */
package com.zb.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBatch {
    public static final int DEFAULT_VALUE = 0;
    public int batchType;
    /**
     * Insertion-ordered and without duplicates, as addItems skips ids already present.
     */
    public List<String> items = new ArrayList<>();
    public String joinedIds;
    public boolean scheduled = false;

    public EventBatch(int batchType) {
        this.items = new ArrayList<>();
        this.batchType = batchType;
    }

    /**
     * Does nothing unless the batch is scheduled, non-empty and of type 1011; otherwise joinedIds
     * keeps its previous value. For example, ["a","b","c"] is joined to "a,b,c" before encryption.
     */
    public final void joinItems() {
        if (scheduled && items != null && !items.isEmpty() && batchType == 1011) {
            StringBuilder sb = new StringBuilder();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                String id = items.get(i);
                if (i == size - 1) {
                    sb.append(id);
                } else {
                    sb.append(id);
                    sb.append(",");
                }
            }
            joinedIds = AesCipher2.encryptString(sb.toString());
        }
    }

    /**
     * Duplicates within newIds are skipped too, since each id is checked against the list as it
     * grows.
     */
    public synchronized void addItems(int type, List<String> newIds) {
        newIds.size();
        for (int i = 0; i < newIds.size(); i++) {
            String id = newIds.get(i);
            if (!items.contains(id)) {
                items.add(id);
            }
        }
    }

    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        if (scheduled) {
            result.put(StringKeys.text61, joinedIds);
        }
        result.put(StringKeys.text63, scheduled);
        return result;
    }

    /**
     * Runs the join at once on the caller's thread; it still needs scheduled to be true to have
     * any effect.
     */
    public void flush() {
        joinItems();
    }

    public void scheduleFlush() {
        // Set before the delayed join, so a toMap call inside that second already includes the
        // joinedIds key, possibly with a null value.
        scheduled = true;
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int tmp = DEFAULT_VALUE;
                flushItems(EventBatch.this);
            }
        }, 1000L);
    }

    public static void flushItems(EventBatch eventBatch) {
        eventBatch.joinItems();
    }
}
