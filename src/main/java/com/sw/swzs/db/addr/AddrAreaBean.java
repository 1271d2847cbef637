/*
 * Room row for the addr_area table, keyed by adcode and linked to its city through adCityCode.
 */
package com.sw.swzs.db.addr;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "addr_area")
public class AddrAreaBean implements Serializable {
    @NonNull
    @PrimaryKey
    public String adcode;
    public String adCityCode;
    public String name;
    public String level;
    public String center;

}
