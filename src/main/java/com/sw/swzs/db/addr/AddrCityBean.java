/*
 * Room entity for the addr_city table, with one row per city identified by adcode and tied to its
 * province through addrProvinceCode.
 */
package com.sw.swzs.db.addr;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "addr_city")
public class AddrCityBean implements Serializable {

    public String addrProvinceCode;

    @NonNull
    @PrimaryKey
    public String adcode;

    public String name;

    public String center;

    public String level;

    @NonNull
    @Ignore
    @Override
    public String toString() {
        return name;
    }
}
