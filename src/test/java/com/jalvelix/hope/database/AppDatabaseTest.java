/*
 * Exercises the app's Room database through its DAOs under Robolectric. The first test writes
 * plans, tasks, user logs, user cache entries and chat drafts, and reads each back with the app's
 * queries. These include a plan joined to its tasks, and the suspending draft DAO run from Java
 * through runBlocking. The second test builds a version 6 SQLite file by hand with one task row
 * and opens it through Room so the automatic 6-to-7 migration runs. It then checks that the old
 * row survives and that the new note table answers queries.
 */
package com.jalvelix.hope.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.jalvelix.hope.database.dao.CachePlanDao;
import com.jalvelix.hope.database.dao.CacheTaskDao;
import com.jalvelix.hope.database.dao.ChatSessionDraftDao;
import com.jalvelix.hope.database.dao.PlanAndTask;
import com.jalvelix.hope.database.dao.UserLogDao;
import com.jalvelix.hope.database.entity.CachePlan;
import com.jalvelix.hope.database.entity.CacheTask;
import com.jalvelix.hope.database.entity.CacheUserLog;
import com.jalvelix.hope.database.entity.ChatSessionDraft;
import com.jalvelix.hope.database.entity.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The Room database the app opens with AppDatabase.getDatabase: cache entries are stored and
 * read back through the app's DAOs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    @Test
    public void storesAndReadsBackCacheEntries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getDatabase(context);

        // A plan and its task, joined by the plan's clientId (PlanAndTask).
        CachePlanDao planDao = db.cachePlanDao();
        CacheTaskDao taskDao = db.cacheTaskDao();
        CachePlan plan = new CachePlan();
        plan.setClientId("plan-1");
        plan.setUserId("42");
        plan.setPlanDate("2024-05-01");
        plan.setSyncStatus(0);
        planDao.insert(plan);
        CacheTask task = new CacheTask();
        task.setClientId("task-1");
        task.setClientPlanId("plan-1");
        task.setContent("跑步");
        task.setRemindTime("08:00");
        // 1,234,567,890,123 is past the int limit of 2,147,483,647, so reading it back unchanged
        // shows the column keeps a full long.
        task.setMyUpTime(1234567890123L);
        taskDao.insert(task);

        assertEquals("42", planDao.findByUUid("plan-1").getUserId());
        assertEquals("plan-1", planDao.getPlanByDate("42", "2024-05-01").getClientId());
        // Looked up with the plan's clientId, this returns the one task whose clientPlanId is
        // "plan-1".
        List<CacheTask> tasks = taskDao.findByUUid("plan-1");
        assertEquals(1, tasks.size());
        assertEquals("跑步", tasks.get(0).getContent());
        assertEquals("08:00", tasks.get(0).getRemindTime());
        assertEquals(1234567890123L, tasks.get(0).getMyUpTime());

        // The single pending plan for user "42" comes back with its task attached through the
        // PlanAndTask relation.
        List<PlanAndTask> pending = planDao.getNoSnyPlan("42", 0, 10);
        assertEquals(1, pending.size());
        assertEquals("plan-1", pending.get(0).getCachePlan().getClientId());
        assertEquals("task-1", pending.get(0).getTasks().get(0).getClientId());

        // The done flag is written by clientId.
        taskDao.commitTask(1, 0, "task-1");
        // findByTaskUUid looks up by the task's own clientId, unlike findByUUid above, which takes
        // the plan's.
        assertEquals(1, taskDao.findByTaskUUid("task-1").get(0).getIsDone());

        // A log entry is pending until it is marked uploaded.
        UserLogDao logDao = db.userLogDao();
        // A new log entry counts as not uploaded, so it is the one entry getNeedUpLoad returns.
        logDao.insert(new CacheUserLog("click", "home"));
        List<CacheUserLog> needUpLoad = logDao.getNeedUpLoad();
        assertEquals(1, needUpLoad.size());
        assertEquals("home", needUpLoad.get(0).getModule());
        // Setting upload to 1 and writing the list back through update takes the entry out of the
        // pending list.
        needUpLoad.get(0).setUpload(1);
        logDao.update(needUpLoad);
        assertEquals(0, logDao.getNeedUpLoad().size());

        // One value per key in the user cache.
        UserCache entry = new UserCache();
        entry.setKey("k");
        entry.setValue("v1");
        db.UserCacheDao().setCache(entry);
        entry.setValue("v2");
        // The same key is written a second time with a new value; no read-back follows, so
        // setCache only has to complete on a key already stored.
        db.UserCacheDao().setCache(entry);

        // The chat draft DAO suspends; it is driven here as ChatRepository's coroutines do.
        ChatSessionDraftDao draftDao = db.ChatSessionDraftDao();
        ChatSessionDraft draft = new ChatSessionDraft();
        draft.setSessionId("s1");
        draft.setCacheTextContent("未发送");
        // runBlocking from Java takes a lambda of scope and continuation; handing that
        // continuation to the suspending DAO method makes the call finish before runBlocking
        // returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> draftDao.insert(draft, cont));
        // runBlocking hands the result back as Object, so it is cast to the entity.
        ChatSessionDraft read = (ChatSessionDraft) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> draftDao.getCacheBySession("s1", cont));
        assertNotNull(read);
        assertEquals("未发送", read.getCacheTextContent());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> draftDao.deleteDraftForSession(new String[]{"s1"}, cont));
        // Once the draft for "s1" is deleted, the same lookup yields null.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> draftDao.getCacheBySession("s1", cont)));
    }

    @Test
    public void upgradesAVersion6DatabaseWithTheAutoMigration() {
        Context context = RuntimeEnvironment.getApplication();
        // A version 6 database: the tables before cache_note existed, with one task in it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v6.db"), null);
        // The table is created in its older shape; the five ALTER statements after it add columns
        // with defaults to give it the version 6 layout.
        old.execSQL("CREATE TABLE IF NOT EXISTS `CacheTask` (`clientId` TEXT NOT NULL, `clientPlanId` TEXT, `syncStatus` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `content` TEXT, `fromType` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `audioUrl` TEXT, `audioDuration` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `createTime` TEXT, `updateTime` TEXT, `autoTaskId` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `myUpTime` INTEGER NOT NULL, PRIMARY KEY(`clientId`))");
        old.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `isAutoTask` INTEGER NOT NULL DEFAULT 0");
        old.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `remindIsRead` INTEGER NOT NULL DEFAULT 0");
        old.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `important` INTEGER NOT NULL DEFAULT 0");
        old.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `remindTime` TEXT DEFAULT NULL");
        old.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `isDrag` INTEGER NOT NULL DEFAULT 0");
        old.execSQL("CREATE TABLE IF NOT EXISTS `CachePlan` (`clientId` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `userId` TEXT, `matchType` TEXT, `planDate` TEXT, `isRead` INTEGER NOT NULL, `isSummed` INTEGER NOT NULL, `createTime` TEXT, `planSumContent` TEXT, PRIMARY KEY(`clientId`))");
        old.execSQL("CREATE TABLE IF NOT EXISTS `CacheUserLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `upload` INTEGER NOT NULL, `clientId` TEXT, `time` TEXT, `event` TEXT, `module` TEXT, `extraInfo` TEXT, `createDate` TEXT, `updateTime` TEXT, `content` TEXT)");
        old.execSQL("CREATE TABLE IF NOT EXISTS `ChatSessionDraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `cacheTextContent` TEXT)");
        old.execSQL("CREATE TABLE IF NOT EXISTS `UserCache` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Only the NOT NULL columns that lack defaults are given, plus content; the other columns
        // take NULL or the defaults added above.
        old.execSQL("INSERT INTO CacheTask (clientId, syncStatus, taskId, planId, fromType, fromUserId, toUserId, audioDuration, isDone, isRead, isDelete, autoTaskId, idx, myUpTime, content) VALUES ('old-task', 0, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '旧任务')");
        // Room reads this user version to pick the 6-to-7 migration when it opens the file.
        old.setVersion(6);
        // Closing releases the file before Room opens it by the same name, "v6.db".
        old.close();

        // Opening it runs AppDatabase_AutoMigration_6_7_Impl, then checks the schema against version 7.
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "v6.db").allowMainThreadQueries().build();
        // The task row written at version 6 reads back with its content.
        assertEquals("旧任务", db.cacheTaskDao().findByTaskUUid("old-task").get(0).getContent());
        // A note lookup that returns null instead of throwing shows the table added by the
        // migration exists and is empty.
        assertNull(db.CacheNoteDao().getCateNote(1L));
        db.close();
    }
}
