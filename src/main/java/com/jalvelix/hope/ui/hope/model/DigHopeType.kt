package com.jalvelix.hope.ui.hope.model

/**
 * Constant names are lowercase, so name-based lookups like valueOf must match this exact casing.
 */
enum class DigHopeType() {
    normal,//正常秒
    keyword,//关键字秒
    todayBox,//今日宝箱
}
