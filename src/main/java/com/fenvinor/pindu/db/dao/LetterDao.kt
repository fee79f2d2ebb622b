/*
 * Reads and writes the letter table through Room. getAllByb casts sort to an integer, so a sort of
 * 10 comes after 2 rather than before it as text ordering would put it. findByName uses LIKE on
 * kk.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenvinor.pindu.db.entity.LetterEntity

@Dao
interface LetterDao {
    @Query("SELECT * FROM letter")
    fun getAll(): List<LetterEntity>?

    @Query("SELECT * FROM letter where yb = :yb order by cast(sort as integer)")
    fun getAllByb(yb: String): List<LetterEntity>?

    @Query("SELECT * FROM letter WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<LetterEntity>?

    @Query("SELECT * FROM letter WHERE letter = :memo limit 1")
    fun findByMemo(memo:String) : LetterEntity?

    @Query("SELECT * FROM letter WHERE kk like :name limit 1")
    fun findByName(name:String) : List<LetterEntity>?

    @Insert
    fun insertAll(vararg letters: LetterEntity)

    @Delete
    fun delete(letter: LetterEntity)

    /**
     * Rows are matched by primary key, and a constraint clash replaces the clashing row instead of
     * aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLetters(vararg letters: LetterEntity)

}
