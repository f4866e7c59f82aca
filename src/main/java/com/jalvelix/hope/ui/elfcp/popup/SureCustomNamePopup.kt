/*
 * Shows a bottom dialog for confirming the custom voice held in viewmodel.selectCustom, or for
 * editing its pinyin. It opens in confirm mode with the pinyin field disabled, where the next
 * button only calls onBtnClickListener.onTopClick. Tapping tvUpdate sets isUpdate, and showType
 * switches the layout to edit mode. In edit mode the button checks the pinyin and sends it to the
 * server; on success the selected voice and the history list are refreshed before onTopClick
 * fires. While the keyboard is open, onStart's listener lifts the view so that tvInputRemind stays
 * above the keyboard.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.DialogSureCustomNameBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfCustomVoiceVM
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.LinkedHashMap
import java.util.regex.Pattern

class SureCustomNamePopup : BaseBottomDialog() {

    lateinit var mBind: DialogSureCustomNameBinding
    /**
     * Must be set before onViewCreated. If it is null, the title shows empty quotes, the field
     * starts empty and submitting does nothing.
     */
    var viewmodel: ElfCustomVoiceVM? = null
    var isUpdate = false

    /**
     * Distance from the bottom of tvInputRemind to the bottom of the screen. It is measured on the
     * first keyboard show and then cached; 0 means it has not been measured yet.
     */
    var remindBottom = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //去掉标题栏
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)


        mBind = DialogSureCustomNameBinding.inflate(inflater)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        //设置全屏
        setFullScreen()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { isPopup, height ->
                if (isPopup&&height>50.dp){
                    if (remindBottom==0){
                        //取出坐标
                        IntArray(2).apply {
                            mBind.tvInputRemind.getLocationOnScreen(this)
                            remindBottom = DimenUtils.getScreenHeight() - get(1) - mBind.tvInputRemind.height
                        }
                    }
                    // Example: remindBottom 300 and a keyboard of 800 give translationY -500,
                    // which lifts tvInputRemind to the keyboard's top edge. If the gap is already
                    // larger than the keyboard, nothing moves.
                    if (remindBottom<height){
                        LOG.i("HW","keyboardHeight $height  $remindBottom  ${remindBottom-height}")
                        mBind.root.animate().translationY((remindBottom - height).toFloat()).start()
                    }
                }else{
                    mBind.root.animate().translationY(0f).start()
                }


            }
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init(){
        mBind.nextView.setOnClickListener {
            if(isUpdate){
                val pinyin = mBind.etPinyin.text.toString()
                    if (pinyin.isEmpty()){
                        mActivity.showText("请输入正确的拼音")
                        return@setOnClickListener
                    }

                // This pattern also matches empty text, so the earlier empty check is what rejects
                // a blank entry.
                if (!Pattern.compile("^[A-Za-z0-9]*$").matcher(pinyin).matches()){
                    LOG.i("HW","含有特殊字符")
                    mActivity.showText("必须是字母和数字")
                    return@setOnClickListener
                }
                // Passes the current userName and voiceId. modifyVoicePinyin returns quietly when
                // there is no logged-in user or when voiceId is 0.
                viewmodel?.selectCustom?.value?.apply {
                    modifyVoicePinyin(pinyin,userName?:"",voiceId)
                }

            }else{
                onBtnClickListener?.onTopClick()
            }

        }

        mBind.tvUpdate.setOnClickListener {
            isUpdate = true
            showType()
        }
        // The field starts disabled and filled with the saved pinyin. showType enables it only
        // after tvUpdate sets isUpdate.
        mBind.etPinyin.isEnabled = false
        mBind.etPinyin.setText(viewmodel?.selectCustom?.value?.pinyin?:"")
        showType()
    }

    private fun modifyVoicePinyin(pinYin:String,name:String,voiceId: Int){
        if (UserSession.getUser()==null){
            return
        }
        if (voiceId==0){
            return
        }

        val body: MutableMap<String, Any> = LinkedHashMap()
        body["userId"] = UserSession.getUser().id
        body["voiceId"] = voiceId
        body["pinyin"] = pinYin

        LOG.i("HW","modifyVoicePinyin"+GSON.toJSONString(body))

        RetrofitUtils.getInstance().customVoiceService.modifyVoicePinyin(body)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CustomNameVoice>(null ,null){
                override fun onSuccess(t: CustomNameVoice) {

                    // Updates the selected voice in place and posts it again so observers of
                    // selectCustom see the new pinyin. The history list is then reloaded before
                    // the listener is notified.
                    viewmodel?.selectCustom?.value?.apply {
                        pinyin = pinYin
                        viewmodel?.selectCustom?.postValue(this)
                    }
                    viewmodel?.getHistoryList()

                    onBtnClickListener?.onTopClick()
                }

                // On failure the dialog stays open and shows a message, so the user can try again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("提交失败")
                }

            })
    }


    fun showType(){
        if (isUpdate){
            mBind.etPinyin.isEnabled = true
            mActivity.KeyBoard(mBind.etPinyin,false)
            // Puts the cursor after the existing pinyin.
            mBind.etPinyin.setSelection(mBind.etPinyin.text.toString().length)
            mBind.groupUpdate.visibility = View.VISIBLE
            mBind.groupDiff.visibility = View.INVISIBLE
            mBind.nextView.text = "Ok"
        }else{
            mBind.nextView.text = "next"
            mBind.groupUpdate.visibility = View.INVISIBLE
            mBind.groupDiff.visibility = View.VISIBLE
        }
        // The title prefix depends on the mode, followed by the voice's userName in quotes.
        mBind.tvTitle.text = (if (isUpdate)"修改" else "确认") +"“${viewmodel?.selectCustom?.value?.userName?:""}”的配音"
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Calls KeyBoard with true here, where showType passes false, before the dialog closes.
        mActivity.KeyBoard(mBind.etPinyin,true)
        super.onDismiss(dialog)
    }
}
