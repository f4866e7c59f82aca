// Stand-in for ActiveAndroid's Set clause (not served): runs the UPDATE with its SET and WHERE values as parameters.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Set {
    private final Class<? extends Model> mType;
    private final String mSet;
    private String mWhere;
    private final List<Object> mArgs = new ArrayList<>();

    Set(Class<? extends Model> type, String set, Object... args) {
        mType = type;
        mSet = set;
        mArgs.addAll(Arrays.asList(args));
    }

    public Set where(String where, Object... args) {
        mWhere = where;
        mArgs.addAll(Arrays.asList(args));
        return this;
    }

    public void execute() {
        String sql = "UPDATE " + ActiveAndroid.tableName(mType) + " SET " + mSet
                + (mWhere == null ? "" : " WHERE " + mWhere);
        ActiveAndroid.getDatabase(mType).execSQL(sql, mArgs.toArray());
    }
}
