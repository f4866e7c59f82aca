/*
 * Runs a task-entry panel where the user types task text, toggles the auto and importance flags
 * and picks a remind time, and submit packs all of this into a CpTask passed to viewClickListener.
 * The arguments read in init set the type, which decides the hint, the example text and any
 * prefilled content. bindTask pushes the current task into the views, and refreshTaskAttr mirrors
 * the importance and remind-time state into small badge views. The fields task and isAuto are
 * shared state: the click handlers, submit and cleanContent all read and reset them. Keyboard
 * height changes go out through keyBordListener so the host can shift the panel.
 */
package com.jalvelix.hope.ui.man.popup

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.databinding.FragmentManuallyAddTaskBinding
import com.jalvelix.hope.extend.addClickScale
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.RVLazyFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.weight.CpTaskAddRemindBar
import com.jalvelix.hope.ui.accompany.weight.CpTaskAddSetTimeView
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class TaskInputFragment : RVLazyFragment() {

    /**
     * Character limit shown in tvCount and checked in submit. A value of -1 turns both off: init
     * hides the counter and submit skips the length check.
     */
    private var maxLength = 40
    var viewClickListener: OnViewClickListener? = null
    /**
     * Set from arguments, forced true in bindTask for auto tasks, flipped by viewChecked and
     * cleared by cleanContent; submit writes it to the task as 1 or 0.
     */
    var isAuto = false
    var remindTime: String? = null
    var isImp = false
    /**
     * Holds one of the TYPE_ constants read in init; it picks the hint, the example text, the
     * prefill and the wording of the length toast.
     */
    var type = 0
    var isToday = false
    companion object {
        const val TYPE_ADD = 0
        const val TYPE_ADD_HE = 1
        const val TYPE_UPDATE = 2
        const val TYPE_ADD_QQ = 3
        const val TYPE_ADD_EMAIL = 4
        const val TYPE_ADD_PROOF = 5
        const val TYPE_UPDATE_PROOF = 6
        const val TYPE_UPDATE_HE = 7
    }
    /**
     * Must be assigned before init and bindTask for update types to prefill. If it is null, submit
     * creates one and writes the form values into it.
     */
    var task: CpTask? = null
    /**
     * When true, cleanContent keeps the same task object after a submit instead of binding a fresh
     * CpTask.
     */
    var isUpdate = false
    private var showAuto = true
    var translateAnimation: TranslateAnimation? = null
    var immersionBar: ImmersionBar? = null
    var hideTop = false
    /**
     * Receives a negative pixel shift when the keyboard would cover llEvery, or 0f when the
     * keyboard closes or reports 220 or less.
     */
    var keyBordListener: ((Float) -> Unit)? = null
    /**
     * When true, bindTask opens the remind picker by clicking viewRemind instead of calling the
     * keyboard helper.
     */
    var showRemindTime = false
    lateinit var mBind: FragmentManuallyAddTaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = FragmentManuallyAddTaskBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // IME send action submits the task
        mBind.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Passing tvSubmit gives the listener the same view id as a tap on the button.
                submit(mBind.tvSubmit)
                return@setOnEditorActionListener true
            }
            false
        }
        mBind.tvCount.text = "0/" + maxLength
        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Counts characters in the current text; for example, 12 characters shows "12/40".
                mBind.tvCount.text = s.length.toString() + "/" + maxLength
            }

            override  fun afterTextChanged(s: Editable) {

            }
        })

        // Report how far the content has to move up when the keyboard would cover it
        ImmersionBar.with(this).keyboardEnable(true)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup && keyboardHeight > 220) {
                    val outRect = Rect()
                    var screenHeight = (mBind.llEvery.parent as ViewGroup).height
                    // Space left below llEvery inside its parent. For example, a parent of 2000
                    // with a bottom at 1400 gives 600; with an 800 keyboard, differHeight is -200
                    // and that is sent. When the gap is zero or positive, the listener is not
                    // called.
                    var yOffset = screenHeight - mBind.llEvery.bottom

                    val differHeight = yOffset - (0.dp + (keyboardHeight))
                    if (differHeight < 0) {
                        LOG.i("HW", yOffset.toString() + "   相差高度" + (yOffset.toFloat() - (0.dp + (keyboardHeight))))
                        keyBordListener?.invoke(yOffset.toFloat() - (keyboardHeight + 0.dp))

                    }
                } else {
                    keyBordListener?.invoke(0f)
                }

            }.init()
    }


    override fun init() {
        LOG.i("HW", "TaskInputFragment加载")
        val bundle = arguments
        if (bundle != null) {
            type = bundle.getInt(Config.KEY.TYPE)
            isToday = bundle.getBoolean("IS_TODAY", false)
            isAuto = bundle.getBoolean("IS_AUTO", false)
            showAuto = bundle.getBoolean("SHOW_AUTO", true)
            // Both HE types get a fixed hint and bottom text and hide tvTip. Only TYPE_UPDATE_HE
            // and TYPE_UPDATE prefill the text from task.
            when (type) {
                TYPE_ADD_HE, TYPE_UPDATE_HE -> {
                    mBind.etContent.hint = "40字以内"
                    mBind.tvTip.visibility = View.INVISIBLE
                    mBind.tvBottomTip.text = "醒来时请微笑一下\n早上在hope跟我说一句早安\n竭尽全力夸我几句让我开心一下\n用语音给我讲一个笑话\n……\n"

                    if (type == TYPE_UPDATE_HE) {
                        mBind.etContent.setText(task?.content)
                        // A null content falls back to the empty string, so the cursor goes to 0.
                        mBind.etContent.setSelection((task?.content ?: "").length)
                    }
                }
                TYPE_UPDATE -> {
                    mBind.etContent.setText(task?.content)
                    task?.content?.let { mBind.etContent.setSelection(it.length) }

                }
            }
        }
        mBind.tvSubmit.addClickScale(.9f, 200)

        if (type == TYPE_ADD || type == TYPE_UPDATE) {
            if (isToday) {
                mBind.line.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_aee01a))
            }
            // The example text depends on the user: sex "F" under 20 uses example_1, otherwise
            // example_2; any other sex uses example_3 or example_4. The leading prefix line is
            // removed from each.
            val age = UserSession.getUser().age
            if (UserSession.getUser().getSex() == "F") {
                if (age < 20) {
                    mBind.tvBottomTip.text =
                        getString(R.string.label_cp_input_example_1).replace("例如：\n", "")
                } else {
                    mBind.tvBottomTip.text =
                        getString(R.string.label_cp_input_example_2).replace("例如：\n", "")
                }
            } else {
                if (age < 20) {
                    mBind.tvBottomTip.text =
                        getString(R.string.label_cp_input_example_3).replace("例如：\n", "")
                } else {
                    mBind.tvBottomTip.text =
                        getString(R.string.label_cp_input_example_4).replace("例如：\n", "")
                }
            }

        }
        if (maxLength == -1) {
            mBind.tvCount.visibility = View.GONE
        }
        // Listeners are wired last; initListener ends by calling refreshTaskAttr so the badges
        // match the views.
        initListener()
    }

    override fun initData() {
        super.initData()
        // Binds the task first, then tints the tip, example and time badge with the home color
        // from MainViewModel.
        bindTask()
        val homeColor: HomeColor? = MainViewModel.HOME_COLOR.value
        val color = Color.parseColor(homeColor?.color)
        mBind.bgTip.setmStrokeColorV2(color)
        mBind.ivTip.setColorFilter(color)
        mBind.tvTip.setTextColor(color)
        mBind.ivExample.setColorFilter(color)
        mBind.tvExample.setTextColor(color)
        mBind.tvTaskAttrTime.background = Utils.getBackgroundDrawable(color, color, 0, 2f.dp)
        val whiteColor = ContextCompat.getColor(BaseApplication.context, R.color.white)
        mBind.tvBottomTipLi.background = Utils.getBackgroundDrawable(whiteColor, whiteColor, 0, floatArrayOf(0f, 0f, 0f, 0f, 4f.dp, 4f.dp, 0f.dp, 0f.dp))
    }

    /**
     * Pushes task into the picker, importance, remind bar and auto icon. The final step either
     * calls the keyboard helper after a delay or opens the remind picker.
     */
    fun bindTask() {
        mBind.chooseTimeView.bindTime(task?.remindTime)
        task?.let {
            mBind.viewImportance.bindImpl(it.isImportant())
            mBind.viewRemind.setTime(it.remindTime)
            refreshTaskAttr()
        }
        task?.let {
            if (it.important == 1) {
                isImp = true
            }
        }

        // An isAuto already set by arguments stays true even when the task is not an auto task.
        if (task?.isAutoTask == 1 || isAuto) {
            isAuto = true
            mBind.ivAuto.setImageResource(R.drawable.ic_add_task_auto_checked)
            mBind.ivTaskAttrAuto.visibility = View.VISIBLE
        } else {
            mBind.ivTaskAttrAuto.visibility = View.GONE
            mBind.ivAuto.setImageResource(R.drawable.ic_add_task_auto)
        }
        // Any existing content changes the submit label and reloads the text with the cursor at
        // the end.
        if ((task?.content ?: "").length > 0) {
            mBind.tvSubmit.text = "修改"
            mBind.etContent.setText(task?.content ?: "")
            mBind.etContent.setSelection(task?.content?.length ?: 0)
        }
        if (!showRemindTime) {
            // The 150 ms delay runs the keyboard helper only after the views are bound.
            mBind.etContent.postDelayed({
                mActivity.KeyBoard(mBind.etContent, false)
            }, 150)
        } else {
            // Posted so the click runs after the view is attached; it goes through viewRemind's
            // click listener set in initListener.
            mBind.viewRemind.post {
                mBind.viewRemind.performClick()
            }
        }

    }

    fun initListener() {
        mBind.tvSubmit.setOnClickListener {
            submit(it)
        }
        mBind.llBottomExample.setOnClickListener { showTip() }

        mBind.bgTip.setOnClickListener {
            showExample()
        }
        // Toggles the auto flag and keeps the checkbox icon and the auto badge in step.
        mBind.viewChecked.setOnClickListener {
            isAuto = !isAuto
            if (isAuto) {
                mBind.ivAuto.setImageResource(R.drawable.ic_add_task_auto_checked)
                mBind.ivTaskAttrAuto.visibility = View.VISIBLE
            } else {
                mBind.ivAuto.setImageResource(R.drawable.ic_add_task_auto)
                mBind.ivTaskAttrAuto.visibility = View.GONE
            }
        }
        mBind.viewImportance.setOnClickListener {
            // The new importance state is read back from the view by refreshTaskAttr and by
            // submit.
            val isCheckd = !mBind.viewImportance.isImpl
            mBind.viewImportance.bindImpl(isCheckd)
            refreshTaskAttr()
        }
        mBind.viewRemind.setOnClickListener {
            // Opening the picker first calls the keyboard helper with true, shows the tap-to-close
            // overlay and hides the bottom tip. The picker's hide callback reverses both view
            // changes.
            if (mBind.chooseTimeView.visibility != View.VISIBLE) {
                mActivity.KeyBoard(mBind.etContent, true)
                mBind.chooseTimeView.show()
                mBind.chooseTimeTop.visibility = View.VISIBLE
                mBind.viewBottomTip.visibility = View.GONE
            } else {
                mBind.chooseTimeView.hide()
            }

        }
        // Confirming a time in the picker and choosing one from the remind bar both update the
        // remind bar and refresh the badges.
        mBind.chooseTimeView.chooseTaskTimeListener = object : CpTaskAddSetTimeView.ChooseTaskTimeListener {
            override fun sureTime(time: String) {
                mBind.viewRemind.setTime(time)
                refreshTaskAttr()
            }

            override fun hide() {
                mBind.chooseTimeTop.visibility = View.GONE
                mBind.viewBottomTip.visibility = View.VISIBLE
            }
        }
        mBind.viewRemind.chooseTimeList = object : CpTaskAddRemindBar.ChooseTimeListener {
            override fun setTime(time: String) {
                mBind.viewRemind.setTime(time)
                refreshTaskAttr()
            }

        }
        mBind.chooseTimeTop.setOnClickListener {
            mBind.chooseTimeView.hide()
        }
        refreshTaskAttr()
    }

    /**
     * The time badge shows the first five characters of the remind time, so "08:30:00" shows
     * "08:30". Anything shorter than five characters hides the badge.
     */
    fun refreshTaskAttr() {
        val isImpl = mBind.viewImportance.isImpl
        mBind.ivTaskAttrStar.visibility = if (isImpl) View.VISIBLE else View.GONE
        if (mBind.viewRemind.remindTime.length >= 5) {
            mBind.tvTaskAttrTime.visibility = View.VISIBLE
            mBind.tvTaskAttrTime.text = mBind.viewRemind.remindTime.substring(0, 5)
        } else {
            mBind.tvTaskAttrTime.visibility = View.GONE
            mBind.tvTaskAttrTime.text = ""
        }
    }


    /**
     * Cross-fades over 200 ms. The faded panel becomes INVISIBLE only when its animation ends, so
     * it keeps its layout space. showTip does the reverse.
     */
    fun showExample() {
        mBind.llBottomExample.visibility = View.VISIBLE
        mBind.llBottomTip.animate().setDuration(200).alpha(0f).withEndAction {
            mBind.llBottomTip.visibility = View.INVISIBLE
        }.start()
        mBind.llBottomExample.animate().setDuration(200).alpha(1f).start()
    }

    fun showTip() {
        mBind.llBottomTip.visibility = View.VISIBLE
        mBind.llBottomTip.animate().setDuration(200).alpha(1f).start()
        mBind.llBottomExample.animate().setDuration(200).alpha(0f).withEndAction {
            mBind.llBottomExample.visibility = View.INVISIBLE
        }.start()
    }

    fun submit(v: View) {
        // With the picker open and no usable remind time (under 3 characters), the picker's
        // current hour time is used so the visible choice is submitted.
        if (mBind.chooseTimeView.visibility == View.VISIBLE && mBind.viewRemind.remindTime.length < 3) {
            mBind.viewRemind.setTime(mBind.chooseTimeView.getHourTime())
            refreshTaskAttr()
        }
        val content = mBind.etContent.text.toString()
        if (StringUtils.isEmpty(content)) {
            mActivity.showText("内容不能为空哦~")
            return
        } else if (maxLength != -1 && content.length > maxLength) {
            // Over the limit, for example 41 characters against 40, the submit stops. ADD, UPDATE
            // and ADD_HE get the per-item wording; other types get the plain one.
            if (type == TYPE_ADD || type == TYPE_UPDATE || type == TYPE_ADD_HE) {
                mActivity.showText(String.format("每项%d字以内~", maxLength))
            } else {
                mActivity.showText(String.format("%d字以内~", maxLength))
            }
            return
        }
        // The sound plays only after validation passes.
        SoundPoolUtils.getInstance().playAudio(R.raw.submit_xiu)
        if (task == null) {
            task = CpTask()
        }
        task?.content = content
        task?.isAutoTask = (if (isAuto) 1 else 0)
        task?.important = (if (mBind.viewImportance.isImpl) 1 else 0)
        task?.remindTime = mBind.viewRemind.remindTime
        // Dispatch and clearing happen only when a listener is set. Without one, the task is
        // filled but the form keeps its input.
        if (viewClickListener != null) {
            task?.content = content
            viewClickListener?.onViewClick(task, v.id)
            cleanContent()
        }
    }

    /**
     * Resets the text, flags and auto icon and closes the picker. Unless isUpdate is set, it also
     * rebinds a new empty task, which runs bindTask's keyboard or picker step again.
     */
    fun cleanContent() {
        mBind.etContent.setText("")
        mBind.etContent.requestFocus()
        isAuto = false
        remindTime = null
        isImp = false
        mBind.ivAuto.setImageResource(R.drawable.ic_add_task_auto)
        if (!isUpdate) {
            task = CpTask()
            bindTask()
        }

        mBind.chooseTimeView.hide()
    }

    override fun onDestroyView() {
        // The listener is dropped and the ImmersionBar registered in onViewCreated is destroyed,
        // so neither outlives the view.
        viewClickListener = null
        ImmersionBar.destroy(this)
        super.onDestroyView()
    }

    fun hideKeyBord() {
        // If the fragment has no view, findViewById is skipped and null is passed.
        BaseActivity.hideKeyboardFrom(context, view?.findViewById(R.id.et_content))
    }

}
