// Stand-in for ActiveAndroid's Model (not served): a row of its @Table, fields mapped by @Column, saved/deleted in SQLite.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

/**
 * Unlike ActiveAndroid, no cache of loaded objects is kept, so save and delete touch only the
 * database.
 */
public abstract class Model {
    private Long mId;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.columns(getClass())) {
                String name = field.getAnnotation(Column.class).name();
                // Any type not listed, such as a related Model or a Date, is stored as its
                // toString text and read back as a String, so such a field fails to load.
                // ActiveAndroid itself stores related models by id and converts dates.
                Object value = field.get(this);
                if (value == null) values.putNull(name);
                else if (value instanceof Integer) values.put(name, (Integer) value);
                else if (value instanceof Long) values.put(name, (Long) value);
                else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Double) values.put(name, (Double) value);
                else if (value instanceof Float) values.put(name, (Float) value);
                else values.put(name, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = ActiveAndroid.tableName(getClass());
        if (mId == null) {
            mId = db.insert(table, null, values);
        } else {
            db.update(table, values, "Id=?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        if (mId == null) return;
        ActiveAndroid.getDatabase(getClass()).delete(ActiveAndroid.tableName(getClass()), "Id=?",
                new String[]{String.valueOf(mId)});
    }

    /** Fills this object from the current row of a cursor over its table. */
    public final void loadFromCursor(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        try {
            for (Field field : ActiveAndroid.columns(getClass())) {
                int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                if (index < 0) continue;
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) field.set(this, null);
                } else if (type == int.class || type == Integer.class) field.set(this, cursor.getInt(index));
                else if (type == long.class || type == Long.class) field.set(this, cursor.getLong(index));
                else if (type == boolean.class || type == Boolean.class) field.set(this, cursor.getInt(index) != 0);
                else if (type == double.class || type == Double.class) field.set(this, cursor.getDouble(index));
                else if (type == float.class || type == Float.class) field.set(this, cursor.getFloat(index));
                else field.set(this, cursor.getString(index));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
