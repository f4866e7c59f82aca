/*
 * Lets the user type or pick a short question to feed the elf, plays a random-view animation and a
 * balloon flight, then opens ChooseAnswerActivity with that question. viewBind inflates the
 * binding, init wires the click listeners, and initData shows cached keywords and stats before
 * refreshing them from the server. Stats pass through the view model's interactStat LiveData into
 * bindCount, and every server result is also written back to SpiritCache. The companion's
 * upAnswerTitle keeps the last asked question so onResume can put it back into the input.
 */
package com.jalvelix.hope.ui.growElf

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.ActivityFeedElfBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.growElf.model.AnswerTypeList
import com.jalvelix.hope.ui.growElf.model.ElfQuestion
import com.jalvelix.hope.ui.growElf.model.InteractStat
import com.jalvelix.hope.ui.growElf.viewModel.SpiritViewModel
import com.jalvelix.hope.ui.growElf.widgetView.FedRulePopup
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.ReplayRandomView

class ChooseProblemActivity : BaseActivity() {

    /**
     * The highlighted recommended-keyword chip, or null when none is selected; tapping the same
     * chip again clears it.
     */
    var checkedKeyView: TextView? = null
    /**
     * 1 when the question came from tapping a keyword chip, reset to 0 when the soft keyboard
     * opens; passed on as IS_RECOMMEND.
     */
    var isRecommend: Int = 0
    /**
     * Assigned in viewBind; every other method reads it, so viewBind has to run before init and
     * initData.
     */
    lateinit var mBind: ActivityFeedElfBinding

    /**
     * Created lazily and scoped to this activity, so the observer in initData and both writers
     * share one interactStat.
     */
    private val spiritModel: SpiritViewModel by lazy {
        ViewModelProvider(this).get(SpiritViewModel::class.java)
    }
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityFeedElfBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * No layout id is given here because the content view comes from the binding in viewBind.
     */
    override fun setContentLayout(): Int = 0



    override fun init() {
        // A keyboard pop-up means the user is typing, so the question no longer counts as a
        // recommended one.
        immersionBar.transparentStatusBar().setOnKeyboardListener { isPopup, _ ->
            if (isPopup) {
                isRecommend = 0
            }
        }.init()
        initRandomBtn()


        // Clearing the shared title means onResume only refills the input after a question has
        // been asked from this screen.
        upAnswerTitle = null
        mBind!!.flFeed.setOnClickListener {
            // Spaces are removed only for the empty check; the length check counts the raw text,
            // so "ab c" is 4 characters and passes.
            if (mBind.etContent.text.toString().replace(" ", "").isEmpty()) {
                showText("问题不能为空")
                return@setOnClickListener
            }
            if (mBind.etContent.text.toString().length > 6) {
                showText("请在6个字内概括它")
                return@setOnClickListener
            }
            // tvFeedKey holds the question that balloonAnimate later asks; starting viewRandom
            // fires the listener set up in initRandomBtn.
            mBind.tvFeedKey.text = mBind.etContent.text
            mBind.viewRandom.start()
            KeyBoard(mBind.etContent, true)
        }

        mBind.tvQa.setOnClickListener {
            val rulePopup = FedRulePopup()
            rulePopup.show(supportFragmentManager, "fedRulePopup")
        }


        //喂食记录
        mBind.flReport.setOnClickListener {
            val intent = Intent(mActivity, FeedHistoryActivity::class.java)
            // The history screen gets the question currently shown in tvFeedKey as its title.
            intent.putExtra(Config.KEY.TITLE, mBind.tvFeedKey.text.toString())
            startActivity(intent)
        }


        //设置需要沉浸式时，对齐位置
        if (!DimenUtils.isAllScreen()) {
            val params = mBind.tvTalk.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            mBind.tvTalk.layoutParams = params
        }
    }

