/*
 * Gives BaseActivity empty defaults: layout id 0 and no-op init hooks.
 */
package com.jalvelix.hope.base

import com.jalvelix.hope.ui.BaseActivity

open class BaseMvvmActivity:BaseActivity() {
    override fun setContentLayout(): Int = 0

    override fun init() {}

    override fun initData() {}
}
