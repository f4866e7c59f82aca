package com.jalvelix.hope.ui.hope.viewModel

import com.jalvelix.hope.base.BaseViewModel

/**
 * 心愿写信
 *
 */
 class HopeWriteLetter : BaseViewModel() {


}
