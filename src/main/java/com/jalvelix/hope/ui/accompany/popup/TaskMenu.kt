package com.jalvelix.hope.ui.accompany.popup

/**
 * The actions of a CP task's menu: mark it important, set a reminder, repeat it automatically,
 * edit it, delete it.
 */
enum class TaskMenu {
    MENU_IMPL,
    MENU_REMIND,
    MENU_AUTO,
    MENU_EDIT,
    MENU_DELETE
}
