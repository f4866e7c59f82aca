/*
 * Shows a bottom dialog that offers paid upload of a video or a second option, with wording chosen
 * from videoVipType. The next button checks maxFileSize and videoSize against fixed limits before
 * calling onBtnClickListener.onTopClick, and the bottom text calls onBottomClick. A QA panel
 * slides in from the right edge and back out. All fields are read in onViewCreated, so they must
 * be set before the dialog's view is created. The companion show() uses a fresh instance with its
 * default values.
 */
package com.jalvelix.hope.ui.hopephoto.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogHpUploadVideoNoVipBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hope.control.VideoSize
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import kotlin.jvm.JvmStatic

class HPUploadVideoBuySizePopup : BaseBottomDialog() {

    companion object {
        @JvmStatic
        fun show(mActivity: BaseActivity) {
            val popup = HPUploadVideoBuySizePopup()
            popup.show(mActivity.supportFragmentManager, "hpUploadVideoNoVipPopup")
        }

    }

    lateinit var mBind: DialogHpUploadVideoNoVipBinding

    var maxFileSize: Long = 0
    var videoVipType = 0//当前视频状态
    var payMoney: Double = 1.00


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background lets the layout's own background show. requestFeature
        // has to run before the dialog's content is set, which is why it happens in onCreateView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogHpUploadVideoNoVipBinding.inflate(inflater, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    //在onStart中设置布局是全屏
    override fun onStart() {
        // The dialog window is only shown by onStart, so the full-screen size and the 0.2 dim
        // amount are applied here.
        super.onStart()
        setFullScreen()
        setDimAmount(0.2f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    var videoSize: Long = 0

    fun init() {
        mBind.btnNext.setOnClickListener {
            //文件大小限制
            if (maxFileSize > 1024 * 1024 * 1024) {
                ToastUtils.getInstance().show("单个文件大小不能超过1G,请重新选择")
                return@setOnClickListener
            }
            //文件大小限制
            if (videoSize > 3L * 1024 * 1024 * 1024) {
                ToastUtils.getInstance().show("文件大小超过3G,请重新选择")
                return@setOnClickListener
            }
            LOG.i("Hw", "当前 videoSize   " + FileUtils.kbToSize(videoSize))
            onBtnClickListener?.onTopClick()
        }
        mBind.tvBottom.setOnClickListener {
            this.onBtnClickListener?.onBottomClick()
        }
        //为什么充值
        mBind.tvQa.setOnClickListener {
            LOG.i("HW", "为什么要 收费 charge  ")
            showVideoChargeQa()
        }
        mBind.ivBackQa.setOnClickListener {
            hideQaView()
        }
        mBind.btnQaNext.setOnClickListener {
            hideQaView()
        }
        // Only non-VIP users get this replacement text; VIP users keep the layout's text, and
        // initData may still hide the view.
        if(!UserSession.getUser().isVip){
            mBind.tvBottom.setText("开通会员，免费上传")//非会员提示开通会员
        }
    }

    fun showVideoChargeQa() {
        // The panel starts one screen width to the right, then slides to 0 over 300 ms. hideQaView
        // slides it back but leaves it VISIBLE.
        mBind.qaView.translationX = DimenUtils.getScreenWidth().toFloat()
        mBind.qaView.visibility = View.VISIBLE
        mBind.qaView.animate().translationX(0f).setDuration(300).start()
    }

    fun hideQaView() {
        mBind.qaView.animate().setDuration(300).translationX(DimenUtils.getScreenWidth().toFloat()).start()
    }

    fun initData() {
        mBind.tvSizeTip.text = "当前视频大小:" + FileUtils.kbToSize(videoSize)
        mBind.tvPrice.text = StringUtils.getDoubleInt(payMoney).toString()

        // There are three cases: TYPE_NO, TYPE_PARTNER_VIP, and every other value. The partner
        // case uses INVISIBLE rather than GONE, so the bottom text keeps its space in the layout.
        if (videoVipType == VideoSize.TYPE_NO) {
            mBind.tvTitle.text = "视频上传是付费服务哦"
            mBind.tvContent.visibility = View.GONE
            mBind.tvBottom.visibility = View.VISIBLE
        } else if (videoVipType == VideoSize.TYPE_PARTNER_VIP) {
            mBind.tvTitle.text = "额度用完，需要单独付费"
            mBind.tvContent.visibility = View.VISIBLE
            mBind.tvContent.text = "你的会员额度已经满啦！\n要为此视频单独付费哦~"
            mBind.tvBottom.visibility = View.INVISIBLE//伙伴不允许升级会员
        } else {
            mBind.tvTitle.text = "是单独付费还是升级会员"
            mBind.tvContent.visibility = View.VISIBLE
            mBind.tvContent.text = "你的会员额度已经满啦！\n是为此视频付费，还是升级会员？"
            mBind.tvBottom.visibility = View.VISIBLE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
