/*
 * Reads and writes the letter_eg example rows. getAll and findByLetter both order by sort
 * ascending, and findByLetter keeps only rows whose letter equals the argument.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenvinor.pindu.db.entity.LetterEgEntity

@Dao
interface LetterEgDao {
    @Query("SELECT * FROM letter_eg order by sort asc")
    fun getAll(): List<LetterEgEntity>?

    @Query("SELECT * FROM letter_eg WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<LetterEgEntity>?

    @Query("SELECT * FROM letter_eg WHERE letter = :name ORDER BY sort asc")
    fun findByLetter(name:String) : List<LetterEgEntity>?

    @Insert
    fun insertAll(vararg letters: LetterEgEntity)

    @Delete
    fun delete(letter: LetterEgEntity)

    /**
     * On a key clash during the update, the clashing row is replaced.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLetters(vararg letters: LetterEgEntity)

}
