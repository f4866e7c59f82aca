/*
 * Reads and writes CachePlan rows through Room, turning each row's ten columns into a CachePlan
 * object and back. Writes go through an insert adapter, a delete adapter, an update adapter and
 * two reusable statements, all built once in the constructor and shared by every call. Each write
 * runs in its own transaction, which commits only if nothing throws before
 * setTransactionSuccessful. Lookups bind their arguments, read a cursor into new CachePlan
 * objects, and return null or an empty list when nothing matches. getNoSnyPlan also loads each
 * selected plan's CacheTask rows with a second, batched IN query and pairs them into PlanAndTask
 * values.
 */
package com.jalvelix.hope.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvelix.hope.database.entity.CachePlan;
import com.jalvelix.hope.database.entity.CacheTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements CachePlanDao against one RoomDatabase, and each overridden method begins by rejecting
 * a call made while a suspending transaction is active on the thread.
 */
@SuppressWarnings("unchecked")
public final class CachePlanDao_Impl implements CachePlanDao {
  /**
   * The database shared by every adapter and statement below, and the owner of the transactions
   * that bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a plan whose key clashes with an existing row replaces
   * that row instead of failing; insert therefore also works as save-or-overwrite.
   */
  private final EntityInsertionAdapter<CachePlan> __insertionAdapterOfCachePlan;

  /**
   * Keyed only on clientId, so every other field of the plan passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CachePlan> __deletionAdapterOfCachePlan;

  /**
   * Rewrites all ten columns of the row whose clientId equals the passed plan's clientId.
   */
  private final EntityDeletionOrUpdateAdapter<CachePlan> __updateAdapterOfCachePlan;

