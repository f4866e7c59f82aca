/*
 * Plain mutable state for the photo screen: capture-time toggle, image type, current Hope and its
 * delete status.
 */
package com.jalvelix.hope.ui.hopephoto.viewmodel

import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.base.BaseViewModel

class HopePhotoVM : BaseViewModel() {
    //是否显示拍摄时间
    var showPictureTime:Boolean = true
    //图片类型
    var hopeImageType = 0
    //当前hope
    var hope: Hope? = null
    //当前hope删除状态
    var deleteStatus = 0
}
