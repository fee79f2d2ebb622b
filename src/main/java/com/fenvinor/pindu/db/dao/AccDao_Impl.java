/*
 * Reads and writes rows of the SQLite table `acc` through Room, turning each row into an AccEntity
 * and back. The constructor builds four reusable write statements against the RoomDatabase it
 * receives. Each write method runs its statement inside a transaction that is marked successful
 * only after the statement returns without throwing. Each read method binds its arguments to a
 * pooled query, maps the first matching row to an AccEntity by column name, and returns null when
 * no row matches. The methods that take a shared statement or pooled query give it back in a
 * finally block, so a failed call does not keep it.
 */
package com.fenvinor.pindu.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvinor.pindu.db.entity.AccEntity;

import java.util.Collections;
import java.util.List;

/**
 * Holds no row data of its own, only the database handle and prepared statements, so one instance
 * can serve any number of calls. Each query method works on __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccDao_Impl implements AccDao {
  // The single database handle. The adapters and shared statements below are built on it in the
  // constructor, so the transactions begun here are the ones their statements run in.
  private final RoomDatabase __db;

  // Runs the 18-column INSERT defined in the constructor. Both insert and insertAll reuse it.
  private final EntityInsertionAdapter<AccEntity> __insertionAdapterOfAccEntity;

  // Only the update path uses this adapter here. Its handle() runs the id-keyed UPDATE and returns
  // how many rows it changed.
  private final EntityDeletionOrUpdateAdapter<AccEntity> __updateAdapterOfAccEntity;

  // Compiled statement reused by modifypwd. Each acquire must be paired with a release so that
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfModifypwd;

  // Compiled statement reused by updateVip. It follows the same acquire and release pairing as the
  // password statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVip;

  // Only creates the adapter and statement objects; no SQL runs here. Each createQuery supplies
  // its text when a statement is first compiled.
  public AccDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccEntity = new EntityInsertionAdapter<AccEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes in bind() below: id is 1, userType is 2, and so
        // on up to ext at 18. nullif(?, 0) turns an id of 0 into NULL, so when id is an integer
        // primary key SQLite picks a new key. An id of 7, for example, is stored as 7. OR ABORT
        // makes a constraint clash throw and undoes this statement.
        return "INSERT OR ABORT INTO `acc` (`id`,`userType`,`user_id`,`username`,`pwd`,`pwd_salt`,`islogin`,`sync`,`agent`,`isvip`,`isEncrypt`,`endDate`,`displayName`,`openId`,`unionId`,`idToken`,`photoUriString`,`ext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccEntity value) {
        // Bind indexes start at 1 and must follow the column list above. Moving a column there
        // without moving its bind here would put values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserType());
        // Each nullable text field is checked before binding because Android's bindString does not
        // accept null. A null field is written as SQL NULL instead.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPwd());
        }
        if (value.getPwdSalt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPwdSalt());
        }
        // islogin and sync are written as integers. findByLogin and updateVip later pick rows by
        // the exact value islogin = 1.
        stmt.bindLong(7, value.getIslogin());
        stmt.bindLong(8, value.getSync());
        if (value.getAgent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAgent());
        }
        stmt.bindLong(10, value.getIsvip());
        // isEncrypt is read through a getter without a get prefix, but it is bound like the other
        // integer flags, at index 11.
        stmt.bindLong(11, value.isEncrypt());
        if (value.getEndDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndDate());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayName());
        }
        if (value.getOpenId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpenId());
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnionId());
        }
        if (value.getIdToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdToken());
        }
        if (value.getPhotoUriString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhotoUriString());
        }
        if (value.getExt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExt());
        }
      }
    };
    this.__updateAdapterOfAccEntity = new EntityDeletionOrUpdateAdapter<AccEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, from the entity for the row whose id matches. The key
        // appears twice, at 1 in the SET list and at 19 in the WHERE clause, so the row keeps the
        // same id. An entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `acc` SET `id` = ?,`userType` = ?,`user_id` = ?,`username` = ?,`pwd` = ?,`pwd_salt` = ?,`islogin` = ?,`sync` = ?,`agent` = ?,`isvip` = ?,`isEncrypt` = ?,`endDate` = ?,`displayName` = ?,`openId` = ?,`unionId` = ?,`idToken` = ?,`photoUriString` = ?,`ext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccEntity value) {
        // Indexes 1 to 18 are bound exactly as in the insert binding above. Only index 19 is
        // extra.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserType());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPwd());
        }
        if (value.getPwdSalt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPwdSalt());
        }
        stmt.bindLong(7, value.getIslogin());
        stmt.bindLong(8, value.getSync());
        if (value.getAgent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAgent());
        }
        stmt.bindLong(10, value.getIsvip());
        stmt.bindLong(11, value.isEncrypt());
        if (value.getEndDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndDate());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayName());
        }
        if (value.getOpenId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpenId());
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnionId());
        }
        if (value.getIdToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdToken());
        }
        if (value.getPhotoUriString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhotoUriString());
        }
        if (value.getExt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExt());
        }
        // Binds the WHERE key. An unbound parameter is NULL in SQLite, and `id` = NULL matches no
        // row, so without this line every update would change nothing.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfModifypwd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes pwd on every row whose username equals the second argument. pwd_salt and all
        // other columns are left as they are.
        final String _query = "update acc set pwd=? where username=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No argument chooses the rows. It rewrites isvip and endDate on every row with islogin =
        // 1, however many there are.
        final String _query = "update acc set isvip=?,endDate=? where islogin = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccEntity model) {
    // Throws IllegalStateException when the current thread carries a suspending transaction's
    // context but is not inside that transaction. This keeps blocking DAO calls from running
    // outside a transaction they were meant to join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AccEntity... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AccEntity model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() returns a row count. The += on a zero start keeps the same shape as a batch
      // update that would add one count per entity.
      _total +=__updateAdapterOfAccEntity.handle(model);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction ends after the count has been
      // taken and the commit has been marked.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modifypwd(final String id, final String pwd) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and is given back by release in the finally
    // block below, on success and on failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfModifypwd.acquire();
    int _argIndex = 1;
    if (pwd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pwd);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens outside the transaction. Only executeUpdateDelete runs inside it, so the
    // transaction stays as short as possible.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and also when executeUpdateDelete throws, so the
      // statement can be acquired again on the next call.
      __preparedStmtOfModifypwd.release(_stmt);
    }
  }
  @Override
  public int updateVip(final int isvip, final String endDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVip.acquire();
    int _argIndex = 1;
    // isvip is always bound as a number, so it needs no null check, unlike endDate.
    _stmt.bindLong(_argIndex, isvip);
    _argIndex = 2;
    if (endDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endDate);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed, and that number becomes
      // the return value of updateVip.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVip.release(_stmt);
    }
  }

  @Override
  public AccEntity login(final String id, final String pwd) {
    final String _sql = "SELECT * FROM acc WHERE username=? and pwd=?";
    // The 2 is the number of arguments the SQL holds. The query object comes from a shared pool,
    // is returned by release in finally, and must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (pwd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pwd);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null gives it no
    // cancellation signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. Each lookup throws
      // IllegalArgumentException if the result lacks that column, so a table missing a column
      // fails here before any field is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfPwdSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd_salt");
      final int _cursorIndexOfIslogin = CursorUtil.getColumnIndexOrThrow(_cursor, "islogin");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypt");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      final int _cursorIndexOfPhotoUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUriString");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final AccEntity _result;
      // Only the first row is read. If several rows match both username and pwd, the others are
      // ignored. An empty result skips the mapping and yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id, userType, islogin, sync, isvip and isEncrypt are read with getInt and no null check,
        // because they go into int locals and int constructor arguments.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final String _tmpUserId;
        // Nullable text columns are tested with isNull first, so a NULL column becomes a Java null
        // for the matching constructor argument.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPwd;
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _tmpPwd = null;
        } else {
          _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
        }
        final String _tmpPwdSalt;
        if (_cursor.isNull(_cursorIndexOfPwdSalt)) {
          _tmpPwdSalt = null;
        } else {
          _tmpPwdSalt = _cursor.getString(_cursorIndexOfPwdSalt);
        }
        final int _tmpIslogin;
        _tmpIslogin = _cursor.getInt(_cursorIndexOfIslogin);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final int _tmpIsvip;
        _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        final int _tmpIsEncrypt;
        _tmpIsEncrypt = _cursor.getInt(_cursorIndexOfIsEncrypt);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpIdToken;
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _tmpIdToken = null;
        } else {
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
        }
        final String _tmpPhotoUriString;
        if (_cursor.isNull(_cursorIndexOfPhotoUriString)) {
          _tmpPhotoUriString = null;
        } else {
          _tmpPhotoUriString = _cursor.getString(_cursorIndexOfPhotoUriString);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        // The arguments follow AccEntity's constructor order, which here matches the column order
        // of the table. Swapping two String arguments would still compile but would silently mix
        // up fields.
        _result = new AccEntity(_tmpId,_tmpUserType,_tmpUserId,_tmpUsername,_tmpPwd,_tmpPwdSalt,_tmpIslogin,_tmpSync,_tmpAgent,_tmpIsvip,_tmpIsEncrypt,_tmpEndDate,_tmpDisplayName,_tmpOpenId,_tmpUnionId,_tmpIdToken,_tmpPhotoUriString,_tmpExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccEntity findByUsername(final String username) {
    final String _sql = "SELECT * FROM acc WHERE username = ? ";
    // One argument, the username. The query object is pooled like the one in login and is released
    // in this method's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    // Opens a cursor over the matches with the same DBUtil options as login: no copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfPwdSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd_salt");
      final int _cursorIndexOfIslogin = CursorUtil.getColumnIndexOrThrow(_cursor, "islogin");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypt");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      final int _cursorIndexOfPhotoUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUriString");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final AccEntity _result;
      // Same single-row rule as `login`. If usernames repeat, which matching row is returned is not
      // fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPwd;
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _tmpPwd = null;
        } else {
          _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
        }
        final String _tmpPwdSalt;
        if (_cursor.isNull(_cursorIndexOfPwdSalt)) {
          _tmpPwdSalt = null;
        } else {
          _tmpPwdSalt = _cursor.getString(_cursorIndexOfPwdSalt);
        }
        final int _tmpIslogin;
        _tmpIslogin = _cursor.getInt(_cursorIndexOfIslogin);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final int _tmpIsvip;
        _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        final int _tmpIsEncrypt;
        _tmpIsEncrypt = _cursor.getInt(_cursorIndexOfIsEncrypt);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpIdToken;
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _tmpIdToken = null;
        } else {
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
        }
        final String _tmpPhotoUriString;
        if (_cursor.isNull(_cursorIndexOfPhotoUriString)) {
          _tmpPhotoUriString = null;
        } else {
          _tmpPhotoUriString = _cursor.getString(_cursorIndexOfPhotoUriString);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        // Builds the entity from the first matching row only, in the same constructor order as
        // login.
        _result = new AccEntity(_tmpId,_tmpUserType,_tmpUserId,_tmpUsername,_tmpPwd,_tmpPwdSalt,_tmpIslogin,_tmpSync,_tmpAgent,_tmpIsvip,_tmpIsEncrypt,_tmpEndDate,_tmpDisplayName,_tmpOpenId,_tmpUnionId,_tmpIdToken,_tmpPhotoUriString,_tmpExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccEntity findByOpenId(final String openId) {
    final String _sql = "SELECT * FROM acc WHERE openId = ? ";
    // One argument, the openId, bound as text or NULL just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (openId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfPwdSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd_salt");
      final int _cursorIndexOfIslogin = CursorUtil.getColumnIndexOrThrow(_cursor, "islogin");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypt");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      final int _cursorIndexOfPhotoUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUriString");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final AccEntity _result;
      // When several rows share an openId, only the first one the cursor yields becomes the
      // result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPwd;
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _tmpPwd = null;
        } else {
          _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
        }
        final String _tmpPwdSalt;
        if (_cursor.isNull(_cursorIndexOfPwdSalt)) {
          _tmpPwdSalt = null;
        } else {
          _tmpPwdSalt = _cursor.getString(_cursorIndexOfPwdSalt);
        }
        final int _tmpIslogin;
        _tmpIslogin = _cursor.getInt(_cursorIndexOfIslogin);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final int _tmpIsvip;
        _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        final int _tmpIsEncrypt;
        _tmpIsEncrypt = _cursor.getInt(_cursorIndexOfIsEncrypt);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpIdToken;
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _tmpIdToken = null;
        } else {
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
        }
        final String _tmpPhotoUriString;
        if (_cursor.isNull(_cursorIndexOfPhotoUriString)) {
          _tmpPhotoUriString = null;
        } else {
          _tmpPhotoUriString = _cursor.getString(_cursorIndexOfPhotoUriString);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        // Every column is copied into the entity, including pwd and pwd_salt, even though the
        // lookup used only openId.
        _result = new AccEntity(_tmpId,_tmpUserType,_tmpUserId,_tmpUsername,_tmpPwd,_tmpPwdSalt,_tmpIslogin,_tmpSync,_tmpAgent,_tmpIsvip,_tmpIsEncrypt,_tmpEndDate,_tmpDisplayName,_tmpOpenId,_tmpUnionId,_tmpIdToken,_tmpPhotoUriString,_tmpExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Resources are freed in the same order as the other reads: the cursor first, then the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccEntity findByUnionId(final String unionId) {
    final String _sql = "SELECT * FROM acc WHERE unionId = ? ";
    // One argument, the unionId, bound as text or NULL just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfPwdSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd_salt");
      final int _cursorIndexOfIslogin = CursorUtil.getColumnIndexOrThrow(_cursor, "islogin");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypt");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      final int _cursorIndexOfPhotoUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUriString");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final AccEntity _result;
      // With no row for this unionId, moveToFirst returns false and the method returns null
      // without building an entity.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPwd;
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _tmpPwd = null;
        } else {
          _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
        }
        final String _tmpPwdSalt;
        if (_cursor.isNull(_cursorIndexOfPwdSalt)) {
          _tmpPwdSalt = null;
        } else {
          _tmpPwdSalt = _cursor.getString(_cursorIndexOfPwdSalt);
        }
        final int _tmpIslogin;
        _tmpIslogin = _cursor.getInt(_cursorIndexOfIslogin);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final int _tmpIsvip;
        _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        final int _tmpIsEncrypt;
        _tmpIsEncrypt = _cursor.getInt(_cursorIndexOfIsEncrypt);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpIdToken;
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _tmpIdToken = null;
        } else {
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
        }
        final String _tmpPhotoUriString;
        if (_cursor.isNull(_cursorIndexOfPhotoUriString)) {
          _tmpPhotoUriString = null;
        } else {
          _tmpPhotoUriString = _cursor.getString(_cursorIndexOfPhotoUriString);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        // Builds the entity in the same constructor order as every other read method in this DAO.
        _result = new AccEntity(_tmpId,_tmpUserType,_tmpUserId,_tmpUsername,_tmpPwd,_tmpPwdSalt,_tmpIslogin,_tmpSync,_tmpAgent,_tmpIsvip,_tmpIsEncrypt,_tmpEndDate,_tmpDisplayName,_tmpOpenId,_tmpUnionId,_tmpIdToken,_tmpPhotoUriString,_tmpExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, as in the other finders.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccEntity findByLogin() {
    final String _sql = "SELECT * FROM acc WHERE islogin = 1 ";
    // Zero arguments: the filter is fixed in the SQL text, so nothing is bound before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfPwdSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd_salt");
      final int _cursorIndexOfIslogin = CursorUtil.getColumnIndexOrThrow(_cursor, "islogin");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfIsvip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypt");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      final int _cursorIndexOfPhotoUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUriString");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final AccEntity _result;
      // An empty result means no row is marked as logged in, and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPwd;
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _tmpPwd = null;
        } else {
          _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
        }
        final String _tmpPwdSalt;
        if (_cursor.isNull(_cursorIndexOfPwdSalt)) {
          _tmpPwdSalt = null;
        } else {
          _tmpPwdSalt = _cursor.getString(_cursorIndexOfPwdSalt);
        }
        final int _tmpIslogin;
        _tmpIslogin = _cursor.getInt(_cursorIndexOfIslogin);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final int _tmpIsvip;
        _tmpIsvip = _cursor.getInt(_cursorIndexOfIsvip);
        final int _tmpIsEncrypt;
        _tmpIsEncrypt = _cursor.getInt(_cursorIndexOfIsEncrypt);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpUnionId;
        if (_cursor.isNull(_cursorIndexOfUnionId)) {
          _tmpUnionId = null;
        } else {
          _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
        }
        final String _tmpIdToken;
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _tmpIdToken = null;
        } else {
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
        }
        final String _tmpPhotoUriString;
        if (_cursor.isNull(_cursorIndexOfPhotoUriString)) {
          _tmpPhotoUriString = null;
        } else {
          _tmpPhotoUriString = _cursor.getString(_cursorIndexOfPhotoUriString);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        // Builds the logged-in account from the first flagged row, in the same argument order as
        // the other reads.
        _result = new AccEntity(_tmpId,_tmpUserType,_tmpUserId,_tmpUsername,_tmpPwd,_tmpPwdSalt,_tmpIslogin,_tmpSync,_tmpAgent,_tmpIsvip,_tmpIsEncrypt,_tmpEndDate,_tmpDisplayName,_tmpOpenId,_tmpUnionId,_tmpIdToken,_tmpPhotoUriString,_tmpExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs. The list is empty because every column maps directly
  // to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
