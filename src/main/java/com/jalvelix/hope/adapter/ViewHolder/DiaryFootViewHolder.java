/*
 * Footer row holder for the diary list whose bind step does nothing, so it only shows its layout.
 */
package com.jalvelix.hope.adapter.ViewHolder;

import android.view.View;

import com.jalvelix.hope.adapter.BaseViewHolder;

public class DiaryFootViewHolder extends BaseViewHolder {

    public DiaryFootViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object data, int position) {

    }
}
