/*
 * Wraps one private SharedPreferences file opened by name through the application context;
 * newInstance is the only way to build one, and every put writes asynchronously with apply except
 * putStringCommit.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvelix.hope.BaseApplication;

import java.util.Set;

/**
 * One named SharedPreferences file of the app.
 */
public class PreferencesUtil {

    private final SharedPreferences sp;

    private PreferencesUtil(String name) {
        // Needs BaseApplication.context to be set before any instance is made.
        sp = BaseApplication.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferencesUtil newInstance(String name) {
        return new PreferencesUtil(name);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** Like putString, but written before it returns. */
    public boolean putStringCommit(String key, String value) {
        // Returns false when the disk write fails.
        return sp.edit().putString(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putStringSet(String key, Set<String> value) {
        // A set returned by getStringSet must not be modified, so copy it before changing it and
        // putting it back.
        sp.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return sp.getStringSet(key, defValue);
    }

    public void clear() {
        // Removes every key in this named file only, leaving other files untouched.
        sp.edit().clear().apply();
    }
}
