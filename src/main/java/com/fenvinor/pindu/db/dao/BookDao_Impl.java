/*
 * Reads rows of the book table into BookEntity objects, using the database passed to the
 * constructor. Both queries follow one path: acquire a pooled statement, bind any argument, run
 * it, find the four columns by name, copy each row into an entity, then close the cursor and
 * release the statement in finally. Nothing is written, and the database handle is the only state
 * kept.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvinor.pindu.db.entity.BookEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only queries on the book table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // The only state. Every query runs on this handle, which the class neither opens nor closes.
  private final RoomDatabase __db;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // limit 1 keeps at most one row, so the list holds the book or is empty for an unknown id.
  @Override
  public List<BookEntity> getBookInfo(final int id) {
    final String _sql = "SELECT * FROM book where id = ? limit 1";
    // acquire borrows a statement from Room's pool with room for one argument, and the release in
    // finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to the long that bindLong takes, and index 1 is the query's only
    // placeholder.
    _statement.bindLong(_argIndex, id);
    // Room check that throws instead of running this blocking query inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as returned instead of copying it into memory, and null means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // img is read without a null check because the entity declares it non-null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookname = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBookname;
        // bookname and period are checked with isNull first so a NULL column reaches the entity as
        // null rather than whatever the getter reports for NULL. id is a primitive and is read
        // directly.
        if (_cursor.isNull(_cursorIndexOfBookname)) {
          _tmpBookname = null;
        } else {
          _tmpBookname = _cursor.getString(_cursorIndexOfBookname);
        }
        final Integer _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        }
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item = new BookEntity(_tmpId,_tmpBookname,_tmpPeriod,_tmpImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when a column lookup throws, so neither the cursor nor the pooled
      // statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Every book in table order. An empty table gives an empty list, never null.
  @Override
  public List<BookEntity> getBookList() {
    final String _sql = "SELECT * FROM book";
    // Zero arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookname = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      // moveToNext returns false at once for an empty cursor, and otherwise after the last row,
      // which ends the loop.
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBookname;
        if (_cursor.isNull(_cursorIndexOfBookname)) {
          _tmpBookname = null;
        } else {
          _tmpBookname = _cursor.getString(_cursorIndexOfBookname);
        }
        final Integer _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        }
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item = new BookEntity(_tmpId,_tmpBookname,_tmpPeriod,_tmpImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every column maps to int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
