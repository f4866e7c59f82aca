/*
 * Onboarding step where the user picks one goal from a set of tag chips before the guide moves on.
 * initData starts the goal request and the typed guide message; when typing ends, the chip area
 * and then the next button fade in. The fetched list fills keyList, or a built-in list does if the
 * request fails, and setKeyWord turns each item into a clickable chip. Tapping a chip stores it in
 * checkedItem and shows its name in tvChooseContent. The next button then sends that goal type to
 * the server and, on success, opens the next guide screen.
 */
package com.jalvelix.hope.ui.userguide

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.databinding.ActivitySetMilestoneBinding
import com.jalvelix.hope.ui.elfcp.event.SpiritInfoChangeEvent
import com.jalvelix.hope.ui.elfcp.model.ElfGoal
import com.jalvelix.hope.ui.elfcp.model.ElfGoalItem
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

class SetMilestoneActivity : UserGuideBaseActivity() {

    lateinit var mBind: ActivitySetMilestoneBinding

    /**
     * Taken from the InitJustVisitingActivity.IS_LIKE extra in init; false when the extra or the
     * intent is absent.
     */
    var isLike = false

    /**
     * The goal the user last tapped; stays null until a chip is clicked, and initSpiritGoal sends
     * goal type 1 while it is null.
     */
    var checkedItem: ElfGoalItem? = null
    /**
     * The chip currently drawn dimmed, kept so the next tap can turn it back to white before
     * dimming the new one.
     */
    var checkedKeyView: TextView? = null

