/*
 * Callback for a click on a HomeType item at a list position.
 */
package com.jalvelix.hope.ui.man.adapter

import com.jalvelix.hope.api.model.HomeType

interface OnItemClickListener {
    fun onItemClick(homeType: HomeType<*>, position: Int)
}
