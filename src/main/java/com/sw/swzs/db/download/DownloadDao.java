/*
 * Declares Room's queries over the DownloadApp table, and Room generates the implementation. Both
 * inserts replace any row with the same packageName. The find methods return null when no row
 * matches. update returns the number of rows changed, which is 0 when the packageName is absent.
 */
package com.sw.swzs.db.download;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadApp download);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DownloadApp> list);

    @Query("select * from DownloadApp")
    List<DownloadApp> getAll();

    @Query("select * from DownloadApp where packageName=:packageName")
    DownloadApp findByPackageName(String packageName);

    /**
     * appid is not a key, so several rows may match. The single-object return keeps only the first
     * row the query yields.
     */
    @Query("select * from DownloadApp where appid=:appid")
    DownloadApp findByAppid(String appid);

    @Query("delete from DownloadApp")
    void deleteAll();

    @Delete
    void delete(DownloadApp download);

    @Query("delete from DownloadApp where packageName=:packageName")
    void deleteByPackageName(String packageName);

    @Update
    int update(DownloadApp download);

}
