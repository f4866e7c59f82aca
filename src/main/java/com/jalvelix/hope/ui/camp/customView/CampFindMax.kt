/*
 * Carries one count with its NewFindTag and userId, read by CampNewFindTagView.
 */
package com.jalvelix.hope.ui.camp.customView

class CampFindMax(var count: Int, var type: NewFindTag, var userId: Int)
