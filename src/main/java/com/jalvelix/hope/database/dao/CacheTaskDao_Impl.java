/*
 * Stores CacheTask objects in the CacheTask SQLite table through Room and reads them back as new
 * CacheTask instances. Writes use three kinds of tool: three entity adapters (insert-or-replace,
 * delete by clientId, full-row update by clientId), seven shared fixed-SQL statements that change
 * a few columns each, and statements built per call when an IN list has a variable length. Each
 * write opens its own transaction on the one RoomDatabase held by the class, so an exception
 * before setTransactionSuccessful rolls the change back. Each read binds its arguments to a pooled
 * query, copies every cursor row field by field into a CacheTask, then closes the cursor and
 * releases the query in a finally block.
 */
package com.jalvelix.hope.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvelix.hope.database.entity.CacheTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The constructor assigns every field once, and every call then shares them. Each adapter and
 * shared statement keeps its own SQL text, so the bind indexes used for it must follow that text's
 * placeholder order exactly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheTaskDao_Impl implements CacheTaskDao {
  // Every adapter and statement below is tied to this database, and each method opens its
  // transactions and runs its queries through it.
  private final RoomDatabase __db;

  // Writes whole rows. It is used by insert and by both insertAll overloads.
  private final EntityInsertionAdapter<CacheTask> __insertionAdapterOfCacheTask;

  // Used only by delete. It matches rows on the clientId of the object it is given.
  private final EntityDeletionOrUpdateAdapter<CacheTask> __deletionAdapterOfCacheTask;

  // Used by updateCache and updateCacheAll. It rewrites all 24 columns of the row that has the
  // object's clientId.
  private final EntityDeletionOrUpdateAdapter<CacheTask> __updateAdapterOfCacheTask;

  // Soft-delete statement used by setDeleteByClintIDd. It flags a row as deleted rather than
  // removing it.
  private final SharedSQLiteStatement __preparedStmtOfSetDeleteByClintID;

  // Serves the three-argument upDateCacheContent overload.
  private final SharedSQLiteStatement __preparedStmtOfUpDateCacheContent;

  // Serves the seven-argument upDateCacheContent overload. The _1 suffix only keeps it apart from
  // the field above.
  private final SharedSQLiteStatement __preparedStmtOfUpDateCacheContent_1;

  // Used by commitTask to set isDone and syncStatus together.
  private final SharedSQLiteStatement __preparedStmtOfCommitTask;

  // Used by upTask and changes only myUpTime.
  private final SharedSQLiteStatement __preparedStmtOfUpTask;

  // Used by upTaskIsDrag and changes only isDrag.
  private final SharedSQLiteStatement __preparedStmtOfUpTaskIsDrag;

  // Used by upTaskAutoByAutoId. It matches on autoTaskId, not on clientId.
  private final SharedSQLiteStatement __preparedStmtOfUpTaskAutoByAutoId;

  // Only builds the adapter and statement objects. Their SQL text is read through createQuery when
  // each statement is first acquired, not here.
  public CacheTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheTask = new EntityInsertionAdapter<CacheTask>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary-key or unique
        // constraint replaces that row instead of failing the insert. The column list fixes the
        // bind positions: clientId is 1 and isDrag is 24.
        return "INSERT OR REPLACE INTO `CacheTask` (`clientId`,`clientPlanId`,`syncStatus`,`taskId`,`planId`,`content`,`fromType`,`fromUserId`,`toUserId`,`audioUrl`,`audioDuration`,`isDone`,`isRead`,`isDelete`,`createTime`,`updateTime`,`autoTaskId`,`idx`,`important`,`isAutoTask`,`remindTime`,`myUpTime`,`remindIsRead`,`isDrag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheTask value) {
        // Branching on null is needed because bindString takes a non-null value, and a null
        // clientId must be stored as SQL NULL.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getClientPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientPlanId());
        }
        // Primitive getters need no null check. An int such as syncStatus 2 is widened to the long
        // 2.
        stmt.bindLong(3, value.getSyncStatus());
        stmt.bindLong(4, value.getTaskId());
        stmt.bindLong(5, value.getPlanId());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        stmt.bindLong(7, value.getFromType());
        stmt.bindLong(8, value.getFromUserId());
        stmt.bindLong(9, value.getToUserId());
        if (value.getAudioUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudioUrl());
        }
        stmt.bindLong(11, value.getAudioDuration());
        stmt.bindLong(12, value.getIsDone());
        stmt.bindLong(13, value.getIsRead());
        stmt.bindLong(14, value.getIsDelete());
        // createTime and updateTime are stored as text exactly as the object holds them. No
        // parsing or formatting is done here.
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateTime());
        }
        stmt.bindLong(17, value.getAutoTaskId());
        stmt.bindLong(18, value.getIdx());
        stmt.bindLong(19, value.getImportant());
        stmt.bindLong(20, value.getIsAutoTask());
        if (value.getRemindTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemindTime());
        }
        // myUpTime is the one field read back with getLong in the readers below, so values beyond
        // int range survive a write and read.
        stmt.bindLong(22, value.getMyUpTime());
        stmt.bindLong(23, value.getRemindIsRead());
        stmt.bindLong(24, value.getIsDrag());
      }
    };
    this.__deletionAdapterOfCacheTask = new EntityDeletionOrUpdateAdapter<CacheTask>(__db) {
      @Override
      public String createQuery() {
        // Only clientId is used, so every other field of the passed task is ignored. A null
        // clientId binds NULL, and since clientId = NULL is never true in SQL, nothing is deleted.
        return "DELETE FROM `CacheTask` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheTask value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
      }
    };
    // Index 1 to 24 fill the SET list and index 25 fills the WHERE clause, so this bind needs one
    // more argument than the insert bind.
    this.__updateAdapterOfCacheTask = new EntityDeletionOrUpdateAdapter<CacheTask>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint failure stops the statement, undoes its change and
        // throws. clientId appears both in SET and in WHERE, and both come from the same getter,
        // so the row keeps the clientId it is found by.
        return "UPDATE OR ABORT `CacheTask` SET `clientId` = ?,`clientPlanId` = ?,`syncStatus` = ?,`taskId` = ?,`planId` = ?,`content` = ?,`fromType` = ?,`fromUserId` = ?,`toUserId` = ?,`audioUrl` = ?,`audioDuration` = ?,`isDone` = ?,`isRead` = ?,`isDelete` = ?,`createTime` = ?,`updateTime` = ?,`autoTaskId` = ?,`idx` = ?,`important` = ?,`isAutoTask` = ?,`remindTime` = ?,`myUpTime` = ?,`remindIsRead` = ?,`isDrag` = ? WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheTask value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getClientPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientPlanId());
        }
        stmt.bindLong(3, value.getSyncStatus());
        stmt.bindLong(4, value.getTaskId());
        stmt.bindLong(5, value.getPlanId());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        stmt.bindLong(7, value.getFromType());
        stmt.bindLong(8, value.getFromUserId());
        stmt.bindLong(9, value.getToUserId());
        if (value.getAudioUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudioUrl());
        }
        stmt.bindLong(11, value.getAudioDuration());
        stmt.bindLong(12, value.getIsDone());
        stmt.bindLong(13, value.getIsRead());
        stmt.bindLong(14, value.getIsDelete());
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateTime());
        }
        stmt.bindLong(17, value.getAutoTaskId());
        stmt.bindLong(18, value.getIdx());
        stmt.bindLong(19, value.getImportant());
        stmt.bindLong(20, value.getIsAutoTask());
        if (value.getRemindTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemindTime());
        }
        stmt.bindLong(22, value.getMyUpTime());
        stmt.bindLong(23, value.getRemindIsRead());
        stmt.bindLong(24, value.getIsDrag());
        // Index 25 fills the WHERE placeholder. Without it the placeholder would stay unbound,
        // which SQLite treats as NULL, and no row would match.
        if (value.getClientId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getClientId());
        }
      }
    };
    // The shared statements below use the lower-case table name cachetask. SQLite compares table
    // names without regard to case, so they act on the same table as the CacheTask queries.
    this.__preparedStmtOfSetDeleteByClintID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a row deleted without removing it: isDelete becomes 1 and syncStatus is reset to
        // 0. loadAllByPlanUUid skips such rows, but getAll, findByUUid, findByTaskUUid and
        // findListByTaskUUid still return them.
        String _query = "UPDATE cachetask SET isDelete= 1, syncStatus= 0 WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpDateCacheContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: content, syncStatus, then the clientId match. The three-argument
        // upDateCacheContent binds them at positions 1, 2 and 3.
        String _query = "UPDATE cachetask SET content=?,syncStatus=? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpDateCacheContent_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, bound in this order by the seven-argument upDateCacheContent:
        // content, important, remindTime, autoTaskId, isAutoTask, syncStatus, and last clientId
        // for the WHERE clause.
        String _query = "UPDATE cachetask SET content=?,important=?,remindTime=?,autoTaskId=?,isAutoTask=?,syncStatus=? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCommitTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isDone and syncStatus change in a single statement, so the two columns can never
        // disagree after a partial write.
        String _query = "UPDATE cachetask SET isDone=?,syncStatus=? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only myUpTime and leaves syncStatus as it is.
        String _query = "UPDATE cachetask SET myUpTime=? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpTaskIsDrag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only isDrag. As with the myUpTime statement, syncStatus is not reset.
        String _query = "UPDATE cachetask SET isDrag=? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpTaskAutoByAutoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on autoTaskId, so one call can clear isAutoTask on many rows at once.
        // autoTaskId itself is left unchanged. The parentheses around the single placeholder have
        // no effect on the match.
        String _query = "UPDATE cachetask SET isAutoTask=0 WHERE autoTaskId = (?)";
        return _query;
      }
    };
  }

  // Writes all tasks in one transaction. If any bind or insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row this call wrote. The result holds one row ID
  // per task in input order; three tasks give a list of three IDs.
  @Override
  public List<Long> insertAll(final CacheTask... cacheTasks) {
    // Room's check that this blocking call is not made from inside one of its suspending
    // transactions. It runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCacheTask.insertAndReturnIdsList(cacheTasks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path. It commits only when setTransactionSuccessful was
      // reached, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  // Same behaviour as the varargs overload, including the all-or-nothing transaction and the ID
  // order. Only the container the caller passes differs.
  @Override
  public List<Long> insertAll(final List<CacheTask> cacheTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCacheTask.insertAndReturnIdsList(cacheTasks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row ID of the one written row. When OR REPLACE removes a clashing row first, the
  // returned ID is that of the newly inserted row.
  @Override
  public long insert(final CacheTask cacheTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCacheTask.insertAndReturnId(cacheTasks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows that match this task's clientId. The count of removed rows reported by the
  // adapter is not used, so a task that is not in the table goes unnoticed.
  @Override
  public void delete(final CacheTask cacheTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheTask.handle(cacheTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the matching row, including ones the caller did not mean to change.
  // The passed object must therefore hold the row's full current state, or its default field
  // values will replace the stored ones. If no row matches, nothing changes and no error is
  // raised.
  @Override
  public void updateCache(final CacheTask cacheTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCacheTask.handle(cacheTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full-row update to each list element in turn inside one transaction. If one update
  // aborts on a constraint, the exception leaves the loop and every earlier update in this call is
  // rolled back.
  @Override
  public void updateCacheAll(final List<CacheTask> cacheTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCacheTask.handleMultiple(cacheTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null clientId binds NULL and flags no row. Repeat calls are harmless: the row stays at
  // isDelete 1 and syncStatus 0.
  @Override
  public void setDeleteByClintIDd(final String clientId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the compiled statement cached for this SQL and compiles it on first use.
    // Arguments are bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeleteByClintID.acquire();
    int _argIndex = 1;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction, even when an exception is thrown, and gives the shared
      // statement back so later calls can reuse it.
      __preparedStmtOfSetDeleteByClintID.release(_stmt);
    }
  }

  // Changes only content and syncStatus and leaves important, remindTime and the auto-task columns
  // untouched. For example, content "buy milk", status 0 and clientId "c1" bind 1 to "buy milk", 2
  // to 0 and 3 to "c1". A null content is stored as NULL.
  @Override
  public void upDateCacheContent(final String content, final int status, final String clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpDateCacheContent.acquire();
    int _argIndex = 1;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    // _argIndex is set explicitly before each bind, so each value lands on its own placeholder
    // whichever null branch ran before it.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpDateCacheContent.release(_stmt);
    }
  }

  // Rewrites six columns of one row in a single statement. content and remindTime may be null and
  // are stored as NULL. The four int arguments are always stored as numbers.
  @Override
  public void upDateCacheContent(final String content, final int important,
      final String remindTime, final int autoTaskId, final int isAutoTask, final int status,
      final String clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpDateCacheContent_1.acquire();
    int _argIndex = 1;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, important);
    _argIndex = 3;
    // remindTime gets the same null branch as content, because bindString cannot take null.
    if (remindTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remindTime);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, autoTaskId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, isAutoTask);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, status);
    // Position 7 is the WHERE placeholder. If it were left out, the update would match against
    // NULL and change no row.
    _argIndex = 7;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpDateCacheContent_1.release(_stmt);
    }
  }

  // Sets isDone and syncStatus for one row. For example, done 1 and status 0 for clientId "c1"
  // bind 1, 0 and "c1". The values are stored as given, with no range check.
  @Override
  public void commitTask(final int done, final int status, final String clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCommitTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, done);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCommitTask.release(_stmt);
    }
  }

  // Stores myUpTime as a full long on the matching row. No other column changes, and a null
  // clientId matches nothing.
  @Override
  public void upTask(final long myUpTime, final String clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myUpTime);
    _argIndex = 2;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpTask.release(_stmt);
    }
  }

  // Only isDrag changes. Unlike the content and commit updates, this leaves syncStatus as it was.
  @Override
  public void upTaskIsDrag(final int isDrag, final String clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpTaskIsDrag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isDrag);
    _argIndex = 2;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpTaskIsDrag.release(_stmt);
    }
  }

  // Clears isAutoTask on every row whose autoTaskId equals autoId. Finding no match is not an
  // error. No clientId is involved, so this is the one shared-statement write with no null branch.
  @Override
  public void upTaskAutoByAutoId(final int autoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpTaskAutoByAutoId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, autoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpTaskAutoByAutoId.release(_stmt);
    }
  }

  // Reads every row, soft-deleted ones included, in whatever order SQLite returns them, since
  // there is no ORDER BY. The explicit column list fixes each result position, so columns are read
  // by index 0 to 23 with no name lookup. Reordering the SELECT list without changing these
  // indexes would put values into the wrong fields.
  @Override
  public List<CacheTask> getAll() {
    final String _sql = "SELECT `CacheTask`.`clientId` AS `clientId`, `CacheTask`.`clientPlanId` AS `clientPlanId`, `CacheTask`.`syncStatus` AS `syncStatus`, `CacheTask`.`taskId` AS `taskId`, `CacheTask`.`planId` AS `planId`, `CacheTask`.`content` AS `content`, `CacheTask`.`fromType` AS `fromType`, `CacheTask`.`fromUserId` AS `fromUserId`, `CacheTask`.`toUserId` AS `toUserId`, `CacheTask`.`audioUrl` AS `audioUrl`, `CacheTask`.`audioDuration` AS `audioDuration`, `CacheTask`.`isDone` AS `isDone`, `CacheTask`.`isRead` AS `isRead`, `CacheTask`.`isDelete` AS `isDelete`, `CacheTask`.`createTime` AS `createTime`, `CacheTask`.`updateTime` AS `updateTime`, `CacheTask`.`autoTaskId` AS `autoTaskId`, `CacheTask`.`idx` AS `idx`, `CacheTask`.`important` AS `important`, `CacheTask`.`isAutoTask` AS `isAutoTask`, `CacheTask`.`remindTime` AS `remindTime`, `CacheTask`.`myUpTime` AS `myUpTime`, `CacheTask`.`remindIsRead` AS `remindIsRead`, `CacheTask`.`isDrag` AS `isDrag` FROM CacheTask";
    // Takes a pooled query object sized for zero arguments. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is returned rather than copied into memory first, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list from getCount avoids growing it while rows are copied. An empty table
      // gives an empty list, not null.
      final List<CacheTask> _result = new ArrayList<CacheTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheTask _item;
        _item = new CacheTask();
        final String _tmpClientId;
        // Each text column is checked with isNull first, so a stored NULL becomes null on the
        // object and is never read as a string.
        if (_cursor.isNull(0)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(0);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpClientPlanId;
        if (_cursor.isNull(1)) {
          _tmpClientPlanId = null;
        } else {
          _tmpClientPlanId = _cursor.getString(1);
        }
        _item.setClientPlanId(_tmpClientPlanId);
        // Integer columns skip the isNull check. The adapters here always bind them through
        // bindLong and never write NULL into them.
        _item.setSyncStatus(_cursor.getInt(2));
        _item.setTaskId(_cursor.getInt(3));
        _item.setPlanId(_cursor.getInt(4));
        final String _tmpContent;
        if (_cursor.isNull(5)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(5);
        }
        _item.setContent(_tmpContent);
        _item.setFromType(_cursor.getInt(6));
        _item.setFromUserId(_cursor.getInt(7));
        _item.setToUserId(_cursor.getInt(8));
        final String _tmpAudioUrl;
        if (_cursor.isNull(9)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(9);
        }
        _item.setAudioUrl(_tmpAudioUrl);
        _item.setAudioDuration(_cursor.getInt(10));
        _item.setIsDone(_cursor.getInt(11));
        _item.setIsRead(_cursor.getInt(12));
        _item.setIsDelete(_cursor.getInt(13));
        final String _tmpCreateTime;
        if (_cursor.isNull(14)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(14);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(15)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(15);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _item.setAutoTaskId(_cursor.getInt(16));
        _item.setIdx(_cursor.getInt(17));
        _item.setImportant(_cursor.getInt(18));
        _item.setIsAutoTask(_cursor.getInt(19));
        final String _tmpRemindTime;
        if (_cursor.isNull(20)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getString(20);
        }
        _item.setRemindTime(_tmpRemindTime);
        // Read with getLong so the full 64-bit value written by upTask comes back intact. The
        // other numeric columns go through getInt.
        _item.setMyUpTime(_cursor.getLong(21));
        _item.setRemindIsRead(_cursor.getInt(22));
        _item.setIsDrag(_cursor.getInt(23));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when mapping a row throws, so the cursor is always closed and the
      // query object always returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // The values are matched against clientPlanId, and rows with isDelete equal to 1 are left out.
  // For example, "p1" and "p2" build "SELECT * FROM CacheTask WHERE clientPlanId IN (?,?) and
  // isDelete!=1" with an argument count of 2, and the values are bound at 1 and 2.
  @Override
  public List<CacheTask> loadAllByPlanUUid(final String... clientId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CacheTask WHERE clientPlanId IN (");
    final int _inputSize = clientId.length;
    // Writes one question mark per value, separated by commas. With no values the SQL ends in "IN
    // ()", which SQLite evaluates as false, so an empty list comes back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Hides rows flagged by setDeleteByClintIDd. A row whose isDelete were NULL would be left out
    // too, because NULL != 1 is not true.
    _stringBuilder.append(") and isDelete!=1");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of values, because no fixed parameter comes before the
    // IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : clientId) {
      // A null element binds NULL. NULL never equals anything inside IN, so that slot matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves the column order to the table definition, so each index is looked up by
      // name once before the loop. A column missing from the result throws
      // IllegalArgumentException instead of being read from the wrong position.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPlanId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfAutoTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTaskId");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      final int _cursorIndexOfIsAutoTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoTask");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfMyUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "myUpTime");
      final int _cursorIndexOfRemindIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "remindIsRead");
      final int _cursorIndexOfIsDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrag");
      // As in getAll, the capacity comes from the row count, and no match gives an empty list.
      final List<CacheTask> _result = new ArrayList<CacheTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The _1 suffix keeps this row variable apart from _item, the loop variable used above for
        // binding.
        final CacheTask _item_1;
        _item_1 = new CacheTask();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item_1.setClientId(_tmpClientId);
        final String _tmpClientPlanId;
        if (_cursor.isNull(_cursorIndexOfClientPlanId)) {
          _tmpClientPlanId = null;
        } else {
          _tmpClientPlanId = _cursor.getString(_cursorIndexOfClientPlanId);
        }
        _item_1.setClientPlanId(_tmpClientPlanId);
        _item_1.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item_1.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item_1.setPlanId(_cursor.getInt(_cursorIndexOfPlanId));
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        _item_1.setFromType(_cursor.getInt(_cursorIndexOfFromType));
        _item_1.setFromUserId(_cursor.getInt(_cursorIndexOfFromUserId));
        _item_1.setToUserId(_cursor.getInt(_cursorIndexOfToUserId));
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item_1.setAudioUrl(_tmpAudioUrl);
        _item_1.setAudioDuration(_cursor.getInt(_cursorIndexOfAudioDuration));
        _item_1.setIsDone(_cursor.getInt(_cursorIndexOfIsDone));
        _item_1.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item_1.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item_1.setUpdateTime(_tmpUpdateTime);
        _item_1.setAutoTaskId(_cursor.getInt(_cursorIndexOfAutoTaskId));
        _item_1.setIdx(_cursor.getInt(_cursorIndexOfIdx));
        _item_1.setImportant(_cursor.getInt(_cursorIndexOfImportant));
        _item_1.setIsAutoTask(_cursor.getInt(_cursorIndexOfIsAutoTask));
        final String _tmpRemindTime;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        }
        _item_1.setRemindTime(_tmpRemindTime);
        // myUpTime is again read as a long, as in getAll, so every reader returns the same value
        // for it.
        _item_1.setMyUpTime(_cursor.getLong(_cursorIndexOfMyUpTime));
        _item_1.setRemindIsRead(_cursor.getInt(_cursorIndexOfRemindIsRead));
        _item_1.setIsDrag(_cursor.getInt(_cursorIndexOfIsDrag));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheTask> findByUUid(final String clientPlanId) {
    // Matches clientPlanId exactly and, unlike loadAllByPlanUUid, also returns soft-deleted rows.
    // A null clientPlanId binds NULL, and = NULL matches nothing, so an empty list comes back.
    final String _sql = "SELECT * FROM CacheTask WHERE clientPlanId=? ";
    // The pooled query is sized for the single argument bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientPlanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientPlanId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name here too, because SELECT * gives no fixed order.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPlanId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfAutoTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTaskId");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      final int _cursorIndexOfIsAutoTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoTask");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfMyUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "myUpTime");
      final int _cursorIndexOfRemindIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "remindIsRead");
      final int _cursorIndexOfIsDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrag");
      final List<CacheTask> _result = new ArrayList<CacheTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheTask _item;
        _item = new CacheTask();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpClientPlanId;
        if (_cursor.isNull(_cursorIndexOfClientPlanId)) {
          _tmpClientPlanId = null;
        } else {
          _tmpClientPlanId = _cursor.getString(_cursorIndexOfClientPlanId);
        }
        _item.setClientPlanId(_tmpClientPlanId);
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item.setPlanId(_cursor.getInt(_cursorIndexOfPlanId));
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        _item.setFromType(_cursor.getInt(_cursorIndexOfFromType));
        _item.setFromUserId(_cursor.getInt(_cursorIndexOfFromUserId));
        _item.setToUserId(_cursor.getInt(_cursorIndexOfToUserId));
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item.setAudioUrl(_tmpAudioUrl);
        _item.setAudioDuration(_cursor.getInt(_cursorIndexOfAudioDuration));
        _item.setIsDone(_cursor.getInt(_cursorIndexOfIsDone));
        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _item.setAutoTaskId(_cursor.getInt(_cursorIndexOfAutoTaskId));
        _item.setIdx(_cursor.getInt(_cursorIndexOfIdx));
        _item.setImportant(_cursor.getInt(_cursorIndexOfImportant));
        _item.setIsAutoTask(_cursor.getInt(_cursorIndexOfIsAutoTask));
        final String _tmpRemindTime;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        }
        _item.setRemindTime(_tmpRemindTime);
        _item.setMyUpTime(_cursor.getLong(_cursorIndexOfMyUpTime));
        _item.setRemindIsRead(_cursor.getInt(_cursorIndexOfRemindIsRead));
        _item.setIsDrag(_cursor.getInt(_cursorIndexOfIsDrag));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheTask> findByTaskUUid(final String clientId) {
    // Looks up rows by clientId and returns a list rather than one object, which is empty when no
    // row matches. Soft-deleted rows are included.
    final String _sql = "SELECT * FROM CacheTask WHERE clientId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPlanId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfAutoTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTaskId");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      final int _cursorIndexOfIsAutoTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoTask");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfMyUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "myUpTime");
      final int _cursorIndexOfRemindIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "remindIsRead");
      final int _cursorIndexOfIsDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrag");
      final List<CacheTask> _result = new ArrayList<CacheTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheTask _item;
        _item = new CacheTask();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpClientPlanId;
        if (_cursor.isNull(_cursorIndexOfClientPlanId)) {
          _tmpClientPlanId = null;
        } else {
          _tmpClientPlanId = _cursor.getString(_cursorIndexOfClientPlanId);
        }
        _item.setClientPlanId(_tmpClientPlanId);
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item.setPlanId(_cursor.getInt(_cursorIndexOfPlanId));
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        _item.setFromType(_cursor.getInt(_cursorIndexOfFromType));
        _item.setFromUserId(_cursor.getInt(_cursorIndexOfFromUserId));
        _item.setToUserId(_cursor.getInt(_cursorIndexOfToUserId));
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item.setAudioUrl(_tmpAudioUrl);
        _item.setAudioDuration(_cursor.getInt(_cursorIndexOfAudioDuration));
        _item.setIsDone(_cursor.getInt(_cursorIndexOfIsDone));
        _item.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _item.setAutoTaskId(_cursor.getInt(_cursorIndexOfAutoTaskId));
        _item.setIdx(_cursor.getInt(_cursorIndexOfIdx));
        _item.setImportant(_cursor.getInt(_cursorIndexOfImportant));
        _item.setIsAutoTask(_cursor.getInt(_cursorIndexOfIsAutoTask));
        final String _tmpRemindTime;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        }
        _item.setRemindTime(_tmpRemindTime);
        _item.setMyUpTime(_cursor.getLong(_cursorIndexOfMyUpTime));
        _item.setRemindIsRead(_cursor.getInt(_cursorIndexOfRemindIsRead));
        _item.setIsDrag(_cursor.getInt(_cursorIndexOfIsDrag));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheTask> findListByTaskUUid(final String... clientIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CacheTask WHERE clientId IN (");
    final int _inputSize = clientIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Nothing follows the closing parenthesis apart from a space, so the result is every matching
    // row with no deleted-flag filter.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : clientIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based column lookup, as in the other SELECT * readers, guards against the table's
      // column order changing.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPlanId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromType");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfAutoTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTaskId");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      final int _cursorIndexOfIsAutoTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoTask");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfMyUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "myUpTime");
      final int _cursorIndexOfRemindIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "remindIsRead");
      final int _cursorIndexOfIsDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "isDrag");
      final List<CacheTask> _result = new ArrayList<CacheTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheTask _item_1;
        _item_1 = new CacheTask();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item_1.setClientId(_tmpClientId);
        final String _tmpClientPlanId;
        if (_cursor.isNull(_cursorIndexOfClientPlanId)) {
          _tmpClientPlanId = null;
        } else {
          _tmpClientPlanId = _cursor.getString(_cursorIndexOfClientPlanId);
        }
        _item_1.setClientPlanId(_tmpClientPlanId);
        _item_1.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item_1.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item_1.setPlanId(_cursor.getInt(_cursorIndexOfPlanId));
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        _item_1.setFromType(_cursor.getInt(_cursorIndexOfFromType));
        _item_1.setFromUserId(_cursor.getInt(_cursorIndexOfFromUserId));
        _item_1.setToUserId(_cursor.getInt(_cursorIndexOfToUserId));
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item_1.setAudioUrl(_tmpAudioUrl);
        _item_1.setAudioDuration(_cursor.getInt(_cursorIndexOfAudioDuration));
        _item_1.setIsDone(_cursor.getInt(_cursorIndexOfIsDone));
        _item_1.setIsRead(_cursor.getInt(_cursorIndexOfIsRead));
        _item_1.setIsDelete(_cursor.getInt(_cursorIndexOfIsDelete));
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item_1.setUpdateTime(_tmpUpdateTime);
        _item_1.setAutoTaskId(_cursor.getInt(_cursorIndexOfAutoTaskId));
        _item_1.setIdx(_cursor.getInt(_cursorIndexOfIdx));
        _item_1.setImportant(_cursor.getInt(_cursorIndexOfImportant));
        _item_1.setIsAutoTask(_cursor.getInt(_cursorIndexOfIsAutoTask));
        final String _tmpRemindTime;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _tmpRemindTime = null;
        } else {
          _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        }
        _item_1.setRemindTime(_tmpRemindTime);
        _item_1.setMyUpTime(_cursor.getLong(_cursorIndexOfMyUpTime));
        _item_1.setRemindIsRead(_cursor.getInt(_cursorIndexOfRemindIsRead));
        _item_1.setIsDrag(_cursor.getInt(_cursorIndexOfIsDrag));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A hard delete: unlike setDeleteByClintIDd, matching rows are removed outright. Because the SQL
  // text depends on how many ids are passed, each call compiles its own statement with
  // compileStatement instead of using a shared cached one.
  @Override
  public void deleteByClintIDd(final String... clientId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For example, three ids give "DELETE FROM cachetask WHERE clientId in (?,?,?)". With no ids
    // the list is empty and nothing is deleted.
    _stringBuilder.append("DELETE FROM cachetask WHERE clientId in (");
    final int _inputSize = clientId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : clientId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // One statement removes all listed rows, and the transaction opens only after every id is
    // bound.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes rows by their taskId column. Each Integer is unboxed and bound as a long, and a null
  // element binds NULL, which matches no row for that slot. Repeated ids are harmless.
  @Override
  public void deleteByTaskId(final Integer... taskId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM cachetask WHERE taskId in (");
    final int _inputSize = taskId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : taskId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Unboxing here is reached only after the null check, so a null element never throws.
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets remindIsRead on every listed row in one statement. For example, isRead 1 with ids "a" and
  // "b" builds "UPDATE cachetask SET remindIsRead=? WHERE clientId in (?,?)" and binds 1 to 1, 2
  // to "a" and 3 to "b".
  @Override
  public void upTaskRemindIsRead(final int isRead, final String... clientId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE cachetask SET remindIsRead=");
    // The fixed value's placeholder is written before the IN list, which is why isRead takes
    // position 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE clientId in (");
    final int _inputSize = clientId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isRead);
    // Binding the list starts at 2 because isRead holds position 1. Starting at 1 would overwrite
    // isRead and leave the last id unbound, which SQLite treats as NULL.
    _argIndex = 2;
    for (String _item : clientId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Every listed row is updated by the one statement inside one transaction, so the new
    // remindIsRead value appears on all of them together or on none.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column maps to a String, int or long, and none of these needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
