/*
 * Lets the user choose one or two reminder notifications and enter a QQ number for a hope draft,
 * then either returns to its caller or goes on to the time-setting screen. init loads the stored
 * draft, or a default one if none is stored, checks the matching option, and fills the middle text
 * with bindCenter. It then tightens spacing with setUi, and initData puts the draft's QQ into the
 * field. The next button writes both choices back to HopeSession. A keyboard listener lifts the QQ
 * box when the keyboard is taller than the space below the card, which is measured after the first
 * layout.
 */
package com.jalvelix.hope.ui.hope

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.DraughtHope
import com.jalvelix.hope.databinding.ActivityHpSetRmindBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils

class HpSetRemindActivity : BaseActivity() {

    lateinit var mBind: ActivityHpSetRmindBinding
    var step: String? = null //引导相关
    private var shouldFinish = false
    private var cacheHope: DraughtHope? = null
    /**
     * Space in pixels between the card's bottom and the screen bottom, measured once after the
     * first layout; it stays 0 until then.
     */
    var bottomHeight = 0
    /**
     * Returns 0 because the layout is set from the view binding in viewBind instead.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityHpSetRmindBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // Moves flQq up 14dp only when the keyboard is taller than the space below the card. For
        // example, a 2000px screen with the card bottom at 1700 gives bottomHeight 300, so an
        // 800px keyboard lifts the box and a 250px one does not. Hiding the keyboard sets the
        // offset back to 0.
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).setOnKeyboardListener { isPopup, keyboardHeight ->
            if (isPopup && keyboardHeight - bottomHeight > 0) {
                mBind.flQq.animate().translationY(DimenUtils.dip2px(mActivity, -14f).toFloat()).start()
            } else {
                mBind.flQq.animate().translationY(0f).start()
            }
        }.init()

        // When true, the next button saves and returns RESULT_OK instead of opening the time
        // screen.
        shouldFinish = intent?.getBooleanExtra("shouldFinish", false)?: false
        step = intent.getStringExtra(Config.KEY.USER_GUIDE_STEP)//引导相关

        initListener()
        mBind.remind2.bindType(2)
        mBind.remind1.bindType(1)


        //如果已经编辑过了，直接使用上次编辑的
        cacheHope = HopeSession.getDraughtHope()
        if (cacheHope==null){
            cacheHope = HopeSession.getDefaultDraughtHope(mActivity)
        }
        // Only a count of exactly 2 selects the two-notice option; 1, any other number, or a null
        // draft falls back to the single-notice option.
        if (cacheHope?.noticeCount==2){
                mBind.remind2.bindChecked(true)
                mBind.remind1.bindChecked(false)
                bindCenter(2)

        }else{
            mBind.remind2.bindChecked(false)
            mBind.remind1.bindChecked(true)
            bindCenter(1)
        }

        // INVISIBLE rather than GONE keeps the card's space, so the layout and the bottomHeight
        // measured below stay the same.
        if (StringUtils.isNotEmpty(cacheHope?.sendQQ)){
            mBind.cardView.visibility = View.INVISIBLE
        }else{
            mBind.cardView.visibility = View.VISIBLE
        }
        setUi()


        mBind.cardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed at once, so bottomHeight is measured only on the first
                // layout pass.
                mBind.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomHeight = mScreenHeight - mBind.cardView.bottom
            }

        })


    }

    override fun initData() {
        mBind.etQq.setText(cacheHope?.sendQQ)

    }

    /**
     * Each option click checks that option, unchecks the other, and updates the middle text, so
     * exactly one option stays checked.
     */
    fun initListener(){
        mBind.remind2.setOnClickListener {
            mBind.remind2.bindChecked(true)
            mBind.remind1.bindChecked(false)
            bindCenter(2)
        }

        mBind.remind1.setOnClickListener {
            mBind.remind2.bindChecked(false)
            mBind.remind1.bindChecked(true)
            bindCenter(1)
        }


        // The notice count comes from remind2's checked state, so any state other than remind2
        // counts as 1. The draft is written to HopeSession only here, not when an option is
        // clicked.
        mBind.nextView.setOnClickListener {
            cacheHope?.sendQQ = mBind.etQq.text.toString()
            cacheHope?.noticeCount = if (mBind.remind2.checked)2 else 1
            HopeSession.setDraughtHope(cacheHope)

            LOG.i("HW","送人的QQ${cacheHope?.sendQQ}  ${cacheHope?.noticeCount}" )
            if(shouldFinish) {
                setResult(RESULT_OK)
                finish()
            }else{
                val intent = Intent(mActivity, CreateSpaceTimeActivity::class.java)
                intent.putExtra(Config.KEY.HOPE_TYPE, 2)
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, step)
                // The result comes back to onActivityResult, which also closes this screen once
                // the time has been set.
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME)
            }



        }

    }

    override fun onRestart() {
        super.onRestart()
        LOG.i("HW","onRestart重新获取缓存")
        // Reloads the draft, when one is stored, so the next save writes over the latest stored
        // copy rather than the one read in init.
        cacheHope = HopeSession.getDraughtHope() ?: cacheHope
    }


    /**
     * 绑定中间文字显示
     */
    fun bindCenter( type: Int){
        // A type of 2 shows the two-notice texts and the second sub-line; any other value shows
        // the single-notice texts and removes the second sub-line with GONE.
        if(type==2){
            mBind.tvCount.text = "由hope发送2次短信通知"
            mBind.tvSub1.text = "胶囊埋下后立即通知"
            mBind.tvBottom.text = resources.getText(R.string.tv_send_remind_time_2)
            mBind.llSub2.visibility = View.VISIBLE
        }else{
            mBind.tvCount.text = "由hope发送1次短信通知"
            mBind.tvSub1.text = "胶囊开启前再发送通知"
            mBind.tvBottom.text = resources.getText(R.string.tv_send_remind_time_1)
            mBind.llSub2.visibility = View.GONE
        }
    }

    /**
     * 调整屏幕的间距
     */
    fun setUi(){

        // Applies only on screens that aren't full-screen: it moves the next button lower, reduces
        // the margins, and sets both option rows to 55dp. The casts depend on each view's parent
        // type in the layout, and each params object is assigned back so the change takes effect.
        if (!DimenUtils.isAllScreenHeight()){ // 非全面屏
            val nextViewParams = mBind.nextView.layoutParams as ConstraintLayout.LayoutParams
            nextViewParams.verticalBias = 0.96f
            mBind.nextView.layoutParams =nextViewParams

            val cardViewParams = mBind.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardViewParams.bottomMargin = DimenUtils.dip2px(mActivity,20f)
            mBind.cardView.layoutParams = cardViewParams

            val tvBottomParams = mBind.tvBottom.layoutParams as LinearLayout.LayoutParams

            tvBottomParams.setMargins(0,DimenUtils.dip2px(mActivity,25f),0,0)
            mBind.tvBottom.layoutParams = tvBottomParams

            val tvCountParams = mBind.tvCount.layoutParams as LinearLayout.LayoutParams
            tvCountParams.topMargin = DimenUtils.dip2px(mActivity,20f)
            mBind.tvCount.layoutParams = tvCountParams

            val remind2Params = mBind.remind2.layoutParams as ConstraintLayout.LayoutParams
            remind2Params.height = DimenUtils.dip2px(mActivity,55f)
            mBind.remind2.layoutParams = remind2Params

            val remind1Params = mBind.remind1.layoutParams as ConstraintLayout.LayoutParams
            remind1Params.height = DimenUtils.dip2px(mActivity,55f)
            mBind.remind1.layoutParams = remind1Params

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the time screen closes this one, and it passes OK on to this
        // screen's own caller.
        if (resultCode == RESULT_OK){
            LOG.i("HW", "$$$$requestCode")
            if (requestCode == Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME){ // 设置完时间后，直接关闭这个界面
                setResult(RESULT_OK)
                finish()
            }
        }

    }

}
