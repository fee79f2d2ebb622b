/*
 * Reads the s_yinbiao table through a RoomDatabase and returns its rows as lists of YinbiaoEntity.
 * The three queries share one path: take a pooled RoomSQLiteQuery, bind the string argument if
 * there is one, run it on the shared database, map each cursor row into the eleven-argument
 * YinbiaoEntity constructor, and close the cursor and release the statement in a finally block.
 * getAll reads the whole table, while getInfoBykk and getInfoBydj keep only rows whose kk or dj
 * column equals the argument. The only shared state is the database from the constructor, so the
 * calls can come in any order.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvinor.pindu.db.entity.YinbiaoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements YinbiaoDao with fixed SQL and explicit column mapping. It keeps nothing between calls
 * apart from the database handle, so one instance can serve repeated queries.
 */
@SuppressWarnings("unchecked")
public final class YinbiaoDao_Impl implements YinbiaoDao {
    /**
     * Database that every query runs on; the constructor assigns it once.
     */
    private final RoomDatabase __db;

    /**
     * Only stores the database; nothing is read until a query method runs.
     */
    public YinbiaoDao_Impl(RoomDatabase __db) {
        this.__db = __db;

    }

    /**
     * Returns every row of s_yinbiao with no filter and no ORDER BY, so rows come back in whatever
     * order SQLite yields; an empty table gives an empty list.
     */
    @Override
    public List<YinbiaoEntity> getAll() {
        final String _sql = "SELECT * FROM s_yinbiao";
        // Zero arguments, since this SQL has no ? placeholder; the pooled statement must still be
        // released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws before any query if the calling thread is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor is used as returned (false: not copied) with no cancellation signal (null),
        // so it holds database resources until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once per call. If the table lacks any of the
            // eleven columns, getColumnIndexOrThrow throws IllegalArgumentException and the
            // finally block still runs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKkPath = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_path");
            final int _cursorIndexOfDjPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_path");
            final int _cursorIndexOfKk = CursorUtil.getColumnIndexOrThrow(_cursor, "kk");
            final int _cursorIndexOfName13 = CursorUtil.getColumnIndexOrThrow(_cursor, "name13");
            final int _cursorIndexOfName14 = CursorUtil.getColumnIndexOrThrow(_cursor, "name14");
            final int _cursorIndexOfDj = CursorUtil.getColumnIndexOrThrow(_cursor, "dj");
            final int _cursorIndexOfKkEg = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_eg");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfDjEg = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_eg");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Sized to the row count so the list does not grow while it is filled.
            final List<YinbiaoEntity> _result = new ArrayList<YinbiaoEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final YinbiaoEntity _item;
                final int _tmpId;
                // id is read without an isNull check because it fills a primitive int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpKkPath;
                // isNull is checked first for every nullable column so that a NULL becomes null in
                // the entity; for type, Cursor.getInt would otherwise give 0.
                if (_cursor.isNull(_cursorIndexOfKkPath)) {
                    _tmpKkPath = null;
                } else {
                    _tmpKkPath = _cursor.getString(_cursorIndexOfKkPath);
                }
                final String _tmpDjPath;
                if (_cursor.isNull(_cursorIndexOfDjPath)) {
                    _tmpDjPath = null;
                } else {
                    _tmpDjPath = _cursor.getString(_cursorIndexOfDjPath);
                }
                final String _tmpKk;
                if (_cursor.isNull(_cursorIndexOfKk)) {
                    _tmpKk = null;
                } else {
                    _tmpKk = _cursor.getString(_cursorIndexOfKk);
                }
                final String _tmpName13;
                if (_cursor.isNull(_cursorIndexOfName13)) {
                    _tmpName13 = null;
                } else {
                    _tmpName13 = _cursor.getString(_cursorIndexOfName13);
                }
                final String _tmpName14;
                if (_cursor.isNull(_cursorIndexOfName14)) {
                    _tmpName14 = null;
                } else {
                    _tmpName14 = _cursor.getString(_cursorIndexOfName14);
                }
                final String _tmpDj;
                if (_cursor.isNull(_cursorIndexOfDj)) {
                    _tmpDj = null;
                } else {
                    _tmpDj = _cursor.getString(_cursorIndexOfDj);
                }
                final String _tmpKkEg;
                if (_cursor.isNull(_cursorIndexOfKkEg)) {
                    _tmpKkEg = null;
                } else {
                    _tmpKkEg = _cursor.getString(_cursorIndexOfKkEg);
                }
                final String _tmpMemo;
                if (_cursor.isNull(_cursorIndexOfMemo)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                }
                final String _tmpDjEg;
                if (_cursor.isNull(_cursorIndexOfDjEg)) {
                    _tmpDjEg = null;
                } else {
                    _tmpDjEg = _cursor.getString(_cursorIndexOfDjEg);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                // Positional arguments must follow YinbiaoEntity's constructor order: id, kk_path,
                // dj_path, kk, name13, name14, dj, kk_eg, memo, dj_eg, type.
                _item = new YinbiaoEntity(_tmpId,_tmpKkPath,_tmpDjPath,_tmpKk,_tmpName13,_tmpName14,_tmpDj,_tmpKkEg,_tmpMemo,_tmpDjEg,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so both are freed whether
            // mapping succeeded or failed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows whose kk column equals name, using SQL =, so there is no wildcard or
     * pattern matching. Zero matches give an empty list, and several matches are all returned.
     */
    @Override
    public List<YinbiaoEntity> getInfoBykk(final String name) {
        final String _sql = "SELECT * FROM s_yinbiao WHERE kk=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as SQL NULL. Because kk = NULL is never true in SQL, the call then
        // returns an empty list, even when some rows have a NULL kk.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same column lookup and row mapping as getAll and getInfoBydj, so a schema or
            // constructor change must be repeated in all three methods.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKkPath = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_path");
            final int _cursorIndexOfDjPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_path");
            final int _cursorIndexOfKk = CursorUtil.getColumnIndexOrThrow(_cursor, "kk");
            final int _cursorIndexOfName13 = CursorUtil.getColumnIndexOrThrow(_cursor, "name13");
            final int _cursorIndexOfName14 = CursorUtil.getColumnIndexOrThrow(_cursor, "name14");
            final int _cursorIndexOfDj = CursorUtil.getColumnIndexOrThrow(_cursor, "dj");
            final int _cursorIndexOfKkEg = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_eg");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfDjEg = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_eg");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<YinbiaoEntity> _result = new ArrayList<YinbiaoEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final YinbiaoEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpKkPath;
                if (_cursor.isNull(_cursorIndexOfKkPath)) {
                    _tmpKkPath = null;
                } else {
                    _tmpKkPath = _cursor.getString(_cursorIndexOfKkPath);
                }
                final String _tmpDjPath;
                if (_cursor.isNull(_cursorIndexOfDjPath)) {
                    _tmpDjPath = null;
                } else {
                    _tmpDjPath = _cursor.getString(_cursorIndexOfDjPath);
                }
                final String _tmpKk;
                if (_cursor.isNull(_cursorIndexOfKk)) {
                    _tmpKk = null;
                } else {
                    _tmpKk = _cursor.getString(_cursorIndexOfKk);
                }
                final String _tmpName13;
                if (_cursor.isNull(_cursorIndexOfName13)) {
                    _tmpName13 = null;
                } else {
                    _tmpName13 = _cursor.getString(_cursorIndexOfName13);
                }
                final String _tmpName14;
                if (_cursor.isNull(_cursorIndexOfName14)) {
                    _tmpName14 = null;
                } else {
                    _tmpName14 = _cursor.getString(_cursorIndexOfName14);
                }
                final String _tmpDj;
                if (_cursor.isNull(_cursorIndexOfDj)) {
                    _tmpDj = null;
                } else {
                    _tmpDj = _cursor.getString(_cursorIndexOfDj);
                }
                final String _tmpKkEg;
                if (_cursor.isNull(_cursorIndexOfKkEg)) {
                    _tmpKkEg = null;
                } else {
                    _tmpKkEg = _cursor.getString(_cursorIndexOfKkEg);
                }
                final String _tmpMemo;
                if (_cursor.isNull(_cursorIndexOfMemo)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                }
                final String _tmpDjEg;
                if (_cursor.isNull(_cursorIndexOfDjEg)) {
                    _tmpDjEg = null;
                } else {
                    _tmpDjEg = _cursor.getString(_cursorIndexOfDjEg);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _item = new YinbiaoEntity(_tmpId,_tmpKkPath,_tmpDjPath,_tmpKk,_tmpName13,_tmpName14,_tmpDj,_tmpKkEg,_tmpMemo,_tmpDjEg,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like getInfoBykk but compares against the dj column: getInfoBydj(x) runs WHERE dj = x
     * and returns every matching row.
     */
    @Override
    public List<YinbiaoEntity> getInfoBydj(final String name) {
        final String _sql = "SELECT * FROM s_yinbiao WHERE dj=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in getInfoBykk, a null name binds NULL and the call yields an empty list.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        // Same query flags as the other methods: the cursor is not copied and cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKkPath = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_path");
            final int _cursorIndexOfDjPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_path");
            final int _cursorIndexOfKk = CursorUtil.getColumnIndexOrThrow(_cursor, "kk");
            final int _cursorIndexOfName13 = CursorUtil.getColumnIndexOrThrow(_cursor, "name13");
            final int _cursorIndexOfName14 = CursorUtil.getColumnIndexOrThrow(_cursor, "name14");
            final int _cursorIndexOfDj = CursorUtil.getColumnIndexOrThrow(_cursor, "dj");
            final int _cursorIndexOfKkEg = CursorUtil.getColumnIndexOrThrow(_cursor, "kk_eg");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfDjEg = CursorUtil.getColumnIndexOrThrow(_cursor, "dj_eg");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<YinbiaoEntity> _result = new ArrayList<YinbiaoEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final YinbiaoEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpKkPath;
                if (_cursor.isNull(_cursorIndexOfKkPath)) {
                    _tmpKkPath = null;
                } else {
                    _tmpKkPath = _cursor.getString(_cursorIndexOfKkPath);
                }
                final String _tmpDjPath;
                if (_cursor.isNull(_cursorIndexOfDjPath)) {
                    _tmpDjPath = null;
                } else {
                    _tmpDjPath = _cursor.getString(_cursorIndexOfDjPath);
                }
                final String _tmpKk;
                if (_cursor.isNull(_cursorIndexOfKk)) {
                    _tmpKk = null;
                } else {
                    _tmpKk = _cursor.getString(_cursorIndexOfKk);
                }
                final String _tmpName13;
                if (_cursor.isNull(_cursorIndexOfName13)) {
                    _tmpName13 = null;
                } else {
                    _tmpName13 = _cursor.getString(_cursorIndexOfName13);
                }
                final String _tmpName14;
                if (_cursor.isNull(_cursorIndexOfName14)) {
                    _tmpName14 = null;
                } else {
                    _tmpName14 = _cursor.getString(_cursorIndexOfName14);
                }
                final String _tmpDj;
                if (_cursor.isNull(_cursorIndexOfDj)) {
                    _tmpDj = null;
                } else {
                    _tmpDj = _cursor.getString(_cursorIndexOfDj);
                }
                final String _tmpKkEg;
                if (_cursor.isNull(_cursorIndexOfKkEg)) {
                    _tmpKkEg = null;
                } else {
                    _tmpKkEg = _cursor.getString(_cursorIndexOfKkEg);
                }
                final String _tmpMemo;
                if (_cursor.isNull(_cursorIndexOfMemo)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                }
                final String _tmpDjEg;
                if (_cursor.isNull(_cursorIndexOfDjEg)) {
                    _tmpDjEg = null;
                } else {
                    _tmpDjEg = _cursor.getString(_cursorIndexOfDjEg);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _item = new YinbiaoEntity(_tmpId,_tmpKkPath,_tmpDjPath,_tmpKk,_tmpName13,_tmpName14,_tmpDj,_tmpKkEg,_tmpMemo,_tmpDjEg,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and then the statement is returned to Room's pool; both calls
            // run even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed, since each column maps to an int, Integer or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
