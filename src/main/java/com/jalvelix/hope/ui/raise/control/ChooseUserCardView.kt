/*
 * Fills one user card binding from a CpUser: name, location and distance, a row of up to four tag
 * views, birthday, profile texts, voice clip state, background image, a borrow notice and a leave
 * notice. The caller sets showAvatar, type and isCamp before calling bindUi, because those fields
 * decide the background treatment, the borrow message and which tags are collected. bindUi builds
 * a list of tag strings in a fixed order, spreads it over four TextViews, and then hands off to
 * bindBorrow and bindOther. bindOther relies on checkPass to decide whether the other user's leave
 * is still running.
 */
package com.jalvelix.hope.ui.raise.control

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.ItemChooseUserCardBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.Calendar
import java.util.Date

class ChooseUserCardView(var mContext: Context) {

    /**
     * When true, the background loads blurPictureName as is. When false, it gets a 300x300 blurred
     * image with fallbacks.
     */
    var showAvatar = false
    /**
     * Compared against TYPE_LIGHT_ME and TYPE_ME_LIGHT in bindBorrow to pick the direction of the
     * borrow message.
     */
    var type = CpLightUserActivity.TYPE_LIGHT_ME
    /**
     * Switches the first tags between camp name and day count, and sort keywords and goal name.
     */
    var isCamp = false

