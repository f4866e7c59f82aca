/*
 * Runs the name-picking step of the elf onboarding flow, where the user names themselves (step
 * "7-1") or names their elf (step "8-1"), chosen from the step stored in HopeElfCache. initData
 * sets up the views and prompt for that step, loads the matching avatar and fetches a list of
 * candidate names from the server. Tapping the dice starts a two-second shake animation while
 * bindName writes a random candidate into the text field every 100 ms. The interval stops when the
 * shake ends. Submitting checks the name against a Chinese-character regex and sends it with
 * modifySpiritInfo. On success updateSuccess moves the cached step forward and starts the next
 * screen.
 */
package com.jalvelix.hope.ui.elfcp

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpSetNameBinding
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.Observable

class ElfCpSetNameActivity : ElfGuiBaseActivity() {

    /**
     * Starts as "6-1" and is replaced in initData by the cached step; only "7-1" and "8-1" change
     * the screen's behaviour.
     */
    var step = "6-1"
    /**
     * True when naming the elf, false when the user names themselves. It chooses the candidate
     * list, the regex, the request field and the next step.
     */
    var isGiveElf = false
    /**
     * Holds the 100 ms name-cycling interval, so a new roll or the end of the shake can dispose
     * it.
     */
    var subscribe: Disposable? = null
    var random: Random? = null
    /**
     * Created on the first dice tap and reused on later taps, so the listener is attached only
     * once.
     */
    var animation: ObjectAnimator? = null
    var floatAnimate: ObjectAnimator? = null

    lateinit var mBind: ActivityElfCpSetNameBinding


    override fun nextStep() {
    }

    /**
     * The screen's layout is inflated through data binding in viewBind rather than from this id.
     */
    override fun setContentLayout(): Int {
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = DataBindingUtil.setContentView<ActivityElfCpSetNameBinding>(this,R.layout.activity_elf_cp_set_name)

        setContentView(mBind.root)
    }

