package com.jalvelix.hope.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * The type parameter is the item type each holder receives in onBind.
 */
public abstract class BAseViewHolder<T> extends RecyclerView.ViewHolder {
	public BAseViewHolder(View itemView) {
		super(itemView);
	}

	/**
	 * Package-private, so only subclasses inside com.jalvelix.hope.adapter can implement it.
	 */
	abstract void onBind(T data, int position);
	
	
}
