/*
 * Room DAO over new_use_behavior. It reads all rows, the newest N or the row count; inserts single
 * rows or batches, replacing on key conflict; and deletes by entity, by id list or everything.
 * Every method blocks.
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
public interface NewBehaviorDao {

    @Query("select * from new_use_behavior")
    List<NewBehaviorBean> getAll();

    @Query("delete from new_use_behavior")
    void clearAll();

    /**
     * REPLACE means a bean whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NewBehaviorBean behavior);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NewBehaviorBean> behaviors);

    /**
     * Matches by primary key and returns the number of rows changed, 0 when no row has that id.
     */
    @Update
    int update(NewBehaviorBean behavior);

    @Delete
    void delete(NewBehaviorBean behavior);

    @Delete
    void deleteAll(List<NewBehaviorBean> behaviors);

    /**
     * Highest ids first. For example, with ids 1 to 5 and size 3, it returns 5, 4, 3.
     */
    @Query("SELECT * FROM new_use_behavior ORDER BY id DESC LIMIT :size")
    List<NewBehaviorBean> getLatest(int size);

    /**
     * Ids with no matching row are skipped without error.
     */
    @Query("DELETE FROM new_use_behavior WHERE id IN (:ids)")
    void deleteByIds(List<Integer> ids);

    @Query("SELECT COUNT(*) FROM new_use_behavior")
    int count();
}
