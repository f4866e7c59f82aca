/*
 * Implements the draft DAO over a Room database, whose ChatSessionDraft table holds rows of an id,
 * a session id and cached text. Each suspending method wraps its SQL work in a Callable and passes
 * it to execute, which runs it on the database's query executor and resumes the caller's
 * continuation with the result. The constructor builds two adapters once and reuses them for every
 * write; each compiles its SQL and binds an entity's fields. Reads map cursor columns back onto a
 * new entity. Each insert, the update and the delete run inside their own transaction, so one that
 * throws is rolled back.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvelix.hope.database.entity.ChatSessionDraft;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatSessionDraftDao_Impl implements ChatSessionDraftDao {
  // Database shared by both adapters and by the query and delete paths; it supplies the query
  // executor, the transactions and the compiled statements.
  private final RoomDatabase __db;

  // Insert adapter, created once and reused for both insert methods.
  private final EntityInsertionAdapter<ChatSessionDraft> __insertionAdapterOfChatSessionDraft;

  private final EntityDeletionOrUpdateAdapter<ChatSessionDraft> __updateAdapterOfChatSessionDraft;

  public ChatSessionDraftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatSessionDraft = new EntityInsertionAdapter<ChatSessionDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0. OR REPLACE makes a new row that
        // clashes with an existing key or unique value replace that row instead of failing.
        return "INSERT OR REPLACE INTO `ChatSessionDraft` (`id`,`sessionId`,`cacheTextContent`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatSessionDraft entity) {
        // Positions 1 to 3 follow the column list in createQuery, so a change to that column order
        // needs the same change here; null strings are bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionId());
        }
        if (entity.getCacheTextContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCacheTextContent());
        }
      }
    };
    // handle runs this adapter's UPDATE for one entity, using the entity's id both as the new id
    // and in the WHERE clause.
    this.__updateAdapterOfChatSessionDraft = new EntityDeletionOrUpdateAdapter<ChatSessionDraft>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by id. OR REPLACE means that if the new values clash with a unique
        // constraint on another row, that row is removed and the update does not fail.
        return "UPDATE OR REPLACE `ChatSessionDraft` SET `id` = ?,`sessionId` = ?,`cacheTextContent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatSessionDraft entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionId());
        }
        if (entity.getCacheTextContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCacheTextContent());
        }
        // Placeholder 4 is the WHERE id and binds the same value as placeholder 1, so an update
        // never moves a row to another id, and an id that matches no row changes nothing. Example:
        // id 7 gives SET id = 7, ... WHERE id = 7.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  /**
   * Runs the callable on the database's query executor and resumes the caller with its result,
   * as Room's suspending DAO methods do.
   */
  private <T> Object execute(final Callable<T> callable, final Continuation<? super T> $completion) {
    return BuildersKt.withContext(ExecutorsKt.from(__db.getQueryExecutor()),
        new Function2<CoroutineScope, Continuation<? super T>, Object>() {
          @Override
          public Object invoke(final CoroutineScope scope, final Continuation<? super T> continuation) {
            // RuntimeExceptions pass through unchanged. Checked exceptions from call are wrapped,
            // because invoke declares none, so an IOException reaches the caller as a
            // RuntimeException with the IOException as its cause.
            try {
              return callable.call();
            } catch (RuntimeException e) {
              throw e;
            } catch (Exception e) {
              throw new RuntimeException(e);
            }
          }
        }, $completion);
  }

  @Override
  public Object insert(final ChatSessionDraft log, final Continuation<? super Unit> $completion) {
    return execute(new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction ends in finally; if the insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatSessionDraft.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ChatSessionDraft> list,
      final Continuation<? super Unit> $completion) {
    return execute(new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in one transaction, so either every entity is written or, if one
        // insert throws, none is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatSessionDraft.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ChatSessionDraft data, final Continuation<? super Unit> $completion) {
    return execute(new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of updated rows, which is dropped here; the caller gets Unit
          // even when no row matched.
          __updateAdapterOfChatSessionDraft.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCacheBySession(final String sessionId,
      final Continuation<? super ChatSessionDraft> $completion) {
    final String _sql = "select * from ChatSessionDraft where sessionId = ?";
    // The one-argument statement is acquired and bound before execute. The callable releases it in
    // its finally, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, = never matches NULL, so a null sessionId finds no row and the method yields null.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    return execute(new Callable<ChatSessionDraft>() {
      @Override
      public ChatSessionDraft call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfCacheTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTextContent");
          final ChatSessionDraft _result;
          // Only the first row is read. With no ORDER BY, the database decides which row that is
          // when a session has several drafts; an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            _result = new ChatSessionDraft();
            final int _tmpId;
            // The id is read back as an int, although the adapters bind it as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _result.setSessionId(_tmpSessionId);
            final String _tmpCacheTextContent;
            if (_cursor.isNull(_cursorIndexOfCacheTextContent)) {
              _tmpCacheTextContent = null;
            } else {
              _tmpCacheTextContent = _cursor.getString(_cursorIndexOfCacheTextContent);
            }
            _result.setCacheTextContent(_tmpCacheTextContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDraftForSession(final String[] ids,
      final Continuation<? super Unit> $completion) {
    return execute(new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from ChatSessionDraft where sessionId in (");
        // A null array still gets one placeholder, which is bound to NULL below and matches no
        // row, so nothing is deleted. Example: {"a","b"} builds "... in (?,?)" with "a" bound at 1
        // and "b" at 2.
        final int _inputSize = ids == null ? 1 : ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled before the transaction opens; only its execution runs inside
        // the transaction.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (ids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : ids) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps directly to a long or a string, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
