// Stand-in for ActiveAndroid's From clause (not served): runs the Select (rows into Models) or Delete with its WHERE.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> mType;
    private final boolean mSelect;
    private String mWhere;
    private final List<Object> mArgs = new ArrayList<>();

    From(Class<? extends Model> type, boolean select) {
        mType = type;
        mSelect = select;
    }

    public From where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        for (Object arg : args) mArgs.add(arg);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = ActiveAndroid.getDatabase(mType);
        String where = mWhere == null ? "" : " WHERE " + mWhere;
        String table = ActiveAndroid.tableName(mType);
        if (!mSelect) {
            db.execSQL("DELETE FROM " + table + where, mArgs.toArray());
            return null;
        }
        String[] args = new String[mArgs.size()];
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(mArgs.get(i));
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + where, args)) {
            while (cursor.moveToNext()) {
                // Each row makes a new object, whereas ActiveAndroid hands back its cached object
                // for an id it has already loaded, so two queries here never share instances.
                Model model = mType.getDeclaredConstructor().newInstance();
                model.loadFromCursor(cursor);
                result.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
