/*
 * Shows the current user's leave state in the CpLightUserActivity layout. It displays either a
 * leave entry, or a count of remaining leave days with the resume date. Tapping the entry opens
 * CpSelfLeavePopup, whose results are written back into the CpUser before the view is bound again
 * through binAbsentStatus. The date checks compare date strings produced by DateUtils.
 */
package com.jalvelix.hope.ui.accompany.control

import android.view.View
import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.ActivityCpLightUserBinding
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.popup.CpSelfLeavePopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import java.util.Calendar
import java.util.Date

class LightUserAbsentControl(var mActivity : CpLightUserActivity) {

   /**
    * This is read once at construction, so the activity's binding must exist before this control
    * is created.
    */
   var mBind : ActivityCpLightUserBinding = mActivity.mBind

    fun binAbsentStatus(it: CpUser?) {
         bindSelf(it)
    }


    private fun bindSelf(cpUser: CpUser?){
        // A null user, or any myEndStatus other than 0, hides both leave views and returns before
        // the click listener is set.
        if(cpUser == null || cpUser?.myEndStatus != 0){
            mBind?.tvMyLeave?.setVisibility(View.GONE)
            mBind?.llMyLeave?.setVisibility(View.GONE)
            return
        }else{
            cpUser?.lightStatus
            val absent = cpUser?.myAbsent
            // When there is no leave or the leave has ended, tvMyLeave is shown only while
            // matchPass is false. When matchPass is true, this branch leaves its visibility as it
            // was.
            if(absent == null || checkPass(absent)){
                if(!matchPass(cpUser)){
                    mBind?.tvMyLeave?.setVisibility(View.VISIBLE)
                }
                mBind?.llMyLeave?.setVisibility(View.GONE)
            }else{
                mBind?.tvMyLeave?.setVisibility(View.GONE)
                mBind?.llMyLeave?.setVisibility(View.VISIBLE)
                var date = Date()
                // The end date is parsed only when endTime has more than 8 characters; otherwise
                // the current date is used.
                if(absent?.endTime != null && absent?.endTime!!.length > 8){
                    date =  DateUtils.parseDate(absent?.endTime)
                }
                // The day count is one more than getDayDiff, so a difference of 2 shows 3. The
                // resume date is the day after the end date.
                val day = DateUtils.getDayDiff(Date(),date)  + 1
                val contentCalendar = Calendar.getInstance()
                contentCalendar.time = date
                contentCalendar.add(Calendar.DAY_OF_YEAR,1)
                mBind?.tvMyLeaveCount?.text = String.format("%d",day)
                mBind?.tvMyLeaveTime?.text = String.format("天，%s恢复陪伴",DateUtils.formatDateMonthData(contentCalendar.time))
            }
        }
        // The listener is set again on every bind that gets past the early return.
        mBind.flMyLeave.setOnClickListener {
            val popup = CpSelfLeavePopup()
            popup.cpUser = cpUser
            // ADD and UPDATE both replace myAbsent with the returned CpAbsent and rebind, ignoring
            // a null result. DELETE clears myAbsent and rebinds. A non-null result that is not a
            // CpAbsent makes the cast throw.
            popup.setOnViewClickListener { data, type ->
                if(type == CpSelfLeavePopup.TYPE_ADD){
                    if(data != null){
                        val absetn = data as CpAbsent
                        cpUser?.myAbsent = absetn
                        LOG.i("HW", "${absetn?.endTime}   ")
                        binAbsentStatus(cpUser)
                    }
                }else if(type == CpSelfLeavePopup.TYPE_UPDATE){
                    if(data != null){
                        val absetn = data as CpAbsent
                        cpUser?.myAbsent = absetn
                        LOG.i("HW", "${absetn?.endTime}   ")
                        binAbsentStatus(cpUser)
                    }
                }else if(type == CpSelfLeavePopup.TYPE_DELETE){
                     cpUser?.myAbsent = null
                    binAbsentStatus(cpUser)
                }
            }
            popup.show(mActivity.supportFragmentManager,"cpSelfLeavePopup")
        }
    }

    /**
     * Returns true only when today is strictly after endTime, so the leave still counts as active
     * on its end day. It compares strings, so both values must share one sortable format.
     */
    fun checkPass(absent : CpAbsent ):Boolean{
        val today = DateUtils.getTodayData(Date())
        val endTime = absent.endTime
        return today.compareTo(endTime) > 0
    }


    fun matchPass(cpUser: CpUser?):Boolean{
        val calendar = Calendar.getInstance()
        // The reference date is cancelDate when set, else matchTime plus 22 days. For example, a
        // match on 1 March gives 23 March, and the result is true from that day on. With both
        // null, the calendar keeps the current time and is compared with today's date.
        if(cpUser?.cancelDate == null){
            val date = cpUser?.matchTime
            if(date != null){
                calendar.time = date
                calendar.add(Calendar.DAY_OF_YEAR,22)
            }
        }else{
           calendar.time = DateUtils.parseDate(cpUser?.cancelDate)
        }
        val today = DateUtils.getTodayData(Date())
        val date = DateUtils.formatDate(calendar.time)
        return today.compareTo(date) >= 0
    }

}
