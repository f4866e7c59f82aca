/*
 * Binds UserFans rows into a RecyclerView through BaseMultiItemQuickAdapter. Each item's view type
 * picks the layout, and the adapter's own type field picks which User of the row is shown. convert
 * fills the shared parts: avatar, name, sign, job, sex, top margin and day counter. It then hands
 * view type 1 to bindCompanion and fills the birthday block itself for the rest. Both paths use
 * getBirthDayCount for the days-left text and avatarShowAnimate to start or stop the avatar spin,
 * and they set visibility, color and padding explicitly because holders are recycled.
 */
package com.jalvelix.hope.ui.hopeLink.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.accompany.model.MyLightStatus
import com.jalvelix.hope.ui.hopeLink.model.ParallelMatchStatus
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Calendar

/**
 * HopeLink 列表适配器
 */
class HLinkListAdapter(var type: Int) : BaseMultiItemQuickAdapter<UserFans, BaseViewHolder>(null) {
    /**
     * Pixel sizes computed once in init from BaseApplication.context: dp5 is 5 dp and dp3 is 4 dp.
     * They are used as the horizontal and vertical padding of ll_birthday.
     */
    var dp5: Int = 0
    var dp3: Int = 0

    init {
        dp3 = DimenUtils.dip2px(BaseApplication.context, 4F)
        dp5 = DimenUtils.dip2px(BaseApplication.context, 5F)

        // Maps the item's view type to a layout: 1 gets the companion layout, while 0 and 2 share
        // one layout. The adapter's type field, not these keys, decides which User is read.
        addItemType(1, R.layout.item_hope_link_list_cp)
        addItemType(0, R.layout.item_hope_link_list)
        addItemType(2, R.layout.item_hope_link_list)
    }

