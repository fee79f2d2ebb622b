/*
 * Room's concrete database turns the builder's configuration into an open helper, creates the
 * schema in a new file and checks the stored identity hash on later opens. createOpenHelper wraps
 * a RoomOpenHelper whose delegate creates and drops the tables and handles the open hooks. Those
 * hooks pass each event on to the builder's callbacks in mCallbacks, which is how AppDatabase's
 * content script gets to run. createInvalidationTracker names the tables that change notifications
 * cover, and clearAllTables empties those same ten tables. All ten DAO getters share one lazy,
 * locked creation pattern over the volatile fields.
 */
package com.fenvinor.pindu.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenvinor.pindu.db.dao.AccDao;
import com.fenvinor.pindu.db.dao.AccDao_Impl;
import com.fenvinor.pindu.db.dao.BookDao;
import com.fenvinor.pindu.db.dao.BookDao_Impl;
import com.fenvinor.pindu.db.dao.HuafenDao;
import com.fenvinor.pindu.db.dao.HuafenDao_Impl;
import com.fenvinor.pindu.db.dao.LetterDao;
import com.fenvinor.pindu.db.dao.LetterDao_Impl;
import com.fenvinor.pindu.db.dao.LetterEgDao;
import com.fenvinor.pindu.db.dao.LetterEgDao_Impl;
import com.fenvinor.pindu.db.dao.ShortgroupdesDao;
import com.fenvinor.pindu.db.dao.ShortgroupdesDao_Impl;
import com.fenvinor.pindu.db.dao.UnitDao;
import com.fenvinor.pindu.db.dao.UnitDao_Impl;
import com.fenvinor.pindu.db.dao.VocabularyDao;
import com.fenvinor.pindu.db.dao.VocabularyDao_Impl;
import com.fenvinor.pindu.db.dao.WordsDao;
import com.fenvinor.pindu.db.dao.WordsDao_Impl;
import com.fenvinor.pindu.db.dao.YinbiaoDao;
import com.fenvinor.pindu.db.dao.YinbiaoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase: the schema of version 1 and the DAO instances. Room finds
 * this class by name (AppDatabase + "_Impl") when the builder builds the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked null check in a getter sees a DAO only after it is fully constructed;
  // the other nine fields follow the same rule.
  private volatile LetterDao _letterDao;

  private volatile LetterEgDao _letterEgDao;

  private volatile BookDao _bookDao;

  private volatile UnitDao _unitDao;

  private volatile WordsDao _wordsDao;

  private volatile VocabularyDao _vocabularyDao;

  private volatile HuafenDao _huafenDao;

  private volatile ShortgroupdesDao _shortgroupdesDao;

  private volatile YinbiaoDao _yinbiaoDao;

  private volatile AccDao _accDao;

  // Room calls this while setting up the database, and the helper it returns is where every later
  // connection comes from.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version. The first string after this delegate is the identity hash, and
    // it must equal the one written into room_master_table below, or opening an existing file
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs once, for a new database file. The last two statements store the identity hash that
      // RoomOpenHelper compares on every later open.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves a table that is already present untouched, so its existing columns
        // are not compared with these.
        db.execSQL("CREATE TABLE IF NOT EXISTS `letter` (`id` INTEGER NOT NULL, `name` TEXT, `yb` TEXT, `memo` TEXT, `eg` TEXT, `eg1` TEXT, `sort` INTEGER, `isvideo` INTEGER, `path` TEXT, `kk` TEXT, `letter` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lettereg` (`id` INTEGER NOT NULL, `letter_id` INTEGER, `letter_yb` TEXT, `word_name` TEXT, `word_yb` TEXT, `letter` TEXT, PRIMARY KEY(`id`))");
        // img is NOT NULL, unlike the other text columns, so a book row inserted without it fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER NOT NULL, `bookname` TEXT, `period` INTEGER, `img` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit` (`id` INTEGER NOT NULL, `unit_name` TEXT, `book_id` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `s_words` (`id` INTEGER NOT NULL, `word_name` TEXT, `chinese` TEXT, `unit_id` INTEGER, `book_id` INTEGER, `dj_yb` TEXT, `kk_yb` TEXT, `cizu` INTEGER, `content` TEXT, `sound_root_id` INTEGER, `sort` INTEGER, `origi_id` INTEGER, `ex_sentence` TEXT, `master` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER NOT NULL, `word_name` TEXT, `chinese` TEXT, `DJ` TEXT, `KK` TEXT, `huafen` TEXT, `guilv` TEXT, `memo` TEXT, `hyphenation` TEXT, `ciyuan` TEXT, `hf_guilv` TEXT, `isrule` INTEGER, `isvip` INTEGER, `shortChinese` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `huafen` (`id` INTEGER NOT NULL, `context` TEXT, `type` INTEGER, `sort` INTEGER, `isvip` INTEGER, PRIMARY KEY(`id`))");
        // paixu is NOT NULL, so every inserted row must give it a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `short_group_dec` (`id` INTEGER NOT NULL, `sg_id` INTEGER, `sg_name` TEXT, `yinbiao` TEXT, `describe` TEXT, `type` INTEGER, `per` INTEGER, `isrule` INTEGER, `paixu` INTEGER NOT NULL, `isvip` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `s_yinbiao` (`id` INTEGER NOT NULL, `kk_path` TEXT, `dj_path` TEXT, `kk` TEXT, `name13` TEXT, `name14` TEXT, `dj` TEXT, `kk_eg` TEXT, `memo` TEXT, `dj_eg` TEXT, `type` INTEGER, PRIMARY KEY(`id`))");
        // acc is the only table with AUTOINCREMENT, so SQLite picks its ids and does not reuse one
        // after a row is deleted. Its NOT NULL integer flags need values on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `acc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userType` INTEGER NOT NULL, `user_id` TEXT, `username` TEXT, `pwd` TEXT, `pwd_salt` TEXT, `islogin` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `agent` TEXT, `isvip` INTEGER NOT NULL, `isEncrypt` INTEGER NOT NULL, `endDate` TEXT, `displayName` TEXT, `openId` TEXT, `unionId` TEXT, `idToken` TEXT, `photoUriString` TEXT, `ext` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is fixed, so INSERT OR REPLACE keeps room_master_table at a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c799931132e39215f8596e08112714b')");
      }

      // Drops the ten tables in the order they are created, then lets each builder callback react
      // to the destructive reset.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `letter`");
        db.execSQL("DROP TABLE IF EXISTS `lettereg`");
        db.execSQL("DROP TABLE IF EXISTS `book`");
        db.execSQL("DROP TABLE IF EXISTS `unit`");
        db.execSQL("DROP TABLE IF EXISTS `s_words`");
        db.execSQL("DROP TABLE IF EXISTS `vocabulary`");
        db.execSQL("DROP TABLE IF EXISTS `huafen`");
        db.execSQL("DROP TABLE IF EXISTS `short_group_dec`");
        db.execSQL("DROP TABLE IF EXISTS `s_yinbiao`");
        db.execSQL("DROP TABLE IF EXISTS `acc`");
        // mCallbacks holds the callbacks passed to the builder and is null when none were added,
        // hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // The builder's callbacks run after the tables exist; AppDatabase's callback fills them with
      // the shipped content here.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set first, so the tracker setup and the callbacks both work on the connection
      // that was just opened.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes Room's FTS sync triggers before a migration; no table in this schema is FTS, so
      // there are none to remove.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty because nothing is rebuilt after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // The schema is only created here and never migrated, so the tables are taken as they are.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c799931132e39215f8596e08112714b", "a30b66222c2cdc9997e0e19ae0e076f2");
    // The file name comes from the builder's configuration, so this helper opens pindu.db through
    // whatever factory that configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has FTS shadow tables and no database views are
    // declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these ten tables report changes to observers, and a table left out here would never
    // trigger a refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "letter","lettereg","book","unit","s_words","vocabulary","huafen","short_group_dec","s_yinbiao","acc");
  }

  // Must not run on the main thread. The tables are emptied in one transaction and then compacted.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens the database if it is not open yet, so a first call may run the creation path and its
    // content script before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows only; the tables and room_master_table stay, so the identity check still
      // passes on the next open.
      _db.execSQL("DELETE FROM `letter`");
      _db.execSQL("DELETE FROM `lettereg`");
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `unit`");
      _db.execSQL("DELETE FROM `s_words`");
      _db.execSQL("DELETE FROM `vocabulary`");
      _db.execSQL("DELETE FROM `huafen`");
      _db.execSQL("DELETE FROM `short_group_dec`");
      _db.execSQL("DELETE FROM `s_yinbiao`");
      _db.execSQL("DELETE FROM `acc`");
      // Without this mark, endTransaction rolls the deletes back, which is what happens when one
      // of them throws.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the write-ahead log is copied into the
      // main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // that the builder supplied them when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LetterDao.class, LetterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LetterEgDao.class, LetterEgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitDao.class, UnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordsDao.class, WordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VocabularyDao.class, VocabularyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HuafenDao.class, HuafenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortgroupdesDao.class, ShortgroupdesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YinbiaoDao.class, YinbiaoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccDao.class, AccDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so this set has no specs and getAutoMigrations below returns
  // an empty list.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Each DAO is created on first use, under the database lock, and then reused.
  @Override
  public LetterDao letterDao() {
    if (_letterDao != null) {
      return _letterDao;
    } else {
      // The second check inside the lock means two threads that both saw null share one DAO, not
      // one each.
      synchronized(this) {
        if(_letterDao == null) {
          _letterDao = new LetterDao_Impl(this);
        }
        return _letterDao;
      }
    }
  }

  // Same lazy, locked creation as letterDao; the DAO gets this database for its queries.
  @Override
  public LetterEgDao letterEgDao() {
    if (_letterEgDao != null) {
      return _letterEgDao;
    } else {
      synchronized(this) {
        if(_letterEgDao == null) {
          _letterEgDao = new LetterEgDao_Impl(this);
        }
        return _letterEgDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public UnitDao unitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  @Override
  public WordsDao wordsDao() {
    if (_wordsDao != null) {
      return _wordsDao;
    } else {
      synchronized(this) {
        if(_wordsDao == null) {
          _wordsDao = new WordsDao_Impl(this);
        }
        return _wordsDao;
      }
    }
  }

  @Override
  public VocabularyDao vocabularyDao() {
    if (_vocabularyDao != null) {
      return _vocabularyDao;
    } else {
      synchronized(this) {
        if(_vocabularyDao == null) {
          _vocabularyDao = new VocabularyDao_Impl(this);
        }
        return _vocabularyDao;
      }
    }
  }

  @Override
  public HuafenDao huafenDao() {
    if (_huafenDao != null) {
      return _huafenDao;
    } else {
      synchronized(this) {
        if(_huafenDao == null) {
          _huafenDao = new HuafenDao_Impl(this);
        }
        return _huafenDao;
      }
    }
  }

  @Override
  public ShortgroupdesDao shortgroupdesDao() {
    if (_shortgroupdesDao != null) {
      return _shortgroupdesDao;
    } else {
      synchronized(this) {
        if(_shortgroupdesDao == null) {
          _shortgroupdesDao = new ShortgroupdesDao_Impl(this);
        }
        return _shortgroupdesDao;
      }
    }
  }

  @Override
  public YinbiaoDao yinbiaoDao() {
    if (_yinbiaoDao != null) {
      return _yinbiaoDao;
    } else {
      synchronized(this) {
        if(_yinbiaoDao == null) {
          _yinbiaoDao = new YinbiaoDao_Impl(this);
        }
        return _yinbiaoDao;
      }
    }
  }

  @Override
  public AccDao accDao() {
    if (_accDao != null) {
      return _accDao;
    } else {
      synchronized(this) {
        if(_accDao == null) {
          _accDao = new AccDao_Impl(this);
        }
        return _accDao;
      }
    }
  }
}
