/*
 * Shows a push message as a bottom dialog and, when its main button is tapped, opens the screen
 * the message points to. appTip has to be set before the view is created, because init reads it
 * only once, from onViewCreated. The main button first notifies the listener and then calls
 * intent(). A non-empty mainUrl opens HopeActivityInfoActivity. Otherwise androidClassName names
 * an activity that is started by reflection, with androidParams copied into the Intent's extras.
 * The encounter capsule screen is routed through intentEncounter, which depends on whether the
 * user has a birthday. The second button only notifies the listener and dismisses.
 */
package com.jalvelix.hope.widght.popupwindow

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HPushMessage
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.databinding.DialogAppTipBinding
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import java.math.BigDecimal

class AppTipPopup : BaseBottomDialog() {

    var appTip: HPushMessage? = null
    lateinit var mBind: DialogAppTipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before the dialog's content is installed, so this runs
        // here, ahead of the view being returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogAppTipBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        if (null != appTip) {
            // Null fields fall back to an empty body, an "ok" button label and a default title, so
            // the labels never show null.
            mBind.tvInfo.text = appTip!!.message ?: ""
            mBind.tvText.text = appTip!!.mainButton ?: "ok"
            mBind.tvTitle.text = appTip!!.title ?: "通知"
            if (StringUtils.isNotEmpty(appTip!!.secondButton)) {
                mBind.tvJump.visibility = View.VISIBLE
                mBind.tvJump.text = appTip!!.secondButton
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when there is no second button.
                mBind.tvJump.visibility = View.INVISIBLE
            }
        }
        // The listener runs before navigation and dismiss. If appTip is null, intent() returns at
        // once and the button only notifies and closes.
        mBind.btnNext.setOnClickListener {
            onBtnClickListener?.onTopClick()
            intent()
            LOG.i("HW", "mDialogFragmentStack   " + mDialogFragmentStack.size)
            dismiss()


        }
        mBind.tvJump.setOnClickListener {
            onBtnClickListener?.onBottomClick()
            dismiss()
        }
    }


    fun intent() {
        appTip ?: return
        // mainUrl takes precedence: androidClassName is read only when mainUrl is null or empty.
        // If both are empty, nothing is opened.
        if (!appTip!!.mainUrl.isNullOrEmpty()) {
            val hopeActivity = HopeActivity()
            hopeActivity.activityUrl = appTip?.mainUrl
            HopeActivityInfoActivity.open(mActivity, hopeActivity)
        } else if (!appTip?.androidClassName.isNullOrEmpty()) {
            try {
                val className: String = appTip?.androidClassName ?: ""
                try {
                    val params: Map<String, Any>? = appTip?.androidParams

                    // This compares the fully qualified class name, so only an exact match takes
                    // the special route that checks the birthday first.
                    if (className == EncounterCapsuleActivity::class.java.name) {
                        intentEncounter(params)
                    } else
                        try {
                            // 根据类名创建 Class 对象
                            val clazz: Class<*> = Class.forName(className)
                            // 创建 Intent
                            val intent = Intent(activity, clazz)
                            // Extras are added before startActivity, because the Intent is read
                            // when the activity is launched.
                            putParams(params, intent)
                            // 启动 Activity
                            mActivity.startActivity(intent)
                        } catch (e: ClassNotFoundException) {
                            // 处理类不存在的情况
                            e.printStackTrace()
                        }



                } catch (e: Exception) {
                    // 处理运行时异常
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // 处理运行时异常
                e.printStackTrace()
            }
        }
    }

    /**
     * Only String, Int, BigDecimal, Boolean, Float and Double values become extras; entries of any
     * other type are skipped. A BigDecimal is converted, so 1.50 arrives as the double 1.5. A null
     * map adds nothing.
     */
    fun putParams(params: Map<String, Any>?, intent: Intent) {
        params?.forEach { (key, value) ->
            when (value) {
                is String -> {
                    intent.putExtra(key, value)
                }

                is Int -> {
                    intent.putExtra(key, value)

                }

                is BigDecimal -> {
                    intent.putExtra(key, value.toDouble())

                }

                is Boolean -> {
                    intent.putExtra(key, value)

                }

                is Float -> {
                    intent.putExtra(key, value)

                }

                is Double -> {
                    intent.putExtra(key, value)

                }
            }
            println("$key -> $value")
        }
    }

    fun intentEncounter(params: Map<String, Any>?) {
        // A user without a birthday is sent to UserInfoActivity with IS_DIG_CAPSULE set to true.
        // The message parameters go along with them, so they are not lost on the way.
        if (StringUtils.isEmpty(UserSession.getUser().birthday)) {
            var intent = Intent(mActivity, UserInfoActivity::class.java)
            intent.putExtra("IS_DIG_CAPSULE", true)
            putParams(params, intent)
            mActivity.startActivity(intent)
        } else {
            var intent = Intent(
                mActivity,
                EncounterCapsuleActivity::class.java
            )
            putParams(params, intent)
            mActivity.startActivity(intent)
        }
    }

}
