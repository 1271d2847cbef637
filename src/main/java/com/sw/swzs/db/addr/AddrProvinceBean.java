/*
 * Room entity for the addr_province table: adcode is the non-null primary key, and toString shows
 * only the name, which may be null.
 */
package com.sw.swzs.db.addr;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "addr_province")
public class AddrProvinceBean implements Serializable {
    @NonNull
    @PrimaryKey
    public String adcode;
    public String  name;
    public String  center;
    public String  level;

    @Ignore
    @Override
    public String toString(){
        return name;
    }
}
