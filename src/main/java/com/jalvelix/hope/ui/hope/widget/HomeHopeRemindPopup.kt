/*
 * Full-screen, alpha-animated dialog that tells the user how many time capsules can be opened,
 * taken from hopeObjCount, which must be set before the view is created. init shows
 * recentOpenHopeCount. When latestOpenHope exists, init also shows its place, its text and text
 * length, its age, the date it was buried and its straight-line distance from the location last
 * held by LocationHelperV2. Tapping the star opens CapsuleActivity with openType 4 and closes the
 * dialog, while the star view bobs up and down.
 */
package com.jalvelix.hope.ui.hope.widget

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.Location.DistanceUtil
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeObjCount
import com.jalvelix.hope.databinding.DialogHomeHopeRemindBinding
import com.jalvelix.hope.ui.hope.CapsuleActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 提醒可开启时间胶囊的弹窗
 */
class HomeHopeRemindPopup : BaseBottomDialog() {

    var hopeObjCount: HopeObjCount? = null
    var isShowKeyBoard = false
    lateinit var mBind: DialogHomeHopeRemindBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_home_hope_remind,
            container,
            false
        )
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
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
        // Without data there is nothing to show, so the dialog closes at once and no listener or
        // animation is set up.
        if (hopeObjCount == null) {
            dismiss()
            return
        }
        mBind.tvCount.text = "${hopeObjCount!!.recentOpenHopeCount}"
        mBind.tvOpenCountBottom.text = "恭喜你，\n有${hopeObjCount!!.recentOpenHopeCount}颗时间胶囊可以开启咯！"
        val latestOpenHope = hopeObjCount!!.latestOpenHope
        if (latestOpenHope != null) {
            mBind.tvAddress.text = latestOpenHope.cityMapName
            mBind.tvKey.text = latestOpenHope.hopeInfo
            // The count is the number of characters in hopeInfo, so a text of 12 characters shows
            // 【12】字. hopeInfo must be non-null at this point.
            mBind.tvHopeCount.text = "【${(latestOpenHope.hopeInfo!!.length)}】字"
            mBind.tvTime.text = HopeUtil.getDistanceTime(latestOpenHope.createDate)
            val distance = DistanceUtil.getDistance(
                LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon),
                LatLng(
                    latestOpenHope.latitude,
                    latestOpenHope.longitude
                )
            )
            // The labels treat the distance as meters. For 1530, 1530 / 1000 = 1 > 0, so it shows
            // "1km" because integer division drops the remainder. For 850 the quotient is 0, so it
            // shows "850m".
            var distanceText =
                if ((distance / 1000).toInt() > 0) "${distance.toInt() / 1000}km" else "${distance.toInt()}m"
            mBind.tvTimeDistance.text =
                "${DateUtils.formatDateChina(latestOpenHope.createDate)}埋下\n当前距离$distanceText"
        }

        mBind.ivStar.setOnClickListener {
            val intent = Intent(mActivity, CapsuleActivity::class.java)
            intent.putExtra("openType", 4)
            startActivity(intent)
            dismiss()
        }

        HopeSession.getCacheHope()

        animation(mBind.viewStar)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun animation(view: View) {
        // Moves the view from 6 px above to 6 px below its place. REVERSE with INFINITE makes it
        // bob back and forth for as long as the view shows it, taking 800 ms each way.
        val animation = TranslateAnimation(0f, 0f, -6f, 6f)
        animation.duration = 800
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        view.animation = animation
        view.startAnimation(animation)
    }
}
