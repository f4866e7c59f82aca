/*
 * Shows a bottom dialog with a blurred backdrop that lists every mood held in
 * MoodWreathTools.moodMpa as a centered, wrapping grid. onCreateView clears the window's
 * background and title and inflates the binding. onViewCreated then calls init to fill the list,
 * and onStart widens the window and removes dimming each time the dialog starts. mBind is only
 * valid from onCreateView onward, so init must not run earlier.
 */
package com.jalvelix.hope.ui.diary.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogDiaryElfChooseMoodeBinding
import com.jalvelix.hope.ui.diary.adapter.MoodWeatherAdapter
import com.jalvelix.hope.ui.diary.control.MoodWreathTools
import com.jalvelix.hope.ui.diary.mode.MoodWeather
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 用于选择心情的界面
 */
class ElfChooseMoodPopup : BaseBottomDialog(){
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  mBind: DialogDiaryElfChooseMoodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);

        mBind = DialogDiaryElfChooseMoodeBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        this.setDimAmount(0f)
    }

    fun init(){
        // The blur samples the host activity's whole decor view, so whatever that screen shows
        // sits blurred behind the list.
        mBind.blurView.setBlurredView(mActivity.window.decorView)
        val adapter = MoodWeatherAdapter()
        adapter.setNewData(createMoodDate())
        val manager = FlexboxLayoutManager(mActivity as Context)
        //设置主轴排列方式
        manager.flexDirection = FlexDirection.ROW
        //设置是否换行
        manager.flexWrap = FlexWrap.WRAP
        //设置子条目居中对齐
        manager.justifyContent = JustifyContent.CENTER
        mBind.rvMood.layoutManager = manager
        mBind.rvMood.adapter = adapter
    }

    fun createMoodDate():List<MoodWeather>{
        val list =  ArrayList<MoodWeather>()
        // Items come out in the map's iteration order, one per entry; an empty map gives an empty
        // list and an empty grid.
        for(item in MoodWreathTools.moodMpa.entries){
            list.add(item.value)
        }
        return list
    }
}
