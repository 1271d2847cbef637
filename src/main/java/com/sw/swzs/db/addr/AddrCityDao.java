/*
 * Declares Room operations on addr_city: bulk and single inserts that replace a row with the same
 * adcode, delete and update by primary key, a full clear, a row count, and lookups of all cities
 * or of one province's cities.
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
public interface AddrCityDao {

    /**
     * 插入多条记录，如果已存在相同标识的就覆盖
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AddrCityBean> citys);



    /**
     * 插入一条数据，如果已存在就覆盖
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AddrCityBean city);

    @Delete
    void delete(AddrCityBean app);

    @Query("select * from addr_city ")
    List<AddrCityBean> findAll();



    @Update
    int update(AddrCityBean app);



    //清空
    @Query("delete from addr_city")
    void deleteAll();

    /**
     * A null provinceCode matches no rows, since NULL = NULL is not true in SQL.
     */
    @Query("select * from addr_city where addrProvinceCode=:provinceCode")
    List<AddrCityBean> findByProvinceCode(String provinceCode);

    //获取城市记录数
    @Query("SELECT COUNT(*) FROM addr_city")
    int count();
}
