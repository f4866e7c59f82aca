package com.jalvelix.hope.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.jalvelix.hope.database.entity.UserCache;

@Dao
public interface UserCacheDao {
    /**
     * Stores the entry under its key; an entry already stored under that key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void setCache(UserCache userCache);
}
