package com.jalvelix.hope.database;

import android.content.Context;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalvelix.hope.database.dao.CacheNoteDao;
import com.jalvelix.hope.database.dao.CachePlanDao;
import com.jalvelix.hope.database.dao.CacheTaskDao;
import com.jalvelix.hope.database.dao.ChatSessionDraftDao;
import com.jalvelix.hope.database.dao.UserCacheDao;
import com.jalvelix.hope.database.dao.UserLogDao;
import com.jalvelix.hope.database.entity.CacheNote;
import com.jalvelix.hope.database.entity.CachePlan;
import com.jalvelix.hope.database.entity.CacheTask;
import com.jalvelix.hope.database.entity.CacheUserLog;
import com.jalvelix.hope.database.entity.ChatSessionDraft;
import com.jalvelix.hope.database.entity.UserCache;

/**
 * The app's Room database: companion plans and tasks, diary drafts, the action log, chat drafts
 * and the user's key-value cache. One instance per process, opened with getDatabase.
 */
@Database(entities = {CacheTask.class, CachePlan.class, CacheNote.class, CacheUserLog.class,
        ChatSessionDraft.class, UserCache.class}, version = 7,
        autoMigrations = {@AutoMigration(from = 3, to = 4), @AutoMigration(from = 4, to = 5),
                @AutoMigration(from = 5, to = 6), @AutoMigration(from = 6, to = 7)})
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "hope_room.db";

    private static volatile AppDatabase INSTANCE;

    public abstract CacheTaskDao cacheTaskDao();

    public abstract CachePlanDao cachePlanDao();

    public abstract CacheNoteDao CacheNoteDao();

    public abstract UserLogDao userLogDao();

    public abstract ChatSessionDraftDao ChatSessionDraftDao();

    public abstract UserCacheDao UserCacheDao();

    /**
     * The database of the process, opened on first use. The callers read and write on whatever
     * thread they run on, the main thread included.
     */
    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
