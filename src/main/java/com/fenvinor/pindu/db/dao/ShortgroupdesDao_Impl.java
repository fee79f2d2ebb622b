/*
 * Looks up one row of the short_group_dec table by its sg_id column and turns it into a
 * ShortgroupdesEntity. The single method binds the id to a pooled statement and reads ten columns
 * by name. It builds the entity from the first row only, and closes the cursor and releases the
 * statement in finally.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvinor.pindu.db.entity.ShortgroupdesEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortgroupdesDao_Impl implements ShortgroupdesDao {
  // The database that the lookup query is run against.
  private final RoomDatabase __db;

  public ShortgroupdesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one entity for the group id, or null when no row has it.
  @Override
  public ShortgroupdesEntity getInfoById(final int id) {
    // The argument is compared with the sg_id column, not with the id column that is also read
    // below.
    final String _sql = "SELECT * FROM short_group_dec where sg_id=?";
    // Acquired from Room's statement pool with one bind slot. It is returned by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each of the ten lookups throws IllegalArgumentException if its column is missing from the
      // result, before any value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSgId = CursorUtil.getColumnIndexOrThrow(_cursor, "sg_id");
      final int _cursorIndexOfSgName = CursorUtil.getColumnIndexOrThrow(_cursor, "sg_name");
      final int _cursorIndexOfYinbiao = CursorUtil.getColumnIndexOrThrow(_cursor, "yinbiao");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPer = CursorUtil.getColumnIndexOrThrow(_cursor, "per");
      final int _cursorIndexOfIsrule = CursorUtil.getColumnIndexOrThrow(_cursor, "isrule");
      final int _cursorIndexOfPaixu = CursorUtil.getColumnIndexOrThrow(_cursor, "paixu");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final ShortgroupdesEntity _result;
      // Only the first row is used. The query has no ORDER BY, so if several rows shared the group
      // id, which one comes first would not be fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpSgId;
        if (_cursor.isNull(_cursorIndexOfSgId)) {
          _tmpSgId = null;
        } else {
          _tmpSgId = _cursor.getInt(_cursorIndexOfSgId);
        }
        final String _tmpSgName;
        if (_cursor.isNull(_cursorIndexOfSgName)) {
          _tmpSgName = null;
        } else {
          _tmpSgName = _cursor.getString(_cursorIndexOfSgName);
        }
        final String _tmpYinbiao;
        if (_cursor.isNull(_cursorIndexOfYinbiao)) {
          _tmpYinbiao = null;
        } else {
          _tmpYinbiao = _cursor.getString(_cursorIndexOfYinbiao);
        }
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpPer;
        if (_cursor.isNull(_cursorIndexOfPer)) {
          _tmpPer = null;
        } else {
          _tmpPer = _cursor.getInt(_cursorIndexOfPer);
        }
        final Integer _tmpIsrule;
        if (_cursor.isNull(_cursorIndexOfIsrule)) {
          _tmpIsrule = null;
        } else {
          _tmpIsrule = _cursor.getInt(_cursorIndexOfIsrule);
        }
        final int _tmpPaixu;
        // paixu is read as a primitive int without an isNull check, unlike the other numeric
        // columns here, which stay Integer and keep NULL as null.
        _tmpPaixu = _cursor.getInt(_cursorIndexOfPaixu);
        final Integer _tmpIsvip;
        if (_cursor.isNull(_cursorIndexOfIsvip)) {
          _tmpIsvip = null;
        } else {
          _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        }
        // The arguments are positional. Several share the type Integer or String, so swapping two
        // would still compile but store values in the wrong fields.
        _result = new ShortgroupdesEntity(_tmpId,_tmpSgId,_tmpSgName,_tmpYinbiao,_tmpDescribe,_tmpType,_tmpPer,_tmpIsrule,_tmpPaixu,_tmpIsvip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled statement, both when a row is found and when an
      // exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
