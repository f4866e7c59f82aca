/*
 * Hosts a two-page step flow inside one container view and switches pages with slide animations.
 * init builds the page list, with index 0 for the first page and index 1 for the incantation page,
 * then puts page 0 into fl_content. Each later call to next hides the neighbouring page and shows
 * or adds the target page. Touch events go to every registered MyOnTouchListener before normal
 * dispatch, so listeners see touches that child views may consume.
 */
package com.jalvelix.hope.ui.accompany

import android.view.MotionEvent

import androidx.fragment.app.Fragment

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.BaseAnimationActivity
import com.jalvelix.hope.ui.accompany.fragment.CpStepIncantationFragment
import com.jalvelix.hope.ui.accompany.fragment.CpStepOneFragment
import com.jalvelix.hope.ui.accompany.weight.MyOnTouchListener
import com.jalvelix.hope.utils.LOG

class CpStepActivity : BaseAnimationActivity() {
    var cpStep: Int = 0
    var oneFragment: CpStepOneFragment? = null
    var cpStepIncantationFragment: CpStepIncantationFragment? = null
    var list: MutableList<Fragment> = mutableListOf()
    /**
     * Listeners are called in the order they were registered, and the list grows past the initial
     * capacity of 10 if needed.
     */
    private val onTouchListeners = ArrayList<MyOnTouchListener>(10)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        for (i in onTouchListeners.indices) {
            // The return value of onTouch is ignored, so a listener cannot stop the event from
            // reaching super.dispatchTouchEvent.
            onTouchListeners.getOrNull(i)?.onTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }


    fun registerMyOnTouchListener(myOnTouchListener: MyOnTouchListener?) {
        // A null argument throws here before anything is added. The same listener can be added
        // twice and would then get each event twice.
        onTouchListeners.add(myOnTouchListener!!)
    }

    fun unregisterMyOnTouchListener(myOnTouchListener: MyOnTouchListener?) {
        // remove drops only the first matching entry, so a listener that was added twice stays
        // registered once.
        onTouchListeners.remove(myOnTouchListener)
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_step_one
    }

    override fun initData() {
    }

    override fun init() {
        super.init()
        oneFragment = CpStepOneFragment()
        cpStepIncantationFragment = CpStepIncantationFragment()
        list.add(oneFragment ?: CpStepOneFragment())
        list.add(cpStepIncantationFragment ?: CpStepIncantationFragment())
        if (list[0].isAdded) {
            supportFragmentManager.beginTransaction().show(list[0]).commit()
        } else {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, list[0]).commit()
        }
        setStepTitle(0)
    }

    /**
     * The step argument indexes into list, which holds two pages. Going forward to step 1 hides
     * list[0] and shows list[1]. Going back to step 0 hides list[1] and shows list[0].
     */
    fun next(step: Int, back: Boolean) {
        LOG.i("Hw", "ddddddd$step")
        // setStepTitle reads cpStep rather than its argument, so cpStep has to be assigned first.
        cpStep = step
        setStepTitle(step)
        val trans = supportFragmentManager.beginTransaction()
        if (back) {
            trans.setCustomAnimations(
                R.anim.fragment_left_in,
                R.anim.fragment_right_out,
                R.anim.fragment_right_in_init,
                R.anim.fragment_left_out
            )
            trans.hide(list[step + 1])
        } else {
            trans.setCustomAnimations(
                R.anim.fragment_right_in_init,
                R.anim.fragment_left_out,
                R.anim.fragment_left_in,
                R.anim.fragment_right_out
            )
            // At step 0 there is no previous page to hide.
            if (cpStep != 0) {
                trans.hide(list[step - 1])
            }
        }
        // Adding only on first use keeps each page as a single fragment instance, so hidden pages
        // keep their state.
        if (list[step].isAdded) {
            trans.show(list[step]).commit()
        } else {
            trans.add(R.id.fl_content, list[step]).commit()
        }
    }

    fun setStepTitle(setp: Int) {
        when (cpStep) {
            0 -> {
                title = "解锁模块"
            }
            1 -> {
                title = "解锁模块"
            }
            2 -> {
                title = "解锁模块"
            }
        }
    }

    override fun onDestroy() {
        list.clear()
        super.onDestroy()

    }

}
