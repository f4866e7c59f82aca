/*
 * Drives the growth-elf header inside a conversation fragment. It binds the header view, keeps it
 * in step with the spirit held in a SpiritViewModel, and sends taps either to the interaction
 * screens or to the next unlock-guide activity. On construction it seeds the view model from
 * SpiritCache, observes the spirit and the interaction stats, and then requests the spirit from
 * the server. When that request succeeds, the spirit is stored in SpiritCache, pushed into the
 * view model, and a greeting line is fetched. Unlock progress is a string whose part before the
 * first "-" is the step number; step 3 or higher counts as unlocked.
 */
package com.jalvelix.hope.ui.growElf

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.HeaderInteractionElfBinding
import com.jalvelix.hope.ui.accompany.CpOpenActivity
import com.jalvelix.hope.ui.growElf.growUtils.SpiritUtils
import com.jalvelix.hope.ui.growElf.model.Spirit
import com.jalvelix.hope.ui.growElf.openGuide.ConfirmElfNameActivity
import com.jalvelix.hope.ui.growElf.openGuide.ElfUnlockSuccessActivity
import com.jalvelix.hope.ui.growElf.openGuide.SetElfNameActivity
import com.jalvelix.hope.ui.growElf.viewModel.SpiritViewModel
import com.jalvelix.hope.ui.im.ConversationFragment
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import java.util.Date

/**
 * The fragment is both the lifecycle owner for the LiveData observers and the ViewModelProvider
 * owner, so the view model is scoped to that fragment.
 */
class GrowElfControl(var mContext: ConversationFragment, var headerView: View) : LifecycleObserver {
    /**
     * Set to true only by bindStatus when it sees a spirit at step 3 or higher; nothing in this
     * class sets it back to false.
     */
    var haveSpirit = false
    var mBind = HeaderInteractionElfBinding.bind(headerView)
    /**
     * Lazy, so the view model is created on its first use in init, after mBind is bound.
     */
    private val spiritModel: SpiritViewModel by lazy {
        ViewModelProvider(mContext).get(SpiritViewModel::class.java)
    }

    init {
        LOG.i("HW", "初始化了")
        // Seeding the LiveData from the cache before observing means the header is drawn from the
        // cached spirit as soon as the fragment is active, before the network result arrives.
        spiritModel.spirit.value=SpiritCache.getSpirit()
        spiritModel.spirit.observe(mContext) {
            LOG.i("HW", "刷新精灵拉${GSON.toJSONString(it)}")

            bindStatus(it)
        }
        // Copies the total feed count into the cached spirit and saves it, using 0 when the stats
        // are null. The feed label is rewritten only when SpiritUtils.checkedLock accepts the
        // cached spirit.
        spiritModel.interactStat.observe(mContext) {
            LOG.i("HW", "获取到了      %%%%%  ${it?.fedCountToday.toString()}")
            val spirit = SpiritCache.getSpirit()
            spirit?.fedTotalCount = it?.fedTotalCount ?: 0
            SpiritCache.saveSpirit()
            if (SpiritUtils.checkedLock(SpiritCache.getSpirit())) {
                mBind.tvFeed.text = String.format("投喂%d", (it?.fedCountToday ?: 0))
            }
        }
        // Both requests are asynchronous; their results reach the header through the two observers
        // above.
        getSpirit()
        spiritModel.fedCountToday()
        initListener()
    }

