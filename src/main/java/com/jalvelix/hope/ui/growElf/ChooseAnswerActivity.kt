/*
 * Sends the question text passed in the launching intent to the interaction server, then fills one
 * fragment container with a view chosen by the page type in the reply. init reads the intent
 * extras and sets the header text, and initData starts the request only when the title is not
 * empty. The reply is kept both in askQuestion and in the activity-scoped ShowAnswerViewModel, and
 * its pageIndex picks the fragment in getFragment. changeNoAnswer and changeHaveAnswer swap the
 * container later, and onDestroy may refresh a daily count through SpiritViewModel.
 */
package com.jalvelix.hope.ui.growElf

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.databinding.ActivityChooseAnswerBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.growElf.fragment.NoAnswerFragment
import com.jalvelix.hope.ui.growElf.fragment.ShowAnswerFragment
import com.jalvelix.hope.ui.growElf.fragment.SimilarAnswerFragment
import com.jalvelix.hope.ui.growElf.model.AskQuestion
import com.jalvelix.hope.ui.growElf.viewModel.ShowAnswerViewModel
import com.jalvelix.hope.ui.growElf.viewModel.SpiritViewModel
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class ChooseAnswerActivity : BaseActivity() {
    lateinit var mBind: ActivityChooseAnswerBinding
    var askQuestion: AskQuestion? = null
    var showAnswerFragment: ShowAnswerFragment? = null
    var haveAnswerFragment: ShowAnswerFragment? = null
    var noAnswerFragment: Fragment? = null
    private lateinit var ansWerModel: ShowAnswerViewModel
    /**
     * Created only on first use, which may be inside onDestroy.
     */
    private val spiritModel by lazy {
        ViewModelProvider(this).get(SpiritViewModel::class.java)
    }
    var needRefreshCount = false
    var askTitle = ""
    var isRecommend = 0;

    /**
     * The content view comes from the binding inflated in viewBind, not from a layout id.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityChooseAnswerBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }


    override fun init() {
        ansWerModel = ViewModelProvider(this).get(ShowAnswerViewModel::class.java)
        askQuestion = intent?.getSerializableExtra("CONTENT") as? AskQuestion
        askTitle = intent?.getStringExtra(Config.KEY.TITLE) ?: ""

        // Defaults to 1 when the extra is missing; the 0 fallback applies only when there is no
        // intent at all.
        isRecommend = intent?.getIntExtra("IS_RECOMMEND",1) ?: 0
        title = ""
        // Prefers question content already held by the view model and falls back to the intent
        // title, so a title of abc shows as 「abc」.
        mBind.tvAskTitle.text =
            String.format("「%s」", ansWerModel.askQuestion.value?.questionVo?.content ?: askTitle)
    }

    override fun initData() {
        if (askTitle.isNotEmpty()) {
            askQuestion(askTitle,isRecommend)
        }
    }

    /**
     * 提交问题
     */
    private fun askQuestion(question: String,isRecommend: Int) {
        var params = LinkedHashMap<String, Any>()
        // With no logged-in user, the method returns without sending a request.
        var user = UserSession.getUser() ?: return
        params["content"] = question

        params["isRecommend"] = isRecommend
        params["userId"] = user.id
        RetrofitUtils.getInstance().getInteractServers().askQuestion(params)
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<AskQuestion>(null, null) {
                override fun onSuccess(t: AskQuestion?) {
                    mBind.llLoadView.visibility = View.GONE
                    askQuestion = t
                    // Only the have-answer reply records the total page count in the view model.
                    if (t != null && t.pageIndex == AskQuestion.TYPE_HAVE_ANSWER) {
                        ansWerModel.totalPage.value = t.answerPager.totalPage
                    }
                    ansWerModel.setAskQuestion(askQuestion)
                    // An unknown pageIndex gives null, which leaves the container unchanged.
                    var fragment = getFragment()
                    fragment?.let {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, it)
                            .commit()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBind.llLoadView.visibility = View.GONE
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<AskQuestion>?) {
                    super.onStatusError(tBaseJsonModel)
                    mBind.llLoadView.visibility = View.GONE
                }
            })
    }

    private fun getFragment(): Fragment? {
        // Cached fragments are reused, except the similar-answers one, which is rebuilt each call;
        // the two ShowAnswerFragment cases keep separate instances.
        return when (askQuestion?.pageIndex) {
            AskQuestion.TYPE_HAVE_SUB -> {
                if (showAnswerFragment == null) {
                    showAnswerFragment = ShowAnswerFragment()
                }
                showAnswerFragment
            }
            AskQuestion.TYPE_HAVE_LIKE -> {
                SimilarAnswerFragment()
            }

            AskQuestion.TYPE_NO_ANSWER -> {
                if (noAnswerFragment == null) {
                    noAnswerFragment = NoAnswerFragment(

                    )
                }
                noAnswerFragment
            }
            AskQuestion.TYPE_HAVE_ANSWER -> {
                // The haveAnswer flag is set every time this branch is chosen, even when the
                // fragment is reused.
                ansWerModel.haveAnswer.value = true
                if (haveAnswerFragment == null) {
                    haveAnswerFragment = ShowAnswerFragment(

                    )
                }
                haveAnswerFragment
            }
            else -> null
        }
    }

    fun changeNoAnswer() {
        if (noAnswerFragment == null) {
            noAnswerFragment = NoAnswerFragment()
        }
        // The result only gates the commit: any known pageIndex lets noAnswerFragment replace the
        // container, and a have-answer pageIndex also sets haveAnswer as a side effect.
        var fragment = getFragment()
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    noAnswerFragment!!
                )
                .commit()
        }
    }

    fun changeHaveAnswer() {
        if (haveAnswerFragment == null) {
            // haveAnswer is set here only when the fragment is first created; later calls rely on
            // getFragment to set it.
            ansWerModel.haveAnswer.value = true
            haveAnswerFragment = ShowAnswerFragment()
        }
        var fragment = getFragment()
        // As in changeNoAnswer, haveAnswerFragment is committed whenever the current pageIndex
        // maps to any fragment.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    haveAnswerFragment!!
                )
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The count refresh runs after the base teardown.
        if (needRefreshCount) {
            spiritModel.fedCountToday()
        }
    }
}
