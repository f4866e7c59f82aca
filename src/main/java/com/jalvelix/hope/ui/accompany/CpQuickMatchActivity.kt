/*
 * Lets the user pick which sex they want to be matched with and start a quick match, with a
 * rotating car image as decoration. The CpRule passed in the intent under "CP_RULE" is the shared
 * state: the three type toggles write its sexWant, and the same object is passed on to
 * CpOpenActivity. Tapping ivNoCp runs starCar, which either asks the user to finish their profile
 * or confirms and launches CpOpenActivity for a result. A RESULT_OK reply with request code 10036
 * then shows the success popup.
 */
package com.jalvelix.hope.ui.accompany

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpRule
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityCpStartCarBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.popup.CpInfoLakePopup
import com.jalvelix.hope.ui.accompany.popup.CpQuickMatchSurePopup
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup

class CpQuickMatchActivity:BaseActivity(),View.OnClickListener {



    /**
     * Stays null if the intent has no CpRule; every write to it is null-safe, so toggles still
     * change visually but record nothing.
     */
    var cpRule:CpRule ?= null
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        // Binding is inflated here rather than through setContentLayout, which returns 0; init
        // relies on mBind already being set.
        mBind = ActivityCpStartCarBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }



    lateinit var mBind: ActivityCpStartCarBinding

    override fun init() {

       mBind.apply {

           typeBoy.setType(0)
           typeGirl.setType(1)
           typeSex.setType(2)
           // Only the visual state is set here; cpRule.sexWant is not touched, so it keeps
           // whatever value arrived in the intent until a toggle is clicked.
           typeBoy.setChecked(true)
           typeGirl.setChecked(false)
           typeSex.setChecked(false)

           // Full turn every 6000 ms, repeating forever until onDestroy cancels it.
           carAnimation = ObjectAnimator.ofFloat(ivCar, "rotation", 0f, 360f)
           carAnimation?.duration = 6000
           carAnimation?.repeatCount = ValueAnimator.INFINITE
           carAnimation?.start()

       }
           initListener()

        if (!DimenUtils.isAllScreenHeight()){
            //非全面屏
            (mBind.tvTop.layoutParams as ConstraintLayout.LayoutParams).let {
                // Values are in dp, converted to pixels; reassigning layoutParams applies the new
                // margin.
                it.topMargin = DimenUtils.dip2px(mActivity,30f)
                mBind.tvTop.layoutParams = it
            }
            (mBind.ivCar.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topMargin = DimenUtils.dip2px(mActivity,20f)
                mBind.ivCar.layoutParams = it
            }
            (mBind.ivNoCp.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topMargin = DimenUtils.dip2px(mActivity,2f)
                mBind.ivNoCp.layoutParams = it
            }
        }
    }
    private fun initListener() {
        mBind.apply {

            typeBoy.setOnClickListener(this@CpQuickMatchActivity)
            typeGirl.setOnClickListener(this@CpQuickMatchActivity)
            typeSex.setOnClickListener(this@CpQuickMatchActivity)
            ivNoCp.setOnClickListener {
                starCar()
            }

        }
    }
    /**
     * Keeps exactly one toggle checked and maps it to sexWant: boy gives 1, girl gives 0, the
     * third option gives -1. Clicks on views not listed are ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.type_boy -> {
                mBind.typeBoy.setChecked(true)
                mBind.typeGirl.setChecked(false)
                mBind.typeSex.setChecked(false)
                cpRule?.sexWant = 1
            }
            R.id.type_girl ->{
                mBind.typeBoy.setChecked(false)
                mBind.typeGirl.setChecked(true)
                mBind.typeSex.setChecked(false)
                cpRule?.sexWant = 0
            }
            R.id.type_sex ->{
                mBind.typeBoy.setChecked(false)
                mBind.typeGirl.setChecked(false)
                mBind.typeSex.setChecked(true)
                cpRule?.sexWant = -1
            }
            else ->{

            }
        }
    }
    override fun initData() {
        // Without a CpRule the method returns before preselecting, leaving the default boy toggle
        // checked.
        cpRule = intent?.getSerializableExtra("CP_RULE") as? CpRule
        cpRule?:return
        var sex = CpUserSession.getCpUser()
        if (sex!=null){
            // Preselects by calling onClick directly, so the checked state and sexWant stay in
            // step; a cp user with sex 0 gets the -1 option, any other value gets 0.
            if (sex.sex==0){
                onClick(mBind.typeSex)
            }else{
                onClick(mBind.typeGirl)
            }
        }
    }

    private var carAnimation : ObjectAnimator ?=null
    private fun starCar() {

        var cpUser = CpUserSession.getCpUser()
        // Any failed check shows the profile prompt instead of matching. A null duration counts as
        // 0, so for example a duration of 12 fails the 15 minimum.
        if (cpUser == null || !cpUser.checkedFull() || CpUserSession.getCpUser()?.voiceName==null || (CpUserSession.getCpUser()?.duration?:0)<15){
            val cpInfoLakePopup = CpInfoLakePopup()
            cpInfoLakePopup.setBtnOnClickListener(object: BaseBottomDialog.BtnOnClickListener{
                override fun onBottomClick() {

                }

                override fun onTopClick() {
                    intentActivity(CpUserInfoActivity::class.java)
                }

            })
            cpInfoLakePopup.show(mActivity.supportFragmentManager,"cpInfoLakePopup")
            return
        }
        val cpQuickMatchSurePopup = CpQuickMatchSurePopup()
        cpQuickMatchSurePopup.setBtnOnClickListener(object: BaseBottomDialog.BtnOnClickListener{
            override fun onBottomClick() {
                val intent = Intent(mActivity,CpOpenActivity::class.java)
                intent.putExtra(Config.KEY.TYPE,CpOpenActivity.TYPE_QUICK_MATCH)
                intent.putExtra("CP_RULE",cpRule)
                // Request code 10036 must match the check in onActivityResult, or the success
                // popup never appears.
                startActivityForResult(intent,10036)
            }

            override fun onTopClick() {
                intentActivity(CpUserInfoActivity::class.java)
            }

        })
        cpQuickMatchSurePopup.show(mActivity.supportFragmentManager,"cpInfoLakePopup")
    }


    /**
     * The only way out of this popup handled here is the close icon, which finishes the activity;
     * other clicks leave it on screen.
     */
    private fun startSuccess() {

        val bottomRemindPopup = BottomRemindPopup()
        bottomRemindPopup.setTitle("恭喜，速配推荐成功！")
        bottomRemindPopup.setContent(
            "\n" +
            "\n" +
            "红红火火恍恍惚惚，顺利把你推销出去了~\n" +
            "未来4h内，务必注意其他人的回应通知\n" +
            "99%的人能在4h内速配成功\n" +
            "\n" +
            "若速配不成功\n" +
            "请自觉面壁检讨自己人品\n" +
            "把资料优化好，再去手动匹配~")
        bottomRemindPopup.setTopText("OK")
        bottomRemindPopup.setGravity(Gravity.LEFT)
        bottomRemindPopup.setBottomText(null)
        bottomRemindPopup.setOnViewClickListener(object: OnViewClickListener {

            override fun onViewClick(`object`: Any?, id: Int) {
                if (id == R.id.iv_close){
                    finish()
                }
            }

        })
        bottomRemindPopup.show(mActivity.supportFragmentManager,"bottomRemindPopup")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (resultCode == RESULT_OK && requestCode == 10036){
            startSuccess()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the infinite rotation so the animator does not keep running after the activity
        // is gone.
        carAnimation?.cancel()
    }

}
