/*
 * Holder for a loading-progress row; onBind does nothing, so the row shows its inflated layout
 * unchanged.
 */
package com.jalvelix.hope.adapter;

import android.view.View;

public class LoadProgressHolder extends BaseViewHolder {

    public LoadProgressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object o, int position) {

    }
}
