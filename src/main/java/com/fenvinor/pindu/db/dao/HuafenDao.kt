/*
 * Fetches one huafen row by id, or null when no row matches.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.HuafenEntity

@Dao
interface HuafenDao {
    @Query("SELECT * FROM huafen where id = :id limit 1")
    fun getInfoById(id: Int): HuafenEntity?
}
