/*
 * Room queries and writes for the acc account table, which is looked up by username, openId,
 * unionId or the islogin flag.
 */
package com.fenvinor.pindu.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenvinor.pindu.db.entity.AccEntity

@Dao
interface AccDao {
    /**
     * Each finder returns the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM acc where username = :username limit 1")
    fun findByUsername(username: String): AccEntity?

    @Query("SELECT * FROM acc where openId = :openId limit 1")
    fun findByOpenId(openId: String): AccEntity?

    @Query("SELECT * FROM acc where unionId = :unionId limit 1")
    fun findByUnionId(unionId: String): AccEntity?

    @Query("SELECT * FROM acc where islogin = 1 limit 1")
    fun findByLogin(): AccEntity?

    @Query("update acc set pwd=:pwd where username=:id")
    fun modifypwd(id: String, pwd: String): Int

    @Query("SELECT * FROM acc where username = :id")
    fun login(id: String, pwd: String): AccEntity?

    @Insert
    fun insert(model: AccEntity)

    /**
     * With REPLACE, a row with the same key is overwritten instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: AccEntity)

    /**
     * Matches by primary key and returns how many rows changed.
     */
    @Update
    fun update(model: AccEntity): Int

    @Query("UPDATE acc SET isvip = :isvip ,enddate=:endDate")
    fun updateVip(isvip: Int,endDate: String): Int
}
