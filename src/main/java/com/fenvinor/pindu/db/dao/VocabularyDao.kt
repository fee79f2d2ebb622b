/*
 * Looks up a vocabulary entry by exact word, and the list holds at most one row.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.VocabularyEntity

@Dao
interface VocabularyDao {
    @Query("SELECT * FROM vocabulary where word = :name limit 1")
    fun getInfo(name: String): List<VocabularyEntity>?
}
