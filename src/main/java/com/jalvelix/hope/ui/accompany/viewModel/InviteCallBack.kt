/*
 * Lets HopeLinkVM hand tag-check and life-light results to the view.
 */
package com.jalvelix.hope.ui.accompany.viewModel

import com.jalvelix.hope.api.model.CpObjectCount

interface InviteCallBack {
    fun getUserHaveTagCall(have: Boolean)

    fun lifeLightUpCall(t: CpObjectCount?, opt: Int, position: Int, otherId: Int)
}
