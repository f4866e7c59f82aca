/*
 * Lists the kinds of permission the permission helpers can be asked about.
 */
package com.jalvelix.hope.utils.permission

enum class PermissionType {
    TYPE_AVATAR,TYPE_PHOTO,TYPE_AUDIO,TYPE_FILE,TYPE_VIDEO,TYPE_LOCATION,TYPE_CONTACTS,TYPE_NOTIFICATION
}
