/*
 * Shows a confirmation dialog for a birthday, with the date formatted in Chinese style and a form
 * of address chosen from the cached user's sex. birthday and cacheUser have to be set before the
 * view is created. The date and the form of address are filled in only when cacheUser is non-null.
 * Both buttons pass their own view id to popupViewClickListener and then dismiss, so the caller
 * tells the choices apart by id alone.
 */
package com.jalvelix.hope.widght.popupwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.DialogBitrhdaySureBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.utils.DateUtils
import java.util.Random

class BirthdaySurePopup : BaseBottomDialog() {

    var popupViewClickListener: OnViewClickListener? = null
    var cacheUser: User? = null
    var birthday: String = ""

    lateinit var mBind: DialogBitrhdaySureBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogBitrhdaySureBinding.inflate(inflater, container, false)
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
        // The app name is placed into the format string's placeholder for the reminder text.
        mBind.tvBirthdayRemind.text = String.format(
            resources.getString(R.string.set_birthday_remind),
            resources.getString(R.string.app_name)
        )
        val random = Random()
        if (null != cacheUser) {
            try {
                // The birthday field is parsed here, not cacheUser's own data. If parsing fails,
                // the exception is caught and the layout's default text stays.
                mBind.tvBirthday.text =
                    DateUtils.formatDateChina(DateUtils.parseDate(birthday))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any sex value other than "M", including null, gets the second form of address.
            if (cacheUser?.sex == "M") {
                mBind.tvSex.text = "小哥哥"
            } else {
                mBind.tvSex.text = "小姐姐"
            }
        }
        mBind.tvSure.setOnClickListener {
            // The view argument is null, so the receiver has to branch on the id, R.id.tv_sure
            // here and R.id.tv_look below.
            popupViewClickListener?.onViewClick(null, R.id.tv_sure)
            dismiss()
        }

        mBind.tvLook.setOnClickListener {
            popupViewClickListener?.onViewClick(null, R.id.tv_look)
            dismiss()

        }
    }

}
