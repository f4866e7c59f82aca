package com.jalvelix.hope.ui.hopeLink.viewModel

/**
 * HopeLink list page
 */
class HLListViewModel
