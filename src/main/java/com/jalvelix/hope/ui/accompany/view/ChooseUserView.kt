package com.jalvelix.hope.ui.accompany.view

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.mvp.BaseView

/**
 * Description: <ChooseUserView><br>
 */
interface ChooseUserView : BaseView<Any> {
    /**
     * 获取朋友列表
     */
    fun getCpUSerCallBack(status: Int, cpuser: Page<CpUser>?)

    /**
     * 获取用户信息
     */
    fun getUserInfoCall(user: CpUser?)

    /**
     * 整整一年的目标
     */
    fun getOneYearFullCall(report: GoalReport?)

}
