/*
 * Shows a diary report header in which bindReport fills a top caption, a centre value and four
 * counters from a NoteReport, with type choosing the mode. Type 0 shows an opening date and
 * prefers the goal end date from UserSession. Any other type puts the begin date in the caption
 * and shows the number of days kept. A null report gives empty or zero values.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.NoteReport
import com.jalvelix.hope.databinding.ViewDiaryReportTopBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

class DiaryReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var clickListener: OnClickListener? = null

    var mBind: ViewDiaryReportTopBinding

    init {
        mBind =
            ViewDiaryReportTopBinding.inflate(LayoutInflater.from(context), this)

        // The listener is read on each tap, so it may be set after construction, and a null
        // clickListener makes the tap do nothing.
        mBind.viewQa.setOnClickListener { clickListener?.onClick(this) }
    }


    fun bindReport(type: Int, noteReport: NoteReport?) {
        if (type == 0) {
            mBind.tvReportCenterTop.setText("当前胶囊日记开启日期")
            mBind.tvReportCenterTop.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_diary_open_lock,
                0, 0, 0
            )
            // An empty or null begin date clears the centre text so that an earlier binding does
            // not linger.
            if (StringUtils.isNotEmpty(noteReport?.goalBeginDate)) {
                mBind.tvReportCenter.setText(
                    (String.format(
                        "%s",
                        DateUtils.formatDatePoint(DateUtils.parseDate(noteReport?.goalBeginDate?:""))
                    )
                        )
                )
            } else {
                mBind.tvReportCenter.setText("")
            }
            // The goal end date from the session overrides the begin date shown above
            UserSession.getGoalReportSession()?.let {goalSession->
                if (goalSession.goal !=null){
                    // Keeps the first ten characters of endDate and turns dashes into dots; a null
                    // endDate leaves the centre text empty.
                    mBind.tvReportCenter.setText(goalSession.goal.endDate?.substring(0,10)?.replace("-",".")?:"")
                }
            }
        } else {
            // With no begin date the caption is left untouched and keeps whatever text it had
            // before.
            if (StringUtils.isNotEmpty(noteReport?.goalBeginDate)) {
                mBind.tvReportCenterTop.text = String.format(
                    ("自%s开始，你已坚持"),
                    (DateUtils.formatDateChina(DateUtils.parseDate(noteReport?.goalBeginDate?:"")))
                )
            }
            mBind.tvReportCenterTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // A null report or day count shows 0; a count of 12 becomes "12 天".
            mBind.tvReportCenter.text = String.format(("%d 天"), noteReport?.useGoalDaysCount ?: 0)
        }
        mBind.tvReportCount.text = noteReport?.wordCount?.toString() ?: "0"

        mBind.tvPictureCount.text = noteReport?.imgCount?.toString() ?: "0"
        mBind.tvVoiceCount.text = noteReport?.audioCount?.toString() ?: "0"
        mBind.tvVideoCount.text = noteReport?.videoCount?.toString() ?: "0"
    }

}