    fun initListener() {
        // Reads the step from the cached step string, for example "3-0" gives 3. The interaction
        // screen opens only if haveSpirit is true and either the step is at least 3 or the cached
        // spirit has isUnlock == 1; every other case falls back to the unlock guide.
        mBind.root.setOnClickListener {
            val list = SpiritCache.getSpiritStep().split("-")
            val unlockStep = list[0].toInt()
            if (haveSpirit) {
                if (unlockStep >= 3 || SpiritCache.getSpirit()?.isUnlock == 1) {
                    var intent = Intent(mContext.mActivity, ChooseProblemActivity::class.java)
                    mContext.startActivity(intent)
                } else {
                    intentStep(mContext.mActivity)
                }
            } else {
                intentStep(mContext.mActivity)
            }

        }
        mBind.viewElfClick.setOnClickListener {
            var intent = Intent(mContext.mActivity, GrowElfInfoActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * The step is parsed only when unlockStep contains "-", otherwise it is 0. For example, "2-1"
     * gives 2 and shows the locked layout, while "3-0" shows the elf. isUnlock is not consulted
     * here, unlike in the click handler.
     */
    private fun bindStatus(spirit: Spirit?) {
        val unlockStep = spirit?.unlockStep
        val step = if (spirit != null && unlockStep?.contains("-") == true) {
            unlockStep.split("-")[0].toInt()
        } else 0


        if (spirit != null && step >= 3) {
            haveSpirit = true
            cancelAnimation()
            mBind.tvElfLock.visibility = View.INVISIBLE
            mBind.flLock.visibility = View.INVISIBLE
            mBind.ivElf.visibility = View.VISIBLE
            mBind.tvElfAge.visibility = View.VISIBLE
            mBind.tvElfLevel.visibility = View.VISIBLE
            mBind.tvElfName.visibility = View.VISIBLE
            mBind.tvFeed.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_interaction_elf_feed,
                0,
                0
            )
            mBind.viewElfClick.visibility = View.VISIBLE
            bindInfo(spirit)
        } else {
            mBind.tvElfLock.visibility = View.VISIBLE
            mBind.flLock.visibility = View.VISIBLE
            mBind.ivElf.visibility = View.INVISIBLE
            mBind.tvElfAge.visibility = View.INVISIBLE
            mBind.tvElfLevel.visibility = View.INVISIBLE
            mBind.tvElfName.visibility = View.INVISIBLE
            mBind.tvFeed.text = "解锁"
            mBind.tvElfMessage.text = "可算来了！我是你的成长精灵可以帮我解锁吗?"
            mBind.viewElfClick.visibility = View.INVISIBLE
            mBind.tvFeed.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_interaction_open_key,
                0,
                0
            )
            startAnimation()

        }
    }

    /**
     * The feed count comes from the current interactStat value, or 0 if stats have not loaded; the
     * interactStat observer overwrites the label when they arrive.
     */
    fun bindInfo(spirit: Spirit) {
        mBind.tvElfMessage.text = "hi，今天想投喂点啥？"
        mBind.tvElfName.text = spirit.name ?: ""
        var age = SpiritUtils.getAge(DateUtils.parseDate(spirit.createTime), Date())
        mBind.tvElfAge.text = age
        mBind.tvElfLevel.text = String.format("%d级", spirit.level)
        LOG.i("HW", "获取到了 bind     %%%%%  ${spiritModel.interactStat.value?.fedCountToday.toString()}")

        mBind.tvFeed.text =
            String.format("投喂%d", (spiritModel.interactStat.value?.fedCountToday ?: 0))
    }

    fun startAnimation() {
        mBind.ivInner.visibility = View.VISIBLE
        mBind.ivOut.visibility = View.VISIBLE
        addAnimation(mBind.ivInner, 1)
        addAnimation(mBind.ivOut, -1)
    }

    /**
     * The null check keeps repeated bindStatus calls from restarting a running rotation. An
     * orientation of 1 turns clockwise and -1 counter-clockwise, so the two rings spin in opposite
     * directions. Each turns once about its own centre every 10000 ms, at constant speed, forever.
     */
    fun addAnimation(view: View, orientation: Int) {
        if (view.animation == null) {

            val rotate = RotateAnimation(
                0f,
                orientation * 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.fillAfter = true
            rotate.duration = 10000
            rotate.repeatCount = Animation.INFINITE
            rotate.interpolator = LinearInterpolator()
            view.animation = rotate
            view.startAnimation(rotate)

        }
    }

    /**
     * Hides both rings and stops any rotation attached to them.
     */
    private fun cancelAnimation() {
        mBind.ivInner.visibility = View.INVISIBLE
        mBind.ivOut.visibility = View.INVISIBLE
        if (mBind.ivInner.animation != null) {
            mBind.ivInner.animation.cancel()
        }
        if (mBind.ivOut.animation != null) {
            mBind.ivOut.animation.cancel()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {


    }

    /**
     * The call is tied to the fragment's destroy event. On success, the step string is cached
     * before the spirit itself. Setting the LiveData value triggers bindStatus through the
     * observer. The greeting is requested only after the spirit has arrived.
     */
    private fun getSpirit() {
        var user = UserSession.getUser()

        RetrofitUtils.getInstance().interactServers.getSpirit(user?.id)
            .compose(mContext.bindLifeToDestroy<BaseJsonModel<Spirit>>()).compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Spirit>(null, null) {
                override fun onSuccess(t: Spirit?) {

                    t?.unlockStep?.let {
                        SpiritCache.setSpiritStep(it)
                    }
                    SpiritCache.setSpirit(t)
                    spiritModel.spirit.value=t
                    getSay()
                }
            })
    }

    /**
     * The step indexes the guide list: 0 names the elf, 1 confirms the name, 2 opens
     * CpOpenActivity with TYPE_ELF_GROW, and 3 shows the unlock success screen. For example, "2-0"
     * opens CpOpenActivity. At step 4 or higher nothing is launched; if haveSpirit is still false,
     * the cached spirit is pushed into the view model again so bindStatus can redraw the header.
     */
    fun intentStep(context: Context) {
        val list = SpiritCache.getSpiritStep().split("-")
        val unlockStep = list[0].toInt()
        val step = list[1].toInt()
        var mList = mutableListOf<Class<*>>()
        mList.add(SetElfNameActivity::class.java)
        mList.add(ConfirmElfNameActivity::class.java)
        mList.add(CpOpenActivity::class.java)
        mList.add(ElfUnlockSuccessActivity::class.java)
        if (unlockStep >= mList.size) {
            if (!haveSpirit) {
                spiritModel.spirit.value = SpiritCache.getSpirit()

            }
            return
        }
        val destination = mList[unlockStep]
        var intent = Intent(context, destination)
        if (unlockStep == 2) {
            intent.putExtra(Config.KEY.TYPE, CpOpenActivity.TYPE_ELF_GROW)
        }
        context.startActivity(intent)
    }

    /**
     * The greeting replaces the message only when a cached spirit exists and either the view
     * model's step is at least 3 or the cached isUnlock is 1. Otherwise the locked prompt set by
     * bindStatus stays.
     */
    fun getSay() {
        RetrofitUtils.getInstance().interactServers.spiritSay()
            .compose(mContext.bindLifeToDestroy<BaseJsonModel<String>>()).compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<String>(null, null) {
                override fun onSuccess(t: String?) {
                    t?.let {tstr->
                        val unlockStep =spiritModel.spirit.value?.unlockStep
                        val step = if (unlockStep?.contains("-")==true) {
                            unlockStep.split("-")[0].toInt()
                        } else 0

                        if (SpiritCache.getSpirit() != null && (step >= 3 || SpiritCache.getSpirit()?.isUnlock == 1)) {
                            mBind.tvElfMessage.text =tstr
                        }

                    }
                }
            })
    }
    /**
     * Computes SpiritUtils.getAge from each fixed date string to the current date; the results are
     * not stored or shown.
     */
    fun temp() {
        val mArray = arrayOf(
            "2020-11-13",
            "2019-11-13",
            "2018-11-12",
            "2018-11-14",
            "2018-10-12",
            "2018-11-15",
            "2019-11-14",
            "2019-03-01",
            "2019-02-03"
        )
        for (it in mArray) {
            val i = SpiritUtils.getAge(DateUtils.parseDate(it), Date())
        }
    }
}
