/*
 * Fills the leave rows of the ChooseUserActivity binding from a CpUser, with one row for the
 * user's own leave and one for the other side's. binAbsentStatus redraws both rows. bindSelf also
 * wires a popup whose add, update and delete results write cpUser.myAbsent and call
 * binAbsentStatus again, so the rows follow the change without a reload. Both rows stay hidden
 * unless cpUser is present with myEndStatus 0, and a leave whose end has passed is shown as no
 * leave.
 */
package com.jalvelix.hope.ui.accompany.control

import android.view.View

import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.ActivityChooseUserBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.accompany.ChooseUserActivity
import com.jalvelix.hope.ui.accompany.popup.CpOtherLeavePopup
import com.jalvelix.hope.ui.accompany.popup.CpSelfLeavePopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG

import java.util.Calendar
import java.util.Date

class CpUserAbsentControl {
    var mActivity: ChooseUserActivity? = null
    var mBind: ActivityChooseUserBinding? = null

    /**
     * The binding is read from the activity when this object is built, so the activity's mBind
     * must already be set at that point.
     */
    constructor(baseActivity: ChooseUserActivity) {
        this.mBind = baseActivity.mBind
        this.mActivity = baseActivity
    }


    /**
     * 绑定请假状态
     */
    fun binAbsentStatus(cpUser: CpUser?) {
        bindSelf(cpUser)
        bindOther(cpUser)
    }

    /**
     * 判断请假是否已结束
     */
    fun checkPass(absent: CpAbsent): Boolean {
        // The > here compares strings in lexicographic order. When today equals endTime it returns
        // false, so the leave's last day still counts as active.
        val today = DateUtils.getTodayData(Date())
        val absentEndDate = absent.endTime
        return today > absentEndDate
    }

    /**
     * 自己的请假
     */
    private fun bindSelf(cpUser: CpUser?) {
        if (cpUser != null && cpUser.myEndStatus == 0) {
            var absent = cpUser.myAbsent
            if (absent != null && !checkPass(absent)) {
                //设置数据
                mBind?.tvMyLeave?.visibility = View.GONE
                mBind?.llMyLeave?.visibility = View.VISIBLE
                var endTime = Date()
                // An endTime of 8 characters or fewer is not parsed, and the leave is then treated
                // as ending today.
                if (absent.endTime != null && absent.endTime.length > 8) {
                    endTime = DateUtils.parseDate(absent.endTime)
                }
                // One is added to the getDayDiff result, so for example a diff of 2 shows 3 days.
                var count = DateUtils.getDayDiff(Date(), endTime) + 1L
                var returnCal = Calendar.getInstance()
                returnCal.time = endTime
                // The return date is the day after endTime, so a leave ending on the 10th shows a
                // return on the 11th.
                returnCal.add(Calendar.DAY_OF_YEAR, 1)
                mBind?.tvMyLeaveCount?.text = String.format("%d", count)
                mBind?.tvMyLeaveTime?.text = String.format("天，%s恢复陪伴", DateUtils.formatDateMonthData(returnCal.time))
            }else{
                //展示没有请假
                mBind?.tvMyLeave?.visibility = View.VISIBLE
                mBind?.llMyLeave?.visibility = View.GONE
            }
            //请假点击监听
            mBind?.flMyLeave?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    var popup = CpSelfLeavePopup()
                    popup.cpUser=cpUser
                    popup.setOnViewClickListener(object : OnViewClickListener{
                        override fun onViewClick(t: Any?, index: Int) {
                            // ADD and UPDATE are handled the same way. The returned CpAbsent
                            // replaces myAbsent and both rows are rebound, while a null t is
                            // ignored.
                            if(index==CpSelfLeavePopup.TYPE_ADD){
                                if(t!=null){
                                    var absent=t as CpAbsent
                                    cpUser.myAbsent=absent
                                    LOG.i("HW", absent.endTime + "   ")
                                    binAbsentStatus(cpUser)
                                }
                            }else if(index==CpSelfLeavePopup.TYPE_UPDATE){
                                if(t!=null){
                                    var absent=t as CpAbsent
                                    cpUser.myAbsent=absent
                                    LOG.i("HW", absent.endTime + "   ")
                                    binAbsentStatus(cpUser)
                                }
                            }else if(index==CpSelfLeavePopup.TYPE_DELETE){
                                // DELETE clears myAbsent, so the rebind shows the no-leave text.
                                cpUser.myAbsent=null
                                binAbsentStatus(cpUser)
                            }
                        }
                    })
                    mActivity?.supportFragmentManager?.let {
                        popup.show(it, "cpSelfLeavePopup")
                    }
                }
            })
        } else {
            // When cpUser is null or myEndStatus is not 0, both own-leave views are hidden and no
            // click listener is set in this call.
            mBind?.tvMyLeave?.visibility = View.GONE
            mBind?.llMyLeave?.visibility = View.GONE
        }
    }

    /**
     * 对方的请假
     */
    private fun bindOther(cpUser: CpUser?) {
        if (cpUser != null && cpUser.myEndStatus == 0) {
            var absent = cpUser.otherAbsent
            // The same passed-date rule as in bindSelf decides whether the other side's leave is
            // still shown.
            if (cpUser.otherAbsent != null && !checkPass(absent)) {
                //展示
                mBind?.tvOtherLeave?.visibility = View.VISIBLE
                //数据

                var endTime = Date()
                if(absent.endTime != null && absent.endTime.length>8){
                    endTime = DateUtils.parseDate(absent.endTime)
                }

                var returnCal = Calendar.getInstance()
                returnCal.time = endTime
                returnCal.add(Calendar.DAY_OF_YEAR, 1)
                // A sex value of 0 selects 她 (she), and any other value selects 他 (he). The date
                // shown is again the day after endTime.
                mBind?.tvOtherLeave?.text = String.format("%s已向我请假，%s回来", if (cpUser.sex == 0) "她" else "他", DateUtils.formatDateMonthData(returnCal.time))

                // The other-leave popup gets no result listener, so nothing here rebinds after it
                // closes.
                mBind?.tvOtherLeave?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        var popup = CpOtherLeavePopup()
                        popup.cpUser = cpUser
                        mActivity?.supportFragmentManager?.let {
                            popup.show(it, "cpOtherLeavePopup")
                        }
                    }
                })

            }else{
                //隐藏
                mBind?.tvOtherLeave?.visibility = View.GONE
            }
        }else{
            //隐藏
            mBind?.tvOtherLeave?.visibility = View.GONE
        }

    }
}
