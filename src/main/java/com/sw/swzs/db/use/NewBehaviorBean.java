/*
 * Room entity for the new_use_behavior table, holding an event's page, action, duration, page and
 * action ids, time text and a process UUID. It is Serializable so instances can be passed whole.
 */
package com.sw.swzs.db.use;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.sw.swzs.StringFog;

import java.io.Serializable;

@Entity(tableName = "new_use_behavior")
public class NewBehaviorBean implements Serializable {
    /**
     * If id is left at 0, Room lets SQLite assign a new rowid on insert. It is also the key that
     * update and delete match on.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String eventPage;
    public String eventAction;
    public long duration;
    public String pageUid;
    public String actionUid;
    public String eventTime;
    public String wholeProcessUUID;

    /**
     * Joins labels from StringFog.decrypt with each field, wrapping the String fields in single
     * quotes and ending with '}'.
     */
    @Override
    public String toString() {
        return StringFog.decrypt("", "") + id +
                StringFog.decrypt("", "") + eventPage + '\'' +
                StringFog.decrypt("", "") + eventAction + '\'' +
                StringFog.decrypt("", "") + duration +
                StringFog.decrypt("", "") + pageUid + '\'' +
                StringFog.decrypt("", "") + actionUid + '\'' +
                StringFog.decrypt("", "") + eventTime + '\'' +
                StringFog.decrypt("", "") + wholeProcessUUID + '\'' +
                '}';
    }
}
