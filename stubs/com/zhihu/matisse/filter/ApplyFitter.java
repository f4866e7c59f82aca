// Stand-in for the Matisse fork's ApplyFitter (not served): checks the picked items before the picker returns;
// it calls applyListener.applyNext(extras) (now or later, e.g. after a popup) to let the result through.
package com.zhihu.matisse.filter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.internal.entity.Item;

import java.util.List;

public abstract class ApplyFitter {
    public ApplyListener applyListener;

    /** Returns true when the items passed at once; false when the filter took over and may call applyNext later. */
    public abstract boolean filter(List<Item> list, AppCompatActivity activity);

    public abstract void apply();

    /** The picker is closing. */
    public abstract void release();

    public interface ApplyListener {
        void applyNext(Bundle extras);
    }
}
