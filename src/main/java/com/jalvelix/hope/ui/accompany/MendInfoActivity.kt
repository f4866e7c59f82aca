/*
 * Shows a checklist screen that lets the user continue only after two conditions hold: a goal
 * report with rank, activationCount and goal all set, and a CpUser whose checkedFull() is true.
 * init reads intent extras, registers with EventBus and wires the three click handlers, while
 * initData loads the goal report and fetches the user info. Whenever haveOneYear or fullUser
 * changes, the code calls checkedInfo to restyle both items and the next button. A ResetGoalEvent
 * refetches the goal report, and a successful activity result rereads the CpUser from
 * CpUserSession. The EventBus registration made in init is removed in onDestroy.
 */
package com.jalvelix.hope.ui.accompany

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityMendInfoBinding
import com.jalvelix.hope.eventbus.ResetGoalEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.target.NotTargetActivity
import com.jalvelix.hope.ui.target.SetTargetActivity
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MendInfoActivity : BaseActivity() {
    lateinit var mBind: ActivityMendInfoBinding
    var cpUser: CpUser? = null
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityMendInfoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    var sexType = 0
    override fun init() {
        cpUser = CpUserSession.getCpUser()
        // Registration is needed for CreateOneYearSuccess to receive events, and onDestroy undoes
        // it.
        EventBus.getDefault().register(this)
        sexType = intent.getIntExtra(SetAccompanyActivity.OPPOSITE_SEX_PREFER, 0)
        // A missing extra falls back to "d", and a missing keyword extra falls back to an empty
        // string.
        matchType = intent?.getStringExtra(SetAccompanyActivity.MATCH_TYPE)
            ?: "d"
        keyWord = intent?.getStringExtra(Config.KEY.KEY_WORDS) ?: ""
        mBind.tvNext.setOnClickListener {
            // The four branches cover every combination of the two flags. Only the case where both
            // are true finishes with RESULT_OK, and every other case shows a message naming what
            // is still missing.
            if (haveOneYear && fullUser) {
                setResult(RESULT_OK)
                finish()
            } else if (!haveOneYear && !fullUser) {
                mActivity.showText("请先完善：1年之约和自我介绍")
            } else if (!haveOneYear) {
                mActivity.showText("请先完善：1年之约")
            } else if (!fullUser) {
                mActivity.showText("请先完善：自我介绍")
            }
        }

        mBind.bgUserInfo.setOnClickListener {
            if (cpUser != null) {
                val intent = Intent(mActivity, CpUserInfoActivity::class.java)
                intent.putExtra(Config.KEY.CP_USER, cpUser)
                // The result comes back through onActivityResult, which checks only resultCode and
                // ignores this request code.
                mActivity.startActivityForResult(intent, 10033)
            }
        }
        mBind.bgOneYear.setOnClickListener {
            // An existing report opens the edit screen with that report, and otherwise the screen
            // for creating a goal opens.
            if (haveOneYear && goalReport != null) {
                SetTargetActivity.open(mActivity, goalReport)
            } else {
                NotTargetActivity.open(mActivity)
            }

        }
    }

    /**
     * Returns 0 because viewBind supplies the layout through view binding.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    var goalReport: GoalReport? = null
    /**
     * This is true only when the report's rank, activationCount and goal are all non-null.
     */
    private var haveOneYear = false// 有没有一年之约
    /**
     * Holds the latest CpUser's checkedFull() value, and is false when the fetch returns null.
     */
    private var fullUser = false// 有没有完善基本信息
    override fun initData() {

        // A cached report may render at once, while the user info always arrives later from the
        // network.
        checkGoalReport()
        getUserInfo()


    }

    /**
     * Rebuilds every style from the two flags alone, so repeated calls are harmless. For example,
     * with haveOneYear true and fullUser false, the one-year item turns orange with its check
     * visible, the user item stays gray, and the next button stays gray.
     */
    private fun checkedInfo() {
        mBind.tvUserInfo.setTextColor(
            ContextCompat.getColor(
                mActivity,
                if (fullUser) R.color.color_22 else R.color.color_888
            )
        )
        mBind.tvUserInfo.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (fullUser) R.drawable.ic_mend_info_avatar_checked else R.drawable.ic_mend_info_avatar,
            0,
            0
        )
        mBind.ivUserChecked.visibility = if (fullUser) View.VISIBLE else View.GONE
        mBind.bgUserInfo.setImageResource(if (fullUser) R.drawable.bg_mend_info_circle_orange else R.drawable.bg_mend_info_circle)
        // 一年之约
        if (haveOneYear) {
            mBind.tvOneYear.setTextColor(ContextCompat.getColor(mActivity, R.color.color_22))
            mBind.tvOneYear.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_mend_info_one_year_checked,
                0,
                0
            )
            mBind.bgOneYear.setImageResource(R.drawable.bg_mend_info_circle_orange)
            mBind.ivOneYearChecked.visibility = View.VISIBLE
        } else {
            mBind.tvOneYear.setTextColor(ContextCompat.getColor(mActivity, R.color.color_888))
            mBind.tvOneYear.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_mend_info_one_year,
                0,
                0
            )
            mBind.bgOneYear.setImageResource(R.drawable.bg_mend_info_circle)
            mBind.ivOneYearChecked.visibility = View.GONE
        }

        if (haveOneYear && fullUser) {
            mBind.tvNext.background = mActivity.resources.getDrawable(R.drawable.shape_bg_orange_round30dp)
        } else {
            mBind.tvNext.background =
                mActivity.resources.getDrawable(R.drawable.shape_bg_gray_cc_round30dp)
        }
    }


    override fun onResume() {
        super.onResume()

        // Until the requests return, both flags are false, so the screen first shows both items
        // unchecked.
        checkedInfo()
    }

    fun checkGoalReport() {


        goalReport = UserSession.getGoalReportSession()
        // A cached report skips the network entirely, and only a missing one triggers a fetch.
        if (goalReport == null) {
            getGoalReport_2()
        } else {
            haveOneYear =
                goalReport?.rank != null && goalReport?.activationCount != null && goalReport?.goal != null
            checkedInfo()
        }
    }

    fun getGoalReport_2() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().goalService.getGoalReport(UserSession.getUser().id),
            object : MySubscriber<GoalReport>(mActivity, null) {
                override fun onSuccess(bean: GoalReport?) {
                    goalReport = bean
                    // Caching the report lets later checkGoalReport calls skip the network.
                    UserSession.setGoalReportSession(goalReport)
                    haveOneYear =
                        goalReport?.rank != null && goalReport?.activationCount != null && goalReport?.goal != null
                    checkedInfo()
                }

            })
    }

    /**
     * Always fetches from the network rather than the cache, so the updated report replaces the
     * cached one.
     */
    @Subscribe
    fun CreateOneYearSuccess(event: ResetGoalEvent) {
        getGoalReport_2()
    }

    private fun getUserInfo() {
        val observable = RetrofitUtils.getInstance().accompanyService.getUserInfo(
            UserSession.getUser().id
        )
        RxUtils.getInstance().setSubscribe(observable, object : MySubscriber<CpUser>(mActivity, null) {
            override fun onSuccess(t: CpUser?) {
                // A null result leaves the stored session user unchanged, but it still clears
                // cpUser and sets fullUser to false.
                if (t != null) {
                    CpUserSession.setCpUser(t)
                }
                cpUser = t
                fullUser = t?.checkedFull() ?: false
                checkedInfo()
            }

        })

    }

    var matchType = "d"
    var keyWord: String? = null
    /**
     * Any child started for a result that returns RESULT_OK triggers this. It rereads the user
     * from CpUserSession instead of from the returned Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            cpUser = CpUserSession.getCpUser()
            LOG.i("Hw", GSON.toJSONString(cpUser))
            fullUser = cpUser?.checkedFull() ?: false
            checkedInfo()

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