    override fun init() {
        super.init()
        title = ""
        random = Random()

        mBind.ivDice.setOnClickListener {
            // The dice stays disabled until the shake animation ends, so a roll cannot be
            // restarted while names are still cycling.
            mBind.ivDice.isEnabled = false
            mBind.ivDice.animation?.cancel()
            // The idle float is stopped first so its translationY does not fight the shake's
            // translation values.
            floatAnimate?.cancel()
            bindName()

            if (animation == null) {
                animation = rockAnimation(mBind.ivDice, 40)
                animation!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Ends the roll: disposing the interval freezes whichever name was last
                    // written, then the dice is re-enabled and starts floating again.
                    override fun onAnimationEnd(animation: Animator) {
                        subscribe?.dispose()
                        mBind.ivDice.isEnabled = true
                        floatAnimation(mBind.ivDice)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            animation?.start()
        }

    }


    fun bindName() {
        subscribe?.dispose()
        // An initial delay of 0 means the first name appears at once. Over the 2000 ms shake this
        // gives about 20 names before onAnimationEnd disposes it.
        subscribe = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindAutoDestroy<Long>())
                .subscribe(Consumer {
                    // If the candidate list has not loaded yet, or the request returned nothing,
                    // this writes an empty string into the field.
                    var s = ""
                    if (isGiveElf) {
                        if (allSpiritName.size > 0) {
                            // Falls back to index 0 only if random is null; init sets random
                            // before any dice tap can happen.
                            s = allSpiritName[random?.nextInt(allSpiritName.size) ?: 0]
                        }
                    } else {
                        if (allUserName.size > 0) {
                            s = allUserName[random?.nextInt(allUserName.size) ?: 0]
                        }
                    }

                    mBind.etName.setText(s)
                    // Moves the cursor to the end of the name just written.
                    mBind.etName.setSelection(mBind.etName.text.length)
                    LOG.i("HW", "dddddddddddddddddd" + allSpiritName.size + s)
                })

    }

    fun floatAnimation(v: View) {
        // Bobs the view 10 px up and back every 800 ms. It repeats until floatAnimate is cancelled
        // by a new roll or by onDestroy.
        floatAnimate = ObjectAnimator.ofFloat(v, "translationY", 0f, -10f)
        floatAnimate?.duration = 800
        floatAnimate?.repeatMode = ObjectAnimator.REVERSE
        floatAnimate?.repeatCount = ObjectAnimator.INFINITE
        floatAnimate?.start()
    }

    fun rockAnimation(v: View, count: Int): ObjectAnimator {
        val values = ArrayList<Float>()
        val values1 = ArrayList<Float>()
        val random = Random()
        // The range 0..count is inclusive, so count 40 gives 41 random offsets in -10..9 for each
        // axis.
        for (i in 0..count) {
            values.add((random.nextInt(20) - 10).toFloat())
            values1.add((random.nextInt(20) - 10).toFloat())
        }
        // translationY gets two extra zero keyframes, so the dice settles back vertically.
        // translationX ends on its last random offset.
        values1.add(0f)
        values1.add(0f)

        val pvhR = PropertyValuesHolder.ofFloat("translationX", *values.toFloatArray())
        val pvhH = PropertyValuesHolder.ofFloat("translationY", *values1.toFloatArray())
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(v, pvhR, pvhH)

        objectAnimator.duration = 2000
        objectAnimator.repeatMode = ObjectAnimator.REVERSE

        return objectAnimator
    }

    override fun initData() {
        super.initData()
        // The step is read from the cache, which updateSuccess writes before it starts the next
        // screen.
        step = HopeElfCache.elfCpStep;

        // Views are passed to addHideView in display order. viewAlphaShow and nextAnimate then
        // take them by animateIndex.
        if (step == "7-1") {
            addHideView(mBind.tvTop)
            addHideView(mBind.ivAvatar)
            addHideView(mBind.tvCenter)
            addHideView(mBind.viewLine)
            addHideView(mBind.etName)
            addHideView(mBind.nextView)
            addHideView(mBind.tvBottomRemind)

            isGiveElf = false
            mBind.nextView.text = "提交"
            mBind.tvCenter.text = ""
            mBind.etName.hint = "限2个字，必须汉字"
            mBind.tvTop.text = "你叫什么名字？\n尽量是真实名字（会保密，只有小精灵知道），\n也可以用生活中别人对你的常用称呼\n"
            mBind.tvCenter.text = ""
            SoundPoolUtils.getInstance().playAudio(R.raw.elf_call_your_name)
        } else if (step == "8-1") {
            isGiveElf = true
            addHideView(mBind.tvTop)
            addHideView(mBind.ivElf)
            addHideView(mBind.tvCenter)
            addHideView(mBind.viewLine)
            addHideView(mBind.etName)
            addHideView(mBind.nextView)
            addHideView(mBind.tvBottomRemind)

            mBind.tvBottomRemind.text = ""
            SoundPoolUtils.getInstance().playAudio(R.raw.elf_call_my_name)
        }

        // In any step other than "7-1" or "8-1", isGiveElf keeps its false default, so the user's
        // avatar and names are loaded.
        if (isGiveElf) {
            ImageLoaderUtil.load(mActivity, HopeElfHelp.instance.getElfAvatarScr(), mBind.ivElf)
            getElfRandName()
        } else {
            ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivAvatar)
            getUserRandName()
        }

        mBind.nextView.setOnClickListener {
            val name = mBind.etName.text.toString()
            // An empty field is rejected before the regex runs.
            if (!StringUtils.isNotEmpty(mBind.etName.text.toString())) {
                mActivity.showText("昵称还没取好呢")
                return@setOnClickListener
            }
            if (!isGiveElf) {
                // This range covers the common CJK ideographs. The user's own name must be exactly
                // two of them, for example a two-character name passes and a one- or
                // three-character name fails.
                val REGEX = "^[\\u4e00-\\u9fa5]{2}\$"    //验证汉字正则表达式
                if (!Pattern.compile(REGEX).matcher(name).matches()) {
                    mActivity.showText("必须是2个汉字哦")
                    return@setOnClickListener
                }
            } else {
                // The pattern has no trailing anchor, but matcher().matches() requires the whole
                // input to match, so two to four ideographs are still the only accepted lengths.
                val REGEX = "^[\\u4e00-\\u9fa5]{2,4}" //验证汉字正则表达式
                if (!Pattern.compile(REGEX).matcher(name).matches()) {
                    mActivity.showText("必须是2-4个汉字哦")
                    return@setOnClickListener
                }
            }

            // Only the user's own name goes through a confirmation popup; the elf's name is
            // submitted directly.
            if (step == "7-1") {
                surePopup()
            } else {
                updateName()
            }
        }

        // getOrNull passes null if animateIndex is outside viewList.
        viewAlphaShow(viewList.getOrNull(animateIndex), 200, 300, true)
    }

