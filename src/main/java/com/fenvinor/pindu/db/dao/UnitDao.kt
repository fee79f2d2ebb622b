package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.UnitEntity

@Dao
interface UnitDao {
    /**
     * Both queries filter on id. This one orders matches by unitindex.
     */
    @Query("SELECT * FROM unit where id = :id order by unitindex asc")
    fun loadAllById(id: Int): List<UnitEntity>?

    @Query("SELECT * FROM unit where id = :id limit 1")
    fun getInfoById(id: Int): List<UnitEntity>?
}
