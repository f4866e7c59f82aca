/*
 * Stores CacheUserLog rows, each an id, an upload number and string fields such as user, client,
 * time, event, module and content, and reads back the rows whose upload value is 0. Each instance
 * method blocks its caller and first checks that no suspending transaction is open. The inserts
 * and updates each run in their own transaction, committed only if the adapter call returns. Two
 * adapters built in the constructor compile the insert and update SQL and bind an entity's eleven
 * fields by position; getNeedUpLoad maps each cursor row back onto a new entity by column name.
 */
package com.jalvelix.hope.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvelix.hope.database.entity.CacheUserLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLogDao_Impl implements UserLogDao {
  // Database used for the transactions and the query; both adapters compile their statements
  // against it.
  private final RoomDatabase __db;

  // Insert adapter reused by both insert methods.
  private final EntityInsertionAdapter<CacheUserLog> __insertionAdapterOfCacheUserLog;

  private final EntityDeletionOrUpdateAdapter<CacheUserLog> __updateAdapterOfCacheUserLog;

  public UserLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheUserLog = new EntityInsertionAdapter<CacheUserLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so a log that has no id yet is not stored with
        // id 0. OR REPLACE makes a clash on the id or on another unique column overwrite the old
        // row.
        return "INSERT OR REPLACE INTO `CacheUserLog` (`id`,`userId`,`upload`,`clientId`,`time`,`event`,`module`,`extraInfo`,`createDate`,`updateTime`,`content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheUserLog entity) {
        // Placeholders 1 to 11 follow the column list above. Apart from id, upload is the only
        // field bound as a number; each string field is bound as NULL when unset.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getUpload());
        if (entity.getClientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClientId());
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEvent());
        }
        if (entity.getModule() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModule());
        }
        if (entity.getExtraInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtraInfo());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreateDate());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdateTime());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getContent());
        }
      }
    };
    // Update adapter whose bind fills the eleven SET values and then binds the id again for the
    // WHERE clause.
    this.__updateAdapterOfCacheUserLog = new EntityDeletionOrUpdateAdapter<CacheUserLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets an update whose new values clash with a unique constraint on another row
        // remove that row instead of failing.
        return "UPDATE OR REPLACE `CacheUserLog` SET `id` = ?,`userId` = ?,`upload` = ?,`clientId` = ?,`time` = ?,`event` = ?,`module` = ?,`extraInfo` = ?,`createDate` = ?,`updateTime` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CacheUserLog entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getUpload());
        if (entity.getClientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClientId());
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEvent());
        }
        if (entity.getModule() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModule());
        }
        if (entity.getExtraInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtraInfo());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreateDate());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdateTime());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getContent());
        }
        // Placeholder 12 is the WHERE id, the same value as placeholder 1, so an update cannot
        // change a row's id, and a log whose id is in no row updates nothing. Example: id 42 gives
        // SET id = 42, ... WHERE id = 42.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  @Override
  public void insert(final CacheUserLog log) {
    // Checks that no suspending transaction is open before this blocking write starts its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheUserLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CacheUserLog> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries in the list go in one transaction: if one insert throws, the finally ends the
      // transaction without success and none of them remain.
      __insertionAdapterOfCacheUserLog.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CacheUserLog log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows that handle returns is dropped, so the caller gets no sign of
      // whether any row matched.
      __updateAdapterOfCacheUserLog.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CacheUserLog> logList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each log inside this single transaction, so a failure on any one of
      // them rolls back the others too.
      __updateAdapterOfCacheUserLog.handleMultiple(logList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CacheUserLog> getNeedUpLoad() {
    // Entries not yet uploaded (upload 0), oldest first.
    final String _sql = "select * from CacheUserLog where upload = 0 order by time";
    // With nothing to bind, the statement is acquired with 0 arguments. Rows written by this class
    // carry time as text, which SQLite compares character by character, so oldest-first needs a
    // time format whose text order matches time order, such as zero-padded year-first values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The finally closes the cursor and releases the statement even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in select * does not matter; a missing
      // column makes the lookup throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // The row count sizes the list up front. An empty result gives an empty list, never null.
      final List<CacheUserLog> _result = new ArrayList<CacheUserLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheUserLog _item;
        _item = new CacheUserLog();
        final int _tmpId;
        // id and upload are read as ints. Each string column is checked with isNull and set to
        // null when the column is NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpUpload;
        _tmpUpload = _cursor.getInt(_cursorIndexOfUpload);
        _item.setUpload(_tmpUpload);
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
        final String _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getString(_cursorIndexOfModule);
        }
        _item.setModule(_tmpModule);
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        _item.setExtraInfo(_tmpExtraInfo);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        // Rows are added in cursor order, so the list keeps the query's ordering by time.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every field is stored as a number or a string, so no column needs a
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
