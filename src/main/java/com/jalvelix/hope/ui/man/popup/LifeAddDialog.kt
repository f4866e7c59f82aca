/*
 * Shows a full-screen add-task dialog whose ViewPager2 holds three pages: free text input, a
 * routine list and a finished-task history. Callers set cpTask, cpPlan, showRemindTime, backround
 * and lifeTaskListener before showing it. onCreateView inflates the binding and sets up the
 * window, then onViewCreated sets up ImmersionBar and calls init, which builds the pages, adapter,
 * tab mediator and title toggles. Results go back through LifeAddListener, and the shared
 * showkeyboar flag decides whether a tap on the top area hides the keyboard or closes the dialog.
 */
package com.jalvelix.hope.ui.man.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogLifeAddTaskBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.accompany.utils.CpUtils
import com.jalvelix.hope.ui.man.customView.LifeAddTaskTitleView
import com.jalvelix.hope.ui.man.fragment.LifeFinishCallBack
import com.jalvelix.hope.ui.man.fragment.LifeFinishFragment
import com.jalvelix.hope.ui.man.fragment.RepetitionListFragment
import com.jalvelix.hope.utils.DimenUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class LifeAddDialog : BaseDialogFragment() {
    /**
     * Implemented by the host: addInputTask gets one task plus whether it should also be added as
     * automatic, and the other two get the tasks checked on a list page.
     */
    interface LifeAddListener {
        fun addInputTask(content: CpTask, isAddAuto: Boolean)
        fun addTaskContentList(array: List<AutoTask>)
        fun autoTaskList(array: List<AutoTask>)
    }

    /**
     * PageAdapter reads this list directly, so its order is the page order, and each index must
     * match a label in tabs.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()
    var bottomHeight: Int = 200
    /**
     * Set to true in init when cpTask is given; in that case a submit closes the dialog instead of
     * playing the text animation.
     */
    var isUpdate: Boolean = false
    var taskAuto: Boolean = false
    /**
     * Holds a color resource id; 0 keeps the layout's own background.
     */
    var backround: Int = 0
    /**
     * Passed on to the input page; when false, onCreateView asks for the soft keyboard to be
     * visible as the dialog opens.
     */
    var showRemindTime: Boolean = false
    lateinit var mBind: DialogLifeAddTaskBinding
    var cpTask: CpTask? = null;
    var lifeTaskListener: LifeAddListener? = null
    /**
     * Told of the dismiss with null data and the id of viewTop.
     */
    var onViewClickListener: OnViewClickListener? = null
    lateinit var taskInputFragment: TaskInputFragment
    lateinit var repetitionListFragment: RepetitionListFragment
    lateinit var finishFragment: LifeFinishFragment
    lateinit var unFinishFragment: RepetitionListFragment

    /**
     * Written only by the ImmersionBar keyboard listener and read by the page callback and the
     * top-area tap.
     */
    var showkeyboar: Boolean = false

    var immersionBar: ImmersionBar? = null
    var cpPlan: CpPlan? = null
    /**
     * Tab labels indexed by pager position; the mediator reads tabs[position] for each page, so
     * this list needs at least as many entries as fragmentList.
     */
    var tabs = arrayListOf("手动添加", "例行", "未完成")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background and no title let the inflated layout draw the whole dialog;
        // both are set before the view is returned and installed in the window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_life_add_task,
            container,
            false
        )
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDownShort)
        if (!showRemindTime) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0.0f)
        fullscreen()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pans the window for the keyboard and hides the status bar; init must run after this and
        // after onCreateView, because it uses mBind and the keyboard flag.
        immersionBar = ImmersionBar.with(this)
        immersionBar?.fitsSystemWindows(true)
            ?.navigationBarColor(R.color.white)
            ?.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            ?.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            ?.setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                // Only treat the keyboard as shown once it is taller than 200px
                showkeyboar = isPopup && keyboardHeight > 200
            }
            ?.init()
        init()
    }

    fun init() {
        if (backround != 0) {
            mBind.viewBg.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    backround
                )
            );
        }
        mBind.viewTop.setOnClickListener {
            dismiss()
        }
        if (cpTask != null) {
            isUpdate = true;
        }

        taskInputFragment = TaskInputFragment()
        taskInputFragment.task = cpTask
        taskInputFragment.showRemindTime = showRemindTime
        taskInputFragment.isUpdate = isUpdate
        // The input page reports a pixel height, and the whole dialog root slides down by that
        // amount over 100ms; a height of 0 moves it back to its resting place.
        taskInputFragment.keyBordListener = { height ->
            mBind.root.animate().translationY(height.toFloat()).setDuration(100).start()
        }
        repetitionListFragment = RepetitionListFragment()
        repetitionListFragment.isAuto = true
        repetitionListFragment.isHomeADD = true
        // Sends every task checked on the routine page to autoTaskList in one call, then closes.
        repetitionListFragment.onViewClickListener = OnViewClickListener { _, _ ->
            val autoTaskList = repetitionListFragment.getCheckedTask()
            lifeTaskListener?.autoTaskList(autoTaskList)
            this.dismiss()
        }
        unFinishFragment = RepetitionListFragment()
        unFinishFragment.isHomeADD = true
        unFinishFragment.backlogList = CpUtils.getUnFinishList(cpPlan)
        unFinishFragment.onViewClickListener = OnViewClickListener { _, _ ->
            val autoTaskList = unFinishFragment.getCheckedTask()
            lifeTaskListener?.addTaskContentList(autoTaskList)
            this.dismiss()
        }
        finishFragment = LifeFinishFragment.instance()
        finishFragment.isHomeADD = true
        // A task picked in the history is sent again through addInputTask with isAddAuto false,
        // and a null task is ignored.
        finishFragment.callBack = object : LifeFinishCallBack {
            override fun addFinishTask(task: CpTask?) {
                task?.let {
                    lifeTaskListener?.addInputTask(it, false)
                }
            }

            override fun refreshHistoryCount(count: Int) {
                mBind.titleHistory.refreshCount(count)
            }

        }
        fragmentList.add(taskInputFragment)
        fragmentList.add(repetitionListFragment)
        fragmentList.add(finishFragment)
        // Data is cast straight to CpTask, so any other type throws. The text is copied to
        // tvAnimaiton before the animation starts, and in add mode the dialog stays open for more
        // entries.
        taskInputFragment.viewClickListener = OnViewClickListener { data, _ ->
            val result = data as CpTask
            mBind.tvAnimaiton.text = result.content
            lifeTaskListener?.addInputTask(result, taskInputFragment.isAuto)
            if (isUpdate) {
                dismiss()
            } else {
                contentAnimation()
            }
        }
        // With a limit of 3, all three pages are kept alive, so typed text and checked items
        // survive swiping between pages.
        mBind.viewPager.offscreenPageLimit = 3
        mBind.viewPager.clipToPadding
        mBind.viewPager.adapter = PageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        mBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Leaving page 0 while the keyboard is up hides it. The when block keeps the two title
            // views matching the page, whether the page changed by swipe, tab or title tap.
            override fun onPageSelected(position: Int) {
                if (position != 0) {
                    if (showkeyboar) {
                        taskInputFragment.hideKeyBord()
                    }
                }
                when (position) {
                    0 -> {
                        mBind.titleHistory.bindChecked(false)
                        mBind.titleRoutine.bindChecked(false)
                    }
                    1 -> {
                        mBind.titleHistory.bindChecked(false)
                        mBind.titleRoutine.bindChecked(true)
                    }
                    2 -> {
                        mBind.titleHistory.bindChecked(true)
                        mBind.titleRoutine.bindChecked(false)
                    }
                }
            }
        });
        // Attached after the adapter is set, because TabLayoutMediator needs an adapter on the
        // pager when it attaches.
        TabLayoutMediator(mBind.tabLayout, mBind.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        mBind.titleRoutine.type = LifeAddTaskTitleView.TYPE_ROUTINE
        mBind.titleHistory.type = LifeAddTaskTitleView.TYPE_HISTORY
        mBind.titleRoutine.refreshCount(CpUserSession.getAutoTaskList().size)
        // A title acts as a toggle. Tapping it while checked returns to page 0. Tapping it while
        // unchecked checks it, clears the other title and jumps to its page; for example, with
        // history checked, a routine tap leads to page 1.
        mBind.titleRoutine.setOnClickListener {
            if (mBind.titleRoutine.checked) {
                mBind.titleRoutine.bindChecked(false)
                mBind.viewPager.setCurrentItem(0)
            } else {
                mBind.titleRoutine.bindChecked(true)
                mBind.titleHistory.bindChecked(false)
                mBind.viewPager.setCurrentItem(1)
            }
        }
        mBind.titleHistory.setOnClickListener {
            if (mBind.titleHistory.checked) {
                mBind.titleHistory.bindChecked(false)
                mBind.viewPager.setCurrentItem(0)
            } else {
                mBind.titleHistory.bindChecked(true)
                mBind.titleRoutine.bindChecked(false)
                mBind.viewPager.setCurrentItem(2)
            }
        }
        // With the keyboard up, a first tap only hides the keyboard and a second tap closes the
        // dialog.
        mBind.viewTop.setOnClickListener {
            if (showkeyboar) {
                taskInputFragment.hideKeyBord()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Hands out the instances already built in fragmentList instead of making new ones, so the
     * page count is simply that list's size.
     */
    inner class PageAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    /**
     * Echoes the submitted text. The label is made fully opaque and rises 200dp over 350ms, then
     * fades out after a 400ms delay. Its translation is then reset to 0 so the next submit starts
     * from the same spot.
     */
    fun contentAnimation() {
        mBind.tvAnimaiton.visibility = View.VISIBLE
        mBind.tvAnimaiton.alpha = 1.0f
        mBind.tvAnimaiton.animate().setStartDelay(0)
            .translationY(DimenUtils.dip2px(mActivity, -200f).toFloat())
            .setDuration(350)
            .withEndAction(Runnable {
                if (mBind.tvAnimaiton != null) {
                    mBind.tvAnimaiton.animate()
                        .setStartDelay(400)
                        .alpha(0.0f)
                        .withEndAction(Runnable {
                            mBind.tvAnimaiton.translationY = 0.0f
                        })
                        .start()
                }
            }).start()
    }


    /**
     * Expects init to have run, since taskInputFragment is lateinit; a dismiss before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        taskInputFragment.hideKeyBord()
        onViewClickListener?.onViewClick(null, mBind.viewTop.id)
    }

    override fun onDestroy() {
        // Cancels the label animation first so its end actions do not run on a torn-down view,
        // then releases ImmersionBar for this fragment and asks the activity to hide the keyboard.
        if (mBind.tvAnimaiton != null) {
            mBind.tvAnimaiton.animate().cancel();
        }
        ImmersionBar.destroy(this);
        mActivity.hideKeyboard()
        super.onDestroy()
    }
}
