package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.UnitEntity

@Dao
interface UnitDao {
    /**
     * Filters on book_id, so the argument is a book id, and orders matches by sort.
     */
    @Query("SELECT * FROM unit where book_id = :id order by sort asc")
    fun loadAllById(id: Int): List<UnitEntity>?

    @Query("SELECT * FROM unit where id = :id limit 1")
    fun getInfoById(id: Int): List<UnitEntity>?
}