    override fun convert(helper: BaseViewHolder, item: UserFans?) {
        // A row with no user is left unbound. A row whose field for the current type is null also
        // returns early below, so its recycled views keep what the previous row set.
        if (item?.user == null) return

        val iv_avatar = helper.getView<ImageView>(R.id.iv_avatar)
        val iv_sex = helper.getView<ImageView>(R.id.iv_sex)
        val tv_job = helper.getView<TextView>(R.id.tv_job)

        var user: User? = null
        // The adapter's type picks the User: 1 reads fans, 0 reads myFans and 2 reads myFriend.
        // Any other type binds nothing.
        when (type) {
            1 -> {
                user = item?.fans ?: return
            }
            0 -> {
                user = item?.myFans ?: return
            }
            2 -> {
                user = item?.myFriend ?: return
            }
            else -> {
                return
            }
        }

        //名字和签名
        ImageLoaderUtil.loadCircle(mContext, user.headImgUrl, iv_avatar)
        // The name comes from UserFans.getShowName with the adapter type, not from this adapter's
        // own getShowName.
        helper.setText(R.id.tv_name, item.getShowName(user.nickName, item, type))
        helper.setText(R.id.tv_sign, if (user.sign.isNullOrEmpty()) "这家伙很懒，什么都没留下"
        else user.sign)

        if (null != tv_job) {
            tv_job.text = user.job
        }
        if (null != iv_sex) {
            iv_sex.isSelected = user.isFemale
        }

        //第一条设置边距
        val linearParams = helper.getView<View>(R.id.cl_content).layoutParams as RecyclerView.LayoutParams
        // The first row gets a 70 dp top margin and the others get 10 dp. Both cases are set
        // because a recycled holder keeps its old margin.
        if (helper.layoutPosition == 0) {
            linearParams.topMargin = 70.dp
        } else {
            linearParams.topMargin = 10.dp
        }
        helper.getView<View>(R.id.cl_content).layoutParams = linearParams

        //天数
        var action = ""
        val tv_guard = helper.getView<TextView>(R.id.tv_day)
        // Types 0 and 2 also swap the counter background. For any other type the background stays
        // as the layout or a previous bind left it.
        when (type) {

            0 -> {
                action = "粉我"
                tv_guard?.setBackgroundResource(R.drawable.bg_hl_day_count_right)
            }
            2 -> {
                action = "守护"
                tv_guard?.setBackgroundResource(R.drawable.bg_hl_day_count_left)
            }
            else -> {
                action = "陪伴"
            }
        }

        // For example, type 2 with days 12 gives 守护12天.
        var day = String.format("%s%d天", action, item.days)

        helper.setText(R.id.tv_day, day)

        // The view type, not the adapter type, decides the split. Companion rows get their
        // birthday and hearts from bindCompanion, while other rows are filled inline and make
        // tv_day a clickable child.
        if (helper.itemViewType == 1) {
            bindCompanion(helper, item, user)
        } else {
            val position = helper.adapterPosition
            val ll_birthday = helper.getView<LinearLayout>(R.id.ll_birthday)
            val tv_birthday = helper.getView<TextView>(R.id.tv_birthday)
            val top_view = helper.getView<View>(R.id.top_view)
            val iv_hat = helper.getView<View>(R.id.iv_hat)
            val iv_birthday = helper.getView<ImageView>(R.id.iv_birthday)
            val ll_day = helper.getView<LinearLayout>(R.id.ll_day)

            var birthday = ""

            // top_view uses adapterPosition while the margin above uses layoutPosition.
            if (position == 0) {
                top_view?.visibility = View.VISIBLE
            } else {
                top_view?.visibility = View.GONE
            }

            //生日
            if (user.birthday != null && user.birthday.length > 5) {
                tv_birthday?.visibility = View.VISIBLE
                val date = DateUtils.parseDate(user.birthday)
                // isBirthday == 1 picks the today style: primary color, orange rounded border with
                // dp5/dp3 padding, hat and orange icon. Otherwise the text shows the days left
                // from getBirthDayCount in gray with no border.
                if (item.isBirthday == 1) {
                    //今天过生日
                    if (tv_birthday != null) {
                        tv_birthday.setColor(R.color.primary_color)
                    }
                    ll_birthday?.setBackgroundResource(R.drawable.shape_border_orange_round4dp)
                    ll_birthday?.setPadding(dp5, dp3, dp5, dp3)
                    birthday = String.format(
                        "%s，今天%s生日   ",
                        DateUtils.formatDateMonthData(date),
                        if (user.isFemale) "她" else "他"
                    )
                    iv_hat?.visibility = View.VISIBLE
                    iv_birthday?.setImageResource(R.drawable.ic_hope_link_birthday_orange)

                    // Non-companion rows never spin the avatar; this only cancels any animation
                    // already on the view.
                    avatarShowAnimate(false, iv_avatar)
                } else {
                    iv_hat?.visibility = View.GONE
                    if (tv_birthday != null) {
                        tv_birthday.setColor(R.color.color_888)
                    }
                    ll_birthday?.setBackgroundResource(0)
                    ll_birthday?.setPadding(0, dp3, 0, dp3)
                    birthday = String.format(
                        "%s，%d天后生日",
                        DateUtils.formatDateMonthData(date),
                        getBirthDayCount(user.birthday)
                    )
                    iv_birthday?.setImageResource(R.drawable.ic_hope_link_birthday)
                    avatarShowAnimate(false, iv_avatar)
                }
                iv_birthday?.visibility = View.VISIBLE
            } else {
                avatarShowAnimate(false, iv_avatar)
                iv_hat?.visibility = View.GONE
                iv_birthday?.setImageResource(R.drawable.ic_hope_link_birthday)
                iv_birthday?.visibility = View.GONE
                birthday = ""
                tv_birthday?.setText("")
                if (tv_birthday != null) {
                    tv_birthday.setColor(R.color.color_22)
                }
                ll_birthday?.setBackgroundResource(0)
                ll_birthday?.setPadding(0, dp3, 0, dp3)
            }

            tv_birthday?.text = birthday

            helper.addOnClickListener(R.id.tv_day)
        }

        // These ids are reported through the adapter's child click listener for both view types.
        helper.addOnClickListener(R.id.iv_menu)
        helper.addOnClickListener(R.id.iv_avatar)
    }

