/*
 * Reads rows of the s_words table through a RoomDatabase and turns each one into a WordsEntity.
 * Both query methods follow one path: take a pooled RoomSQLiteQuery, bind the integer arguments,
 * run it on the shared database, map each cursor row column by column into the entity constructor,
 * and then close the cursor and release the statement in a finally block. The only shared state is
 * the database passed to the constructor. Each call builds its own statement and cursor, so the
 * methods can be called in any order.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvinor.pindu.db.entity.WordsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WordsDao with fixed SQL strings and explicit column-to-constructor mapping, and keeps
 * no state besides the database handle.
 */
@SuppressWarnings("unchecked")
public final class WordsDao_Impl implements WordsDao {
    /**
     * Database that every query runs on; the constructor sets it once and it is never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Only stores the database, without opening or querying it; nothing is read until a query
     * method is called.
     */
    public WordsDao_Impl(RoomDatabase __db) {
        this.__db = __db;

    }

    /**
     * Returns every s_words row whose id equals the argument, as a new list. If no row matches,
     * the list is empty rather than null; because the result is a list, the caller decides what
     * zero or several rows mean.
     */
    @Override
    public List<WordsEntity> getInfo(final int id) {
        final String _sql = "SELECT * FROM s_words WhERE id=?";
        // Takes a statement from Room's shared pool, sized for one bound argument; it must be
        // handed back with release() in the finally block once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding positions start at 1, matching the single ? in the SQL, and the int id is
        // widened to long for bindLong.
        _statement.bindLong(_argIndex, id);
        // Room check made before touching the database; it throws if the calling thread is inside
        // a suspending transaction, so no query runs in that case.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is returned as-is rather than copied into memory first, and null
        // means the query cannot be cancelled, so the cursor stays tied to the database until it
        // is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter; a missing column throws IllegalArgumentException, and the
            // finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_name");
            final int _cursorIndexOfChinese = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfDjYb = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_yb");
            final int _cursorIndexOfKkYb = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_yb");
            final int _cursorIndexOfCizu = CursorUtil.getColumnIndexOrThrow(_cursor, "cizu");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSoundRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_root_id");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfOrigiId = CursorUtil.getColumnIndexOrThrow(_cursor, "origi_id");
            final int _cursorIndexOfExSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_sentence");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
            // Presized to the row count so that adding every row never resizes the list.
            final List<WordsEntity> _result = new ArrayList<WordsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WordsEntity _item;
                final int _tmpId;
                // The id is read without an isNull check because it goes into a primitive int
                // parameter.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpWordName;
                // Each nullable column is checked with isNull before it is read, since
                // Cursor.getInt returns 0 for a NULL value; checking first keeps NULL as a null
                // Integer or String instead of turning it into 0.
                if (_cursor.isNull(_cursorIndexOfWordName)) {
                    _tmpWordName = null;
                } else {
                    _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
                }
                final String _tmpChinese;
                if (_cursor.isNull(_cursorIndexOfChinese)) {
                    _tmpChinese = null;
                } else {
                    _tmpChinese = _cursor.getString(_cursorIndexOfChinese);
                }
                final Integer _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                }
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                final String _tmpDjYb;
                if (_cursor.isNull(_cursorIndexOfDjYb)) {
                    _tmpDjYb = null;
                } else {
                    _tmpDjYb = _cursor.getString(_cursorIndexOfDjYb);
                }
                final String _tmpKkYb;
                if (_cursor.isNull(_cursorIndexOfKkYb)) {
                    _tmpKkYb = null;
                } else {
                    _tmpKkYb = _cursor.getString(_cursorIndexOfKkYb);
                }
                final Integer _tmpCizu;
                if (_cursor.isNull(_cursorIndexOfCizu)) {
                    _tmpCizu = null;
                } else {
                    _tmpCizu = _cursor.getInt(_cursorIndexOfCizu);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final Integer _tmpSoundRootId;
                if (_cursor.isNull(_cursorIndexOfSoundRootId)) {
                    _tmpSoundRootId = null;
                } else {
                    _tmpSoundRootId = _cursor.getInt(_cursorIndexOfSoundRootId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final Integer _tmpOrigiId;
                if (_cursor.isNull(_cursorIndexOfOrigiId)) {
                    _tmpOrigiId = null;
                } else {
                    _tmpOrigiId = _cursor.getInt(_cursorIndexOfOrigiId);
                }
                final String _tmpExSentence;
                if (_cursor.isNull(_cursorIndexOfExSentence)) {
                    _tmpExSentence = null;
                } else {
                    _tmpExSentence = _cursor.getString(_cursorIndexOfExSentence);
                }
                final Integer _tmpMaster;
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                    _tmpMaster = null;
                } else {
                    _tmpMaster = _cursor.getInt(_cursorIndexOfMaster);
                }
                // Arguments are passed by position, so their order must match WordsEntity's
                // constructor: id, word_name, chinese, unit_id, book_id, dj_yb, kk_yb, cizu,
                // content, sound_root_id, sort, origi_id, ex_sentence, master.
                _item = new WordsEntity(_tmpId,_tmpWordName,_tmpChinese,_tmpUnitId,_tmpBookId,_tmpDjYb,_tmpKkYb,_tmpCizu,_tmpContent,_tmpSoundRootId,_tmpSort,_tmpOrigiId,_tmpExSentence,_tmpMaster);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on normal return and on exception alike; the cursor is closed before the
            // statement goes back to the pool, and neither may be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows of one unit in one book whose cizu is 0, ordered by sort. For
     * loadAllByUnit(3, 5) the query matches book_id = 3 and unit_id = 5. Rows whose cizu is NULL
     * are left out, because NULL = 0 is not true in SQL.
     */
    @Override
    public List<WordsEntity> loadAllByUnit(final int bid, final int uid) {
        // order by sort is ascending, and SQLite puts rows with a NULL sort first; rows with equal
        // sort values come back in no guaranteed order.
        final String _sql = "SELECT * FROM s_words WHERE book_id =? and unit_id =? and cizu=0 order by sort";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // bid goes to the first ? (book_id) and uid to the second ? (unit_id); swapping them would
        // quietly query a different unit.
        _statement.bindLong(_argIndex, bid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same column lookup and row mapping as getInfo, so any change to the column set or to
            // WordsEntity's constructor has to be made in both methods.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_name");
            final int _cursorIndexOfChinese = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfDjYb = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_yb");
            final int _cursorIndexOfKkYb = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_yb");
            final int _cursorIndexOfCizu = CursorUtil.getColumnIndexOrThrow(_cursor, "cizu");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSoundRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_root_id");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfOrigiId = CursorUtil.getColumnIndexOrThrow(_cursor, "origi_id");
            final int _cursorIndexOfExSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_sentence");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
            final List<WordsEntity> _result = new ArrayList<WordsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WordsEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpWordName;
                if (_cursor.isNull(_cursorIndexOfWordName)) {
                    _tmpWordName = null;
                } else {
                    _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
                }
                final String _tmpChinese;
                if (_cursor.isNull(_cursorIndexOfChinese)) {
                    _tmpChinese = null;
                } else {
                    _tmpChinese = _cursor.getString(_cursorIndexOfChinese);
                }
                final Integer _tmpUnitId;
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _tmpUnitId = null;
                } else {
                    _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
                }
                final Integer _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                }
                final String _tmpDjYb;
                if (_cursor.isNull(_cursorIndexOfDjYb)) {
                    _tmpDjYb = null;
                } else {
                    _tmpDjYb = _cursor.getString(_cursorIndexOfDjYb);
                }
                final String _tmpKkYb;
                if (_cursor.isNull(_cursorIndexOfKkYb)) {
                    _tmpKkYb = null;
                } else {
                    _tmpKkYb = _cursor.getString(_cursorIndexOfKkYb);
                }
                final Integer _tmpCizu;
                if (_cursor.isNull(_cursorIndexOfCizu)) {
                    _tmpCizu = null;
                } else {
                    _tmpCizu = _cursor.getInt(_cursorIndexOfCizu);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final Integer _tmpSoundRootId;
                if (_cursor.isNull(_cursorIndexOfSoundRootId)) {
                    _tmpSoundRootId = null;
                } else {
                    _tmpSoundRootId = _cursor.getInt(_cursorIndexOfSoundRootId);
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final Integer _tmpOrigiId;
                if (_cursor.isNull(_cursorIndexOfOrigiId)) {
                    _tmpOrigiId = null;
                } else {
                    _tmpOrigiId = _cursor.getInt(_cursorIndexOfOrigiId);
                }
                final String _tmpExSentence;
                if (_cursor.isNull(_cursorIndexOfExSentence)) {
                    _tmpExSentence = null;
                } else {
                    _tmpExSentence = _cursor.getString(_cursorIndexOfExSentence);
                }
                final Integer _tmpMaster;
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                    _tmpMaster = null;
                } else {
                    _tmpMaster = _cursor.getInt(_cursorIndexOfMaster);
                }
                _item = new WordsEntity(_tmpId,_tmpWordName,_tmpChinese,_tmpUnitId,_tmpBookId,_tmpDjYb,_tmpKkYb,_tmpCizu,_tmpContent,_tmpSoundRootId,_tmpSort,_tmpOrigiId,_tmpExSentence,_tmpMaster);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Tells Room this DAO needs no type converters, since every column maps directly to an int,
     * Integer or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
