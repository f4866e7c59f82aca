/*
 * Stores and reads rows of the cache_note table through a Room database. The constructor builds
 * three reusable statements once: an insert adapter, an update adapter keyed on id, and a
 * delete-by-dairyId statement. The write methods add, updateCacheNote and deleteCache each wrap
 * one of these in their own transaction. getCateNote reads the first row matching a dairyId and
 * copies every column into a new CacheNote, or returns null when nothing matches. The insert and
 * update bindings use the same 33-parameter order as their SQL column lists, so a new column must
 * go at the same position in both strings and both bind methods.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvelix.hope.database.entity.CacheNote;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CacheNoteDao_Impl implements CacheNoteDao {
    /**
     * Database that owns every statement below; each method begins and ends its transaction on it,
     * so all writes here go through this one connection pool.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused by every add call, so the INSERT text is compiled only once for this
     * instance.
     */
    private final EntityInsertionAdapter<CacheNote> __insertionAdapterOfCacheNote;

    /**
     * Reused by every updateCacheNote call; it matches the row to change by its id, bound last.
     */
    private final EntityDeletionOrUpdateAdapter<CacheNote> __updateAdapterOfCacheNote;

    /**
     * One compiled DELETE shared across calls; deleteCache must acquire it before binding and
     * release it afterwards, or later calls cannot reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCache;

    public CacheNoteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCacheNote = new EntityInsertionAdapter<CacheNote>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, while any other id, for example 7,
                // is written as given. OR ABORT makes a constraint clash fail this statement, and
                // the exception then reaches add.
                return "INSERT OR ABORT INTO `cache_note` (`id`,`clintId`,`dairyId`,`createDate`,`noteInfo`,`openDate`,`syncStatus`,`status`,`updateDate`,`userOpenDate`,`audio_id`,`goal_id`,`noteImg1_id`,`noteImg2_id`,`noteImg3_id`,`noteImg1_path`,`noteImg2_path`,`noteImg3_path`,`user_id`,`video_id`,`video_path`,`emotion`,`weather`,`noteDate`,`moodAudioExpireDate`,`moodAudioStatus`,`moodAudio_id`,`letterPaper_id`,`shading_id`,`parallelShowStatus`,`unlockStatus`,`noteInfo2`,`audioUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CacheNote value) {
                // Parameter positions 1 to 33 follow the column list of the INSERT exactly.
                // Getters that return long or int are bound directly with bindLong. Each String
                // getter is checked for null first and bound with bindNull, because Android's
                // bindString rejects a null argument.
                stmt.bindLong(1, value.getId());
                if (value.getClintId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClintId());
                }
                stmt.bindLong(3, value.getDairyId());
                if (value.getCreateDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreateDate());
                }
                if (value.getNoteInfo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNoteInfo());
                }
                if (value.getOpenDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOpenDate());
                }
                stmt.bindLong(7, value.getSyncStatus());
                stmt.bindLong(8, value.getStatus());
                if (value.getUpdateDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUpdateDate());
                }
                if (value.getUserOpenDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserOpenDate());
                }
                stmt.bindLong(11, value.getAudioId());
                stmt.bindLong(12, value.getGoalId());
                stmt.bindLong(13, value.getNoteImg1Id());
                stmt.bindLong(14, value.getNoteImg2Id());
                stmt.bindLong(15, value.getNoteImg3Id());
                if (value.getNoteImg1Path() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNoteImg1Path());
                }
                if (value.getNoteImg2Path() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getNoteImg2Path());
                }
                if (value.getNoteImg3Path() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getNoteImg3Path());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUserId());
                }
                stmt.bindLong(20, value.getVideoId());
                if (value.getVideoPath() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getVideoPath());
                }
                stmt.bindLong(22, value.getEmotion());
                stmt.bindLong(23, value.getWeather());
                if (value.getNoteDate() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getNoteDate());
                }
                if (value.getMoodAudioExpireDate() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getMoodAudioExpireDate());
                }
                stmt.bindLong(26, value.getMoodAudioStatus());
                stmt.bindLong(27, value.getMoodAudioId());
                stmt.bindLong(28, value.getLetterPaperId());
                stmt.bindLong(29, value.getShadingId());
                stmt.bindLong(30, value.getParallelShowStatus());
                stmt.bindLong(31, value.getUnlockStatus());
                if (value.getNoteInfo2() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getNoteInfo2());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getAudioUrl());
                }
            }
        };
        this.__updateAdapterOfCacheNote = new EntityDeletionOrUpdateAdapter<CacheNote>(__db) {
            @Override
            public String createQuery() {
                // The SET list rewrites id with parameter 1 and matches the row with parameter 34;
                // both take value.getId(), so a row never changes its own key here.
                return "UPDATE OR ABORT `cache_note` SET `id` = ?,`clintId` = ?,`dairyId` = ?,`createDate` = ?,`noteInfo` = ?,`openDate` = ?,`syncStatus` = ?,`status` = ?,`updateDate` = ?,`userOpenDate` = ?,`audio_id` = ?,`goal_id` = ?,`noteImg1_id` = ?,`noteImg2_id` = ?,`noteImg3_id` = ?,`noteImg1_path` = ?,`noteImg2_path` = ?,`noteImg3_path` = ?,`user_id` = ?,`video_id` = ?,`video_path` = ?,`emotion` = ?,`weather` = ?,`noteDate` = ?,`moodAudioExpireDate` = ?,`moodAudioStatus` = ?,`moodAudio_id` = ?,`letterPaper_id` = ?,`shading_id` = ?,`parallelShowStatus` = ?,`unlockStatus` = ?,`noteInfo2` = ?,`audioUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CacheNote value) {
                // Parameters 1 to 33 use the same order and null handling as the insert adapter,
                // so the two bind methods must change together.
                stmt.bindLong(1, value.getId());
                if (value.getClintId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClintId());
                }
                stmt.bindLong(3, value.getDairyId());
                if (value.getCreateDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreateDate());
                }
                if (value.getNoteInfo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNoteInfo());
                }
                if (value.getOpenDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOpenDate());
                }
                stmt.bindLong(7, value.getSyncStatus());
                stmt.bindLong(8, value.getStatus());
                if (value.getUpdateDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUpdateDate());
                }
                if (value.getUserOpenDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserOpenDate());
                }
                stmt.bindLong(11, value.getAudioId());
                stmt.bindLong(12, value.getGoalId());
                stmt.bindLong(13, value.getNoteImg1Id());
                stmt.bindLong(14, value.getNoteImg2Id());
                stmt.bindLong(15, value.getNoteImg3Id());
                if (value.getNoteImg1Path() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNoteImg1Path());
                }
                if (value.getNoteImg2Path() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getNoteImg2Path());
                }
                if (value.getNoteImg3Path() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getNoteImg3Path());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUserId());
                }
                stmt.bindLong(20, value.getVideoId());
                if (value.getVideoPath() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getVideoPath());
                }
                stmt.bindLong(22, value.getEmotion());
                stmt.bindLong(23, value.getWeather());
                if (value.getNoteDate() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getNoteDate());
                }
                if (value.getMoodAudioExpireDate() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getMoodAudioExpireDate());
                }
                stmt.bindLong(26, value.getMoodAudioStatus());
                stmt.bindLong(27, value.getMoodAudioId());
                stmt.bindLong(28, value.getLetterPaperId());
                stmt.bindLong(29, value.getShadingId());
                stmt.bindLong(30, value.getParallelShowStatus());
                stmt.bindLong(31, value.getUnlockStatus());
                if (value.getNoteInfo2() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getNoteInfo2());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getAudioUrl());
                }
                // Parameter 34 is the WHERE key. If no row has this id, the UPDATE matches nothing
                // and raises no error.
                stmt.bindLong(34, value.getId());
            }
        };
        this.__preparedStmtOfDeleteCache = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row with the given dairyId, not just the first, unlike
                // getCateNote, which reads only one.
                final String _query = "DELETE FROM  cache_note where dairyId=? ";
                return _query;
            }
        };
    }

    /**
     * insertAndReturnId gives the rowid SQLite assigned to the new row, and it is boxed into the
     * returned Long. If the insert fails, the exception propagates and endTransaction rolls back,
     * because setTransactionSuccessful was never reached.
     */
    @Override
    public Long add(CacheNote cacheNote) {

        // Throws if this blocking call is made inside a suspending transaction, instead of letting
        // it block that transaction's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfCacheNote.insertAndReturnId(cacheNote);
            // Marks the transaction for commit. Without this call, endTransaction in finally would
            // roll the insert back even though it succeeded.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on failure alike, so the transaction begun above is always
            // closed on this thread.
            __db.endTransaction();
        }
    }

    /**
     * handle returns the number of rows changed, but that count is dropped here. A CacheNote whose
     * id is not in the table is therefore ignored without any signal to the caller.
     */
    @Override
    public void updateCacheNote(final CacheNote cacheNote) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCacheNote.handle(cacheNote);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCache(final long dairyId) {
        __db.assertNotSuspendingTransaction();
        // Binding happens before the transaction opens. The acquired statement is the shared one
        // from the constructor, so it must not be used by another call until it is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCache.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dairyId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and inside finally, so the shared statement is
            // returned even when the DELETE throws.
            __preparedStmtOfDeleteCache.release(_stmt);
        }
    }

    /**
     * Gives at most one row because of limit 1. With no ORDER BY, when several rows share a
     * dairyId, the SQL does not fix which of them is returned.
     */
    @Override
    public CacheNote getCateNote(final long dairyId) {
        final String _sql = "SELECT * FROM cache_note WHERE dairyId=? limit 1";
        // Takes a query object from Room's pool with room for 1 bound argument; it is returned to
        // the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dairyId);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal. The cursor therefore stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name, so the column order of SELECT * does not
            // matter. getColumnIndexOrThrow fails with IllegalArgumentException if a named column
            // is missing from the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClintId = CursorUtil.getColumnIndexOrThrow(_cursor, "clintId");
            final int _cursorIndexOfDairyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dairyId");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfNoteInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "noteInfo");
            final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openDate");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfUserOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userOpenDate");
            final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_id");
            final int _cursorIndexOfNoteImg1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "noteImg1_id");
            final int _cursorIndexOfNoteImg2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "noteImg2_id");
            final int _cursorIndexOfNoteImg3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "noteImg3_id");
            final int _cursorIndexOfNoteImg1Path = CursorUtil.getColumnIndexOrThrow(_cursor, "noteImg1_path");
            final int _cursorIndexOfNoteImg2Path = CursorUtil.getColumnIndexOrThrow(_cursor, "noteImg2_path");
            final int _cursorIndexOfNoteImg3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "noteImg3_path");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
            final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
            final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
            final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
            final int _cursorIndexOfMoodAudioExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAudioExpireDate");
            final int _cursorIndexOfMoodAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAudioStatus");
            final int _cursorIndexOfMoodAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodAudio_id");
            final int _cursorIndexOfLetterPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "letterPaper_id");
            final int _cursorIndexOfShadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "shading_id");
            final int _cursorIndexOfParallelShowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "parallelShowStatus");
            final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
            final int _cursorIndexOfNoteInfo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "noteInfo2");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
            final CacheNote _result;
            // moveToFirst is false on an empty result, which sends control to the null branch. The
            // caller must therefore handle a null CacheNote for an unknown dairyId.
            if(_cursor.moveToFirst()) {
                _result = new CacheNote();
                // Numeric columns are read straight into the entity's long and int setters without
                // an isNull check, matching how they were bound as non-null values.
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpClintId;
                // Each text column is checked with isNull before getString, so a NULL stored by
                // bindNull comes back as a Java null rather than going through getString.
                if (_cursor.isNull(_cursorIndexOfClintId)) {
                    _tmpClintId = null;
                } else {
                    _tmpClintId = _cursor.getString(_cursorIndexOfClintId);
                }
                _result.setClintId(_tmpClintId);
                _result.setDairyId(_cursor.getLong(_cursorIndexOfDairyId));
                final String _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                }
                _result.setCreateDate(_tmpCreateDate);
                final String _tmpNoteInfo;
                if (_cursor.isNull(_cursorIndexOfNoteInfo)) {
                    _tmpNoteInfo = null;
                } else {
                    _tmpNoteInfo = _cursor.getString(_cursorIndexOfNoteInfo);
                }
                _result.setNoteInfo(_tmpNoteInfo);
                final String _tmpOpenDate;
                if (_cursor.isNull(_cursorIndexOfOpenDate)) {
                    _tmpOpenDate = null;
                } else {
                    _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
                }
                _result.setOpenDate(_tmpOpenDate);
                _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                final String _tmpUpdateDate;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmpUpdateDate = null;
                } else {
                    _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
                }
                _result.setUpdateDate(_tmpUpdateDate);
                final String _tmpUserOpenDate;
                if (_cursor.isNull(_cursorIndexOfUserOpenDate)) {
                    _tmpUserOpenDate = null;
                } else {
                    _tmpUserOpenDate = _cursor.getString(_cursorIndexOfUserOpenDate);
                }
                _result.setUserOpenDate(_tmpUserOpenDate);
                _result.setAudioId(_cursor.getLong(_cursorIndexOfAudioId));
                _result.setGoalId(_cursor.getLong(_cursorIndexOfGoalId));
                _result.setNoteImg1Id(_cursor.getLong(_cursorIndexOfNoteImg1Id));
                _result.setNoteImg2Id(_cursor.getLong(_cursorIndexOfNoteImg2Id));
                _result.setNoteImg3Id(_cursor.getLong(_cursorIndexOfNoteImg3Id));
                final String _tmpNoteImg1Path;
                if (_cursor.isNull(_cursorIndexOfNoteImg1Path)) {
                    _tmpNoteImg1Path = null;
                } else {
                    _tmpNoteImg1Path = _cursor.getString(_cursorIndexOfNoteImg1Path);
                }
                _result.setNoteImg1Path(_tmpNoteImg1Path);
                final String _tmpNoteImg2Path;
                if (_cursor.isNull(_cursorIndexOfNoteImg2Path)) {
                    _tmpNoteImg2Path = null;
                } else {
                    _tmpNoteImg2Path = _cursor.getString(_cursorIndexOfNoteImg2Path);
                }
                _result.setNoteImg2Path(_tmpNoteImg2Path);
                final String _tmpNoteImg3Path;
                if (_cursor.isNull(_cursorIndexOfNoteImg3Path)) {
                    _tmpNoteImg3Path = null;
                } else {
                    _tmpNoteImg3Path = _cursor.getString(_cursorIndexOfNoteImg3Path);
                }
                _result.setNoteImg3Path(_tmpNoteImg3Path);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                _result.setVideoId(_cursor.getLong(_cursorIndexOfVideoId));
                final String _tmpVideoPath;
                if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                    _tmpVideoPath = null;
                } else {
                    _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                }
                _result.setVideoPath(_tmpVideoPath);
                _result.setEmotion(_cursor.getInt(_cursorIndexOfEmotion));
                _result.setWeather(_cursor.getInt(_cursorIndexOfWeather));
                final String _tmpNoteDate;
                if (_cursor.isNull(_cursorIndexOfNoteDate)) {
                    _tmpNoteDate = null;
                } else {
                    _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
                }
                _result.setNoteDate(_tmpNoteDate);
                final String _tmpMoodAudioExpireDate;
                if (_cursor.isNull(_cursorIndexOfMoodAudioExpireDate)) {
                    _tmpMoodAudioExpireDate = null;
                } else {
                    _tmpMoodAudioExpireDate = _cursor.getString(_cursorIndexOfMoodAudioExpireDate);
                }
                _result.setMoodAudioExpireDate(_tmpMoodAudioExpireDate);
                _result.setMoodAudioStatus(_cursor.getInt(_cursorIndexOfMoodAudioStatus));
                _result.setMoodAudioId(_cursor.getLong(_cursorIndexOfMoodAudioId));
                _result.setLetterPaperId(_cursor.getInt(_cursorIndexOfLetterPaperId));
                _result.setShadingId(_cursor.getInt(_cursorIndexOfShadingId));
                _result.setParallelShowStatus(_cursor.getInt(_cursorIndexOfParallelShowStatus));
                _result.setUnlockStatus(_cursor.getInt(_cursorIndexOfUnlockStatus));
                final String _tmpNoteInfo2;
                if (_cursor.isNull(_cursorIndexOfNoteInfo2)) {
                    _tmpNoteInfo2 = null;
                } else {
                    _tmpNoteInfo2 = _cursor.getString(_cursorIndexOfNoteInfo2);
                }
                _result.setNoteInfo2(_tmpNoteInfo2);
                final String _tmpAudioUrl;
                if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                    _tmpAudioUrl = null;
                } else {
                    _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                }
                _result.setAudioUrl(_tmpAudioUrl);
            } else {
                _result = null;
            }
            // Returned only after the finally block has closed the cursor and released the query,
            // which happens on both the found and the not-found path.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every mapped field is a String, int or long, which need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
