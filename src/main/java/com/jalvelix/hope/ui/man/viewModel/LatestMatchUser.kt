/*
 * Returns the latest matched user from the session. The result may be null.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession

fun LifeAccompanyVm.latestMatchUser(): CpUser?{
    return CpUserSession.getLatestMatch()
}