    private fun surePopup() {
        val tipRemindPopup = TipRemindPopup()
        tipRemindPopup.setTitle("确定这个名字吗？")
                .setContent("“${mBind.etName.text}”确实是你的名字吗？一旦提交就没法改，没有后悔药的哦！\n\n名字用于后面精灵对你的称呼，如果搞错了，会非常尬！务必用真实的名字，或者生活中别人对你的称呼也行！\n")
                .setCancelText("我再改改").setSureText("ok")
                .setBtnOnClickListener(
                        object : BaseBottomDialog.BtnOnClickListener {
                            // The top button confirms and submits. The bottom button does nothing
                            // extra here.
                            override fun onTopClick() {
                                updateName()
                                tipRemindPopup.dismiss()
                            }

                            override fun onBottomClick() {}
                        })
        tipRemindPopup.show(mActivity.supportFragmentManager, "sureName")

        SoundPoolUtils.getInstance().playAudio(R.raw.elf_cant_re_name)
    }


    override fun nextAnimate() {
        viewAlphaShow(viewList.getOrNull(animateIndex), 200, 0, true)
    }

    val allSpiritName: MutableList<String> = ArrayList()
    val allUserName: MutableList<String> = ArrayList()

    val nameArray1 = arrayOf("傅", "薛", "夏", "上官", "欧阳", "岳", "墨", "温", "景", "燕")
    val nameArray2 = arrayOf("琪", "汝", "瑞", "诗", "雯", "君", "沐", "双", "宇", "玉")
    val nameArray3 = arrayOf("琬", "博", "涵", "彬", "棠", "宸", "海", "浪", "川", "竹")

    /**
     * Builds a three-part name with one index from 0 to 9 per array, giving 1000 combinations. For
     * example, indices 0, 0, 0 join the first entry of each array.
     */
    private fun getRandomName(): String {
        var random = Random()
        val floor1: Int = random.nextInt(10)
        val floor2: Int = random.nextInt(10)
        val floor3: Int = random.nextInt(10)
        return nameArray1.get(floor1) + nameArray2.get(floor2) + nameArray3.get(floor3)
    }


    /**
     * Results are appended, so each successful response adds to allSpiritName.
     */
    private fun getElfRandName() {
        RetrofitUtils.getInstance().spiritService.allSpiritName
                .compose(RxUtils.observableToMain()).`as`(mActivity.bindAutoDestroy())
                .subscribe(object : MySubscriber<List<String>>(mActivity, "") {
                    override fun onSuccess(t: List<String>?) {
                        if (t != null) {
                            allSpiritName.addAll(t)
                        }
                    }
                })
    }

    private fun getUserRandName() {
        RetrofitUtils.getInstance().spiritService.allUserName
                .compose(RxUtils.observableToMain()).`as`(mActivity.bindAutoDestroy())
                .subscribe(object : MySubscriber<List<String>>(mActivity, "") {
                    override fun onSuccess(t: List<String>?) {
                        if (t != null) {
                            allUserName.addAll(t)
                        }
                    }
                })
    }

    private fun updateName() {
        // The request map is built from the current field text. spiritId is always added after the
        // name field.
        val map: MutableMap<String, Any> = LinkedHashMap()
        val name = mBind.etName.text.toString()
        if (isGiveElf) {
            map["spiritName"] = name
            // The cached elf is changed before the server replies, and it stays changed even if
            // the request fails.
            HopeElfCache.getHopeElf()?.spiritName = name
        } else {
            map["userName"] = name
            HopeElfCache.getHopeElf()?.userName = name
        }
        // If there is no cached elf, spiritId is sent as 0.
        map["spiritId"] = HopeElfCache.getHopeElf()?.spiritId ?: 0
        RetrofitUtils.getInstance().spiritService.modifySpiritInfo(map)
                .compose(RxUtils.observableToMain()).`as`(mActivity.bindAutoDestroy())
                .subscribe(object : MySubscriber<Any>(mActivity, "提交中...") {
                    override fun onSuccess(t: Any?) {
                        updateSuccess()
                    }
                })
    }


    /**
     * After the user names themselves, the same activity is started again with step "8-1" so the
     * elf can be named. After naming the elf, the step becomes "9-1" and the dialog screen opens.
     */
    fun updateSuccess() {
        if (isGiveElf) {
            HopeElfCache.elfCpStep = "9-1";
            intentActivity(ElfCpDialogActivity::class.java)
        } else {
            HopeElfCache.elfCpStep = "8-1";
            val intent = Intent(mActivity, ElfCpSetNameActivity::class.java)
            intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "8-1")
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shake animator is cancelled and its reference cleared so its listener does not act
        // on this activity after it is destroyed. The infinite float is cancelled as well.
        animation?.cancel()
        animation = null
        floatAnimate?.cancel()
    }
}
