/*
 * Room data-access contract for the use_behavior table: single and bulk inserts, deletes by entity
 * or id, an update, full and newest-first reads, and a row count. Room generates the
 * implementation, and each call runs synchronously on the calling thread.
 */
package com.sw.swzs.db.use;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BehaviorDao {
    //备注 1.存储在 use_behavior 对应表

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BehaviorBean behaviorBean);

    /**
     * REPLACE means a bean whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BehaviorBean> behaviorBeans);

    @Delete()
    void delete(BehaviorBean behaviorBean);

    /**
     * Removes only the listed beans, matched by primary key; clearAll empties the whole table.
     */
    @Delete()
    void deleteAll(List<BehaviorBean> behaviorBeans);

    @Query("select * from use_behavior ")
    List<BehaviorBean> getAll();

    @Query("SELECT * FROM use_behavior ORDER BY id DESC LIMIT :size")
    List<BehaviorBean> getLatest(int size);

    /**
     * Ids not present in the table are skipped without error.
     */
    @Query("DELETE FROM use_behavior WHERE id IN (:ids)")
    void deleteByIds(List<Integer> ids);

    /**
     * Returns how many rows changed, which is 0 when no row has the bean's id.
     */
    @Update()
    int update(BehaviorBean behaviorBean);

    @Query("delete from use_behavior")
    void clearAll();

    @Query("SELECT COUNT(*) FROM use_behavior")
    int count();
}
