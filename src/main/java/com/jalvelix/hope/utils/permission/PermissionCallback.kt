package com.jalvelix.hope.utils.permission

/**
 * Receives the result of a permission request; true means the user agreed.
 */
interface PermissionCallback {
    /**
     * 用户处理结果处理
     * @param isPermission 是否同意
     */
    fun permissionAccept(isPermission: Boolean)
}
