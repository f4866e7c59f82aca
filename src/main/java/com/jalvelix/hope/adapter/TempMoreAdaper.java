/*
 * Binds Hope items by inheriting TempBaseAdapter; every override simply delegates to the base
 * adapter, so rows are built and bound exactly as in the base class.
 */
package com.jalvelix.hope.adapter;

import android.view.ViewGroup;

import com.jalvelix.hope.api.model.Hope;

public class TempMoreAdaper extends TempBaseAdapter<Hope>{

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public void onBind(ViewHolder holder, int postion, Hope data) {
        super.onBind(holder, postion, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
