/*
 * Upgrades the Room schema from version 6 to 7 by creating the cache_note table in a single
 * statement. Because of IF NOT EXISTS, a cache_note table that already exists is left unchanged
 * rather than replaced.
 */
package com.jalvelix.hope.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  public AppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Only status has a default (1); every other NOT NULL column except id, such as dairyId or
    // syncStatus, has none, so inserts must supply them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `cache_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clintId` TEXT, `dairyId` INTEGER NOT NULL, `createDate` TEXT, `noteInfo` TEXT, `openDate` TEXT, `syncStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 1, `updateDate` TEXT, `userOpenDate` TEXT, `audio_id` INTEGER NOT NULL, `goal_id` INTEGER NOT NULL, `noteImg1_id` INTEGER NOT NULL, `noteImg2_id` INTEGER NOT NULL, `noteImg3_id` INTEGER NOT NULL, `noteImg1_path` TEXT, `noteImg2_path` TEXT, `noteImg3_path` TEXT, `user_id` TEXT, `video_id` INTEGER NOT NULL, `video_path` TEXT, `emotion` INTEGER NOT NULL, `weather` INTEGER NOT NULL, `noteDate` TEXT, `moodAudioExpireDate` TEXT, `moodAudioStatus` INTEGER NOT NULL, `moodAudio_id` INTEGER NOT NULL, `letterPaper_id` INTEGER NOT NULL, `shading_id` INTEGER NOT NULL, `parallelShowStatus` INTEGER NOT NULL, `unlockStatus` INTEGER NOT NULL, `noteInfo2` TEXT, `audioUrl` TEXT)");
  }
}
