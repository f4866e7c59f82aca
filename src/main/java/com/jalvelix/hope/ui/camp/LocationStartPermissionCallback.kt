/*
 * Starts the LocationHelperV2 instance only when permission is granted; a refusal returns without
 * action.
 */
package com.jalvelix.hope.ui.camp

import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.utils.permission.PermissionCallback

class LocationStartPermissionCallback:PermissionCallback {

    override fun permissionAccept(isAccept: Boolean) {
        if (!isAccept) return
        LocationHelperV2.getInstance().start()
    }
}
