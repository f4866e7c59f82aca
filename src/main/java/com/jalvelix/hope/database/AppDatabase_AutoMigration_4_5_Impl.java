/*
 * Upgrades the Room schema from version 4 to 5 by adding five columns to CacheTask, one ALTER
 * TABLE statement each because SQLite adds a single column per statement.
 */
package com.jalvelix.hope.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // SQLite requires a non-null default when adding a NOT NULL column, so existing rows get 0.
    db.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `isAutoTask` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `remindIsRead` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `important` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `remindTime` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `CacheTask` ADD COLUMN `isDrag` INTEGER NOT NULL DEFAULT 0");
  }
}
