/*
 * Upgrades the Room schema from version 5 to 6 by creating the ChatSessionDraft table, which holds
 * a text cacheTextContent per text sessionId under an auto-incrementing id.
 */
package com.jalvelix.hope.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChatSessionDraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `cacheTextContent` TEXT)");
  }
}
