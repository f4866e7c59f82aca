/*
 * Plays a scripted six-bubble chat in which an elf avatar and the current user take turns, then
 * hands control back to the hosting CpStepActivity. init fills each bubble's avatar and text from
 * UserSession and string resources, and gives every bubble a setPrinterLinenter callback that
 * calls addBaseNext. It then starts the first elf bubble. nextPrint reads baseStep from the base
 * class and starts the bubble for that step, so bubbles print left, right, left, right, left,
 * right. At step 7 it calls next(1, false) on the activity and removes the touch listener.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentCpcStepOneBinding
import com.jalvelix.hope.ui.accompany.CpStepActivity
import com.jalvelix.hope.utils.UserSession

class CpStepOneFragment : CpStepBaseFragment() {

    /**
     * Assigned only in onCreateView; init and nextPrint both read it, so calling either before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: FragmentCpcStepOneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBind =
            FragmentCpcStepOneBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        super.init()
        // Only this first elf line is a format string, filled with the user's nickName; the other
        // five texts are used unchanged.
        mBind.leftMessage1.bindView(
            R.drawable.ic_hope_elf_5,
            String.format(resources.getString(R.string.label_cp_step_one_1), UserSession.getUser().nickName)
        )
        mBind.rightMessage1.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_one_2)
        )

        mBind.leftMessage2.bindView(
            R.drawable.ic_hope_elf_5,
            resources.getString(R.string.label_cp_step_one_3)
        )
        mBind.rightMessage2.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_one_4)
        )


        mBind.leftMessage3.bindView(
            R.drawable.ic_hope_elf_5,
            resources.getString(R.string.label_cp_step_one_5)
        )
        mBind.rightMessage3.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_one_6)
        )
        // All six bubbles register the same addBaseNext callback, so which bubble prints next is
        // decided only by the baseStep branches in nextPrint, not by which bubble fired.
        mBind.leftMessage1.printText.setPrinterLinenter {
            addBaseNext()
        }
        mBind.leftMessage2.printText.setPrinterLinenter {
            addBaseNext()
        }
        mBind.leftMessage3.printText.setPrinterLinenter {
            addBaseNext()
        }

        mBind.rightMessage1.printText.setPrinterLinenter {
            addBaseNext()
        }
        mBind.rightMessage2.printText.setPrinterLinenter {
            addBaseNext()
        }
        mBind.rightMessage3.printText.setPrinterLinenter {
            addBaseNext()
        }
        mBind.leftMessage1.startPrint()

    }

    override fun initData() {
        super.initData()
    }

    override fun nextPrint() {
        super.nextPrint()
        // Steps 1 to 6 each start one bubble and step 7 finishes; any other baseStep matches no
        // branch and does nothing.
        if (baseStep == 1) {
            mBind.leftMessage1.startPrint()
        } else if (baseStep == 2) {
            mBind.rightMessage1.startPrint()
        } else if (baseStep == 3) {
            mBind.leftMessage2.startPrint()

        } else if (baseStep == 4) {
            // From step 4 on, the scroll view is moved to the bottom before printing, so the new
            // bubble is in view.
            scrollToBottom(mBind.nestedScroll)
            mBind.rightMessage2.startPrint()
        } else if (baseStep == 5) {
            scrollToBottom(mBind.nestedScroll)
            mBind.leftMessage3.startPrint()

        } else if (baseStep == 6) {
            scrollToBottom(mBind.nestedScroll)
            mBind.rightMessage3.startPrint()

        } else if (baseStep == 7) {
            // The cast throws if the fragment is detached or hosted by another activity;
            // removeTouchListener runs only after next returns.
            scrollToBottom(mBind.nestedScroll)
            (context as CpStepActivity).next(1, false)
            removeTouchListener()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
