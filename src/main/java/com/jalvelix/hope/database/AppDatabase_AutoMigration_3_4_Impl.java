/*
 * Upgrades a Room database from schema version 3 to 4 by creating the CacheUserLog table; IF NOT
 * EXISTS keeps the step from failing when that table is already there.
 */
package com.jalvelix.hope.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUserLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `upload` INTEGER NOT NULL, `clientId` TEXT, `time` TEXT, `event` TEXT, `module` TEXT, `extraInfo` TEXT, `createDate` TEXT, `updateTime` TEXT, `content` TEXT)");
  }
}
