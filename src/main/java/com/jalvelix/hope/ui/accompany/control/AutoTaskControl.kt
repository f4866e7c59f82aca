/*
 * Keeps a reference to the given CpMeFragment and holds a nullable CpPlan that callers may set;
 * construction then runs a private init step.
 */
package com.jalvelix.hope.ui.accompany.control

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment

class AutoTaskControl(fragment: CpMeFragment){

    private var meFragment: CpMeFragment? = null
    var plan: CpPlan? = null
    init {
        this.meFragment = fragment
        init()
    }
    private fun init() {
    }


}
