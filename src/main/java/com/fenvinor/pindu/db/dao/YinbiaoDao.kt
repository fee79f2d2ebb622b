/*
 * Reads the yinbiao table, either whole or by an exact match on kk or dj, and each lookup returns
 * at most one row in a list.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.YinbiaoEntity

@Dao
interface YinbiaoDao {
    @Query("SELECT * FROM yinbiao")
    fun getAll(): List<YinbiaoEntity>?

    @Query("SELECT * FROM yinbiao where kk = :name limit 1")
    fun getInfoBykk(name: String): List<YinbiaoEntity>?

    @Query("SELECT * FROM yinbiao where dj = :name limit 1")
    fun getInfoBydj(name: String): List<YinbiaoEntity>?
}
