/*
 * Plays the third scripted chat of the flow in the layout it shares with step two, with the user's
 * bubble opening and an elf avatar answering. init fills six bubbles from UserSession and
 * label_cp_step_three strings, and gives each one a setPrinterLinenter callback that calls
 * addBaseNext. It then starts the first user bubble. nextPrint uses baseStep from the base class
 * to choose the next bubble, alternating right and left. At step 7 it removes the touch listener
 * and calls next(4, false) on the activity.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentCpcStepTwoBinding
import com.jalvelix.hope.ui.accompany.CpStepActivity
import com.jalvelix.hope.utils.UserSession

class CpStepThreeFragment : CpStepBaseFragment() {

    /**
     * Typed as the step-two binding because this fragment reuses that layout; only the strings and
     * elf image differ.
     */
    lateinit var mBind: FragmentCpcStepTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind =
            FragmentCpcStepTwoBinding.inflate(inflater, container, false)
        return mBind.root
    }
    override fun init() {
        super.init()
        // No text is formatted here; user bubbles show headImgUrl, read from UserSession again for
        // each bubble.
        mBind.rightMessage1.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_three_1)
        )
        mBind.leftMessage1.bindView(
            R.drawable.ic_hope_elf_2,
            resources.getString(R.string.label_cp_step_three_2)
        )

        mBind.rightMessage2.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_three_3)
        )
        mBind.leftMessage2.bindView(
            R.drawable.ic_hope_elf_2,
            resources.getString(R.string.label_cp_step_three_4)
        )


        mBind.rightMessage3.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_three_5)
        )
        mBind.leftMessage3.bindView(
            R.drawable.ic_hope_elf_2,
            resources.getString(R.string.label_cp_step_three_6)
        )
        // The same addBaseNext callback goes on every bubble, so the print order comes only from
        // nextPrint.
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
        // The user's bubble starts first here, unlike step one, so the order is right1, left1,
        // right2, left2, right3, left3.
        mBind.rightMessage1.startPrint()
    }

    override fun initData() {
        super.initData()
    }

    override fun nextPrint() {
        super.nextPrint()
        // baseStep 1 to 6 picks one bubble and 7 ends the step; other values match no branch.
        if (baseStep == 1) {
            mBind.rightMessage1.startPrint()
        } else if (baseStep == 2) {
            mBind.leftMessage1.startPrint()
        } else if (baseStep == 3) {
            mBind.rightMessage2.startPrint()

        } else if (baseStep == 4) {
            // Scrolling starts at step 4, once the earlier bubbles may have filled the screen.
            scrollToBottom(mBind.nestedScroll)
            mBind.leftMessage2.startPrint()
        } else if (baseStep == 5) {
            scrollToBottom(mBind.nestedScroll)
            mBind.rightMessage3.startPrint()

        } else if (baseStep == 6) {
            scrollToBottom(mBind.nestedScroll)
            mBind.leftMessage3.startPrint()
        } else if (baseStep == 7) {
            // The touch listener is removed before handing off, the reverse of step one; the cast
            // throws unless the host is a CpStepActivity.
            removeTouchListener()
            (context as CpStepActivity).next(4, false)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
