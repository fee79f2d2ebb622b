package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.ShortgroupdesEntity

@Dao
interface ShortgroupdesDao {
    /**
     * Matches on sg_id, not id, so the argument is a group id.
     */
    @Query("SELECT * FROM short_group_dec where sg_id = :id limit 1")
    fun getInfoById(id: Int): ShortgroupdesEntity?
}