    //伴侣需要特殊处理
    fun bindCompanion(helper: BaseViewHolder, item: UserFans, user: User) {

        val tv_birthday = helper.getView<TextView>(R.id.tv_birthday)
        val iv_avatar = helper.getView<ImageView>(R.id.iv_avatar)
        val iv_hat = helper.getView<View>(R.id.iv_hat)
        val iv_invite_arrow = helper.getView<ImageView>(R.id.iv_invite_arrow)
        val iv_cp_heart = helper.getView<ImageView>(R.id.iv_cp_heart)
        val btn_cp = helper.getView<View>(R.id.btn_cp)

        val iv_diary_hear = helper.getView<ImageView>(R.id.iv_diary_hear)
        val btn_diary_cp = helper.getView<View>(R.id.btn_diary_cp)

        //生日
        var birthday = ""
        if (user.birthday != null && user.birthday.length > 5) {

            tv_birthday?.visibility = View.VISIBLE
            var date = DateUtils.parseDate(user.birthday)
            if (item.isBirthday == 1) {
                //今天过生日
                birthday = String.format(
                    "%s\n今天%s生日",
                    DateUtils.formatDateMonthData(date),
                    if (user.isFemale) "她" else "他"
                )
                iv_hat?.visibility = View.VISIBLE
                avatarShowAnimate(true, iv_avatar)
            } else {
                iv_hat?.visibility = View.GONE
                birthday = String.format(
                    "%s\n%d天后",
                    DateUtils.formatDateMonthData(date),
                    getBirthDayCount(user.birthday)
                )
                avatarShowAnimate(false, iv_avatar)
            }

        } else {
            avatarShowAnimate(false, iv_avatar)
            iv_hat?.visibility = View.GONE
            birthday = ""
            tv_birthday?.setText("")
        }
        tv_birthday?.text = birthday

        //日记同频
        if (item.matchedUser != null
            && item.matchedUser.parallelMatchStatus == ParallelMatchStatus.MATCH_STATUS_EACH
        ) {
            //双方同频
            iv_diary_hear.setImageResource(R.drawable.ic_parallel_full_heart)
            iv_diary_hear.visibility = View.VISIBLE
            btn_diary_cp.visibility = View.INVISIBLE
        } else if (item.matchedUser != null
            && item.matchedUser.parallelMatchStatus == ParallelMatchStatus.MATCH_STATUS_SELF
        ) {
            //只有自己同频
            iv_diary_hear.setImageResource(R.drawable.ic_parallel_left_heart)
            iv_diary_hear.visibility = View.VISIBLE
            btn_diary_cp.visibility = View.INVISIBLE
        } else if (item.matchedUser != null
            && item.matchedUser.parallelMatchStatus == ParallelMatchStatus.MATCH_STATUS_OTHER
        ) {
            //只有其他人同频
            iv_diary_hear.setImageResource(R.drawable.ic_parallel_right_heart)
            iv_diary_hear.visibility = View.VISIBLE
            btn_diary_cp.visibility = View.INVISIBLE
        } else {
            // With no matchedUser or another status, the diary button replaces the heart, and the
            // empty-heart image is set while hidden.
            iv_diary_hear.visibility = View.INVISIBLE
            btn_diary_cp.visibility = View.VISIBLE
            iv_diary_hear.setImageResource(R.drawable.ic_parallel_empty_heart)
        }

        //生活同频
        if (item.accompanyMatch?.lightStatus == MyLightStatus.TYPE_LIGHT_TOGETHER) {
            //双方同频
            iv_cp_heart.setImageResource(R.drawable.ic_parallel_full_heart)
            iv_cp_heart.visibility = View.VISIBLE
            btn_cp.visibility = View.INVISIBLE
        } else if (item.accompanyMatch?.lightStatus == MyLightStatus.TYPE_LIGHT_LEFT) {
            //只有自己同频
            iv_cp_heart.setImageResource(R.drawable.ic_parallel_left_heart)
            iv_cp_heart.visibility = View.VISIBLE
            btn_cp.visibility = View.INVISIBLE
        } else if (item.accompanyMatch?.lightStatus == MyLightStatus.TYPE_LIGHT_RIGHT) {
            //只有其他人同频
            iv_cp_heart.setImageResource(R.drawable.ic_parallel_right_heart)
            iv_cp_heart.visibility = View.VISIBLE
            btn_cp.visibility = View.INVISIBLE
        } else {
            // With no known light status, a nonzero matchId (null counts as 0) still shows the
            // empty heart instead of the life button. For example, matchId 7 shows the heart,
            // while a null matchId shows btn_cp.
            if ((item.accompanyMatch?.matchId ?: 0) != 0) {
                iv_cp_heart.visibility = View.VISIBLE
                btn_cp.visibility = View.INVISIBLE
            } else {
                iv_cp_heart.visibility = View.INVISIBLE
                btn_cp.visibility = View.VISIBLE
            }
            iv_cp_heart.setImageResource(R.drawable.ic_parallel_empty_heart)
        }


        //邀请解锁
        helper.getView<View>(R.id.view_click_invite).setOnClickListener {
            // Rotates the arrow toward its new state first. Only when the animation ends does it
            // flip isShowInvite and rebind the row, which then applies the panel visibility below.
            // The listener is replaced on every bind, so it captures the current item and holder.
            iv_invite_arrow.animate()
                .rotation(if (item.isShowInvite) 0F else 90F)
                .withEndAction {
                    item.isShowInvite = !item.isShowInvite
                    notifyItemChanged(helper.layoutPosition)
                }
                .start()
        }
        // Bind-time state matches the animation's end values: shown is 90 degrees with the panel
        // visible, and hidden is 0 with the panel gone.
        if (item.isShowInvite) {
            iv_invite_arrow.rotation = 90F
            helper.getView<View>(R.id.cl_invite_content).visibility = View.VISIBLE
        } else {
            iv_invite_arrow.rotation = 0F
            helper.getView<View>(R.id.cl_invite_content).visibility = View.GONE
        }


        helper.addOnClickListener(R.id.view_diary_cp)
        helper.addOnClickListener(R.id.view_life_cp)
    }

