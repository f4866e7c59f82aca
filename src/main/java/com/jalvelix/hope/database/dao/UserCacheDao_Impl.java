/*
 * Writes UserCache entries, each a key and a value, into the UserCache table through one insert
 * adapter whose SQL replaces any row the new one clashes with. setCache blocks its calling thread
 * and runs the single insert in its own transaction, which is rolled back if the insert throws.
 */
package com.jalvelix.hope.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvelix.hope.database.entity.UserCache;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCacheDao_Impl implements UserCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCache> __insertionAdapterOfUserCache;

  public UserCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Key and value bind to positions 1 and 2 in column order; a null string becomes SQL NULL.
    this.__insertionAdapterOfUserCache = new EntityInsertionAdapter<UserCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserCache` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCache entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
      }
    };
  }

  @Override
  public void setCache(final UserCache userCache) {
    // This blocking method must not be called inside an open suspending transaction, and this
    // check throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCache.insert(userCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
