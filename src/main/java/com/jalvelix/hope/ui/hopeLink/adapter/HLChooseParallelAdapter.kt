/*
 * Binds UserFans rows, where the adapter's type picks which related User (0 myFans, 1 fans, 2
 * myFriend) supplies the avatar, name, job, sex and birthday. Each row also shows a days label, a
 * top spacer on the first row only, and a heart icon with status text taken from matchedUser's
 * parallelMatchStatus. Taps on ll_status and iv_avatar go to the adapter's item-child click
 * listener. getItemUser maps a position back to the same User by type, and getBirthDayCount turns
 * a date string into days until the birthday.
 */
package com.jalvelix.hope.ui.hopeLink.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.ui.hopeLink.model.ParallelMatchStatus
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Calendar

class HLChooseParallelAdapter(var type: Int) :
    BaseQuickAdapter<UserFans, BaseViewHolder>(R.layout.item_hl_choose_parallel) {

    var dp3 = DimenUtils.dip2px(BaseApplication.context, 4f)

    var dp5 = DimenUtils.dip2px(BaseApplication.context, 5f)

    override fun convert(helper: BaseViewHolder?, item: UserFans?) {
        val position = helper?.adapterPosition
        val ivAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
        val ivSex = helper?.getView<ImageView>(R.id.iv_sex)
        val tvBirthDay = helper?.getView<TextView>(R.id.tv_birthday)
        val tvJob = helper?.getView<TextView>(R.id.tv_job)
        val topView = helper?.getView<View>(R.id.top_view)
        val ivHat = helper?.getView<View>(R.id.iv_hat)
        val ivHeart = helper?.getView<ImageView>(R.id.iv_heart)
        val tvBirthdayDay = helper?.getView<ImageView>(R.id.iv_birthday)
        val tvDay = helper?.getView<TextView>(R.id.tv_day)
        val tvStatus = helper?.getView<TextView>(R.id.tv_status)

        // Any other type, or a missing user for the chosen type, returns before anything is set,
        // so the row's views keep whatever they showed before.
        val userFans = when (type) {
            0 -> {
                item?.myFans ?: return
            }
            1 -> {
                item?.fans ?: return
            }
            2 -> {
                item?.myFriend ?: return
            }
            else -> {
                return
            }
        }


        // Binding also stops when item.user is null, even though the shown fields come from
        // userFans.
        if (item?.user == null) {
            return
        }

        ImageLoaderUtil.loadCircle(mContext, userFans.headImgUrl, ivAvatar)

        // This calls UserFans's own three-argument getShowName, not this adapter's two-argument
        // one.
        helper?.setText(R.id.tv_name, item.getShowName(userFans.nickName, item, type))

        tvJob?.text = userFans.job
        ivSex?.isSelected = userFans.isFemale
        // Type 1 and unknown types share the companion label; for example, type 2 with days 15
        // gives "守护对方15天".
        val str = when (type) {
            0 -> {
                "成为我的粉丝"
            }
            2 -> {
                "守护对方"
            }
            else -> {
                "成为同伴"
            }
        }
        helper?.setText(R.id.tv_day, String.format("%s%d天", str, item.days))

        if (position == 0) {
            topView?.visibility = View.VISIBLE
        } else {
            topView?.visibility = View.GONE
        }

        val birthday: String
        // Birthdays of five characters or fewer are treated as missing: the birthday icon is
        // hidden and the text is cleared.
        if (userFans.birthday?.isNotEmpty() == true && userFans.birthday.length > 5) {
            tvBirthDay?.visibility = View.VISIBLE
            birthday =
                DateUtils.formatDateMonthData(DateUtils.parseDate(userFans.birthday))
            tvBirthdayDay?.visibility = View.VISIBLE
        } else {
            tvBirthDay?.text = ""
            birthday = ""
            tvBirthdayDay?.visibility = View.GONE
        }
        tvBirthDay?.text = birthday

        var state = ParallelMatchStatus.MATCH_STATUS_DEFAULT
        // The pronoun follows the shown user's isFemale and is inserted into the status text.
        val PROPOSE = if (userFans.isFemale) "她" else "他"

        // EACH gives a full heart, SELF a left heart, and OTHER a right heart; any other status,
        // including a null matchedUser, gives the empty heart and an invitation prompt.
        val show =
            if (item.matchedUser?.parallelMatchStatus == ParallelMatchStatus.MATCH_STATUS_EACH) {
                ivHeart?.setImageResource(R.drawable.ic_hl_full_heart)
                "已经同行"
            } else if (item.matchedUser?.parallelMatchStatus == ParallelMatchStatus.MATCH_STATUS_SELF) {
                ivHeart?.setImageResource(R.drawable.ic_hl_left_heart)
                "已邀请\n等待回应"
            } else if (item.matchedUser?.parallelMatchStatus == ParallelMatchStatus.MATCH_STATUS_OTHER) {
                ivHeart?.setImageResource(R.drawable.ic_hl_right_heart)
                String.format("与%s同行", PROPOSE)
            } else {
                ivHeart?.setImageResource(R.drawable.ic_hl_space_heart)
                String.format("邀请%s\n与我同行", PROPOSE)
            }

        tvStatus?.text = show
        helper?.addOnClickListener(R.id.ll_status)
        helper?.addOnClickListener(R.id.iv_avatar)
    }

    /**
     * Builds the 10-second linear full turn about the centre only when the view has no animation,
     * so repeated calls restart the same one; false cancels it.
     */
    private fun avatarShowAnimate(needAnimate: Boolean, avatar: ImageView?) {
        if (avatar == null) {
            return
        }
        if (needAnimate) {
            if (avatar.animation == null) {
                val rotateAnimation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotateAnimation.duration = 10000
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.interpolator = LinearInterpolator()
                avatar.animation = rotateAnimation
            }
            avatar.animation?.start()
        } else {
            avatar.animation?.cancel()
        }
    }

    /**
     * 根据联系人类型获取显示的名字
     */
    fun getShowName(name: String, userFans: UserFans): String {
        // An empty remark counts as absent. Type 2 tries remark, then fansRemark, then name; other
        // types skip remark.
        return when (type) {
            2 -> {
                if (userFans.remark?.isNotEmpty() == true) {
                    userFans.remark
                } else if (userFans.fansRemark?.isNotEmpty() == true) {
                    userFans.fansRemark
                } else {
                    name
                }
            }
            else -> {
                if (userFans.fansRemark?.isNotEmpty() == true) {
                    userFans.fansRemark
                } else {
                    name
                }
            }

        }
    }


    fun getItemUser(position: Int): User {
        // Type 1 returns fans, type 2 returns myFriend and every other type returns myFans. A
        // position outside the data throws.
        return when (type) {
            0 -> getData()[position].myFans
            1 -> getData()[position].fans
            2 -> getData()[position].myFriend
            else -> getData()[position].myFans
        }
    }

    /**
     * 获取生日倒计时
     */
    fun getBirthDayCount(birthday: String): Int {
        // Clears hour, minute and second on today's date; milliseconds keep their current value.
        val now = Calendar.getInstance()
        now.set(Calendar.HOUR, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        val dateNow = now.time
        // Expects the month at indices 5–6 and the day at 8–9, as in "1990-03-20"; shorter strings
        // throw, and the birth year is ignored.
        val birthMonth = birthday.substring(5, 7)
        now.set(Calendar.MONTH, birthMonth.toInt() - 1)
        val birthdayDate = birthday.substring(8, 10)
        now.set(Calendar.DATE, birthdayDate.toInt())
        var dateBirth = now.time

        // A date already past this year moves to next year. For example, on 10 March, "1990-03-05"
        // becomes next 5 March.
        if (dateNow.time > dateBirth.time) {
            now.add(Calendar.YEAR, 1)
        }

        dateBirth = now.time
        val dayCount = DateUtils.getDayDiff(dateNow, dateBirth)

        // Dates fewer than 30 days away are also pushed a year further. For example, on 10 March,
        // "1990-03-20" is 10 days off, so the date becomes 20 March a year later.
        if (dayCount < 30) {
            now.add(Calendar.YEAR, 1)
        }
        dateBirth = now.time

        val dayDiff = DateUtils.getDayDiff(dateNow, dateBirth, false)
        return (if (dayDiff >= 0) dayDiff else dayDiff).toInt()
    }

}