    override fun initData() {
        // Both the cached stat set below and the server result from fedCountToday arrive here and
        // update the counters.
        spiritModel.interactStat.observe(this) {
            LOG.i("HW", "获取到了2         %%%%  " + it?.fedCountToday)
            bindCount(it)
        }


        // Cached keywords show at once; getQuestion replaces them when the server answers.
        SpiritCache.getRecommendQuestion()?.let {
            this.keyList = it
            setKeyWord()
        }
        SpiritCache.getInteractStat()?.let {
            spiritModel.interactStat.value = it
        }
        getQuestion()
        fedCountToday()
        // Falls back to 0 without a cached spirit; bindCount overwrites it once a stat arrives.
        mBind.tvFeedCount.text = (SpiritCache.getSpirit()?.fedTotalCount ?: 0).toString()
        mBind.tvHopeCoin.text = "${UserSession.getUser()?.currentHopeCoin ?: 0}\n希望币"
        getAnswerTypes()
    }

    private fun initRandomBtn() {
        mBind.viewRandom.setAnimationTime(500)
        mBind.viewRandom.setAnimationListener(object : ReplayRandomView.AnimationListener {
            // The feed button stays disabled while the animation runs so it cannot be restarted;
            // end re-enables it and starts the balloon.
            override fun start() {
                mBind.flFeed.isEnabled = false
                setRandomView(1)
            }

            override fun end() {
                mBind.flFeed.isEnabled = true
                balloonAnimate(true)
            }
        })
    }

    /**
     * type 0 gives primary_color text with the orange icon; any other value gives white text with
     * the white icon.
     */
    fun setRandomView(type: Int) {
        mBind.tvFeed.setTextColor(
            ContextCompat.getColor(
                mActivity.applicationContext,
                if (type == 0) {
                    R.color.primary_color
                } else {
                    R.color.white
                }
            )
        )
        var drawLeft: Int = R.drawable.draw_elf_feed_white
        if (type == 0) {
            drawLeft = R.drawable.draw_elf_feed_orange
        }
        mBind.tvFeed.setCompoundDrawablesWithIntrinsicBounds(drawLeft, 0, 0, 0)

    }

    /**
     * Rise distance, taken once from clBalloon's bottom on first use and reused for later flights.
     */
    var balloonMove = 0
    fun balloonAnimate(downFly: Boolean) {
        if (balloonMove == 0) balloonMove = mBind.clBalloon.bottom
        // Moves the balloon up by its bottom coordinate over 2 s (bottom 600 px means 600 px up);
        // at the end it snaps back and asks the question in tvFeedKey.
        mBind.clBalloon.animate().setDuration(2000).translationY(-balloonMove.toFloat())
            .withEndAction {
                mBind.clBalloon.animate().setDuration(0).translationY(0f).start()
                askQuestion(mBind.tvFeedKey.text.toString())
            }
            .start()
        // Input text and hint are cleared 500 ms in, while the balloon is still rising; onResume
        // restores the hint.
        mBind.etContent.postDelayed({
            mBind.etContent.setText("")
            mBind.etContent.hint = ""
        }, 500)
    }

    companion object {
        const val IS_RECOMMEND = "IS_RECOMMEND"
        /**
         * Static, so it outlives a single activity instance; askQuestion sets it and onResume
         * reads it.
         */
        var upAnswerTitle: String? = null
    }

    var isFirst = true
    var keyList: List<ElfQuestion> = mutableListOf()

