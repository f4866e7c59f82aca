/*
 * Plays the second scripted chat of the flow, with the user's bubble opening and an elf avatar
 * replying. init fills six bubbles from UserSession and label_cp_step_two strings, and gives each
 * one a setPrinterLinenter callback that calls addBaseNext. It then starts the first user bubble.
 * nextPrint logs baseStep, then starts the bubble matching it, alternating right and left. At step
 * 7 it calls next(3, false) on the activity and removes the touch listener.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentCpcStepTwoBinding
import com.jalvelix.hope.ui.accompany.CpStepActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession

class CpStepTwoFragment : CpStepBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, from init or nextPrint, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: FragmentCpcStepTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater property rather than the inflater
        // parameter, and does not attach to the container.
        mBind =
            FragmentCpcStepTwoBinding.inflate(layoutInflater, container, false)
        return mBind.root
    }


    override fun init() {
        super.init()

        // Each user bubble reads headImgUrl from UserSession again; all six texts come straight
        // from resources with no formatting.
        mBind.rightMessage1.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_two_1)
        )
        mBind.leftMessage1.bindView(
            R.drawable.ic_hope_elf_4,
            resources.getString(R.string.label_cp_step_two_2)
        )

        mBind.rightMessage2.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_two_3)
        )
        mBind.leftMessage2.bindView(
            R.drawable.ic_hope_elf_4,
            resources.getString(R.string.label_cp_step_two_4)
        )


        mBind.rightMessage3.bindView(
            UserSession.getUser().headImgUrl,
            resources.getString(R.string.label_cp_step_two_5)
        )
        mBind.leftMessage3.bindView(
            R.drawable.ic_hope_elf_4,
            resources.getString(R.string.label_cp_step_two_6)
        )
        // Every bubble shares one addBaseNext callback, so nextPrint's baseStep branches alone set
        // the order.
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
        // The user's bubble prints first, giving the order right1, left1, right2, left2, right3,
        // left3.
        mBind.rightMessage1.startPrint()
    }

    override fun initData() {
        super.initData()
    }

    override fun nextPrint() {
        super.nextPrint()
        // Logs the current baseStep under tag "Hw" on each call, before any branch runs.
        LOG.i("Hw", "fdfdfdfdfdfd" + baseStep)

        // Only baseStep 1 to 7 has a branch; any other value prints nothing and does not finish
        // the step.
        if (baseStep == 1) {
            mBind.rightMessage1.startPrint()
        } else if (baseStep == 2) {
            mBind.leftMessage1.startPrint()
        } else if (baseStep == 3) {
            mBind.rightMessage2.startPrint()

        } else if (baseStep == 4) {
            // From step 4 the scroll view is moved to the bottom before the bubble prints.
            scrollToBottom(mBind.nestedScroll)
            mBind.leftMessage2.startPrint()
        } else if (baseStep == 5) {
            scrollToBottom(mBind.nestedScroll)
            mBind.rightMessage3.startPrint()

        } else if (baseStep == 6) {
            scrollToBottom(mBind.nestedScroll)
            mBind.leftMessage3.startPrint()
        } else if (baseStep == 7) {
            (context as CpStepActivity).next(3, false)

            // Runs after next(3, false); the cast above it throws if the host is not a
            // CpStepActivity.
            removeTouchListener()


        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
