/*
 * Wraps AppDatabase behind one shared instance and passes each call straight to a DAO, returning
 * its result unchanged. Each call runs its query synchronously on the caller's thread, so the
 * caller chooses the thread. The first getInstance call fixes the database; later calls return the
 * cached instance.
 */
package com.fenvinor.pindu

import com.fenvinor.pindu.db.AppDatabase
import com.fenvinor.pindu.db.entity.AccEntity
import com.fenvinor.pindu.db.entity.BookEntity
import com.fenvinor.pindu.db.entity.HuafenEntity
import com.fenvinor.pindu.db.entity.LetterEgEntity
import com.fenvinor.pindu.db.entity.LetterEntity
import com.fenvinor.pindu.db.entity.ShortgroupdesEntity
import com.fenvinor.pindu.db.entity.UnitEntity
import com.fenvinor.pindu.db.entity.VocabularyEntity
import com.fenvinor.pindu.db.entity.WordsEntity
import com.fenvinor.pindu.db.entity.YinbiaoEntity

class DataRepository private constructor(private val mDatabase: AppDatabase) {

    fun getAll(): List<LetterEntity>? {
        return  mDatabase.letterDao().getAll()
    }
    fun getAllByb(yb: String): List<LetterEntity>? {
        return  mDatabase.letterDao().getAllByb(yb)
    }
    /**
     * The name goes to a LIKE match on kk, so % or _ in it act as wildcards, and the list holds at
     * most one row.
     */
    fun findByName(name: String): List<LetterEntity>? {
        return  mDatabase.letterDao().findByName(name)
    }

    fun getAllEg(): List<LetterEgEntity>? {
        return  mDatabase.letterEgDao().getAll()
    }
    fun findByLetter(name: String): List<LetterEgEntity>? {
        return  mDatabase.letterEgDao().findByLetter(name)
    }

    /**
     * The list holds at most one book and is empty when the id matches none.
     */
    fun getBookInfo(id: Int): List<BookEntity>? {
        return  mDatabase.bookDao().getBookInfo(id)
    }
    fun getBookList(): List<BookEntity>? {
        return  mDatabase.bookDao().getBookList()
    }

    fun getUnitInfo(id: Int): List<UnitEntity>? {
        return  mDatabase.unitDao().getInfoById(id)
    }
    /**
     * The id is a book id: this returns that book's units ordered by sort.
     */
    fun getUnitList(id: Int): List<UnitEntity>? {
        return  mDatabase.unitDao().loadAllById(id)
    }

    fun loadAllByUnit(bid: Int,uid: Int): List<WordsEntity>? {
        return  mDatabase.wordsDao().loadAllByUnit(bid,uid)
    }

    /**
     * The id is matched against wordindex, not against a row id.
     */
    fun getWordTipInfo(id: Int): List<WordsEntity>? {
        return  mDatabase.wordsDao().getInfo(id)
    }
    fun getWordInfo(name: String): List<VocabularyEntity>? {
        return  mDatabase.vocabularyDao().getInfo(name)
    }
    fun getGzInfo(id: Int): HuafenEntity? {
        return  mDatabase.huafenDao().getInfoById(id)
    }
    fun getPdInfo(id: Int): ShortgroupdesEntity? {
        return  mDatabase.shortgroupdesDao().getInfoById(id)
    }

    fun userGetByName(name: String): AccEntity? {
        return mDatabase.accDao().findByUsername(name)
    }
    fun userGetByOpenId(name: String): AccEntity? {
        return mDatabase.accDao().findByOpenId(name)
    }
    fun userGetByUnionId(name: String): AccEntity? {
        return mDatabase.accDao().findByUnionId(name)
    }
    fun userGetLogin(): AccEntity? {
        return mDatabase.accDao().findByLogin()
    }
    /**
     * A plain Room insert aborts on a key conflict, so adding an account whose key already exists
     * throws.
     */
    fun userAdd(userInfo: AccEntity)  {
         mDatabase.accDao().insert(userInfo)
    }
    /**
     * Room matches the row by the entity's primary key and returns the count of rows changed, so 0
     * means no row matched.
     */
    fun userUpdate(userInfo: AccEntity): Int  {
        return mDatabase.accDao().update(userInfo)
    }
    fun userUpdateVip(isvip: Int,endDate: String): Int  {
        return mDatabase.accDao().updateVip(isvip,endDate)
    }
    fun getInfoBykk(name: String): List<YinbiaoEntity>? {
        return  mDatabase.yinbiaoDao().getInfoBykk(name)
    }
    companion object {

        private var sInstance: DataRepository? = null

        /**
         * The outer check skips the lock once the instance exists. The inner check stops two
         * threads that both saw null from each building one. The database argument is ignored
         * after the first call.
         */
        fun getInstance(database: AppDatabase): DataRepository? {
            if (sInstance == null) {
                synchronized(DataRepository::class.java) {
                    if (sInstance == null) {
                        sInstance = DataRepository(database)
                    }
                }
            }
            return sInstance
        }
    }
}
