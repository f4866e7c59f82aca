/*
 * Declares a view model with no members of its own, only BaseViewModel's behaviour.
 */
package com.jalvelix.hope.ui.diary.viewmodel

import com.jalvelix.hope.base.BaseViewModel

class SearDiaryVM : BaseViewModel()
