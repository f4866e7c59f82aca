/*
 * Supplies the concrete AppDatabase that Room opens. createOpenHelper wraps a RoomOpenHelper
 * delegate whose callbacks create, drop, open and validate the six tables, and it stamps
 * room_master_table with the identity hash that Room compares on each open.
 * createInvalidationTracker names the same six tables so that observers learn of writes, and
 * getAutoMigrations hands over the four version steps. Each DAO getter builds its implementation
 * on the first call and returns that same object afterwards. clearAllTables empties every table in
 * one transaction and then compacts the file.
 */
package com.jalvelix.hope.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalvelix.hope.database.dao.CacheNoteDao;
import com.jalvelix.hope.database.dao.CacheNoteDao_Impl;
import com.jalvelix.hope.database.dao.CachePlanDao;
import com.jalvelix.hope.database.dao.CachePlanDao_Impl;
import com.jalvelix.hope.database.dao.CacheTaskDao;
import com.jalvelix.hope.database.dao.CacheTaskDao_Impl;
import com.jalvelix.hope.database.dao.ChatSessionDraftDao;
import com.jalvelix.hope.database.dao.ChatSessionDraftDao_Impl;
import com.jalvelix.hope.database.dao.UserCacheDao;
import com.jalvelix.hope.database.dao.UserCacheDao_Impl;
import com.jalvelix.hope.database.dao.UserLogDao;
import com.jalvelix.hope.database.dao.UserLogDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of AppDatabase (schema version 7), in the form room-compiler 2.6.1
 * generates it: Room.databaseBuilder finds this class by name. createAllTables writes the
 * version 7 schema; databases of versions 3 to 6 are brought up by the four auto-migrations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile because its getter reads it outside the lock. Without that, another
  // thread could see a reference to a DAO whose construction it cannot yet see in full.
  private volatile CacheTaskDao _cacheTaskDao;

  private volatile CachePlanDao _cachePlanDao;

  private volatile CacheNoteDao _cacheNoteDao;

  private volatile UserLogDao _userLogDao;

  private volatile ChatSessionDraftDao _chatSessionDraftDao;

  private volatile UserCacheDao _userCacheDao;

  // Room calls this while it builds the database. The returned helper opens the file only when a
  // connection is needed and runs the delegate's callbacks at that time.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 given to Delegate is the schema version that RoomOpenHelper compares with the file's
    // own version: a file at 6 runs the 6-to-7 step, and a file already at 7 opens directly.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs when the file is created, and again after dropAllTables. IF NOT EXISTS keeps
        // it from failing when a table is already present. Each DEFAULT clause must match the
        // default text checked in onValidateSchema, for example important's DEFAULT 0 against "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheTask` (`clientId` TEXT NOT NULL, `clientPlanId` TEXT, `syncStatus` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `content` TEXT, `fromType` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `audioUrl` TEXT, `audioDuration` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `createTime` TEXT, `updateTime` TEXT, `autoTaskId` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `important` INTEGER NOT NULL DEFAULT 0, `isAutoTask` INTEGER NOT NULL DEFAULT 0, `remindTime` TEXT DEFAULT NULL, `myUpTime` INTEGER NOT NULL, `remindIsRead` INTEGER NOT NULL DEFAULT 0, `isDrag` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`clientId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CachePlan` (`clientId` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `userId` TEXT, `matchType` TEXT, `planDate` TEXT, `isRead` INTEGER NOT NULL, `isSummed` INTEGER NOT NULL, `createTime` TEXT, `planSumContent` TEXT, PRIMARY KEY(`clientId`))");
        // cache_note's id is AUTOINCREMENT, so SQLite never reuses an id, even after the highest
        // row is deleted. Its status column defaults to 1, not to 0 like the CacheTask flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clintId` TEXT, `dairyId` INTEGER NOT NULL, `createDate` TEXT, `noteInfo` TEXT, `openDate` TEXT, `syncStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 1, `updateDate` TEXT, `userOpenDate` TEXT, `audio_id` INTEGER NOT NULL, `goal_id` INTEGER NOT NULL, `noteImg1_id` INTEGER NOT NULL, `noteImg2_id` INTEGER NOT NULL, `noteImg3_id` INTEGER NOT NULL, `noteImg1_path` TEXT, `noteImg2_path` TEXT, `noteImg3_path` TEXT, `user_id` TEXT, `video_id` INTEGER NOT NULL, `video_path` TEXT, `emotion` INTEGER NOT NULL, `weather` INTEGER NOT NULL, `noteDate` TEXT, `moodAudioExpireDate` TEXT, `moodAudioStatus` INTEGER NOT NULL, `moodAudio_id` INTEGER NOT NULL, `letterPaper_id` INTEGER NOT NULL, `shading_id` INTEGER NOT NULL, `parallelShowStatus` INTEGER NOT NULL, `unlockStatus` INTEGER NOT NULL, `noteInfo2` TEXT, `audioUrl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUserLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `upload` INTEGER NOT NULL, `clientId` TEXT, `time` TEXT, `event` TEXT, `module` TEXT, `extraInfo` TEXT, `createDate` TEXT, `updateTime` TEXT, `content` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatSessionDraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `cacheTextContent` TEXT)");
        // key is the primary key, so UserCache holds at most one value per key; key is NOT NULL,
        // while value may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserCache` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // room_master_table keeps a single row, id 42, holding the identity hash; INSERT OR
        // REPLACE overwrites that row instead of adding a second one. The hash must equal the
        // first string passed after this delegate. Room compares the stored hash on every open and
        // rejects the file when it matches neither that string nor the second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c48d3f2d67b322665446d76ec18c1dfb')");
      }

      // Room runs this only for a destructive migration, when no migration path exists and
      // destruction is allowed, and then calls createAllTables. Every row in all six tables is
      // lost, and registered callbacks are told after the drops.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CacheTask`");
        db.execSQL("DROP TABLE IF EXISTS `CachePlan`");
        db.execSQL("DROP TABLE IF EXISTS `cache_note`");
        db.execSQL("DROP TABLE IF EXISTS `CacheUserLog`");
        db.execSQL("DROP TABLE IF EXISTS `ChatSessionDraft`");
        db.execSQL("DROP TABLE IF EXISTS `UserCache`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the callbacks. mCallbacks is
      // null when no callback was added on the builder, hence the check.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is stored first so that RoomDatabase holds the open connection. The invalidation
      // tracker then sets up its change tracking on it, and only after that do the callbacks run,
      // so they see a database that is already tracked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops the sync triggers of FTS tables before any migration step. None of the six tables
      // here is FTS, so there is nothing for this to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs doing after the migrations, because the schema check is done by
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room calls this to check that the tables in the file match the expected schema, for
      // example after migrations have run. The first table that differs ends the check with a
      // false result, whose message holds the expected and the found descriptions, and Room then
      // refuses the database with that message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized for the 24 CacheTask columns put below.
        final HashMap<String, TableInfo.Column> _columnsCacheTask = new HashMap<String, TableInfo.Column>(24);
        // The Column arguments are the name, the SQL type, not-null, the primary-key position (0
        // when the column is not part of the key) and the default. clientId is NOT NULL and is the
        // first and only key column, which matches PRIMARY KEY(`clientId`) in createAllTables.
        _columnsCacheTask.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("clientPlanId", new TableInfo.Column("clientPlanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("fromType", new TableInfo.Column("fromType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("fromUserId", new TableInfo.Column("fromUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("audioDuration", new TableInfo.Column("audioDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("autoTaskId", new TableInfo.Column("autoTaskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" must match the DEFAULT 0 in the file. A column with no default,
        // or with a different one, fails the check.
        _columnsCacheTask.put("important", new TableInfo.Column("important", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("isAutoTask", new TableInfo.Column("isAutoTask", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // remindTime's default is the text NULL, which matches DEFAULT NULL in createAllTables. A
        // null in this slot instead, as for most columns here, means no default is expected.
        _columnsCacheTask.put("remindTime", new TableInfo.Column("remindTime", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("myUpTime", new TableInfo.Column("myUpTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("remindIsRead", new TableInfo.Column("remindIsRead", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTask.put("isDrag", new TableInfo.Column("isDrag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // CacheTask declares no foreign keys or indices, so both sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTask = new TableInfo("CacheTask", _columnsCacheTask, _foreignKeysCacheTask, _indicesCacheTask);
        // TableInfo.read collects the columns, foreign keys and indices that the file really has
        // for CacheTask, for the equals check below.
        final TableInfo _existingCacheTask = TableInfo.read(db, "CacheTask");
        if (!_infoCacheTask.equals(_existingCacheTask)) {
          // The message names the table and the entity class, then prints both descriptions so the
          // differing column can be found by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "CacheTask(com.jalvelix.hope.database.entity.CacheTask).\n"
                  + " Expected:\n" + _infoCacheTask + "\n"
                  + " Found:\n" + _existingCacheTask);
        }
        // CachePlan has 10 columns, with clientId again the single key column and no defaults to
        // compare.
        final HashMap<String, TableInfo.Column> _columnsCachePlan = new HashMap<String, TableInfo.Column>(10);
        _columnsCachePlan.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("matchType", new TableInfo.Column("matchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("planDate", new TableInfo.Column("planDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("isSummed", new TableInfo.Column("isSummed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePlan.put("planSumContent", new TableInfo.Column("planSumContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachePlan = new TableInfo("CachePlan", _columnsCachePlan, _foreignKeysCachePlan, _indicesCachePlan);
        final TableInfo _existingCachePlan = TableInfo.read(db, "CachePlan");
        if (!_infoCachePlan.equals(_existingCachePlan)) {
          return new RoomOpenHelper.ValidationResult(false, "CachePlan(com.jalvelix.hope.database.entity.CachePlan).\n"
                  + " Expected:\n" + _infoCachePlan + "\n"
                  + " Found:\n" + _existingCachePlan);
        }
        // The table is named cache_note while the entity class is CacheNote, so both the read and
        // the message use cache_note. 33 is its column count, and status is the only column
        // expected to have a default ("1").
        final HashMap<String, TableInfo.Column> _columnsCacheNote = new HashMap<String, TableInfo.Column>(33);
        _columnsCacheNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("clintId", new TableInfo.Column("clintId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("dairyId", new TableInfo.Column("dairyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteInfo", new TableInfo.Column("noteInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("openDate", new TableInfo.Column("openDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("userOpenDate", new TableInfo.Column("userOpenDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("goal_id", new TableInfo.Column("goal_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteImg1_id", new TableInfo.Column("noteImg1_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteImg2_id", new TableInfo.Column("noteImg2_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteImg3_id", new TableInfo.Column("noteImg3_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteImg1_path", new TableInfo.Column("noteImg1_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteImg2_path", new TableInfo.Column("noteImg2_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteImg3_path", new TableInfo.Column("noteImg3_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("video_path", new TableInfo.Column("video_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("emotion", new TableInfo.Column("emotion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("weather", new TableInfo.Column("weather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteDate", new TableInfo.Column("noteDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("moodAudioExpireDate", new TableInfo.Column("moodAudioExpireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("moodAudioStatus", new TableInfo.Column("moodAudioStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("moodAudio_id", new TableInfo.Column("moodAudio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("letterPaper_id", new TableInfo.Column("letterPaper_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("shading_id", new TableInfo.Column("shading_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("parallelShowStatus", new TableInfo.Column("parallelShowStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("unlockStatus", new TableInfo.Column("unlockStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("noteInfo2", new TableInfo.Column("noteInfo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheNote.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheNote = new TableInfo("cache_note", _columnsCacheNote, _foreignKeysCacheNote, _indicesCacheNote);
        final TableInfo _existingCacheNote = TableInfo.read(db, "cache_note");
        if (!_infoCacheNote.equals(_existingCacheNote)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_note(com.jalvelix.hope.database.entity.CacheNote).\n"
                  + " Expected:\n" + _infoCacheNote + "\n"
                  + " Found:\n" + _existingCacheNote);
        }
        // In CacheUserLog, id is the integer key, and every other column except upload may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsCacheUserLog = new HashMap<String, TableInfo.Column>(11);
        _columnsCacheUserLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserLog.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUserLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUserLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUserLog = new TableInfo("CacheUserLog", _columnsCacheUserLog, _foreignKeysCacheUserLog, _indicesCacheUserLog);
        final TableInfo _existingCacheUserLog = TableInfo.read(db, "CacheUserLog");
        if (!_infoCacheUserLog.equals(_existingCacheUserLog)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheUserLog(com.jalvelix.hope.database.entity.CacheUserLog).\n"
                  + " Expected:\n" + _infoCacheUserLog + "\n"
                  + " Found:\n" + _existingCacheUserLog);
        }
        // ChatSessionDraft has three columns, and only id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChatSessionDraft = new HashMap<String, TableInfo.Column>(3);
        _columnsChatSessionDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSessionDraft.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSessionDraft.put("cacheTextContent", new TableInfo.Column("cacheTextContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSessionDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSessionDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSessionDraft = new TableInfo("ChatSessionDraft", _columnsChatSessionDraft, _foreignKeysChatSessionDraft, _indicesChatSessionDraft);
        final TableInfo _existingChatSessionDraft = TableInfo.read(db, "ChatSessionDraft");
        if (!_infoChatSessionDraft.equals(_existingChatSessionDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatSessionDraft(com.jalvelix.hope.database.entity.ChatSessionDraft).\n"
                  + " Expected:\n" + _infoChatSessionDraft + "\n"
                  + " Found:\n" + _existingChatSessionDraft);
        }
        // UserCache is checked last: a file that passes here has key as its only key column and a
        // nullable value.
        final HashMap<String, TableInfo.Column> _columnsUserCache = new HashMap<String, TableInfo.Column>(2);
        _columnsUserCache.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCache.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCache = new TableInfo("UserCache", _columnsUserCache, _foreignKeysUserCache, _indicesUserCache);
        final TableInfo _existingUserCache = TableInfo.read(db, "UserCache");
        if (!_infoUserCache.equals(_existingUserCache)) {
          return new RoomOpenHelper.ValidationResult(false, "UserCache(com.jalvelix.hope.database.entity.UserCache).\n"
                  + " Expected:\n" + _infoUserCache + "\n"
                  + " Found:\n" + _existingUserCache);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c48d3f2d67b322665446d76ec18c1dfb", "94a34ef66c54b7ae3388f2fd720a8da2");
    // Builds the SQLite helper under config.name, with the RoomOpenHelper above as its callback; a
    // null name would give an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration; Room's default factory opens the
    // platform SQLite.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this while building; the tracker tells observers when any of the listed tables is
  // written.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the six listed
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must be the real table names, cache_note included, because the tracker matches
    // observed tables by these strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheTask","CachePlan","cache_note","CacheUserLog","ChatSessionDraft","UserCache");
  }

  // Removes every row but keeps the tables and the schema, unlike dropAllTables.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. Either every table is emptied, or, on an exception,
      // the finally block ends the transaction without success and no table changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheTask`");
      _db.execSQL("DELETE FROM `CachePlan`");
      _db.execSQL("DELETE FROM `cache_note`");
      _db.execSQL("DELETE FROM `CacheUserLog`");
      _db.execSQL("DELETE FROM `ChatSessionDraft`");
      _db.execSQL("DELETE FROM `UserCache`");
      // Without this call, endTransaction would roll every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, for example when clearAllTables is called from inside
      // runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheTaskDao.class, CacheTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachePlanDao.class, CachePlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheNoteDao.class, CacheNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLogDao.class, UserLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatSessionDraftDao.class, ChatSessionDraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCacheDao.class, UserCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Left empty because none of the four auto-migrations needs an AutoMigrationSpec, so the map
    // passed to getAutoMigrations is not read.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The four steps chain 3 to 4, 4 to 5, 5 to 6 and 6 to 7, so a file at any version from 3 to 6
    // reaches 7 by running them in turn. A file older than 3 finds no path here.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  // Reads the field once without the lock, so calls after the first take no lock. It checks again
  // inside the lock, so two threads racing on first use still build only one CacheTaskDao_Impl.
  // Each DAO getter below follows the same pattern on its own field.
  @Override
  public CacheTaskDao cacheTaskDao() {
    if (_cacheTaskDao != null) {
      return _cacheTaskDao;
    } else {
      synchronized(this) {
        if(_cacheTaskDao == null) {
          _cacheTaskDao = new CacheTaskDao_Impl(this);
        }
        return _cacheTaskDao;
      }
    }
  }

  @Override
  public CachePlanDao cachePlanDao() {
    if (_cachePlanDao != null) {
      return _cachePlanDao;
    } else {
      synchronized(this) {
        if(_cachePlanDao == null) {
          _cachePlanDao = new CachePlanDao_Impl(this);
        }
        return _cachePlanDao;
      }
    }
  }

  // The getter name CacheNoteDao starts with a capital, as declared in AppDatabase, and must stay
  // that way to override it.
  @Override
  public CacheNoteDao CacheNoteDao() {
    if (_cacheNoteDao != null) {
      return _cacheNoteDao;
    } else {
      synchronized(this) {
        if(_cacheNoteDao == null) {
          _cacheNoteDao = new CacheNoteDao_Impl(this);
        }
        return _cacheNoteDao;
      }
    }
  }

  @Override
  public UserLogDao userLogDao() {
    if (_userLogDao != null) {
      return _userLogDao;
    } else {
      synchronized(this) {
        if(_userLogDao == null) {
          _userLogDao = new UserLogDao_Impl(this);
        }
        return _userLogDao;
      }
    }
  }

  @Override
  public ChatSessionDraftDao ChatSessionDraftDao() {
    if (_chatSessionDraftDao != null) {
      return _chatSessionDraftDao;
    } else {
      synchronized(this) {
        if(_chatSessionDraftDao == null) {
          _chatSessionDraftDao = new ChatSessionDraftDao_Impl(this);
        }
        return _chatSessionDraftDao;
      }
    }
  }

  @Override
  public UserCacheDao UserCacheDao() {
    if (_userCacheDao != null) {
      return _userCacheDao;
    } else {
      synchronized(this) {
        if(_userCacheDao == null) {
          _userCacheDao = new UserCacheDao_Impl(this);
        }
        return _userCacheDao;
      }
    }
  }
}
