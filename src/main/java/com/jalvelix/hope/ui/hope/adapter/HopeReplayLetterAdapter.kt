/*
 * Binds each reply letter of a hope into a list row: the image group, the writer's avatar and
 * text, the time from the hope's creation to the reply, an optional audio player and an underlined
 * address. The hope passed in supplies the start date and the two possible writers. sealPath and
 * fontType are read on every bind, and bindFontType rebinds all rows after a font change. Photo
 * taps leave through photoClick, while menu and audio taps go through the adapter's child-click
 * registration.
 */
package com.jalvelix.hope.ui.hope.adapter

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.hope.model.LetterReplay
import com.jalvelix.hope.ui.hope.widget.customView.HopeRelayLetterImageGroup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.AudioPlayUIPlayPlayListener
import com.jalvelix.hope.widght.AudioPlayUIView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HopeReplayLetterAdapter(hope: Hope?) :
    BaseQuickAdapter<LetterReplay, BaseViewHolder>(R.layout.item_hope_replay_letter) {
    var menuClick: ((path: Int, view: View) -> Unit)? = null

    var photoClick: ((groupPosition: Int, childPosition: Int) -> Unit)? = null

    /**
     * A getter, so a new drawable is requested from Utils for each bound audio view instead of one
     * being shared between rows.
     */
    private val audioBack: GradientDrawable
        get() = Utils.getBackgroundDrawable(
            ContextCompat.getColor(BaseApplication.context, R.color.transparent_c0_20),
            0,
            0,
            30f.dp
        )

    var audioPlayUIPlayPlayListener: AudioPlayUIPlayPlayListener? = null
    var isMaster: Boolean = false


    /**
     * Read by getLetterUser and the date labels on each bind, so a new value shows only in rows
     * that are rebound.
     */
    var hope = hope

    /**
     * Handed to the image group together with each row's image list.
     */
    var sealPath = ""
    var fontType = 1

    override fun convert(helper: BaseViewHolder, letterReplay: LetterReplay?) {
        val position = helper.adapterPosition
        val tvWriteBack = helper.getView<TextView>(R.id.label_write_back)
        val tvWriteInfo = helper.getView<TextView>(R.id.tv_write_info)
        val ivWriteAvatar = helper.getView<ImageView>(R.id.iv_w_avatar)
        val tvWriteTime = helper.getView<TextView>(R.id.tv_write_time)
        val ivLetterMenu = helper.getView<View>(R.id.iv_letter_menu)
        val audioPlayUIView = helper.getView<AudioPlayUIView>(R.id.audio_play_ui_view)
        val tvAddress = helper.getView<TextView>(R.id.tv_address)

        val group = helper.getView<HopeRelayLetterImageGroup>(R.id.group_image)
        // A null imageList makes the size comparison false, so the group stays visible, and only
        // an empty list hides it.
        group.bindData(letterReplay?.imageList, sealPath)
        if (letterReplay?.imageList?.size == 0) {
            group.visibility = View.GONE
        } else {
            group.visibility = View.VISIBLE
        }

        FontUtils.bingFontType(tvWriteInfo, fontType)


        //用户信息
        val user = getLetterUser(letterReplay)
        //写信内容布局

        tvWriteInfo?.text = letterReplay?.replyLetter
        ImageLoaderUtil.load(ivWriteAvatar.context, user?.headImgUrl, ivWriteAvatar)

        // Any parse or format failure is printed, and both time labels are cleared.
        try {
            // The span runs from the hope's creation date to the reply's parsed date-time.
            val difTime = DateUtils.getDifTime(
                hope?.createDate,
                DateUtils.parseDateTime(letterReplay?.createDate)
            )
            if (tvWriteTime != null) {
                // Shows both dates as "start - end" through formatDatePoint.
                tvWriteTime.text = "${DateUtils.formatDatePoint(hope?.createDate)} - ${
                    DateUtils.formatDatePoint(
                        DateUtils.parseDate(letterReplay?.createDate)
                    )
                }"
            }

            if (tvWriteBack != null) {
                tvWriteBack.text = "${difTime}后的回信"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tvWriteTime?.text = ""
            tvWriteBack?.text = ""

        }
        //音频播放逻辑
        val params = tvWriteInfo.layoutParams as ConstraintLayout.LayoutParams
        // Audio is shown only for a non-empty URL containing "http". The letter text then sits
        // 10dp below it, otherwise 18dp.
        if (StringUtils.isNotEmpty(letterReplay?.audioUrl) && letterReplay?.audioUrl?.contains("http") == true) {
            audioPlayUIView.visibility = View.VISIBLE
            audioPlayUIView.guideDuration = letterReplay.audioDuration
            audioPlayUIView.canShowSeekBar = true
            audioPlayUIView.initUI()
            audioPlayUIView.setUIListener(audioPlayUIPlayPlayListener)
            audioPlayUIView.background = audioBack
            params.topMargin = 10.dp
        } else {
            audioPlayUIView.visibility = View.GONE
            params.topMargin = 18.dp
        }
        // Reassigning layoutParams makes the changed margin apply on a recycled view.
        tvWriteInfo.layoutParams = params

        // Runs on every bind, so a recycled player follows the model's isPlaying flag instead of
        // keeping another row's state.
        if (letterReplay?.isPlaying == true) {
            audioPlayUIView.play()
        } else {
            audioPlayUIView.stop()
        }
        val params2 = tvWriteTime.layoutParams as ConstraintLayout.LayoutParams
        // The last row (position 4 when data holds 5 items) gets 10dp below the time, and every
        // other row gets 5dp.
        if (position == data.size - 1) {
            params2.bottomMargin = 10.dp
        } else {
            params2.bottomMargin = 5.dp
        }
        tvWriteTime.layoutParams = params2

        // The row position captured at bind time is passed with the tapped child's index.
        group.childClickListener = com.jalvelix.hope.helper.OnViewClickListener { _, childPosition ->
            photoClick?.invoke(position, childPosition)
        }

        var address = letterReplay?.address ?: ""

        tvAddress.text = address
        // Assigning the flags replaces every other paint flag, including anti-aliasing, so the
        // next line turns it back on.
        tvAddress.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        tvAddress.paint.isAntiAlias = true      //抗锯齿

        // Registers both views so their taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_letter_menu)
        helper.addOnClickListener(R.id.audio_play_ui_view)
    }

    /**
     * 获取回信的书写用户
     */
    fun getLetterUser(letter: LetterReplay?): User? {
        // A letter whose userId matches user2Id returns user2. A match on userId, or no match at
        // all, falls back to hope.user.
        return if (letter?.userId == hope?.userId) {
            hope?.user
        } else if (letter?.userId == hope?.user2Id) {
            hope?.user2
        } else {
            hope?.user
        }
    }

    /**
     * Stores the type and rebinds all rows, because convert applies fontType to the letter text on
     * each bind.
     */
    fun bindFontType(type:Int){
        fontType = type
        notifyDataSetChanged()
    }

}
