package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.ShortgroupdesEntity

@Dao
interface ShortgroupdesDao {
    /**
     * Matches on shortgroupid, not id, so the argument is a group id.
     */
    @Query("SELECT * FROM shortgroupdes where shortgroupid = :id limit 1")
    fun getInfoById(id: Int): ShortgroupdesEntity
}
