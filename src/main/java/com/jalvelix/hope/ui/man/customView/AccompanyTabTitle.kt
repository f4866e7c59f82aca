/*
 * Holds one tab's label plus its normal and selected image resources.
 */
package com.jalvelix.hope.ui.man.customView

import com.jalvelix.hope.R

class AccompanyTabTitle {
    var title: String = "提升"     // 标题
    var src: Int = R.drawable.ic_ac_title_tab_raise     // 图片
    var selectSrc: Int = R.drawable.ic_ac_title_tab_raise     // 选中图片

}
