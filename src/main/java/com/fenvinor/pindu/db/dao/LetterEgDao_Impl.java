/*
 * Maps rows of the lettereg table to LetterEgEntity objects and back, using Room's support SQLite
 * API. The constructor builds three statement adapters once: insert, delete and update. Each holds
 * fixed SQL and copies entity fields into numbered placeholders. Each write method runs one
 * adapter inside its own transaction. Each read method binds its arguments to a pooled
 * RoomSQLiteQuery, looks up column positions by name, and builds one new entity per cursor row. It
 * then closes the cursor and releases the statement in a finally block. Nullable columns are
 * written as SQL NULL when a getter returns null, and read back as Java null through an isNull
 * check.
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

import com.fenvinor.pindu.db.entity.LetterEgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LetterEgDao_Impl implements LetterEgDao {
  // Every adapter and query in this class runs against this database, and each write method opens
  // its transaction on it.
  private final RoomDatabase __db;

  // Compiled once in the constructor and reused for every entity passed to insertAll.
  private final EntityInsertionAdapter<LetterEgEntity> __insertionAdapterOfLetterEgEntity;

  // Binds only the id, so deleting needs nothing else from the entity.
  private final EntityDeletionOrUpdateAdapter<LetterEgEntity> __deletionAdapterOfLetterEgEntity;

  // Writes all six columns of an existing row, found by the entity's id.
  private final EntityDeletionOrUpdateAdapter<LetterEgEntity> __updateAdapterOfLetterEgEntity;

  public LetterEgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLetterEgEntity = new EntityInsertionAdapter<LetterEgEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite stop this statement on any constraint conflict, and the call
        // throws. Because insertAll wraps the insert in a transaction, rows already written in
        // that batch are rolled back too.
        return "INSERT OR ABORT INTO `lettereg` (`id`,`letter_id`,`letter_yb`,`word_name`,`word_yb`,`letter`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterEgEntity value) {
        // Placeholders are numbered from 1 in the column order of the SQL above. The id has no
        // null branch because getId is bound straight to bindLong as a number.
        stmt.bindLong(1, value.getId());
        // The null check must stay: passing a null Integer to bindLong would unbox it and throw
        // NullPointerException. Null String fields likewise get an explicit bindNull.
        if (value.getLetterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLetterId());
        }
        if (value.getLetterYb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLetterYb());
        }
        if (value.getWordName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWordName());
        }
        if (value.getWordYb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWordYb());
        }
        if (value.getLetter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLetter());
        }
      }
    };
    this.__deletionAdapterOfLetterEgEntity = new EntityDeletionOrUpdateAdapter<LetterEgEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched. If no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `lettereg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterEgEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLetterEgEntity = new EntityDeletionOrUpdateAdapter<LetterEgEntity>(__db) {
      @Override
      public String createQuery() {
        // There are seven placeholders: the six SET values, then the id again for the WHERE
        // clause.
        return "UPDATE OR ABORT `lettereg` SET `id` = ?,`letter_id` = ?,`letter_yb` = ?,`word_name` = ?,`word_yb` = ?,`letter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LetterEgEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLetterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLetterId());
        }
        if (value.getLetterYb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLetterYb());
        }
        if (value.getWordName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWordName());
        }
        if (value.getWordYb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWordYb());
        }
        if (value.getLetter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLetter());
        }
        // Slot 7 reuses getId, the same value as slot 1. So the row is always found by the
        // entity's current id, and this adapter cannot move a row to a different id.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final LetterEgEntity... letters) {
    // Room checks here that this blocking call is not made inside a coroutine-style transaction,
    // and throws if it is.
    __db.assertNotSuspendingTransaction();
    // Work begins, setTransactionSuccessful is reached only if every insert succeeded, and
    // endTransaction in finally commits or rolls back. If any insert throws, the whole batch is
    // undone. An empty array commits a transaction that wrote nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLetterEgEntity.insert(letters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LetterEgEntity letter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this entity. The count of deleted rows is not returned to the
      // caller.
      __deletionAdapterOfLetterEgEntity.handle(letter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLetters(final LetterEgEntity... letters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the UPDATE once per entity inside the same transaction. The affected-row count is
      // discarded, so an entity whose id matches no row is skipped without notice.
      __updateAdapterOfLetterEgEntity.handleMultiple(letters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LetterEgEntity> getAll() {
    // There is no ORDER BY, so the list follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM lettereg";
    // Takes a statement from Room's shared pool with zero bind arguments. It must be handed back
    // with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first. The null argument means
    // the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a schema mismatch fails before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLetterId = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_id");
      final int _cursorIndexOfLetterYb = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_yb");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_name");
      final int _cursorIndexOfWordYb = CursorUtil.getColumnIndexOrThrow(_cursor, "word_yb");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<LetterEgEntity> _result = new ArrayList<LetterEgEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LetterEgEntity _item;
        final int _tmpId;
        // The id is read without an isNull check because the entity constructor takes it as a
        // primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpLetterId;
        // Checking isNull first keeps an SQL NULL as a Java null instead of a numeric default.
        if (_cursor.isNull(_cursorIndexOfLetterId)) {
          _tmpLetterId = null;
        } else {
          _tmpLetterId = _cursor.getInt(_cursorIndexOfLetterId);
        }
        final String _tmpLetterYb;
        if (_cursor.isNull(_cursorIndexOfLetterYb)) {
          _tmpLetterYb = null;
        } else {
          _tmpLetterYb = _cursor.getString(_cursorIndexOfLetterYb);
        }
        final String _tmpWordName;
        if (_cursor.isNull(_cursorIndexOfWordName)) {
          _tmpWordName = null;
        } else {
          _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        }
        final String _tmpWordYb;
        if (_cursor.isNull(_cursorIndexOfWordYb)) {
          _tmpWordYb = null;
        } else {
          _tmpWordYb = _cursor.getString(_cursorIndexOfWordYb);
        }
        final String _tmpLetter;
        if (_cursor.isNull(_cursorIndexOfLetter)) {
          _tmpLetter = null;
        } else {
          _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        }
        _item = new LetterEgEntity(_tmpId,_tmpLetterId,_tmpLetterYb,_tmpWordName,_tmpWordYb,_tmpLetter);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception. The cursor is closed first, then the pooled
      // statement is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LetterEgEntity> loadAllByIds(final int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids {3, 7, 9}, the builder produces "SELECT * FROM lettereg WHERE id IN (?,?,?)" and the
    // statement is acquired with 3 arguments.
    _stringBuilder.append("SELECT * FROM lettereg WHERE id IN (");
    // A null array throws NullPointerException here, before any SQL is built or run.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound in array order to placeholders 1, 2, 3 and so on. The result order is not
    // tied to that order, and an id given twice still matches its row only once.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLetterId = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_id");
      final int _cursorIndexOfLetterYb = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_yb");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_name");
      final int _cursorIndexOfWordYb = CursorUtil.getColumnIndexOrThrow(_cursor, "word_yb");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final List<LetterEgEntity> _result = new ArrayList<LetterEgEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LetterEgEntity _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpLetterId;
        if (_cursor.isNull(_cursorIndexOfLetterId)) {
          _tmpLetterId = null;
        } else {
          _tmpLetterId = _cursor.getInt(_cursorIndexOfLetterId);
        }
        final String _tmpLetterYb;
        if (_cursor.isNull(_cursorIndexOfLetterYb)) {
          _tmpLetterYb = null;
        } else {
          _tmpLetterYb = _cursor.getString(_cursorIndexOfLetterYb);
        }
        final String _tmpWordName;
        if (_cursor.isNull(_cursorIndexOfWordName)) {
          _tmpWordName = null;
        } else {
          _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        }
        final String _tmpWordYb;
        if (_cursor.isNull(_cursorIndexOfWordYb)) {
          _tmpWordYb = null;
        } else {
          _tmpWordYb = _cursor.getString(_cursorIndexOfWordYb);
        }
        final String _tmpLetter;
        if (_cursor.isNull(_cursorIndexOfLetter)) {
          _tmpLetter = null;
        } else {
          _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        }
        _item_1 = new LetterEgEntity(_tmpId,_tmpLetterId,_tmpLetterYb,_tmpWordName,_tmpWordYb,_tmpLetter);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LetterEgEntity> findByLetter(final String name) {
    // The argument is used as a LIKE pattern, so the caller supplies any % or _ wildcards. Without
    // them it is a whole-value match, case-insensitive for ASCII letters under SQLite's default
    // LIKE.
    final String _sql = "SELECT * FROM lettereg WHERE letter like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "letter LIKE NULL" is never true, so an empty list comes back.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLetterId = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_id");
      final int _cursorIndexOfLetterYb = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_yb");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_name");
      final int _cursorIndexOfWordYb = CursorUtil.getColumnIndexOrThrow(_cursor, "word_yb");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final List<LetterEgEntity> _result = new ArrayList<LetterEgEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LetterEgEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpLetterId;
        if (_cursor.isNull(_cursorIndexOfLetterId)) {
          _tmpLetterId = null;
        } else {
          _tmpLetterId = _cursor.getInt(_cursorIndexOfLetterId);
        }
        final String _tmpLetterYb;
        if (_cursor.isNull(_cursorIndexOfLetterYb)) {
          _tmpLetterYb = null;
        } else {
          _tmpLetterYb = _cursor.getString(_cursorIndexOfLetterYb);
        }
        final String _tmpWordName;
        if (_cursor.isNull(_cursorIndexOfWordName)) {
          _tmpWordName = null;
        } else {
          _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        }
        final String _tmpWordYb;
        if (_cursor.isNull(_cursorIndexOfWordYb)) {
          _tmpWordYb = null;
        } else {
          _tmpWordYb = _cursor.getString(_cursorIndexOfWordYb);
        }
        final String _tmpLetter;
        if (_cursor.isNull(_cursorIndexOfLetter)) {
          _tmpLetter = null;
        } else {
          _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        }
        _item = new LetterEgEntity(_tmpId,_tmpLetterId,_tmpLetterYb,_tmpWordName,_tmpWordYb,_tmpLetter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to int, Integer or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
