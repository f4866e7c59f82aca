package com.jalvelix.hope.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A key-value entry of the user's cache (table UserCache); one row per key.
 */
@Entity
public class UserCache {
    @PrimaryKey
    @NonNull
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
