/*
 * Bottom sheet shown before a video upload. It checks the chosen video against the user's storage
 * quota and lists the plan tiers. Callers set videoSize and maxFileSize, then onViewCreated runs
 * two steps. init wires the two buttons. initData reads quota figures from VideoSizeUsedManager,
 * fills the labels, ticks the plan that matches the user's membership and animates the usage bar.
 * Both buttons hand off to onBtnClickListener, and the next button first rejects oversize
 * selections.
 */
package com.jalvelix.hope.ui.hopephoto.popup

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogHpUploadVideoVipBinding
import com.jalvelix.hope.ui.hope.control.VideoSize
import com.jalvelix.hope.ui.hope.control.VideoSizeUsedManager
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class HPUploadVideoVipPopup : BaseBottomDialog() {

    lateinit var mBind: DialogHpUploadVideoVipBinding
    /**
     * Checked by the next button's handler, which rejects any value above 1024*1024*1024.
     */
    var maxFileSize = 0L//单个文件最大文件
    /**
     * Added to the already used amount in initData, and rejected by the next button when above
     * 1024*1024*1024*3.
     */
    var videoSize = 0L //视频文件文件
    /**
     * initData recomputes this as total quota minus used space plus this video, so it goes
     * negative when the video does not fit.
     */
    var residueSize = 1L //剩余可使用空间
    /**
     * Stays TYPE_VIP unless initData picks another plan.
     */
    var vipType = VideoSize.TYPE_VIP //选择用哪个套餐得的存储空间


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //背景设置透明,以便于展示圆角
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The no-title feature is requested here while the dialog has no content yet, because
        // Android rejects requestFeature once content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogHpUploadVideoVipBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0.2f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    fun init() {
        mBind.btnNext.setOnClickListener {
            // The checks run in order: the single-file limit of 1024*1024*1024 comes first, then
            // the total limit of three times that. onTopClick fires only when both pass, and with
            // no listener set the click does nothing.
            if (maxFileSize > 1024 * 1024 * 1024 * 1L){
                ToastUtils.getInstance().show("单个文件大小不能超过1G,请重新选择")
                return@setOnClickListener
            }
            if (videoSize > 1024 * 1024 * 1024 * 3L){
                ToastUtils.getInstance().show("文件大小超过3G,请重新选择")
                return@setOnClickListener
            }
            onBtnClickListener?.apply {
                this.onTopClick()
            }
        }
        mBind.btnUp.setOnClickListener {
            onBtnClickListener?.apply {
                this.onBottomClick()
            }
        }
    }

    fun initData() {
        // Asks the manager to refresh before userTotalCount and the cached used size are read
        // below.
        VideoSizeUsedManager.instance.refreshUserTotalCount()

        // residueTotal is the space used once this video is added: with 30 already used and a 20
        // video it is 50.
        val residueTotal = videoSize + VideoSizeUsedManager.instance.cache.userSize
        val total = VideoSizeUsedManager.instance.userTotalCount
        residueSize = total - residueTotal
        mBind.tvSizeTip.text = "当前视频大小:${FileUtils.kbToSize(videoSize)}"
        mBind.tvUserCount.text = FileUtils.kbToSize(residueTotal)
        val totalSpan =
            SpannableString("共" + FileUtils.kbToSize(total))
        val typeFaceSpan = MyTypefaceSpan(FontUtils.getBigJohn(BaseApplication.instance()))
        // The span starts at index 1, so the leading character keeps the default font and only the
        // size text gets the custom typeface.
        totalSpan.setSpan(typeFaceSpan, 1, totalSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBind.tvTotalCount.text = totalSpan
        // This is the share of quota used including this video, capped at 100: total 100 and
        // residueTotal 50 give 50. With total 0 the division gives Infinity, which is capped to
        // 100, or NaN when residueTotal is also 0, which toInt turns into 0.
        var percentage = residueTotal * 1.0 / total * 100
        if (percentage > 100) percentage = 100.0
        val progress = percentage.toInt()
        val existSize = mBind.tvProgress
        // The label shows the remaining share, 100 - progress, while the bar is animated to
        // progress itself, so 50 used shows "50%". The 10dp span covers only the digits and leaves
        // the trailing % at the view's own size.
        val numberString = SpannableString("${100 - progress}%")
        val absoluteSizeSpan2 = AbsoluteSizeSpan(10, true) // 以dp为单位的大小
        numberString.setSpan(
            absoluteSizeSpan2, 0, numberString.length-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        existSize.text = numberString


        // Each plan box is bound only when the manager returns a figure for that type, and a null
        // leaves the box as laid out.
        val vip1 = VideoSizeUsedManager.instance.getTotalByType(VideoSize.TYPE_VIP)
        vip1?.apply {
            mBind.vipType1.bindData(this)
        }
        val vip2 = VideoSizeUsedManager.instance.getTotalByType(VideoSize.TYPE_DIAMOND_VIP)
        vip2?.apply {
            mBind.vipType2.bindData(this)
        }
        val vip3 = VideoSizeUsedManager.instance.getTotalByType(VideoSize.TYPE_PARTNER_VIP)
        vip3?.apply {
            mBind.vipType3.bindData(this)
        }
        // Every box and the upgrade button are reset before a plan is picked, so a reLoad does not
        // keep an earlier selection.
        mBind.btnUp.visibility = View.VISIBLE
        mBind.vipType1.setChecked(false)
        mBind.vipType2.setChecked(false)
        mBind.vipType3.setChecked(false)
        vipType = VideoSize.TYPE_VIP
        // Tiers are checked from highest down and the first match wins. Partner level 5 or more
        // ticks the third box and hides the upgrade button, and diamond ticks the second.
        // Otherwise the first box is ticked only for vipLevel 1 or more or a vip cp user, and with
        // neither no box is ticked.
        if (UserSession.getUser().partnerLevel >= 5) {
            mBind.vipType3.setChecked(true)
            vipType = VideoSize.TYPE_PARTNER_VIP
            mBind.btnUp.visibility = View.GONE
        } else if (UserSession.getUser().isDiamondVip) {
            mBind.vipType2.setChecked(true)
            vipType = VideoSize.TYPE_DIAMOND_VIP
        } else {
            if (UserSession.getUser().vipLevel < 1) {
                val cpUser = CpUserSession.getCpUser();
                if (cpUser != null && cpUser.isVip) {
                    mBind.vipType1.setChecked(true)
                    vipType = VideoSize.TYPE_VIP
                }
            } else {
                mBind.vipType1.setChecked(true)
                vipType = VideoSize.TYPE_VIP
            }
        }

        seekbarAnimate(progress)
    }

    /**
     * Reruns both setup steps so the labels, plan and bar reflect field values set after the view
     * was created, and the click listeners are simply replaced.
     */
    fun reLoad() {
        init()
        initData()
    }

    /**
     * Animates the bar from 0 to pro over one second after a half-second delay, posting each step
     * through the host activity. Once the dialog has no activity, the steps are dropped.
     */
    fun seekbarAnimate(pro: Int) {
        val animator = ValueAnimator.ofInt(0, pro)
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            LOG.i("HW", "进度$value")
            this@HPUploadVideoVipPopup.activity?.runOnUiThread {
                mBind.seekBar.progress = value
            }
        }
        animator.startDelay = 500
        animator.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
