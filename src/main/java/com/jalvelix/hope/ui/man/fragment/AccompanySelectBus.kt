package com.jalvelix.hope.ui.man.fragment

/**
 * Asks the home page to switch to the companion (life) part: type is the part to select, and
 * lifeCheckedOther selects the companion's side instead of the user's own.
 */
class AccompanySelectBus(var type: Int) {
    var lifeCheckedOther = false
}
