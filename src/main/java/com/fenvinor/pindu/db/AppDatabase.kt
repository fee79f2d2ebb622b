/*
 * Defines the Room database over ten entity tables and keeps one instance of it per process. get
 * returns the cached instance or builds it under a class lock. build sends Room's queries to the
 * disk executor, lets them run on the main thread too, and adds a creation callback. When the
 * database file is new, Room first creates the tables and then runs that callback, which reads a
 * bundled SQL script from the assets and executes it one statement at a time.
 */
package com.fenvinor.pindu.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenvinor.pindu.AppExecutors
import com.fenvinor.pindu.db.dao.AccDao
import com.fenvinor.pindu.db.dao.BookDao
import com.fenvinor.pindu.db.dao.HuafenDao
import com.fenvinor.pindu.db.dao.LetterDao
import com.fenvinor.pindu.db.dao.LetterEgDao
import com.fenvinor.pindu.db.dao.ShortgroupdesDao
import com.fenvinor.pindu.db.dao.UnitDao
import com.fenvinor.pindu.db.dao.VocabularyDao
import com.fenvinor.pindu.db.dao.WordsDao
import com.fenvinor.pindu.db.dao.YinbiaoDao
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

@Database(
    entities = [LetterEntity::class, LetterEgEntity::class, BookEntity::class, UnitEntity::class,
        WordsEntity::class, VocabularyEntity::class, HuafenEntity::class,
        ShortgroupdesEntity::class, YinbiaoEntity::class, AccEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun letterDao(): LetterDao
    abstract fun letterEgDao(): LetterEgDao
    abstract fun bookDao(): BookDao
    abstract fun unitDao(): UnitDao
    abstract fun wordsDao(): WordsDao
    abstract fun vocabularyDao(): VocabularyDao
    abstract fun huafenDao(): HuafenDao
    abstract fun shortgroupdesDao(): ShortgroupdesDao
    abstract fun accDao(): AccDao
    abstract fun yinbiaoDao(): YinbiaoDao

    companion object {
        private const val DATABASE_NAME = "pindu.db"

        /**
         * Statements separated by ";" at a line end, run once when the database file is created.
         */
        private const val CONTENT_ASSET = "db/content.sql"

        /**
         * Volatile so a thread that reads it outside the lock sees either null or a fully built
         * database.
         */
        @Volatile
        private var sInstance: AppDatabase? = null

        /**
         * Builds the database on the first call and returns that same instance afterwards. The
         * letter screens query on the main thread, so main-thread queries are allowed.
         */
        fun get(context: Context, executors: AppExecutors): AppDatabase {
            return sInstance ?: synchronized(AppDatabase::class.java) {
                // The second check stops a thread that waited on the lock from building a second
                // database, and the application context keeps the singleton from holding an
                // activity. Later calls ignore their executors argument.
                sInstance ?: build(context.applicationContext, executors).also { sInstance = it }
            }
        }

        private fun build(context: Context, executors: AppExecutors): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .setQueryExecutor(executors.diskIO())
                .allowMainThreadQueries()
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        val sql =
                            context.assets.open(CONTENT_ASSET).bufferedReader().use { it.readText() }
                        // Splitting removes each semicolon. Example: a script of two lines, INSERT
                        // a; and INSERT b;, each ending in a newline, splits into INSERT a, INSERT
                        // b and an empty last piece that the blank filter drops, so execSQL runs
                        // exactly two statements.
                        sql.split(";\n").filter { it.isNotBlank() }.forEach { db.execSQL(it) }
                    }
                })
                .build()
        }
    }
}
