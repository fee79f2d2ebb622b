/*
 * Looks up one row of the huafen table by id and maps its five columns into a HuafenEntity, using
 * the database given to the constructor. The single query borrows a pooled statement, binds the id
 * and reads only the first cursor row. It then closes the cursor and releases the statement in
 * finally on every path.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvinor.pindu.db.entity.HuafenEntity;

import java.util.Collections;
import java.util.List;

/**
 * Read-only lookup on the huafen table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HuafenDao_Impl implements HuafenDao {
  // The only state. The lookup runs on this handle and never closes it.
  private final RoomDatabase __db;

  public HuafenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one entity for the id, or null when no row has it.
  @Override
  public HuafenEntity getInfoById(final int id) {
    final String _sql = "SELECT * FROM huafen where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to long for bindLong at the one placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final HuafenEntity _result;
      // moveToFirst returns false for an empty cursor, which is how an unknown id reaches the null
      // branch, so callers must check the result before using it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpContext;
        if (_cursor.isNull(_cursorIndexOfContext)) {
          _tmpContext = null;
        } else {
          _tmpContext = _cursor.getString(_cursorIndexOfContext);
        }
        // type, sort and isvip go through isNull so a NULL column stays null in the entity instead
        // of becoming a number.
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIsvip;
        if (_cursor.isNull(_cursorIndexOfIsvip)) {
          _tmpIsvip = null;
        } else {
          _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        }
        _result = new HuafenEntity(_tmpId,_tmpContext,_tmpType,_tmpSort,_tmpIsvip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when getColumnIndexOrThrow fails on a missing column, so the pooled statement is
      // always returned.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every column maps to int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
