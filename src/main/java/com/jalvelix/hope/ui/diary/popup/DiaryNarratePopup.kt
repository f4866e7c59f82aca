/*
 * Shows a full-screen bottom dialog for turning a diary entry into a narrated one, in the second
 * person or the third person under a chosen name. The caller must set mViewModel before the view
 * is created, because init reads it at once. init themes the views, wires the narrate panel, then
 * wires the name panel. The name panel slides in beside the narrate panel and feeds the chosen
 * name back to it. Choices are written to the view model and persisted through DiaryCache. Clicks
 * that need outside handling go to onViewClickListener, keyed by view id.
 */
package com.jalvelix.hope.ui.diary.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.PopupDiaryToNarrateBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.viewmodel.NarrateType
import com.jalvelix.hope.ui.diary.viewmodel.WriteDiaryViewModel
import com.jalvelix.hope.ui.elfcp.control.SongMenuChangeListener
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class DiaryNarratePopup : BaseBottomDialog() {

    lateinit var mBind: PopupDiaryToNarrateBinding
    lateinit var mViewModel: WriteDiaryViewModel

    var checkIndex = 0

    var songMenuListener: SongMenuChangeListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window.requestFeature must be called before the window's content is set, so it runs
        // here, before the returned root becomes the dialog's content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.mBind = PopupDiaryToNarrateBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }


    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
        this.setFullScreen()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }



    fun init(){
        bindColor()
        bindNarrate()
        bindSetName()
    }


    fun bindNarrate() {
        // The reset row appears only when the view model reports that narration is already
        // applied.
        if (mViewModel.isNarrate) mBind.llReset.visibility = View.VISIBLE else mBind.llReset.visibility =View.GONE

        rotation()
        // This default is overwritten at once by initCheckedType, which restores the type stored
        // in the view model.
        mBind. ivSecondPerson.isChecked = true
        initCheckedType()
        mBind.  clSecondPerson.setOnClickListener {
            bindCheckedType(0)
        }

        mBind. clThreePerson.setOnClickListener {
            bindCheckedType(1)
        }

        mBind.llQa.setOnClickListener {
            onViewClickListener.onViewClick(null,mBind.llQa.id)
        }

        mBind.llReset.setOnClickListener {
            // Narrate stays disabled while the reset icon makes two counter-clockwise turns in 500
            // ms. The click is reported straight away, not at the end of the animation.
            mBind.btnNarrate.isEnabled = false
            mBind.ivRest.animate().rotation(-720f).setDuration(500).withEndAction {
                mBind.llReset.animate().alpha(0f).start()
                mActivity.showText("已经还原啦！")
                mBind. btnNarrate.isEnabled = true
            }.start()
            onViewClickListener.onViewClick(null,mBind.llReset.id)
        }

        // A fixed default name is used when no last name is cached.
        val lastName =  mViewModel.narrateNameCache.lastName?:"狂徒张三"
        mBind.tvName.text = lastName
        mBind.etName.setText(lastName)
        mBind.etName.setSelection(lastName.length)
        mBind.clSetName.animate().translationX(BaseActivity.mScreenWidth.toFloat()).start()


        // An empty listener makes the panel clickable, so taps on it are consumed and do not reach
        // views underneath.
        mBind.clSetName.setOnClickListener {  }
        mBind.tvName.setOnClickListener {
            // Slides the narrate panel out left by its own width while the name panel slides in to
            // 0.
            mBind.clNarrate.animate().translationX(-mBind.clNarrate.width.toFloat()).start()

            mBind.clSetName.visibility = View.VISIBLE
            mBind. clSetName.animate().translationX(0f).start()
        }

        mBind.btnNarrate.setOnClickListener {
            // The endless six-second rotation is cancelled first, so the four-turn spin (-1440°)
            // in one second can run. The dialog dismisses when that spin ends, but the name is
            // saved and the listener notified at once.
            mBind.ivNarrate.animation?.cancel()
            mBind.ivNarrate.animate().rotation(-1440f).setDuration(1000).withEndAction {
                dismiss()
                mActivity.showText("转成叙事法咯~")
            }.start()
            mViewModel.narrateNameCache.lastName =
                mBind.tvName.text.toString()
            onViewClickListener?.onViewClick(getCheckedType(), mBind.btnNarrate.id)
        }

        mBind.clSetName.visibility = View.INVISIBLE
    }

    private fun initCheckedType() {
        // Type 0 means second person; any other value selects third person.
        if (mViewModel.narrateType.type == 0) {
            mBind. ivThreePerson.isChecked = false
            mBind. ivSecondPerson.isChecked = true
        } else {
            mBind.ivThreePerson.isChecked = true
            mBind.  ivSecondPerson.isChecked = false
        }
    }

    fun bindCheckedType(type : Int){
       Log.i("HW","type"+type)

        if (type == 0) {
            mBind.ivThreePerson.isChecked = false
            mBind. ivSecondPerson.isChecked = true
        } else {
            mBind. ivThreePerson.isChecked = true
            mBind. ivSecondPerson.isChecked = false
        }
        // getCheckedType reads the checkboxes set just above, so the view model mirrors the UI. As
        // a side effect it also persists the type via DiaryCache.
        mViewModel.narrateType =  getCheckedType()
    }


    fun getCheckedType(): NarrateType {
        val narrateType: NarrateType
        narrateType = if (mBind.ivSecondPerson.isChecked ===true) {
            NarrateType(0, "你")
        } else {
            // Third person carries whatever tvName shows now, so renaming before pressing Narrate
            // changes the narrated name.
            NarrateType(1, mBind.tvName.text.toString())
        }
        DiaryCache.setLastNarrate(narrateType)
        return narrateType
    }

    fun bindSetName() {
        bindTag()
        mBind.btnSureName.setOnClickListener {
            val name = mBind.etName.text.toString()
            // Empty names are rejected.
            if (name.isEmpty()) {
                mActivity.showText("称呼不能为空")
                return@setOnClickListener
            }
            // Names of six or more characters are rejected unless they equal the user's nickname.
            // For example, a 5-character name passes, and a 6-character one passes only if it is
            // the nickname.
            if (name != UserSession.getUser().nickName && name.length >= 6) {
                mActivity.showText("称呼最多5个字")
                return@setOnClickListener
            }
            // The name is cached before tvName is updated, so the rebuilt tag list already
            // contains it.
            addNameCache(name)
            mBind.tvName.text = name
            back()
        }
        mBind. ivSetNameBack.setOnClickListener { back() }
    }


    /**
     * Reverses the slide from tvName: the narrate panel returns to 0 and the name panel moves
     * right by the narrate panel's width.
     */
    fun back(){

        mBind.clNarrate.animate().translationX(0f).start()
        mBind.clSetName.visibility = View.VISIBLE
        mBind. clSetName.animate().translationX(mBind.clNarrate.width.toFloat()).start()
        mActivity.KeyBoard(mBind.etName,true)
    }


    /**
     * Rebuilds the quick-pick tags. The first three are always the user's nickname (or empty), 他
     * and 她; then come up to three cached names.
     */
    private fun bindTag() {
        val tagList: MutableList<String> = ArrayList()
        tagList.add(UserSession.getUser()?.nickName?:"")
        tagList.add("他")
        tagList.add("她")
        tagList.addAll(mViewModel.narrateNameCache.cacheList)
        mBind.flowTag.setDefaultDisplayMode(0)
        if (tagList.size > 0) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(2, 0, 2, 0)
            // Clearing first stops a rebuild after addNameCache from duplicating tags.
            mBind.flowTag.removeAllViews()
            tagList.forEachIndexed { i, content ->
                val tag = TextView(mActivity)
                tag.setPadding(20.dp, 5.dp, 20.dp, 5.dp)
                val s =String.format(
                    "#%s",
                    content
                )
                tag.text = s
                // The view tag is null for the three fixed entries and holds the whole list for
                // cached ones, which tells them apart.
                if (i <= 2) {
                    tag.tag = null
                } else {
                    tag.tag = tagList
                }
                FontUtils.setTypeface(tag, FontUtils.getPF(BaseApplication.baseApplication))
                tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

                tag.setTextColor(
                    ContextCompat.getColor(
                        mActivity.applicationContext,
                        R.color.color_aa
                    )
                )
                tag.setSingleLine()
                tag.layoutParams = params
                mBind.flowTag.addView(tag, params)
                tag.setOnClickListener {
                    // Only the first "#" is stripped, so "#Amy" fills the field with "Amy".
                    val mes = tag.text.toString().replaceFirst("#", "")
                    mBind.etName.setText(mes)
                    mBind.etName.setSelection(mes.length)
                }
            }
        }
    }


    /**
     * lastName is always updated. Pronouns and the nickname are never added to the history list.
     */
    fun addNameCache(name: String) {
        mViewModel.narrateNameCache.lastName = name
        if (name == "他" || name == "她" || name == UserSession.getUser().nickName) {
            return
        }
        // New names go to the front and duplicates keep their place. For example, [A,B,C] plus D
        // becomes [D,A,B,C] and is then cut to [D,A,B]; adding B leaves [A,B,C] unchanged.
        if (!mViewModel.narrateNameCache.cacheList.contains(name)) {
            mViewModel.narrateNameCache.cacheList.add(0, name)
        }
        if (mViewModel.narrateNameCache.cacheList.size > 3) {
            // subList returns a view backed by the list it was taken from, not a separate copy.
            mViewModel.narrateNameCache.cacheList =
                mViewModel.narrateNameCache.cacheList.subList(0, 3)
        }
        // The cache is persisted and the tags redrawn, so the new name can be picked at once.
        DiaryCache.setDiaryNarrateName(mViewModel.narrateNameCache)
        bindTag()
    }

    //旋转动画
    fun rotation() {
        // Spins the narrate icon from 0 to 360° about its own centre.
        val animation: Animation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        animation.fillAfter = true

        // 动画的执行时间
        animation.duration = 6000
        // Repeats forever, one turn every 6 seconds.
        animation.repeatCount = Animation.INFINITE
        // A linear interpolator keeps the speed even, so each repeat joins the next without a
        // pause.
        animation.interpolator = LinearInterpolator()
        // 开始动画
        mBind.ivNarrate.setAnimation(animation)
        // setAnimation only attaches the animation; start() makes it begin on the next frame.
        mBind.ivNarrate.animation.start()
    }

    fun bindColor() {
        // Mode 1 swaps in a dark palette: white text on color_22 backgrounds, with white icon
        // variants. Other modes keep the layout's own colours.
        if (mViewModel.diaryMode === 1) {
            val textColor = ContextCompat.getColor(mActivity, R.color.white)
            val background = ContextCompat.getColor(mActivity, R.color.color_22)
            mBind.qaRound.setBackgroundColor(background)
            mBind.bottomContent.setBackgroundColor(background)
            mBind.clSetName.setBackgroundColor(background)
            mBind.tvReset.setTextColor(textColor)
            mBind. tvName.setTextColor(textColor)
            mBind.tvSetNameTitle.setTextColor(textColor)
            mBind.labelSecond.setTextColor(textColor)
            mBind.labelThree.setTextColor(textColor)
            mBind.etName.setTextColor(textColor)
            mBind. tvQa.setTextColor(textColor)
            mBind.labelQaRemind.setTextColor(textColor)
            mBind.ivNameEdit.setImageResource(R.drawable.ic_diary_narrate_edit_white)
            mBind.ivSetNameBack.setImageResource(R.drawable.ic_ios_back_white)
            mBind.tvQa.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_accompany_qa_white,
                0
            )
            mBind.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_right_gray_h37,
                0
            )
            mBind.ivRest.setImageResource(R.drawable.ic_diary_narrate_reset_white)
        }
    }


}
