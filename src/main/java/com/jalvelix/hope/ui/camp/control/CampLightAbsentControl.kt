/*
 * Shows or hides the current user's leave (absence) controls on the camp light screen, based on a
 * CpUser and the activity's view binding taken at construction. binAbsentStatus is the entry point
 * and delegates to bindSelf. bindSelf uses checkPass to decide whether a recorded absence is still
 * running, and uses matchPass to decide whether a new leave may be offered. Its click listener
 * opens a popup whose add, update or delete result is written back into cpUser.myAbsent, and the
 * views are then bound again.
 */
package com.jalvelix.hope.ui.camp.control

import android.view.View

import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.ActivityCampLightBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.accompany.popup.CpSelfLeavePopup
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG

import java.util.Calendar
import java.util.Date

class CampLightAbsentControl(var mActivity: CampLightActivity) {
    /**
     * Captured once from the activity, so the activity's mBind must already be set when this
     * control is constructed.
     */
    var mBind: ActivityCampLightBinding = mActivity.mBind
    fun binAbsentStatus(cpUser: CpUser?) {
        bindSelf(cpUser)
    }

    fun checkPass(absent: CpAbsent): Boolean {
        //是否通过
        val date = DateUtils.getTodayData(Date())
        val passDate = absent.endTime
        // This is a string comparison, so it follows date order only when today's string and
        // endTime use the same fixed-width format. It returns true only when today is strictly
        // after endTime, so an absence still counts as running on its end day.
        return if (date.compareTo(passDate) > 0) true else false
    }

    fun matchPass(cpUser: CpUser?): Boolean {
        //匹配22天后，或取消日期
        val c: Calendar = Calendar.getInstance()
        // A cancelDate takes priority over matchTime. When both are null, c stays at the current
        // time.
        if (cpUser?.cancelDate == null) {
            if (cpUser?.matchTime != null) {
                c.setTime(cpUser.matchTime)
                // For example, matchTime on Jan 1 gives a pass date of Jan 23, and from that day
                // on the comparison below (>= 0) returns true.
                c.add(Calendar.DAY_OF_YEAR, 22)
            }
        } else {
            c.setTime(DateUtils.parseDateTime(cpUser!!.cancelDate))
        }

        val date = DateUtils.getTodayData(Date())
        val passDate = DateUtils.formatDate(c.time)

        return if (date.compareTo(passDate) >= 0) true else false
    }

    private fun bindSelf(cpUser: CpUser?) {
        //缺席逻辑
        val tokePower = if (cpUser != null && cpUser.myEndStatus == 0) {
            true
        } else {
            false
        }
        if (!tokePower) {
            this.mBind?.let {
                it.tvMyLeave?.let {
                    it.visibility = View.GONE
                }
                it.llMyLeave?.let {
                    it.visibility = View.GONE
                }
            }
            // The early return also skips registering the click listener.
            return
        } else {
            val status = cpUser?.lightStatus
            val absent = cpUser!!.myAbsent
            // An absence that has not yet passed shows the countdown panel instead of the leave
            // entry.
            if (absent != null && checkPass(absent) == false) {
                this.mBind?.let {
                    it.tvMyLeave?.let {
                        it.visibility = View.GONE
                    }
                    it.llMyLeave?.let {
                        it.visibility = View.VISIBLE
                    }
                }
                var endTime = Date()
                absent.let {
                    // If endTime is missing or 8 characters or shorter, it falls back to now, so
                    // the count reflects today.
                    if (it.endTime != null && it.endTime.length > 8) {
                        endTime = DateUtils.parseDate(it.endTime)
                    }
                }
                val countDay = DateUtils.getDayDiff(Date(), endTime)
                val cPass = Calendar.getInstance()
                cPass.time = endTime
                // Leave ends after endTime, so the resume date shown is the following day.
                cPass.add(Calendar.DAY_OF_YEAR, 1)
                // The day difference plus one is shown, so the end day itself is counted.
                this.mBind?.tvMyLeaveCount?.text = String.format("%d", countDay + 1)
                this.mBind?.tvMyLeaveTime?.text = String.format(
                    "\u5929\uff0c%s\u6062\u590d\u966a\u4f34",
                    DateUtils.formatDateMonthData(cPass.time)
                )
            } else {
                // The leave entry is shown only while matchPass is still false.
                if (this.matchPass(cpUser!!) == false) {
                    this.mBind?.let {
                        it.tvMyLeave?.let {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
                this.mBind?.let {
                    it.llMyLeave?.let {
                        it.visibility = View.GONE
                    }
                }
            }
        }
        // Each rebind replaces the previous listener, because a view holds only one click
        // listener.
        this.mBind?.flMyLeave?.setOnClickListener {
            val cpLeaveSelfPopup = CpSelfLeavePopup()
            cpLeaveSelfPopup.cpUser = cpUser
            cpLeaveSelfPopup.onViewClickListener = object: OnViewClickListener {
                override fun onViewClick(obj: Any?, position: Int) {
                    if (position == CpSelfLeavePopup.TYPE_ADD) {
                        obj?.let {
                            cpUser?.myAbsent = (it as CpAbsent)
                            LOG.i("HW", "${(it as CpAbsent).endTime}   ")
                            // Rebinding refreshes the views from the updated myAbsent.
                            binAbsentStatus(cpUser)
                        }
                    } else if (position == CpSelfLeavePopup.TYPE_UPDATE) {
                        obj?.let {
                            cpUser?.myAbsent = (it as CpAbsent)
                            LOG.i("HW", "${(it as CpAbsent).endTime}   ")
                            binAbsentStatus(cpUser)
                        }
                    } else if (position == CpSelfLeavePopup.TYPE_DELETE) {
                        // Clearing the absence makes the next bind take the no-absence branch.
                        cpUser?.myAbsent = null
                        binAbsentStatus(cpUser)
                    }
                }
            }
            mActivity?.supportFragmentManager?.let { fragmentManager ->
                cpLeaveSelfPopup.show(fragmentManager, "cpSelfLeavePopup")
            }
        }
    }

}