    /**
     * One chip per question, labelled "# content", grey when isFed is 1 and dark otherwise; the
     * tag keeps the ElfQuestion for the click handler.
     */
    private fun setKeyWord() {
        mBind.layoutFlow.setDefaultDisplayMode(0)
        if (keyList.isNotEmpty()) {
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(2, 10, 2, 10)
            // Old chips are removed so rebuilding after the server result does not duplicate them.
            mBind.layoutFlow.removeAllViews()
            keyList.forEach {
                val textView = TextView(mActivity)
                textView.setPadding(
                    DimenUtils.dip2px(mActivity, 10f),
                    DimenUtils.dip2px(mActivity, 3f),
                    DimenUtils.dip2px(mActivity, 10f),
                    DimenUtils.dip2px(mActivity, 3f)
                )
                textView.text = String.format("# %s", it.content)
                textView.textSize = 14f
                textView.tag = it
                if (it.isFed == 1) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mActivity.applicationContext,
                            R.color.color_888
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mActivity.applicationContext,
                            R.color.color_22
                        )
                    )
                }
                textView.setSingleLine(true)
                textView.background = null
                // All chips share one LayoutParams object with margins of 2 and 10 px.
                textView.layoutParams = params
                mBind.layoutFlow.addView(textView, params)
                textView.setOnClickListener { view ->
                    if (checkedKeyView != null) {
                        checkedKeyView!!.background = null
                        if ((checkedKeyView!!.tag as? ElfQuestion)?.isFed == 0) {
                            checkedKeyView!!.setTextColor(
                                ContextCompat.getColor(
                                    mActivity.applicationContext,
                                    R.color.color_22
                                )
                            )
                        }
                    }

                    // A different chip is selected in grey and its text, minus "# ", slides into
                    // the input; tapping the selected chip deselects it but leaves the input text.
                    if (checkedKeyView != view) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                mActivity.applicationContext,
                                R.color.color_888
                            )
                        )
                        setKeyAnimate(textView.text.toString().replace("# ", ""))
                        checkedKeyView = textView
                    } else {
                        checkedKeyView = null
                    }

                    // Set on both branches, so deselecting still marks the question as
                    // recommended.
                    isRecommend = 1


                }

            }
        }
    }

    private fun setKeyAnimate(key: String) {
        // Slides the input down 40 dp over 200 ms, swaps the text, puts the cursor at the end and
        // slides back.
        mBind.etContent.animate().translationY(DimenUtils.dip2px(mActivity, 40f).toFloat())
            .setDuration(200).withEndAction {
                mBind.etContent.setText("$key")
                mBind.etContent.setSelection(mBind.etContent.text.toString().length)
                mBind.etContent.animate().translationY(0f).setDuration(200).start()
            }.start()
    }

    private fun askQuestion(question: String) {
        // Saved so onResume can refill the input with this question when the user comes back.
        upAnswerTitle = question
        val intent = Intent(mActivity, ChooseAnswerActivity::class.java)
        intent.putExtra(Config.KEY.TITLE, question)
        intent.putExtra(IS_RECOMMEND, isRecommend)
        startActivity(intent)
    }

    /**
     * 获取系统推荐
     */
    private fun getQuestion() {
        // Skipped with no logged-in user; results are cached so the next initData can show them at
        // once.
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getInteractServers().queryRecommendQuestion(
            UserSession.getUser().id
        )
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<ElfQuestion>>(mActivity, null) {
                /**
                 * 成功
                 */
                override fun onSuccess(t: List<ElfQuestion>?) {
                    // A null response keeps the current keywords.
                    t?.let {
                        keyList = it
                        SpiritCache.setRecommendQuestion(it)
                        setKeyWord()
                    }
                }

            })
    }


    /**
     * 今日喂食
     */
    private fun fedCountToday() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getInteractServers().userStat(UserSession.getUser().id)
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<InteractStat>(mActivity, null) {
                /**
                 * 成功
                 */
                override fun onSuccess(t: InteractStat?) {
                    // Setting the LiveData value runs bindCount through the observer registered in
                    // initData.
                    spiritModel.interactStat.value = t
                    SpiritCache.setInteractStat(t)
                }


            })
    }

    private fun bindCount(t: InteractStat?) {
        t?.let { stat ->
            if (stat.fedCountToday > 0) {
                // Shows "+N" for a positive count; otherwise INVISIBLE keeps the view's space in
                // the layout.
                mBind.tvAdd.text = "+${stat.fedCountToday}"
                mBind.tvAdd.visibility = View.VISIBLE
            } else {
                mBind.tvAdd.visibility = View.INVISIBLE
            }
            mBind.tvFeedCount.text = stat.fedTotalCount.toString()
        }
    }

    private fun getAnswerTypes() {
        // Only caches the answer types, nothing here displays them, and unlike the other requests
        // it does not check for a user.
        RetrofitUtils.getInstance().interactServers.answerTypes()
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<AnswerTypeList>() {
                override fun onSuccess(t: AnswerTypeList?) {
                    SpiritCache.setAnswerTypeList(t)
                }
            })
    }


    override fun onResume() {
        super.onResume()
        // On return from ChooseAnswerActivity the input gets the last asked question with the
        // cursor at the end; the hint comes back because balloonAnimate cleared it.
        upAnswerTitle?.let {
            mBind.etContent.setText(it)
            mBind.etContent.setSelection(it.length)
        }
        mBind.etContent.hint = "投喂一个问题呗"
    }
}
