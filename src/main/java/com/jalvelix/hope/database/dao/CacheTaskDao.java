/*
 * Declares the cache_task queries that Room implements: inserts that replace a conflicting row,
 * lookups and deletes keyed by clint_id or task_id, and updates that change a few columns of the
 * rows matching a clint_id. Methods with varargs parameters expand into SQL IN lists.
 */
package com.jalvelix.hope.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalvelix.hope.database.entity.CacheTask;

import java.util.List;

@Dao
public interface CacheTaskDao {
    /**
     * With REPLACE, a row that clashes on a unique key is deleted and the new one is inserted; the
     * returned rowids follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public List<Long> insertAll(List<CacheTask> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public List<Long> insertAll(CacheTask... users);

    @Query("SELECT * FROM cache_task")
    List<CacheTask> getAll();


    /**
     * limit 1 means the list holds at most one element and is empty when no row matches.
     */
    @Query("SELECT * FROM cache_task WHERE clint_id = :uuid limit 1")
    List<CacheTask> findByUUid(String uuid);

    @Query("SELECT * FROM cache_task WHERE task_id = :uuid limit 1")
    List<CacheTask> findByTaskUUid(String uuid);


    /**
     * Rows come back oldest create_date first, whatever order the ids were passed in.
     */
    @Query("SELECT * FROM cache_task WHERE task_id in (:uuid) order by create_date asc")
    List<CacheTask> findListByTaskUUid(String... uuid);

    @Query("DELETE FROM cache_task WHERE task_id in (:uuids)")
    void deleteByTaskId(Integer... uuids);

    @Query("DELETE FROM cache_task WHERE clint_id in (:uuids)")
    void deleteByClintIDd(String... uuids);

    @Query("DELETE FROM cache_task WHERE clint_id = :uuids")
    void setDeleteByClintIDd(String uuids);

    @Update
    void updateCache( CacheTask cacheTask);

    @Query("SELECT * FROM cache_task WHERE clint_id in (:planUuid)  order by create_date asc")
    List<CacheTask> loadAllByPlanUUid(String... planUuid);

    @Query("UPDATE cache_task SET is_remind_read=:isRead WHERE clint_id in (:uuid)")
    void upTaskRemindIsRead(int isRead, String... uuid);

    @Query("UPDATE cache_task SET commit_task_status=:commitStatus WHERE task_id = :taskId and clint_id = :uuid")
    void commitTask(int commitStatus, int taskId, String uuid);

    @Query("UPDATE cache_task SET task_id = :taskId WHERE clint_id = :uuid")
    void upTask(long taskId, String uuid);

    @Query("UPDATE cache_task SET id = :taskId,report_image_url=:url,status=-1 WHERE clint_id = :uuid")
    void upDateCacheContent(String uuid, int taskId,String url);

    @Query("UPDATE cache_task SET id = :taskId,report_image_url=:url,status=-1,custom_goal_id=:goalId,custom_diary_id=:dairId,custom_audio_id=:audioId,custom_audio_url=:customAudioUrl" +
            " WHERE clint_id = :uuid")
    void upDateCacheContent(String uuid, int taskId, String url,int dairId,int goalId,int audioId,String customAudioUrl);

    @Query("UPDATE cache_task SET is_drag = :isDrag WHERE clint_id = :uuid")
    void upTaskIsDrag(int isDrag,String uuid);

    @Delete
    void delete(CacheTask cacheTask);


    /**
     * Matches on id, not task_id, and changes only rows whose is_task_automatic is still 0, so
     * repeating the call changes nothing more.
     */
    @Query("UPDATE cache_task SET is_task_automatic=1 WHERE id = :taskId and is_task_automatic=0 ")
    void upTaskAutoByAutoId(int taskId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(CacheTask cacheTask);

    @Update
    void updateCacheAll(List<CacheTask> cacheTask);
}
