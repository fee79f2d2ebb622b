/*
 * Reads the words table: all words of one book's unit in wordindex order, or the single word whose
 * wordindex equals the id.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.WordsEntity

@Dao
interface WordsDao {
    @Query("SELECT * FROM words where book = :bid and unit = :uid order by wordindex asc")
    fun loadAllByUnit(bid: Int,uid: Int): List<WordsEntity>?

    @Query("SELECT * FROM words where wordindex = :id limit 1")
    fun getInfo(id: Int): List<WordsEntity>?
}