    /**
     * Source of the chips; empty until the goal request returns, and the next button uses that
     * emptiness to decide whether to request again.
     */
    var keyList = mutableListOf<ElfGoalItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        // Binds the layout through data binding and keeps the binding in mBind, which every other
        // method reads.
        mBind =
            DataBindingUtil.setContentView(this, R.layout.activity_set_milestone)
        return super.setContentLayout()
    }

    override fun init() {
        super.init()
        immersionBar.transparentStatusBar().init()
        isLike = intent?.getBooleanExtra(InitJustVisitingActivity.IS_LIKE, false) ?: false
        // Three cases: no goals loaded yet starts a new fetch; goals loaded but no chip chosen
        // (tvChooseContent still empty) shows a hint; otherwise the choice is submitted.
        mBind.nextView.setOnClickListener {
            val size = keyList.size
            if (size > 0) {
                if (mBind.tvChooseContent.text.toString().isEmpty()) {
                    mActivity.showText("还没有选择小目标哦~")
                } else {
                    initSpiritGoal()
                }
            } else {
                getAllGoalItem(true)

            }

        }
    }


    override fun initData() {
        super.initData()
        getAllGoalItem(true)
        mBind.leftMessage.bindView(
            R.drawable.ic_hope_elf_10,
            resources.getString(R.string.label_set_milestone)
        )

        // When the guide text finishes printing, llContent fades from alpha 0 to 1 over 400 ms,
        // and only after that does the next button fade in over another 400 ms.
        mBind.leftMessage.printText.setPrinterLinenter {
            mBind.llContent.visibility = View.VISIBLE
            mBind.llContent.animate()
                .alpha(1F)
                .setDuration(400)
                .withEndAction {
                    mBind.nextView.visibility = View.VISIBLE
                    mBind.nextView.animate().alpha(1f).setDuration(400).start()
                }.start()
        }
        mBind.leftMessage.printText.startPrint()
        // Both views start invisible at alpha 0 so the fade-ins above have something to reveal.
        addHideView(mBind.llContent)
        addHideView(mBind.nextView)
        mBind.layoutFlow.setMinLineCount(-1)
    }

    /**
     * Rebuilds the chips from keyList, removing existing ones first so a repeated fetch does not
     * duplicate them. Each chip shows "# " plus the goal name, with 10 dp padding and 14 sp white
     * single-line text, and all chips share one LayoutParams.
     */
    private fun setKeyWord() {
        if (keyList.size > 0) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (mBind.layoutFlow != null) {
                mBind.layoutFlow.removeAllViews()
            }
            for (item in keyList) {
                val textView = TextView(mActivity)
                textView.setPadding(
                    DimenUtils.dip2px(mActivity, 10f),
                    DimenUtils.dip2px(mActivity, 10f),
                    DimenUtils.dip2px(mActivity, 10f),
                    DimenUtils.dip2px(mActivity, 10f)
                )
                textView.text = String.format("# %s", item.goalName)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(
                    ContextCompat.getColor(
                        mActivity.applicationContext,
                        R.color.white
                    )
                )
                textView.isSingleLine = true
                textView.layoutParams = params
                mBind.layoutFlow.addView(textView, params)
                FontUtils.setTypeface(textView, FontUtils.getPF(mActivity))
                // The previous chip goes back to white, this item becomes checkedItem, its text
                // without the "# " prefix is shown, and this chip is dimmed. Example: a goal named
                // X reads "# X" on the chip and "X" in tvChooseContent.
                textView.setOnClickListener {
                    checkedKeyView?.setTextColor(
                        ContextCompat.getColor(
                            mActivity.applicationContext,
                            R.color.white
                        )
                    )
                    checkedItem = item
                    showKeyStatus(true, textView.text.toString().replace("# ", ""))
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mActivity.applicationContext,
                            R.color.transparent_white_30
                        )
                    )
                    checkedKeyView = textView
                }
            }
        }
    }


    /**
     * Slides tvChooseContent between translationY 0 and minus its height over 200 ms. When b is
     * true and the view already sits at minus its height (say -40 for a view 40 px tall), it first
     * moves back to 0, swaps the text there, then returns to -40, so a changed choice is animated.
     * Otherwise the text is set at once and the view moves to -40. When b is false it only moves
     * back to 0.
     */
    private fun showKeyStatus(b: Boolean, checkedText: String) {
        if (b) {
            mBind.tvChooseContent.visibility = View.VISIBLE
            if (mBind.tvChooseContent.translationY == -mBind.tvChooseContent.height.toFloat()) {
                mBind.tvChooseContent.animate()
                    .setDuration(200)
                    .translationY(0f)
                    .withEndAction {
                        mBind.tvChooseContent.text = checkedText
                        mBind.tvChooseContent.animate()
                            .setDuration(200)
                            .translationY(-mBind.tvChooseContent.height.toFloat())
                            .start()
                    }.start()
            } else {
                mBind.tvChooseContent.text = checkedText
                mBind.tvChooseContent.animate()
                    .setDuration(200)
                    .translationY(-mBind.tvChooseContent.height.toFloat())
                    .withEndAction { }.start()
            }
        } else {
            mBind.tvChooseContent.visibility = View.VISIBLE
            mBind.tvChooseContent.animate()
                .setDuration(200)
                .translationY(0f)
                .withEndAction { }.start()
        }
    }


    /**
     * Puts a view in the hidden starting state that the fade-ins in initData expect: fully
     * transparent and INVISIBLE.
     */
    fun addHideView(view: View) {
        view.alpha = 0F
        view.visibility = View.INVISIBLE
    }

    override fun nextPrint() {
        super.nextPrint()
    }

    /**
     * Holds the latest server result; reset to an empty list at the start of each fetch.
     */
    lateinit var allGoal: MutableList<ElfGoalItem>

    /**
     * Requests the goal list from spiritService. Success stores the result in allGoal, and both
     * network errors and error statuses lead to getCallBack(false).
     */
    fun getAllGoalItem(needRefresh: Boolean) {
        allGoal = ArrayList()
        RetrofitUtils.getInstance().spiritService.goalList
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDestroy())
            .subscribe(object : MySubscriber<MutableList<ElfGoalItem>?>() {
                override fun onSuccess(t: MutableList<ElfGoalItem>?) {
                    allGoal = t as MutableList<ElfGoalItem>
                    getCallBack(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getCallBack(false)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<MutableList<ElfGoalItem>?>?) {
                    super.onStatusError(tBaseJsonModel)
                    getCallBack(false)
                }
            })
    }

    /**
     * Chooses the chip source: the fetched allGoal on success, or on failure a fixed list of eight
     * goals parsed from the JSON below with Gson. The chips are redrawn either way.
     */
    fun getCallBack(success: Boolean) {
        if (success) {
            keyList = allGoal
        } else {
            // Built-in goal list used when the request fails
            val goalStr = "[\n" +
                    "    {\n" +
                    "      \"goalType\": 3,\n" +
                    "      \"goalName\": \"考研\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"goalType\": 7,\n" +
                    "      \"goalName\": \"职场提高\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"goalType\": 8,\n" +
                    "      \"goalName\": \"英语等级\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"goalType\": 9,\n" +
                    "      \"goalName\": \"恋爱\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"goalType\": 10,\n" +
                    "      \"goalName\": \"学习交流\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"goalType\": 2,\n" +
                    "      \"goalName\": \"高考\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"goalType\": 1,\n" +
                    "      \"goalName\": \"中考\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"goalType\": 11,\n" +
                    "      \"goalName\": \"自律/客服拖延\"\n" +
                    "    }\n" +
                    "  ]"

            // The TypeToken carries the generic list type, so Gson builds ElfGoalItem objects
            // rather than untyped maps.
            val tempKeyList = GSON.fromJSONString<MutableList<ElfGoalItem>>(
                goalStr,
                object : TypeToken<MutableList<ElfGoalItem>?>() {}.type
            )
            keyList = tempKeyList
        }

        setKeyWord()
    }

    /**
     * Submits the chosen goal for the logged-in user, and returns without doing anything when the
     * session has no user.
     */
    fun initSpiritGoal() {
        val user = UserSession.getUser() ?: return
        val map: MutableMap<String, Any?> = HashMap()
        map["userId"] = user.id
        // Falls back to goal type 1 when no chip has been chosen.
        map["goalType"] = if (checkedItem != null) checkedItem!!.goalType else 1

        RetrofitUtils.getInstance().spiritService
            .initSpiritGoal(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDestroy())
            .subscribe(object : MySubscriber<ElfGoal?>(mActivity, "提交中...") {
                override fun onSuccess(t: ElfGoal?) {
                    // On success, other screens are told through EventBus that the spirit info
                    // changed, and the guide step is recorded as "10-1". CreateGuideActivity then
                    // opens at that step with type CREATE_CAPSULE, and this screen finishes,
                    // leaving the back stack.
                    EventBus.getDefault().post(SpiritInfoChangeEvent())
                    setCurrentStep(UserSession.getUser(), "10-1")
                    val intent = Intent(mActivity, CreateGuideActivity::class.java)
                    intent.putExtra(Config.KEY.USER_GUIDE_STEP, "10-1")
                    intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE")
                    startActivity(intent)
                    finish()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Both failure kinds show the same message and leave the screen open, so the
                    // user can tap next again.
                    mActivity.showText("网络异常待会再试")
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<ElfGoal?>?) {
                    super.onStatusError(tBaseJsonModel)
                    mActivity.showText("网络异常待会再试")
                }
            })
    }
}
