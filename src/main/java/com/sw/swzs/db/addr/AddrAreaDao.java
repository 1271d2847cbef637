/*
 * Room generates these queries on addr_area. Both inserts replace any row that has the same
 * adcode, so reloading the data never fails on duplicates. update returns the number of rows
 * changed, which is 0 when the adcode is absent.
 */
package com.sw.swzs.db.addr;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AddrAreaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AddrAreaBean> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AddrAreaBean user);

    @Query("select * from addr_area where adCityCode=:cityCode")
    List<AddrAreaBean> findAreasByCityCode(String cityCode);

    @Query("delete from addr_area")
    void clearAll();

    @Delete
    void delete(AddrAreaBean user);

    @Update
    int update(AddrAreaBean user);

}
