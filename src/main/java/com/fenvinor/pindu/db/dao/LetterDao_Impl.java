/*
 * Stores and reads rows of the letter table as LetterEntity objects through the database given to
 * the constructor. Writes go through three adapters built once in the constructor, each pairing a
 * fixed SQL statement with a bind method that copies entity fields into its placeholders.
 * insertAll, delete and updateLetters wrap those adapters in a transaction that commits only when
 * the adapter returns normally. The five queries borrow a pooled statement, bind their arguments
 * and map each cursor row field by field. They then close the cursor and release the statement in
 * finally.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvinor.pindu.db.entity.LetterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data-access implementation for the letter table. The entity maps nine of its columns; kk and
 * letter are only read by the WHERE clauses of findByName and findByMemo, so inserts and updates
 * leave them as they are (NULL for a new row).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LetterDao_Impl implements LetterDao {
  // The single database handle, shared by all three adapters and by every query. This class uses
  // it but never closes it.
  private final RoomDatabase __db;

  // Insert adapter for the nine mapped columns. Like the other two adapters it is built once in
  // the constructor and reused by every call, so each write binds a fixed statement instead of
  // building SQL.
  private final EntityInsertionAdapter<LetterEntity> __insertionAdapterOfLetterEntity;

  // Delete adapter. Its statement needs only the entity's id.
  private final EntityDeletionOrUpdateAdapter<LetterEntity> __deletionAdapterOfLetterEntity;

  // Update adapter, which rewrites all nine mapped columns of the row whose id equals the entity's
  // id.
  private final EntityDeletionOrUpdateAdapter<LetterEntity> __updateAdapterOfLetterEntity;

  // All three adapters are created here, before any method can use them, and all point at the same
  // __db. Their statements therefore run inside the transactions that insertAll, delete and
  // updateLetters open on it.
  public LetterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A duplicate id makes INSERT OR ABORT fail, and insertAll then rolls back the whole call.
    this.__insertionAdapterOfLetterEntity = new EntityInsertionAdapter<LetterEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in bind: id is 1, name is 2, and so
        // on up to path at 9.
        return "INSERT OR ABORT INTO `letter` (`id`,`name`,`yb`,`memo`,`eg`,`eg1`,`sort`,`isvideo`,`path`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterEntity value) {
        // Placeholder indexes follow the column list in createQuery; null fields become SQL NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable field is tested before binding so a Java null is stored with bindNull as
        // SQL NULL. id is a primitive int and needs no test.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getYb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYb());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemo());
        }
        if (value.getEg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEg());
        }
        if (value.getEg1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEg1());
        }
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          // getSort returns an Integer that bindLong unboxes, and the null test above keeps a null
          // sort from throwing NullPointerException on unboxing.
          stmt.bindLong(7, value.getSort());
        }
        if (value.getIsvideo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsvideo());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
      }
    };
    // Rows are matched on id alone.
    this.__deletionAdapterOfLetterEntity = new EntityDeletionOrUpdateAdapter<LetterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `letter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterEntity value) {
        // Only the id is read from the entity, so its other fields may be stale or null and the
        // matching row is still deleted. An entity with no matching id deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    // Every mapped column is rewritten from the entity, so a field left null on the entity sets
    // its column to NULL. The row is found by the entity's own id.
    this.__updateAdapterOfLetterEntity = new EntityDeletionOrUpdateAdapter<LetterEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE comes from the REPLACE conflict strategy: a row that collides on a unique key
        // is deleted so the update can go through.
        return "UPDATE OR REPLACE `letter` SET `id` = ?,`name` = ?,`yb` = ?,`memo` = ?,`eg` = ?,`eg1` = ?,`sort` = ?,`isvideo` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterEntity value) {
        // SET id takes the same value that is bound to the WHERE id placeholder below, so the
        // matched row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getYb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYb());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemo());
        }
        if (value.getEg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEg());
        }
        if (value.getEg1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEg1());
        }
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSort());
        }
        if (value.getIsvideo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsvideo());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        // This is the WHERE id, one past the nine SET placeholders.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  // All entities go in under one transaction, so either every one is stored or none is.
  @Override
  public void insertAll(final LetterEntity... letters) {
    // The check runs before beginTransaction, so misuse fails without leaving a transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds and runs the statement once per element in array order. An empty array runs
      // it zero times, and the transaction commits with no change.
      __insertionAdapterOfLetterEntity.insert(letters);
      // Reached only when insert returns normally. If insert throws, this step is skipped and
      // endTransaction rolls back every row already inserted in this call.
      __db.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction always ends. Without it the database would stay
      // inside an open transaction after a failure.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LetterEntity letter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE for this one entity. The number of rows it removes
      // is not returned to the caller.
      __deletionAdapterOfLetterEntity.handle(letter);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. Whether the delete is kept depends only on whether
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void updateLetters(final LetterEntity... letters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity in array order, all inside this one
      // transaction, so the updates commit or roll back together. An entity whose id matches no
      // row changes nothing.
      __updateAdapterOfLetterEntity.handleMultiple(letters);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran first. After an exception
      // from handleMultiple it rolls back the updates already applied.
      __db.endTransaction();
    }
  }

  // Every row in no guaranteed order. An empty table gives an empty list, never null.
  @Override
  public List<LetterEntity> getAll() {
    // No placeholders, so the statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM letter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false takes the cursor as is instead of copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws here instead of reading the
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfYb = CursorUtil.getColumnIndexOrThrow(_cursor, "yb");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfEg = CursorUtil.getColumnIndexOrThrow(_cursor, "eg");
      final int _cursorIndexOfEg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eg1");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsvideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isvideo");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // getCount presizes the list to the row count. For an empty table it is 0 and the loop below
      // never runs.
      final List<LetterEntity> _result = new ArrayList<LetterEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the call
      // after the last row returns false to end the loop.
      while(_cursor.moveToNext()) {
        final LetterEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Every column except id goes through isNull first, so a NULL reaches the entity as null.
        // For sort and isvideo this avoids relying on what getInt returns for NULL.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpYb;
        if (_cursor.isNull(_cursorIndexOfYb)) {
          _tmpYb = null;
        } else {
          _tmpYb = _cursor.getString(_cursorIndexOfYb);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpEg;
        if (_cursor.isNull(_cursorIndexOfEg)) {
          _tmpEg = null;
        } else {
          _tmpEg = _cursor.getString(_cursorIndexOfEg);
        }
        final String _tmpEg1;
        if (_cursor.isNull(_cursorIndexOfEg1)) {
          _tmpEg1 = null;
        } else {
          _tmpEg1 = _cursor.getString(_cursorIndexOfEg1);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIsvideo;
        if (_cursor.isNull(_cursorIndexOfIsvideo)) {
          _tmpIsvideo = null;
        } else {
          _tmpIsvideo = _cursor.getInt(_cursorIndexOfIsvideo);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        // The constructor takes the values in the same order as the insert column list. A new
        // mapped column therefore means changing the cursor lookups here, this call and both write
        // adapters.
        _item = new LetterEntity(_tmpId,_tmpName,_tmpYb,_tmpMemo,_tmpEg,_tmpEg1,_tmpSort,_tmpIsvideo,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing sit in finally, so a throw from a column lookup or the mapping still
      // returns the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // The cast orders sort as a number, so 10 comes after 9. A null yb binds NULL, which = never
  // matches, so the result is empty.
  @Override
  public List<LetterEntity> getAllByb(final String yb) {
    final String _sql = "SELECT * FROM letter where yb = ? order by cast(sort as integer)";
    // One argument, the yb value. It is sent as a bound placeholder, so a yb containing quotes is
    // treated as data and cannot change the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (yb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yb);
    }
    __db.assertNotSuspendingTransaction();
    // Sorting is done by SQLite, so rows arrive already ordered. A NULL sort casts to NULL and
    // comes first, text that is not a number casts to 0, and rows with equal sort values have no
    // fixed order among themselves. For sort values "10", "9" and NULL the order is NULL, 9, 10.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfYb = CursorUtil.getColumnIndexOrThrow(_cursor, "yb");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfEg = CursorUtil.getColumnIndexOrThrow(_cursor, "eg");
      final int _cursorIndexOfEg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eg1");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsvideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isvideo");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<LetterEntity> _result = new ArrayList<LetterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LetterEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpYb;
        if (_cursor.isNull(_cursorIndexOfYb)) {
          _tmpYb = null;
        } else {
          _tmpYb = _cursor.getString(_cursorIndexOfYb);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpEg;
        if (_cursor.isNull(_cursorIndexOfEg)) {
          _tmpEg = null;
        } else {
          _tmpEg = _cursor.getString(_cursorIndexOfEg);
        }
        final String _tmpEg1;
        if (_cursor.isNull(_cursorIndexOfEg1)) {
          _tmpEg1 = null;
        } else {
          _tmpEg1 = _cursor.getString(_cursorIndexOfEg1);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIsvideo;
        if (_cursor.isNull(_cursorIndexOfIsvideo)) {
          _tmpIsvideo = null;
        } else {
          _tmpIsvideo = _cursor.getInt(_cursorIndexOfIsvideo);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item = new LetterEntity(_tmpId,_tmpName,_tmpYb,_tmpMemo,_tmpEg,_tmpEg1,_tmpSort,_tmpIsvideo,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For example, ids {1, 2} builds "SELECT * FROM letter WHERE id IN (?,?)". Rows come back in
  // table order, not in the order of ids.
  @Override
  public List<LetterEntity> loadAllByIds(final int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM letter WHERE id IN (");
    // A null ids array throws NullPointerException here, before any statement is acquired.
    final int _inputSize = ids.length;
    // appendPlaceholders writes one ? per id, separated by commas, and nothing for an empty array.
    // That gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count is just the number of ids and
    // the statement is sized to match.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per id, filling the placeholders left to right.
    // A repeated id is bound twice, but IN still returns each matching row once.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfYb = CursorUtil.getColumnIndexOrThrow(_cursor, "yb");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfEg = CursorUtil.getColumnIndexOrThrow(_cursor, "eg");
      final int _cursorIndexOfEg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eg1");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsvideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isvideo");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // Ids with no matching row are skipped silently, so the list can be shorter than ids.
      final List<LetterEntity> _result = new ArrayList<LetterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LetterEntity _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpYb;
        if (_cursor.isNull(_cursorIndexOfYb)) {
          _tmpYb = null;
        } else {
          _tmpYb = _cursor.getString(_cursorIndexOfYb);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpEg;
        if (_cursor.isNull(_cursorIndexOfEg)) {
          _tmpEg = null;
        } else {
          _tmpEg = _cursor.getString(_cursorIndexOfEg);
        }
        final String _tmpEg1;
        if (_cursor.isNull(_cursorIndexOfEg1)) {
          _tmpEg1 = null;
        } else {
          _tmpEg1 = _cursor.getString(_cursorIndexOfEg1);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIsvideo;
        if (_cursor.isNull(_cursorIndexOfIsvideo)) {
          _tmpIsvideo = null;
        } else {
          _tmpIsvideo = _cursor.getInt(_cursorIndexOfIsvideo);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        // _item_1 holds each mapped row. It is named apart from the int _item used by the earlier
        // binding loop.
        _item_1 = new LetterEntity(_tmpId,_tmpName,_tmpYb,_tmpMemo,_tmpEg,_tmpEg1,_tmpSort,_tmpIsvideo,_tmpPath);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the letter column, despite the parameter name. Returns null when no row matches.
  @Override
  public LetterEntity findByMemo(final String memo) {
    final String _sql = "SELECT * FROM letter WHERE letter = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null memo binds NULL, and letter = NULL is never true, so the lookup then returns null
    // just as it does when nothing matches.
    if (memo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfYb = CursorUtil.getColumnIndexOrThrow(_cursor, "yb");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfEg = CursorUtil.getColumnIndexOrThrow(_cursor, "eg");
      final int _cursorIndexOfEg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eg1");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsvideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isvideo");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final LetterEntity _result;
      // moveToFirst returns false for an empty cursor, which selects the null branch, so callers
      // must check the result before using it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpYb;
        if (_cursor.isNull(_cursorIndexOfYb)) {
          _tmpYb = null;
        } else {
          _tmpYb = _cursor.getString(_cursorIndexOfYb);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpEg;
        if (_cursor.isNull(_cursorIndexOfEg)) {
          _tmpEg = null;
        } else {
          _tmpEg = _cursor.getString(_cursorIndexOfEg);
        }
        final String _tmpEg1;
        if (_cursor.isNull(_cursorIndexOfEg1)) {
          _tmpEg1 = null;
        } else {
          _tmpEg1 = _cursor.getString(_cursorIndexOfEg1);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIsvideo;
        if (_cursor.isNull(_cursorIndexOfIsvideo)) {
          _tmpIsvideo = null;
        } else {
          _tmpIsvideo = _cursor.getInt(_cursorIndexOfIsvideo);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result = new LetterEntity(_tmpId,_tmpName,_tmpYb,_tmpMemo,_tmpEg,_tmpEg1,_tmpSort,_tmpIsvideo,_tmpPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // name is a LIKE pattern matched against kk, and SQLite's default LIKE ignores ASCII case.
  // limit 1 keeps at most one row, so the list holds zero or one entity.
  @Override
  public List<LetterEntity> findByName(final String name) {
    final String _sql = "SELECT * FROM letter WHERE kk like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and kk LIKE NULL is never true, so the list is empty. % and _ in
    // name act as wildcards because nothing escapes them, so "b%" matches a kk of "Ba".
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per call, before the loop, and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfYb = CursorUtil.getColumnIndexOrThrow(_cursor, "yb");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfEg = CursorUtil.getColumnIndexOrThrow(_cursor, "eg");
      final int _cursorIndexOfEg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eg1");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsvideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isvideo");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The result is still a list even though limit 1 allows only one row, unlike findByMemo,
      // which returns the entity itself or null.
      final List<LetterEntity> _result = new ArrayList<LetterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LetterEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpYb;
        if (_cursor.isNull(_cursorIndexOfYb)) {
          _tmpYb = null;
        } else {
          _tmpYb = _cursor.getString(_cursorIndexOfYb);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpEg;
        if (_cursor.isNull(_cursorIndexOfEg)) {
          _tmpEg = null;
        } else {
          _tmpEg = _cursor.getString(_cursorIndexOfEg);
        }
        final String _tmpEg1;
        if (_cursor.isNull(_cursorIndexOfEg1)) {
          _tmpEg1 = null;
        } else {
          _tmpEg1 = _cursor.getString(_cursorIndexOfEg1);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpIsvideo;
        if (_cursor.isNull(_cursorIndexOfIsvideo)) {
          _tmpIsvideo = null;
        } else {
          _tmpIsvideo = _cursor.getInt(_cursorIndexOfIsvideo);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item = new LetterEntity(_tmpId,_tmpName,_tmpYb,_tmpMemo,_tmpEg,_tmpEg1,_tmpSort,_tmpIsvideo,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's pool, and it must not be used after this.
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