    /**
     * 头像旋转或停止
     */
    private fun avatarShowAnimate(needAnimate: Boolean, avatar: ImageView?) {
        avatar ?: return
        if (needAnimate) {
            // The rotation is created once per view and reused. A full turn takes 10 seconds
            // around the view's center and repeats without end at constant speed.
            if (avatar.animation == null) {
                val rotate = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 1000 * 10
                rotate.repeatCount = Animation.INFINITE
                rotate.interpolator = LinearInterpolator()
                avatar.animation = rotate
            }
            avatar.animation?.start()
        } else {
            // Cancelling leaves the Animation attached, so a later true call restarts the same
            // object instead of building a new one.
            avatar.animation?.cancel()
        }
    }

    /**
     * Type 2 prefers remark, then fansRemark, then the given name; other types skip remark. For
     * example, type 2 with an empty remark and fansRemark set returns fansRemark.
     */
    fun getShowName(name: String, userFans: UserFans): String {
        return if (type == 2) {
            if (userFans.remark.isNullOrEmpty()) {
                if (userFans.fansRemark.isNullOrEmpty()) {
                    name
                } else {
                    userFans.fansRemark
                }
            } else {
                userFans.remark
            }
        } else {
            if (userFans.fansRemark.isNullOrEmpty()) {
                name
            } else {
                userFans.fansRemark
            }
        }
    }

    /**
     * Type 1 reads fans, type 2 reads myFriend and every other type reads myFans.
     */
    fun getItemUser(position: Int): User {
        when (type) {
            0 -> {
                return data.get(position).myFans
            }
            1 -> {
                return data.get(position).fans
            }
            2 -> {
                return data.get(position).myFriend
            }
            else -> {
                return data.get(position).myFans
            }
        }
    }

    /**
     * 获取生日还有几天
     */
    fun getBirthDayCount(birthday: String): Int {
        // Sets HOUR, MINUTE and SECOND of now to 0 and keeps the year. It then moves month and day
        // to those in birthday, read by position as a yyyy-MM-dd style string (characters 5-6 and
        // 8-9).
        val currentCal = Calendar.getInstance()
        currentCal.set(Calendar.HOUR, 0)
        currentCal.set(Calendar.MINUTE, 0)
        currentCal.set(Calendar.SECOND, 0)
        var today = currentCal.time
        val month: String = birthday.substring(5, 7)
        currentCal.set(Calendar.MONTH, month.toInt() - 1)
        val day: String = birthday.substring(8, 10)
        currentCal.set(Calendar.DATE, day.toInt())
        var birth = currentCal.time
        // A birthday already past this year moves to next year. For example, on June 1 a birthday
        // of 1990-03-20 becomes March 20 of next year, while 1990-08-15 stays in this year.
        if (today.time > birth.time) {
            currentCal.add(Calendar.YEAR, 1)
        }
        var date = currentCal.time
        // The count is DateUtils.getDayDiff between the cleared today and that date, truncated to
        // Int.
        return DateUtils.getDayDiff(today, date, false).toInt()
    }
}
