/*
 * Reads the book table: one book by id, as a list of at most one, or every book.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.fenvinor.pindu.db.entity.BookEntity

@Dao
interface BookDao {
    @Query("SELECT * FROM book where id = :id limit 1")
    fun getBookInfo(id: Int): List<BookEntity>
    @Query("SELECT * FROM book")
    fun getBookList(): List<BookEntity>
}