    fun bindUi(mBind: ItemChooseUserCardBinding, cpUser: CpUser?) {
        mBind.tvName.text = cpUser?.nickName

        // A null user leaves the sex icon selected, the same as isGirl being true.
        mBind.ivSex.isSelected = cpUser?.isGirl ?: true
        mBind.tvJob.text = cpUser?.job
        var address = cpUser?.address
        if (StringUtils.isEmpty(cpUser?.address)) {
            address = "某个神秘角落"
        }
        mBind.tvAddress.text = address

        // Elvis binds tighter than !=, so each term reads (value ?: 0.0) != 0.0. Distance shows
        // only when both coordinate pairs are non-zero and a real address was given, not the
        // fallback text.
        if (LocationHelperV2.mCurrentLat != 0.0 &&
            LocationHelperV2.mCurrentLon != 0.0 &&
            cpUser?.otherLat ?: 0.0 != 0.0 &&
            cpUser?.otherLng ?: 0.0 != 0.0 &&
            address != "某个神秘角落"
        ) {
            mBind.tvDistance.visibility = View.VISIBLE
            mBind.tvDistance.text =
                HopeUtil.getDistance(cpUser?.otherLat ?: 0.0, cpUser?.otherLng ?: 0.0)
        } else {
            mBind.tvDistance.visibility = View.GONE
        }

        val params = mBind.viewUserTag.layoutParams as ConstraintLayout.LayoutParams
        // Tag strings are collected in a fixed order, and the order decides which of the four
        // views shows each one. MBTI is always added last, which the styling loop depends on.
        val data = arrayListOf<String>()

        val list: ArrayList<TextView> =
            arrayListOf(mBind.tvCamp, mBind.tvCampDay, mBind.tvMbti, mBind.tvConstellation)
        if (isCamp) {
            if (!cpUser?.campName.isNullOrEmpty()) {
                data += cpUser?.campName ?: "成长营"
            }
            // A missing campDate falls back to 30, so camp cards always carry a day tag.
            data += "${cpUser?.campDate ?: 30}天"
        } else {
            data += "${cpUser?.sortKeyWords ?: ""}"
            if (StringUtils.isNotEmpty(cpUser?.goalName)) {
                data += "${cpUser?.goalName ?: ""}"
            }
        }
        var constellation: String
        val birthday = cpUser?.birthday
        // Birthday is shown only when the string has at least 10 characters. When it does, the
        // constellation also joins the tags.
        if (cpUser != null &&
            birthday != null &&
            birthday.length >= 10
        ) {
            mBind.tvBirthday.visibility = View.VISIBLE
            mBind.ivBirthday.visibility = View.VISIBLE
            constellation = cpUser.constellation
            data += constellation
            // A parse or format failure is only printed. In that case tvBirthday stays visible and
            // keeps whatever text it already had.
            try {
                mBind.tvBirthday.text =
                    DateUtils.formatDateMonthDataV2(
                        DateUtils.parseDate(
                            birthday
                        ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mBind.ivBirthday.visibility = View.GONE
            mBind.tvBirthday.visibility = View.GONE
        }
        val hasMbti = !cpUser?.mbtiResult.isNullOrEmpty()
        if (hasMbti) {
            data += "${cpUser?.mbtiResult ?: ""}"
        }

        // With more than two tags, the tag block is pulled up by 3dp.
        if (data.size > 2) {
            params.topMargin = -3.dp
        } else {
            params.topMargin = 0.dp
        }

        // Tags beyond data.size are hidden, and anything past four is dropped. Example: data =
        // [keywords, goal, constellation, INTJ] fills all four views.
        for ((position, tvCamp) in list.withIndex()) {
            if (data.size > position) {
                tvCamp.visibility = View.VISIBLE
                tvCamp.text = data[position]
            } else {
                tvCamp.visibility = View.GONE
            }
            // Because MBTI is added last, index data.size - 1 is the MBTI tag. In the example
            // above, position 3 gets the pink background and arrow, and every other position is
            // reset to the plain style.
            if (hasMbti && position == data.size - 1) {
                tvCamp.setBackgroundResource(R.drawable.shape_bg_pink_round30dp)
                tvCamp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_right_white_9_15,
                    0
                )
            } else {
                tvCamp.setBackgroundResource(
                    R.drawable.shape_bg_trans_border_white30_round30dp
                )
                tvCamp.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        for ((position, campTag) in list.withIndex()) {
            if (data.size > position) {
                campTag.visibility = View.VISIBLE
                campTag.text = data[position]
            } else {
                campTag.visibility = View.GONE
            }
        }
        mBind.viewUserTag.layoutParams = params
        mBind.viewUserTag.visibility = View.VISIBLE
        mBind.tvBook.text = cpUser?.books
        mBind.tvOneYear.text = cpUser?.goal
        mBind.tvMovie.text = cpUser?.movies
        mBind.tvAnimal.text = cpUser?.animals
        mBind.tvAdditional.text = cpUser?.additional

        val additional = cpUser?.additional
        // Only a non-null empty string hides the extra text. A null value leaves the view visible
        // with empty text.
        if (additional != null && additional.isEmpty()) {
            mBind.tvAdditional.visibility = View.GONE
        } else {
            mBind.tvAdditional.visibility = View.VISIBLE
        }

        mBind.tvVoiceTime.text =
            Utils.secondToMinute(cpUser?.playAudio?.duration?.toInt() ?: 0)

        if (cpUser?.playAudio == null) {
            mBind.tvVoiceTime.visibility = View.GONE
            mBind.ivPlay.visibility = View.GONE
            mBind.mateProgress.visibility = View.INVISIBLE
        } else {
            mBind.tvVoiceTime.visibility = View.VISIBLE
            mBind.ivPlay.visibility = View.VISIBLE
            mBind.mateProgress.visibility = View.VISIBLE
        }
        // Each bind resets the match progress and the seek bar to zero, whatever state the views
        // had before.
        mBind.mateProgress.setPercent(0.0f)
        mBind.seekBar.progress = 0
        mBind.tvMate.text = "${cpUser?.showMatchPercent}"

        if (cpUser?.goal.isNullOrEmpty()) {
            mBind.tvOneYear.visibility = View.INVISIBLE
            mBind.ivOneYear.visibility = View.INVISIBLE
            mBind.viewTarget.visibility = View.INVISIBLE
        } else {
            mBind.tvOneYear.visibility = View.VISIBLE
            mBind.ivOneYear.visibility = View.VISIBLE
            mBind.viewTarget.visibility = View.VISIBLE
        }

        ImageLoaderUtil.loadCircle(mContext, cpUser?.headImgUrl, mBind.ivAvatar)

        if (showAvatar) {
            ImageLoaderUtil.load(mContext, cpUser?.blurPictureName, mBind.ivBg)
        } else {
            val options = RequestOptions()
                .placeholder(R.drawable.ic_default_rect)
                .error(R.drawable.ic_default_rect)
                .dontAnimate()
                .placeholder(R.drawable.ic_default_rect)
                .error(R.drawable.ic_default_rect)
                .dontAnimate()
                .override(300, 300)
                .transform(BlurTransformation(25, 2))

            var imageUrl = cpUser?.blurPictureName ?: ""
            if (StringUtils.isEmpty(imageUrl)) {
                imageUrl = cpUser?.headImgUrl ?: ""
            }
            if (!StringUtils.isEmpty(imageUrl)) {
                ImageLoaderUtil.load(mContext, imageUrl, mBind.ivBg, options)
            } else {
                ImageLoaderUtil.load(mContext, R.drawable.ic_cp_guide_avatar, mBind.ivBg, options)
            }
        }

        bindBorrow(mBind, cpUser)
        bindOther(mBind, cpUser)

        // Any status other than PLAY_STATUS_STOP shows the pause icon and the progress row.
        if (cpUser?.playStatus == MusicPlayer.PLAY_STATUS_STOP) {
            mBind.ivPlay.setImageResource(R.drawable.ic_voice_box_play)
            mBind.llProgress.visibility = View.INVISIBLE
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_voice_box_pause)
            mBind.llProgress.visibility = View.VISIBLE
        }


        // ViewSwitcher.setFactory adds two child views each time it is called. The child count
        // check installs the factory only on the first bind, so rebinding does not keep adding
        // TextViews.
        if (mBind.tvQuestion.childCount < 2) {
            mBind.tvQuestion.setFactory {
                TextView(mContext).apply {
                    setColor(R.color.transparent_white_60)
                    ellipsize = TextUtils.TruncateAt.END
                    setPadding(15.dp, 0, 15.dp, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    maxLines = 2
                    gravity = Gravity.CENTER
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }

        // 有问题时才显示问题
        val pickAudio = cpUser?.playAudio
        // The question area is hidden first and shown again only when the audio has a non-empty
        // question. A previous user's question therefore never stays on the card.
        mBind.campQuestion.visibility = View.GONE
        if (pickAudio != null ) {
            val question = pickAudio.question
            if (!question.isNullOrEmpty()) {
                mBind.campQuestion.visibility = View.VISIBLE
                mBind.tvQuestion.setText(pickAudio.question)
            }
        }
    }

    /**
     * The notice stays hidden unless userJujuFrozen is 1 and type is one of the two known values.
     * The message direction follows type, and the pronoun follows isGirl.
     */
    private fun bindBorrow(mBind: ItemChooseUserCardBinding, cpUser: CpUser?) {
        mBind.llBorrow.visibility = View.GONE

        val userJujuFrozen = cpUser?.userJujuFrozen ?: 0

        if (userJujuFrozen == 1) {
            val he = if (cpUser != null && cpUser.isGirl) "她" else "他"
            if (type == CpLightUserActivity.TYPE_LIGHT_ME) {
                mBind.llBorrow.visibility = View.VISIBLE
                mBind.tvBorrow.text = String.format("${he}借了一张陪伴符给你哦")
            } else if (type == CpLightUserActivity.TYPE_ME_LIGHT) {
                mBind.llBorrow.visibility = View.VISIBLE
                mBind.tvBorrow.text = String.format("你借了一张陪伴符给${he}哦")
            }
        }
    }

    private fun bindOther(mBind: ItemChooseUserCardBinding, cpUser: CpUser?) {
        // A null cpUser gives null != 0, which is true, so the leave notice is hidden and the
        // method returns.
        if (cpUser?.myEndStatus != 0) {
            mBind.tvOtherLeave?.visibility = View.GONE
            return
        }

        val otherAbsent = cpUser?.otherAbsent

        // The notice shows only while checkPass says the leave has not ended.
        if (otherAbsent != null && !checkPass(otherAbsent)) {
            mBind.tvOtherLeave.visibility = View.VISIBLE

            var backDate = Date()
            val endTime = otherAbsent.endTime
            // An end time of 8 characters or fewer keeps backDate at now. The shown return day
            // then becomes tomorrow.
            if (endTime != null && endTime.length > 8) {
                backDate = DateUtils.parseDate(endTime)
            }

            val calendar = Calendar.getInstance()
            calendar.time = backDate
            // The return date shown is the day after the leave's end date.
            calendar.add(Calendar.DATE, 1) //把日期向后增加一天

            // The pronoun here comes from sex == 0, while bindBorrow uses isGirl instead.
            val string = if (cpUser?.sex == 0) "她" else "他"
            mBind.tvOtherLeave.text = String.format(
                "%s已向我请假，%s回来",
                string,
                DateUtils.formatDateMonthData(calendar.time)
            )
        } else {
            mBind.tvOtherLeave.visibility = View.GONE
        }
    }


    /**
     * Returns true when absent is null or today is later than endTime. On the end date itself it
     * returns false, so the leave still counts as running.
     */
    fun checkPass(absent: CpAbsent?): Boolean {
        var needReturn = true
        if (absent != null) {
            val todayData = DateUtils.getTodayData(Date())
            val endTime = absent.endTime
            /* 今天晚于请假结束日期时视为已回来 */
            val compareTo = todayData.compareTo(endTime)
            needReturn = if (compareTo > 0) {
                true
            } else {
                false
            }
        }
        return needReturn
    }

}
