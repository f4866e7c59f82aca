// Stand-in for ActiveAndroid's Select query (not served): "SELECT * FROM <table>" read into Model objects.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public Select() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
