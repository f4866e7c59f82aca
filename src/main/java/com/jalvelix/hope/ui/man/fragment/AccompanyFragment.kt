package com.jalvelix.hope.ui.man.fragment

/**
 * Keys for Bundle arguments; they are private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
