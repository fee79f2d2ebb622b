/*
 * Finds vocabulary rows whose word_name equals a given string and maps each to a VocabularyEntity.
 * The single query binds the name, looks up fourteen columns by name once, and builds one entity
 * per row. Text columns become String and isrule and isvip become Integer. SQL NULL becomes Java
 * null everywhere except id, which is read as a primitive int. The cursor is closed and the pooled
 * statement released in finally, whether or not reading succeeds.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenvinor.pindu.db.entity.VocabularyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabularyDao_Impl implements VocabularyDao {
  // The database that the word lookup is run against.
  private final RoomDatabase __db;

  public VocabularyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<VocabularyEntity> getInfo(final String name) {
    // This is plain equality, so % and _ in the name are taken literally, unlike a LIKE match.
    // Several rows may share a word_name, which is why a list is returned.
    final String _sql = "SELECT * FROM vocabulary WHERE word_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "word_name = NULL" is never true in SQL, so the result is an
    // empty list rather than an error.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and the null argument means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen positions are found by name before the loop. A missing column throws
      // IllegalArgumentException at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "word_name");
      final int _cursorIndexOfChinese = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese");
      final int _cursorIndexOfDJ = CursorUtil.getColumnIndexOrThrow(_cursor, "DJ");
      final int _cursorIndexOfKK = CursorUtil.getColumnIndexOrThrow(_cursor, "KK");
      final int _cursorIndexOfHuafen = CursorUtil.getColumnIndexOrThrow(_cursor, "huafen");
      final int _cursorIndexOfGuilv = CursorUtil.getColumnIndexOrThrow(_cursor, "guilv");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfHyphenation = CursorUtil.getColumnIndexOrThrow(_cursor, "hyphenation");
      final int _cursorIndexOfCiyuan = CursorUtil.getColumnIndexOrThrow(_cursor, "ciyuan");
      final int _cursorIndexOfHfGuilv = CursorUtil.getColumnIndexOrThrow(_cursor, "hf_guilv");
      final int _cursorIndexOfIsrule = CursorUtil.getColumnIndexOrThrow(_cursor, "isrule");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final int _cursorIndexOfShortChinese = CursorUtil.getColumnIndexOrThrow(_cursor, "shortChinese");
      // The list is presized to the row count. It is empty, never null, when nothing matches.
      final List<VocabularyEntity> _result = new ArrayList<VocabularyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VocabularyEntity _item;
        final int _tmpId;
        // The id has no isNull check because the entity takes it as a primitive int.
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
        final String _tmpDJ;
        if (_cursor.isNull(_cursorIndexOfDJ)) {
          _tmpDJ = null;
        } else {
          _tmpDJ = _cursor.getString(_cursorIndexOfDJ);
        }
        final String _tmpKK;
        if (_cursor.isNull(_cursorIndexOfKK)) {
          _tmpKK = null;
        } else {
          _tmpKK = _cursor.getString(_cursorIndexOfKK);
        }
        final String _tmpHuafen;
        if (_cursor.isNull(_cursorIndexOfHuafen)) {
          _tmpHuafen = null;
        } else {
          _tmpHuafen = _cursor.getString(_cursorIndexOfHuafen);
        }
        final String _tmpGuilv;
        if (_cursor.isNull(_cursorIndexOfGuilv)) {
          _tmpGuilv = null;
        } else {
          _tmpGuilv = _cursor.getString(_cursorIndexOfGuilv);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpHyphenation;
        if (_cursor.isNull(_cursorIndexOfHyphenation)) {
          _tmpHyphenation = null;
        } else {
          _tmpHyphenation = _cursor.getString(_cursorIndexOfHyphenation);
        }
        final String _tmpCiyuan;
        if (_cursor.isNull(_cursorIndexOfCiyuan)) {
          _tmpCiyuan = null;
        } else {
          _tmpCiyuan = _cursor.getString(_cursorIndexOfCiyuan);
        }
        final String _tmpHfGuilv;
        if (_cursor.isNull(_cursorIndexOfHfGuilv)) {
          _tmpHfGuilv = null;
        } else {
          _tmpHfGuilv = _cursor.getString(_cursorIndexOfHfGuilv);
        }
        // isrule and isvip keep NULL as null through the Integer type, instead of collapsing it to
        // a number.
        final Integer _tmpIsrule;
        if (_cursor.isNull(_cursorIndexOfIsrule)) {
          _tmpIsrule = null;
        } else {
          _tmpIsrule = _cursor.getInt(_cursorIndexOfIsrule);
        }
        final Integer _tmpIsvip;
        if (_cursor.isNull(_cursorIndexOfIsvip)) {
          _tmpIsvip = null;
        } else {
          _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        }
        final String _tmpShortChinese;
        if (_cursor.isNull(_cursorIndexOfShortChinese)) {
          _tmpShortChinese = null;
        } else {
          _tmpShortChinese = _cursor.getString(_cursorIndexOfShortChinese);
        }
        // All fourteen arguments are positional and most are String, so a reordering would compile
        // but silently put text into the wrong fields.
        _item = new VocabularyEntity(_tmpId,_tmpWordName,_tmpChinese,_tmpDJ,_tmpKK,_tmpHuafen,_tmpGuilv,_tmpMemo,_tmpHyphenation,_tmpCiyuan,_tmpHfGuilv,_tmpIsrule,_tmpIsvip,_tmpShortChinese);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the statement to Room's pool. This runs even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
