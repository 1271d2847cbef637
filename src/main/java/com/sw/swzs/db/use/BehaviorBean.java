/*
 * Room entity for one row of the use_behavior table, holding an event key and name plus two forms
 * of its time. BehaviorDao declares the operations on these rows, and BehaviorDao_Impl copies the
 * fields to and from SQLite in declaration order.
 */
package com.sw.swzs.db.use;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.sw.swzs.StringFog;

import java.io.Serializable;

@Entity(tableName = "use_behavior")
public class BehaviorBean implements Serializable {

    /**
     * The database assigns this key; under Room's autoGenerate rule, a value of 0 counts as unset
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String eventKey;
    public String eventName;
    /**
     * Stored as a plain long alongside the string form in eventTime; nothing here keeps the two in
     * agreement.
     */
    public long time;
    public String eventTime;

    @Override
    public String toString() {
        // Each label piece comes from StringFog.HxMXg6ĀHxMXg6ႉĀ, and the string fields are wrapped
        // in single quotes.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + id +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + eventKey + "'" +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + eventName + "'" +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + time +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + eventTime + "'}";
    }
}
