/*
 * Room DAO for addr_province. Both insert methods use REPLACE, so inserting a bean whose adcode
 * already exists overwrites the stored row instead of failing.
 */
package com.sw.swzs.db.addr;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AddrProvinceDao {
    /**
     * Returns every row in no guaranteed order; an empty table gives an empty list.
     */
    @Query("select * from addr_province")
    List<AddrProvinceBean> getAll();

    /**
     * 插入集合
     * @param usages
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AddrProvinceBean> usages);

    //插入一条
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AddrProvinceBean data);

    //删除一条
    @Delete
    void delete(AddrProvinceBean user);

    //清空表
    @Query("delete from addr_province")
    void deleteAll();

    //返回表数量
    @Query("SELECT COUNT(*) FROM addr_province")
    int count();
}