  /**
   * Reused by submitPlan; every acquire must be paired with a release so the compiled statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfSubmitPlan;

  /**
   * Reused by setPlanSumContent, with the same acquire and release pairing as the statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetPlanSumContent;

  /**
   * Only creates the adapters and statements, each holding this database; their SQL is compiled
   * later, when a statement is first acquired.
   */
  public CachePlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachePlan = new EntityInsertionAdapter<CachePlan>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 10 that bind fills, so adding or
        // moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `CachePlan` (`clientId`,`syncStatus`,`planId`,`userId`,`matchType`,`planDate`,`isRead`,`isSummed`,`createTime`,`planSumContent`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachePlan value) {
        // Nullable String fields bind SQL NULL, while the int fields at positions 2, 3, 7 and 8
        // bind straight as longs and are never null.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindLong(2, value.getSyncStatus());
        stmt.bindLong(3, value.getPlanId());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getMatchType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMatchType());
        }
        if (value.getPlanDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanDate());
        }
        stmt.bindLong(7, value.getIsRead());
        stmt.bindLong(8, value.getIsSummed());
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getPlanSumContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanSumContent());
        }
      }
    };
    this.__deletionAdapterOfCachePlan = new EntityDeletionOrUpdateAdapter<CachePlan>(__db) {
      @Override
      public String createQuery() {
        // A plan with a null clientId binds NULL, and because clientId = NULL is never true in
        // SQL, no row is deleted.
        return "DELETE FROM `CachePlan` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachePlan value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
      }
    };
    this.__updateAdapterOfCachePlan = new EntityDeletionOrUpdateAdapter<CachePlan>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo this statement and throw, instead of replacing
        // rows as the insert does.
        return "UPDATE OR ABORT `CachePlan` SET `clientId` = ?,`syncStatus` = ?,`planId` = ?,`userId` = ?,`matchType` = ?,`planDate` = ?,`isRead` = ?,`isSummed` = ?,`createTime` = ?,`planSumContent` = ? WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachePlan value) {
        // Positions 1 to 10 set every column, including writing clientId back to its own value.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindLong(2, value.getSyncStatus());
        stmt.bindLong(3, value.getPlanId());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getMatchType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMatchType());
        }
        if (value.getPlanDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanDate());
        }
        stmt.bindLong(7, value.getIsRead());
        stmt.bindLong(8, value.getIsSummed());
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getPlanSumContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanSumContent());
        }
        // Position 11 is the WHERE key, so the same clientId both finds the row and is rewritten
        // unchanged; a plan whose clientId matches no row updates nothing and raises no error.
        if (value.getClientId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientId());
        }
      }
    };
    this.__preparedStmtOfSubmitPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one plan as summed by setting isSummed to 1 and syncStatus to the passed status;
        // placeholder 1 takes the status and placeholder 2 the clientId.
        final String _query = "UpDate  CachePlan set  isSummed=1,syncStatus=?  where clientId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPlanSumContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches on planDate and userId, so only that user's rows of the date are changed.
        // SQLite table names are case-insensitive, so Cacheplan names the CachePlan table.
        // A null date or user matches no row.
        final String _query = "Update Cacheplan set syncStatus=?,planSumContent=?  where planDate=? and userId=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final CachePlan... plans) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws before setTransactionSuccessful, endTransaction in the finally rolls
    // the transaction back.
    __db.beginTransaction();
    try {
      // Returns one row id per plan, in argument order, and all the inserts share one transaction,
      // so a failure partway undoes the earlier inserts too.
      List<Long> _result = __insertionAdapterOfCachePlan.insertAndReturnIdsList(plans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CachePlan plans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just inserted, or of the row that replaced a clashing
      // one.
      long _result = __insertionAdapterOfCachePlan.insertAndReturnId(plans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CachePlan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete and returns the number of rows changed, which this method discards,
      // so callers cannot tell whether a row existed.
      __deletionAdapterOfCachePlan.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CachePlan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the changed-row count is discarded, so an unknown clientId passes
      // silently.
      __updateAdapterOfCachePlan.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void submitPlan(final String clientId, final int status) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and the finally releases
    // it after endTransaction whether or not the update threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubmitPlan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null clientId binds NULL, which matches no row, so the call then changes nothing.
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      // Changes only rows whose clientId equals the argument, and the number changed is not
      // returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSubmitPlan.release(_stmt);
    }
  }

  @Override
  public void setPlanSumContent(final int state, final String sumContent, final String date,
      final String userid) {
    __db.assertNotSuspendingTransaction();
    // state fills syncStatus, sumContent fills planSumContent, then date and userid fill the
    // WHERE keys, in that placeholder order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPlanSumContent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (sumContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sumContent);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (userid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userid);
    }
    // Runs in its own transaction, so a failed update leaves every matching row as it was.
    __db.beginTransaction();
    try {
      // Every row of that user and date gets the same status and content, so plans that share a
      // date all change together.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPlanSumContent.release(_stmt);
    }
  }

  @Override
  public List<CachePlan> all() {
    // Columns are named explicitly in this order, so the loop reads them by fixed indices 0 to 9
    // instead of looking names up; reordering this list means changing those indices too.
    final String _sql = "SELECT `CachePlan`.`clientId` AS `clientId`, `CachePlan`.`syncStatus` AS `syncStatus`, `CachePlan`.`planId` AS `planId`, `CachePlan`.`userId` AS `userId`, `CachePlan`.`matchType` AS `matchType`, `CachePlan`.`planDate` AS `planDate`, `CachePlan`.`isRead` AS `isRead`, `CachePlan`.`isSummed` AS `isSummed`, `CachePlan`.`createTime` AS `createTime`, `CachePlan`.`planSumContent` AS `planSumContent` FROM CachePlan";
    // Takes no bind arguments; the query object comes from a pool and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This read runs outside any transaction, as a single plain query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count presizes the list, and an empty table yields an empty list, never
      // null.
      final List<CachePlan> _result = new ArrayList<CachePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachePlan _item;
        _item = new CachePlan();
        final String _tmpClientId;
        // String columns check isNull first so that NULL stays null, while int columns use getInt
        // directly, which turns NULL into 0.
        if (_cursor.isNull(0)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(0);
        }
        _item.setClientId(_tmpClientId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(1);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpPlanId;
        _tmpPlanId = _cursor.getInt(2);
        _item.setPlanId(_tmpPlanId);
        final String _tmpUserId;
        if (_cursor.isNull(3)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(3);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpMatchType;
        if (_cursor.isNull(4)) {
          _tmpMatchType = null;
        } else {
          _tmpMatchType = _cursor.getString(4);
        }
        _item.setMatchType(_tmpMatchType);
        final String _tmpPlanDate;
        if (_cursor.isNull(5)) {
          _tmpPlanDate = null;
        } else {
          _tmpPlanDate = _cursor.getString(5);
        }
        _item.setPlanDate(_tmpPlanDate);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(6);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsSummed;
        _tmpIsSummed = _cursor.getInt(7);
        _item.setIsSummed(_tmpIsSummed);
        final String _tmpCreateTime;
        if (_cursor.isNull(8)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(8);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPlanSumContent;
        if (_cursor.isNull(9)) {
          _tmpPlanSumContent = null;
        } else {
          _tmpPlanSumContent = _cursor.getString(9);
        }
        _item.setPlanSumContent(_tmpPlanSumContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor is closed and the pooled query returned
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CachePlan findByUUid(final String clientId) {
    // SELECT * takes the table's own column order, so each column's index is looked up by name
    // below.
    final String _sql = "SELECT * FROM CachePlan WHERE clientId=?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId binds NULL, and clientId = NULL is never true, so the method then returns
    // null.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, which would expose a
      // mismatch between the entity and the table.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchType");
      final int _cursorIndexOfPlanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planDate");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSummed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSummed");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPlanSumContent = CursorUtil.getColumnIndexOrThrow(_cursor, "planSumContent");
      final CachePlan _result;
      // Only the first row is read, and LIMIT 1 guarantees at most one; when there is no row the
      // result is null.
      if(_cursor.moveToFirst()) {
        _result = new CachePlan();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(_tmpSyncStatus);
        final int _tmpPlanId;
        _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        _result.setPlanId(_tmpPlanId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpMatchType;
        if (_cursor.isNull(_cursorIndexOfMatchType)) {
          _tmpMatchType = null;
        } else {
          _tmpMatchType = _cursor.getString(_cursorIndexOfMatchType);
        }
        _result.setMatchType(_tmpMatchType);
        final String _tmpPlanDate;
        if (_cursor.isNull(_cursorIndexOfPlanDate)) {
          _tmpPlanDate = null;
        } else {
          _tmpPlanDate = _cursor.getString(_cursorIndexOfPlanDate);
        }
        _result.setPlanDate(_tmpPlanDate);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead);
        final int _tmpIsSummed;
        _tmpIsSummed = _cursor.getInt(_cursorIndexOfIsSummed);
        _result.setIsSummed(_tmpIsSummed);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpPlanSumContent;
        if (_cursor.isNull(_cursorIndexOfPlanSumContent)) {
          _tmpPlanSumContent = null;
        } else {
          _tmpPlanSumContent = _cursor.getString(_cursorIndexOfPlanSumContent);
        }
        _result.setPlanSumContent(_tmpPlanSumContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CachePlan finPlanByPlanId(final String userId, final int planId, final String uuid,
      final String planDate) {
    // A row must belong to userId and also match on at least one of planId, clientId or planDate.
    // Because planId!=0 and planId=? cannot both hold when the argument is 0, a planId of 0 never
    // matches by planId. Example: planId 0, uuid null and planDate "d" can only match rows dated
    // "d", since the planId test fails and clientId = NULL is never true.
    final String _sql = "Select * From CachePlan where userId=? and  ((planId!=0 and planId=?) or clientId=? or planDate=?) Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The int planId is bound as a long at position 2, where it feeds planId=? inside the
    // parentheses.
    _statement.bindLong(_argIndex, planId);
    _argIndex = 3;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    if (planDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchType");
      final int _cursorIndexOfPlanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planDate");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSummed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSummed");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPlanSumContent = CursorUtil.getColumnIndexOrThrow(_cursor, "planSumContent");
      final CachePlan _result;
      // With LIMIT 1 and no ORDER BY, the query does not fix which row is returned when several
      // rows match through different branches. The result is null when none match.
      if(_cursor.moveToFirst()) {
        _result = new CachePlan();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(_tmpSyncStatus);
        final int _tmpPlanId;
        _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        _result.setPlanId(_tmpPlanId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpMatchType;
        if (_cursor.isNull(_cursorIndexOfMatchType)) {
          _tmpMatchType = null;
        } else {
          _tmpMatchType = _cursor.getString(_cursorIndexOfMatchType);
        }
        _result.setMatchType(_tmpMatchType);
        final String _tmpPlanDate;
        if (_cursor.isNull(_cursorIndexOfPlanDate)) {
          _tmpPlanDate = null;
        } else {
          _tmpPlanDate = _cursor.getString(_cursorIndexOfPlanDate);
        }
        _result.setPlanDate(_tmpPlanDate);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead);
        final int _tmpIsSummed;
        _tmpIsSummed = _cursor.getInt(_cursorIndexOfIsSummed);
        _result.setIsSummed(_tmpIsSummed);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpPlanSumContent;
        if (_cursor.isNull(_cursorIndexOfPlanSumContent)) {
          _tmpPlanSumContent = null;
        } else {
          _tmpPlanSumContent = _cursor.getString(_cursorIndexOfPlanSumContent);
        }
        _result.setPlanSumContent(_tmpPlanSumContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CachePlan> getPlans(final String userId, final int recentId, final int page,
      final int size) {
    // Keeps only the user's plans whose planId is greater than recentId, newest planDate first;
    // planDate is read as text, so this is string order.
    final String _sql = "SELECT * FROM CachePlan where planId>? and userId=? ORDER BY  planDate DESC limit ?  offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders run recentId, userId, size, page. size is the LIMIT and page is bound as the
    // OFFSET, so page counts rows to skip: size 20 with page 40 returns rows 41 to 60 of the
    // ordered list.
    _statement.bindLong(_argIndex, recentId);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    _argIndex = 4;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchType");
      final int _cursorIndexOfPlanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planDate");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSummed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSummed");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPlanSumContent = CursorUtil.getColumnIndexOrThrow(_cursor, "planSumContent");
      // The result is empty when no rows match; each row is mapped as in all(), but through the
      // indices looked up above.
      final List<CachePlan> _result = new ArrayList<CachePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachePlan _item;
        _item = new CachePlan();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpPlanId;
        _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        _item.setPlanId(_tmpPlanId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpMatchType;
        if (_cursor.isNull(_cursorIndexOfMatchType)) {
          _tmpMatchType = null;
        } else {
          _tmpMatchType = _cursor.getString(_cursorIndexOfMatchType);
        }
        _item.setMatchType(_tmpMatchType);
        final String _tmpPlanDate;
        if (_cursor.isNull(_cursorIndexOfPlanDate)) {
          _tmpPlanDate = null;
        } else {
          _tmpPlanDate = _cursor.getString(_cursorIndexOfPlanDate);
        }
        _item.setPlanDate(_tmpPlanDate);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final int _tmpIsSummed;
        _tmpIsSummed = _cursor.getInt(_cursorIndexOfIsSummed);
        _item.setIsSummed(_tmpIsSummed);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPlanSumContent;
        if (_cursor.isNull(_cursorIndexOfPlanSumContent)) {
          _tmpPlanSumContent = null;
        } else {
          _tmpPlanSumContent = _cursor.getString(_cursorIndexOfPlanSumContent);
        }
        _item.setPlanSumContent(_tmpPlanSumContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanAndTask> getNoSnyPlan(final String userId, final int page, final int size) {
    // The left join keeps plans that have no tasks; for those, CacheTask.syncStatus is NULL, so
    // the OR reduces to CachePlan.syncStatus!=10 and such a plan appears only if its own status is
    // not 10. A plan whose status is 10 still appears if any of its tasks has a status other than
    // 10. DISTINCT folds the several joined rows of one plan into one row. The unqualified userId
    // names CachePlan.userId, since CacheTask's column list has no userId.
    final String _sql = "SELECT distinct CachePlan.* FROM CachePlan left join CacheTask on CachePlan.clientId=CacheTask.clientPlanId where (CacheTask.syncStatus!=10 or CachePlan.syncStatus!=10) and userId=?  ORDER BY  planDate DESC limit ?  offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // As in getPlans, size is the LIMIT and page is the row OFFSET.
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the plan query and the task query below, so both reads see the
    // same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchType");
        final int _cursorIndexOfPlanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planDate");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
        final int _cursorIndexOfIsSummed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSummed");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfPlanSumContent = CursorUtil.getColumnIndexOrThrow(_cursor, "planSumContent");
        // Maps each plan's clientId to the list that will receive its tasks; the map is filled in
        // a first pass over the cursor.
        final ArrayMap<String, ArrayList<CacheTask>> _collectionTask = new ArrayMap<String, ArrayList<CacheTask>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfClientId);
          }
          // A row with a null clientId gets no entry and ends up with an empty task list, and rows
          // that share a clientId share one list.
          if (_tmpKey != null) {
            if (_collectionTask.get(_tmpKey) == null) {
              _collectionTask.put(_tmpKey, new ArrayList<CacheTask>());
            }
          }
        }
        // Rewinds to before the first row so the second pass starts from the top, because the
        // first pass has already reached the end.
        _cursor.moveToPosition(-1);
        // Fills every list in the map in place; the lists keep their identity, so the second pass
        // can fetch them by key.
        __fetchRelationshipCacheTaskAscomJalvelixHopeDatabaseEntityCacheTask(_collectionTask);
        final List<PlanAndTask> _result = new ArrayList<PlanAndTask>(_cursor.getCount());
        // The second pass builds one PlanAndTask per cursor row, keeping the query's planDate
        // order.
        while(_cursor.moveToNext()) {
          final PlanAndTask _item;
          final CachePlan _tmpCachePlan;
          // A CachePlan is built unless all ten columns are NULL, in which case the PlanAndTask
          // gets a null plan.
          if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfMatchType) && _cursor.isNull(_cursorIndexOfPlanDate) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfIsSummed) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfPlanSumContent))) {
            _tmpCachePlan = new CachePlan();
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _tmpCachePlan.setClientId(_tmpClientId);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpCachePlan.setSyncStatus(_tmpSyncStatus);
            final int _tmpPlanId;
            _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            _tmpCachePlan.setPlanId(_tmpPlanId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _tmpCachePlan.setUserId(_tmpUserId);
            final String _tmpMatchType;
            if (_cursor.isNull(_cursorIndexOfMatchType)) {
              _tmpMatchType = null;
            } else {
              _tmpMatchType = _cursor.getString(_cursorIndexOfMatchType);
            }
            _tmpCachePlan.setMatchType(_tmpMatchType);
            final String _tmpPlanDate;
            if (_cursor.isNull(_cursorIndexOfPlanDate)) {
              _tmpPlanDate = null;
            } else {
              _tmpPlanDate = _cursor.getString(_cursorIndexOfPlanDate);
            }
            _tmpCachePlan.setPlanDate(_tmpPlanDate);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpCachePlan.setIsRead(_tmpIsRead);
            final int _tmpIsSummed;
            _tmpIsSummed = _cursor.getInt(_cursorIndexOfIsSummed);
            _tmpCachePlan.setIsSummed(_tmpIsSummed);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpCachePlan.setCreateTime(_tmpCreateTime);
            final String _tmpPlanSumContent;
            if (_cursor.isNull(_cursorIndexOfPlanSumContent)) {
              _tmpPlanSumContent = null;
            } else {
              _tmpPlanSumContent = _cursor.getString(_cursorIndexOfPlanSumContent);
            }
            _tmpCachePlan.setPlanSumContent(_tmpPlanSumContent);
          } else {
            _tmpCachePlan = null;
          }
          final ArrayList<CacheTask> _tmpTasksCollection;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfClientId);
          }
          if (_tmpKey_1 != null) {
            _tmpTasksCollection = _collectionTask.get(_tmpKey_1);
          } else {
            _tmpTasksCollection = null;
          }
          // A missing list, as for a null clientId, is replaced by a fresh empty list, so every
          // PlanAndTask gets a non-null task list.
          if(_tmpTasksCollection == null) {
            _item = new PlanAndTask();
            _item.setCachePlan(_tmpCachePlan);
            _item.setTasks(new ArrayList<CacheTask>());
          } else {
            _item = new PlanAndTask();
            _item.setCachePlan(_tmpCachePlan);
            _item.setTasks(_tmpTasksCollection);
          }
          _result.add(_item);
        }
        // Success is marked only after every row has been mapped; an exception before this point
        // makes endTransaction roll the transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CachePlan getPlanByDate(final String userId, final String date) {
    // Placeholder 1 is the date and placeholder 2 the userId, the reverse of the parameter order,
    // so the binds below follow the SQL and not the signature.
    final String _sql = "SELECT * FROM CachePlan where planDate=? and userId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchType");
      final int _cursorIndexOfPlanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planDate");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSummed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSummed");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPlanSumContent = CursorUtil.getColumnIndexOrThrow(_cursor, "planSumContent");
      final CachePlan _result;
      // Reads the first matching row only, and returns null when the user has no plan on that
      // date.
      if(_cursor.moveToFirst()) {
        _result = new CachePlan();
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(_tmpSyncStatus);
        final int _tmpPlanId;
        _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        _result.setPlanId(_tmpPlanId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpMatchType;
        if (_cursor.isNull(_cursorIndexOfMatchType)) {
          _tmpMatchType = null;
        } else {
          _tmpMatchType = _cursor.getString(_cursorIndexOfMatchType);
        }
        _result.setMatchType(_tmpMatchType);
        final String _tmpPlanDate;
        if (_cursor.isNull(_cursorIndexOfPlanDate)) {
          _tmpPlanDate = null;
        } else {
          _tmpPlanDate = _cursor.getString(_cursorIndexOfPlanDate);
        }
        _result.setPlanDate(_tmpPlanDate);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead);
        final int _tmpIsSummed;
        _tmpIsSummed = _cursor.getInt(_cursorIndexOfIsSummed);
        _result.setIsSummed(_tmpIsSummed);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpPlanSumContent;
        if (_cursor.isNull(_cursorIndexOfPlanSumContent)) {
          _tmpPlanSumContent = null;
        } else {
          _tmpPlanSumContent = _cursor.getString(_cursorIndexOfPlanSumContent);
        }
        _result.setPlanSumContent(_tmpPlanSumContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every CachePlan and CacheTask field maps to a plain string or
   * number column, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads the CacheTask rows whose clientPlanId is a key of _map and appends each one to that
   * key's list; it returns nothing and works only by changing those lists.
   */
  private void __fetchRelationshipCacheTaskAscomJalvelixHopeDatabaseEntityCacheTask(
      final ArrayMap<String, ArrayList<CacheTask>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch, so no query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as _map, so filling a batch fills the caller's
      // lists. Example: for a limit L and 2L+3 keys, a batch of L is sent when _limit reaches L at
      // keys L and 2L, and the last 3 keys are sent after the loop.
      ArrayMap<String, ArrayList<CacheTask>> _tmpInnerMap = new ArrayMap<String, ArrayList<CacheTask>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _limit = 0;
      final int _mapIndexMax = _map.size();
      while (_tmpIndex < _mapIndexMax) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCacheTaskAscomJalvelixHopeDatabaseEntityCacheTask(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CacheTask>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if(_limit > 0) {
        __fetchRelationshipCacheTaskAscomJalvelixHopeDatabaseEntityCacheTask(_tmpInnerMap);
      }
      // Returns here so the full key set is not queried a second time below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that the fixed indices 0 to 23 set below match them by
    // position.
    _stringBuilder.append("SELECT `clientId`,`clientPlanId`,`syncStatus`,`taskId`,`planId`,`content`,`fromType`,`fromUserId`,`toUserId`,`audioUrl`,`audioDuration`,`isDone`,`isRead`,`isDelete`,`createTime`,`updateTime`,`autoTaskId`,`idx`,`important`,`isAutoTask`,`remindTime`,`myUpTime`,`remindIsRead`,`isDrag` FROM `CacheTask` WHERE `clientPlanId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set iteration order, filling positions 1 up to the number of keys.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // When called from getNoSnyPlan, this query runs inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name as a guard; if it were absent, the method would return
      // and leave every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "clientPlanId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfClientId = 0;
      final int _cursorIndexOfClientPlanId = 1;
      final int _cursorIndexOfSyncStatus = 2;
      final int _cursorIndexOfTaskId = 3;
      final int _cursorIndexOfPlanId = 4;
      final int _cursorIndexOfContent = 5;
      final int _cursorIndexOfFromType = 6;
      final int _cursorIndexOfFromUserId = 7;
      final int _cursorIndexOfToUserId = 8;
      final int _cursorIndexOfAudioUrl = 9;
      final int _cursorIndexOfAudioDuration = 10;
      final int _cursorIndexOfIsDone = 11;
      final int _cursorIndexOfIsRead = 12;
      final int _cursorIndexOfIsDelete = 13;
      final int _cursorIndexOfCreateTime = 14;
      final int _cursorIndexOfUpdateTime = 15;
      final int _cursorIndexOfAutoTaskId = 16;
      final int _cursorIndexOfIdx = 17;
      final int _cursorIndexOfImportant = 18;
      final int _cursorIndexOfIsAutoTask = 19;
      final int _cursorIndexOfRemindTime = 20;
      final int _cursorIndexOfMyUpTime = 21;
      final int _cursorIndexOfRemindIsRead = 22;
      final int _cursorIndexOfIsDrag = 23;
      while(_cursor.moveToNext()) {
        // A task whose clientPlanId is null, or is not a key of this map, is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<CacheTask> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item_1.setSyncStatus(_tmpSyncStatus);
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item_1.setTaskId(_tmpTaskId);
            final int _tmpPlanId;
            _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            _item_1.setPlanId(_tmpPlanId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item_1.setContent(_tmpContent);
            final int _tmpFromType;
            _tmpFromType = _cursor.getInt(_cursorIndexOfFromType);
            _item_1.setFromType(_tmpFromType);
            final int _tmpFromUserId;
            _tmpFromUserId = _cursor.getInt(_cursorIndexOfFromUserId);
            _item_1.setFromUserId(_tmpFromUserId);
            final int _tmpToUserId;
            _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
            _item_1.setToUserId(_tmpToUserId);
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            _item_1.setAudioUrl(_tmpAudioUrl);
            final int _tmpAudioDuration;
            _tmpAudioDuration = _cursor.getInt(_cursorIndexOfAudioDuration);
            _item_1.setAudioDuration(_tmpAudioDuration);
            final int _tmpIsDone;
            _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
            _item_1.setIsDone(_tmpIsDone);
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            _item_1.setIsRead(_tmpIsRead);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item_1.setIsDelete(_tmpIsDelete);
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
            final int _tmpAutoTaskId;
            _tmpAutoTaskId = _cursor.getInt(_cursorIndexOfAutoTaskId);
            _item_1.setAutoTaskId(_tmpAutoTaskId);
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            _item_1.setIdx(_tmpIdx);
            final int _tmpImportant;
            _tmpImportant = _cursor.getInt(_cursorIndexOfImportant);
            _item_1.setImportant(_tmpImportant);
            final int _tmpIsAutoTask;
            _tmpIsAutoTask = _cursor.getInt(_cursorIndexOfIsAutoTask);
            _item_1.setIsAutoTask(_tmpIsAutoTask);
            final String _tmpRemindTime;
            if (_cursor.isNull(_cursorIndexOfRemindTime)) {
              _tmpRemindTime = null;
            } else {
              _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
            }
            _item_1.setRemindTime(_tmpRemindTime);
            final long _tmpMyUpTime;
            // myUpTime is read with getLong, the only 64-bit field here; every other number is
            // read as an int.
            _tmpMyUpTime = _cursor.getLong(_cursorIndexOfMyUpTime);
            _item_1.setMyUpTime(_tmpMyUpTime);
            final int _tmpRemindIsRead;
            _tmpRemindIsRead = _cursor.getInt(_cursorIndexOfRemindIsRead);
            _item_1.setRemindIsRead(_tmpRemindIsRead);
            final int _tmpIsDrag;
            _tmpIsDrag = _cursor.getInt(_cursorIndexOfIsDrag);
            _item_1.setIsDrag(_tmpIsDrag);
            // Tasks are appended in cursor order, and the query has no ORDER BY, so SQL does not
            // fix the order of tasks within a plan.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if mapping a task throws.
      _cursor.close();
    }
  }
}
