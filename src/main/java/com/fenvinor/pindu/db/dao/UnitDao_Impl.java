/*
 * Reads rows of the unit table into UnitEntity lists through two queries: one filtered by id, one
 * by book_id and ordered by sort. Both bind a single int, read four columns by name, build one
 * entity per row, and close the cursor and release the pooled statement in finally.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvinor.pindu.db.entity.UnitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDao_Impl implements UnitDao {
  // The database that both queries are run against.
  private final RoomDatabase __db;

  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<UnitEntity> getInfoById(final int id) {
    // Returns a list even though it filters on id. The list is empty when no row matches, never
    // null.
    final String _sql = "SELECT * FROM unit where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if its column is missing, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<UnitEntity> _result = new ArrayList<UnitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitEntity _item;
        final int _tmpId;
        // The id is read without an isNull check because UnitEntity takes it as a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        final Integer _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        // The arguments are positional: id, unit name, book id, sort.
        _item = new UnitEntity(_tmpId,_tmpUnitName,_tmpBookId,_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, closing the cursor before returning the statement
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnitEntity> loadAllById(final int id) {
    // With one placeholder, IN (?) acts like book_id = ?. Rows come back by ascending sort, and
    // SQLite places rows with a NULL sort first.
    final String _sql = "SELECT * FROM unit WHERE book_id IN (?) order by sort";
    // One bind slot, taken from Room's statement pool and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // The list is presized to the row count. A book with no units gives an empty list.
      final List<UnitEntity> _result = new ArrayList<UnitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        final Integer _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item = new UnitEntity(_tmpId,_tmpUnitName,_tmpBookId,_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since the columns map to int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
