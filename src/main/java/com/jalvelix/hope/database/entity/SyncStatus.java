/*
 * Shared int codes for a record's sync state; as interface fields they are implicitly public
 * static final.
 */
package com.jalvelix.hope.database.entity;

public interface SyncStatus {
    int STATUS_ADD = 0;
    int STATUS_DELETE = 1;
    int STATUS_UPDATE = 2;
    int STATUS_SYNC = 10;
}
