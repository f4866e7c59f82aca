// Stand-in for ActiveAndroid's Delete query (not served): "DELETE FROM <table>" on a Model's table.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {
    public Delete() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
