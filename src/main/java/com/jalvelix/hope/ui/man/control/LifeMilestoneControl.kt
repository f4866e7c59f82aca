/*
 * Drives the milestone and matching area of the life page. It observes view-model LiveData for
 * scan counts, the current match, that match's plan and diary, and the cached HopeElf goal, and
 * writes the results into the FragmentLifeBinding views. While there is no match, a searching
 * animation runs and re-arms itself every 10 seconds through the handler, until a match arrives or
 * the lifecycle is destroyed. The newest match content passes through the shared cache, whose read
 * flags decide whether the avatar spins to mark something new. Tapping the match avatar switches
 * the page to the other user's view and the close button switches back, recoloring the fragment
 * each way.
 */
package com.jalvelix.hope.ui.man.control

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.AccompanyStatusActivity
import com.jalvelix.hope.ui.accompany.CpFirstActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.model.AutoScanCount
import com.jalvelix.hope.ui.elfcp.EflCpMilestoneActivity
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.model.HopeElf
import com.jalvelix.hope.ui.elfcp.popup.SetMilestoneRemindPopup
import com.jalvelix.hope.ui.man.fragment.LifeFragment
import com.jalvelix.hope.ui.man.model.LifeAvatar
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.ui.man.viewModel.LifeDiaryViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.jalvelix.hope.widght.richtext.RichType
import io.reactivex.ObservableTransformer
import java.util.Date

/**
 * Built with the fragment, its binding and both view models; the constructor registers click
 * listeners and LiveData observers right away, and lifecycle events reach it through
 * onStateChanged.
 */
class LifeMilestoneControl(
    var mFragment: LifeFragment, var mBind: FragmentLifeBinding,
    var viewModel: LifeAccompanyVm,
    var diaryViewModel: LifeDiaryViewModel
) : LifecycleEventObserver {


    /**
     * Today's date string, captured once at construction; canShowFindPeople and
     * showFindPeopleCount compare and store this value, while showSetMilestone computes its own.
     */
    var toDay = DateUtils.getTodayData(Date())

    var mActivity = mFragment.mActivity

    /**
     * Handler message codes: 100 re-runs the searching animation and 101 opens the milestone
     * reminder, both dispatched through mCallback below.
     */
    val MESSAGE_FIND_ING = 100
    val MESSAGE_MILESTONE_REMIND = 101

    /**
     * Returns true for every message code, matched or not.
     */
    var mCallback = Handler.Callback  {
        if (it.what == MESSAGE_FIND_ING) {
            startFindAnimate()
        }
        else if(it.what == MESSAGE_MILESTONE_REMIND){
            showSetMilestone()
        }
        true
    }

    /**
     * Of the delayed messages posted here, stopFindAnimate removes only MESSAGE_FIND_ING.
     */
    var weakHandler: WeakRefHandler? = WeakRefHandler(mCallback)

    //被查看用户的最新计划
    //被查看用户的最新日记
    var cache: LatestMatchContentCache = LatestMatchContentTools.getCache()

    /**
     * False until the constructor finishes, then true until the first onresume, so the HopeElf
     * observer is attached only on the first resume and later resumes refresh the scan count
     * instead.
     */
    var first = false

    /**
     * Observers registered in bindData use mFragment as lifecycle owner, so LiveData delivers to
     * them only while the fragment is started and drops them when it is destroyed.
     */
    init {
        initListener()
        bindData()
        first = true
    }

    //取消匹配
    fun breakCp() {
        // Clearing the text matters because bindNewContent writes into a non-empty tvNewContent
        // only when content is flagged new, so otherwise the previous match's text would stay.
        mBind.groupNewContent.setVisibility(View.INVISIBLE)
        mBind.newContentMask.setVisibility(View.INVISIBLE)
        mBind.tvNewContent.setVisibility(View.INVISIBLE)
        mBind.tvNewContent.setText("")
    }

    fun bindData() {
        // Only a positive count updates the views; a null or zero count leaves the previous banner
        // text and avatar in place. Example: count 3 shows 发现3人 on the first line.
        viewModel.autoScanCount.observe(mFragment,
            object : Observer<AutoScanCount?> {
                override fun onChanged(t: AutoScanCount?) {
                    if (t != null && t.count > 0) {
                        mBind.tvMilestoneCount.setText(
                            java.lang.String.format(
                                "发现%d人\n适合同行", t!!.count
                            )
                        )
                        mBind.tvFindMaxRate.setText(t.percent.toString())
                        LOG.i("HW", "autoScanCount " + t.headImageUrl)
                        ImageLoaderUtil.load(
                            mFragment.mActivity,
                            t.headImageUrl,
                            mBind.ivFindAvatarIng
                        )

                        // The banner is scheduled 500 ms later only while it is hidden, so
                        // repeated scan updates do not restart its slide-in; showFindPeopleCount
                        // checks again that no match exists.
                        if (mBind.viewFindPeopleCount.getVisibility() != View.VISIBLE) {
                            mBind.viewFindPeopleCount.postDelayed(Runnable { showFindPeopleCount() }, 500)
                        }

                    }
                }
            })
        // Each change of the current match rebinds the match area and re-scans the already loaded
        // diary list for that user's note, because the diary observer below may have fired before
        // the match was known.
        viewModel.lastUserData.observe(mFragment,object:Observer<CpUser?>{
            override fun onChanged(t: CpUser?) {
                bindAcUser()
                val value = diaryViewModel.lifeAvatarData.value
                value?.let {
                    if(it.size > 0){
                        bindDiaryContent(value)
                    }
                }

                val user = viewModel.lastUserData.value
                // Pronoun for the empty-diary text: sex 1 gives 他, anything else, including no
                // match, gives 她.
                val sex = (if(user != null && user.sex == 1) "他" else "她" )
                mBind.tvDiaryNoData.setText(sex + "今天木有日记~")
            }
        })

        diaryViewModel.lifeAvatarData.observe(mFragment,object:Observer<List<LifeAvatar>>{
            override fun onChanged(it: List<LifeAvatar>) {
                    bindDiaryContent(it)
            }
        })


        // The delivered plan value is not read; the cache is rebuilt from the view model's today
        // and tomorrow plans, and the text counts as new only while the plan has not been marked
        // read.
        viewModel.otherTodayData.observe(mFragment,object :Observer<CpPlan?>{
            override fun onChanged(plan: CpPlan?) {
                LatestMatchContentTools.cachePlan(cache,viewModel.otherToDayPlan,viewModel.otherTomorrowPlan)

                val lastText = StringUtils.getLastText(cache.plan, 3, false)
                bindNewContent(lastText, cache.planRead == LatestMatchContentCache.UN_READ)

            }
        })

    }

    /**
     * Keeps the last note in the list whose author id equals the current match's otherUserId as a
     * string; with no match, the ids are compared against an empty string. The cache is updated
     * even when no note matched, but the text is rebound only when one did. Any exception is
     * printed and swallowed, leaving the views unchanged.
     */
    fun bindDiaryContent(it:List<LifeAvatar>){
        try {
            var mote:Note? = null
            for(avatar in it){
                if(avatar.note?.getUser()?.getId()
                    ==
                    (viewModel.lastUserData.value?.otherUserId?:"").toString()
                ){

                    mote= avatar!!.note
                }
            }
            LatestMatchContentTools.cacheDiary(cache,mote)
            if(mote != null){
                val noteContent = getNoteContent(mote!!)
                bindNewContent(noteContent?:"", cache.diaryRead == LatestMatchContentCache.UN_READ)
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Returns the first rich-text item of type TYPE_TEXT with non-empty text, passed through
     * StringUtils.getLastText with 3 and false. Other types and empty texts are skipped, and null
     * comes back when nothing qualifies or the rich-text list is null.
     */
    fun getNoteContent(note:Note):String?{
        val richTextInfo = note.getNoteInfo2().getRichTextInfo()
        if(richTextInfo != null)
        for(data in richTextInfo){
            if (data.type == RichType.TYPE_TEXT) {

                 val show = (data.text != null && data.text!!.length >0)
                 if(show){
                     return StringUtils.getLastText(data.text, 3, false)
                 }
            }
        }
        return null
    }

    /**
     * A non-empty goalName means a goal exists. The day count and progress are drawn only when
     * goalDate has at least 10 characters, and only those first 10 are parsed as the date.
     */
    private fun bindMileStone(hopeElf: HopeElf?) {
        val goalName = hopeElf?.goalName
        val goalDate = hopeElf?.goalDate

        if(goalName != null && goalName.length > 0){
            mBind.ivSetMilestone.setVisibility(View.INVISIBLE)
            mBind.tvDaysLeft.setText("days left")
        }else{
            mBind.tvDaysLeft.setVisibility(View.VISIBLE)
            mBind.tvDaysLeft.setText("创建")
        }
        if(goalDate?.length ?:0 >= 10){
            val targetDate = goalDate?.substring(0,10)
            // count is the number of days from today's midnight to the goal date, and allCount the
            // days from the goal's begin date to the goal date. Example: a 30-day goal with 10
            // days left gives (30 - 10) / 30 * 100 ≈ 66.7 percent.
            val count = DateUtils.getDayDiff(DateUtils.getDayZeroTime(), DateUtils.parseDate(targetDate), false)
            val allCount = DateUtils.getDayDiff(DateUtils.parseDate(hopeElf?.goalBeginDate?.substring(0,10)), DateUtils.parseDate(targetDate), false)
            var percent = 0F
            if(count > 0){
                mBind.tvDayCount.setText(count.toString())
                percent = (allCount - count) * 1f / allCount * 100
            }else if(count == 0L){
                mBind.tvDayCount.setText("达成")
                percent = 100F
            }
            else{
                mBind.tvDayCount.setText("到期")
                percent = 100F
            }

            // The bar animates up from 0 to the computed percent over one second each time a
            // HopeElf value is delivered.
            var valueAnimator = ValueAnimator.ofFloat(0F,percent)
            valueAnimator.duration = 1000
            valueAnimator.addUpdateListener { mBind.milestoneProgress.setPercent(it.animatedValue as Float) }
            valueAnimator.start()

            LOG.i("HW","count " + count + "   allcount" + allCount)
            mBind.tvDayCount.setVisibility(View.VISIBLE)
        }
        else{
            mBind.ivSetMilestone.setVisibility(View.VISIBLE)
            mBind.tvDayCount.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Int overload for the side views; the private Boolean overload below picks the color, then
     * calls this one.
     */
    fun bindColor(color: Int) {
        mBind.newContentMask.setBackgroundColor(color)
        mBind.viewFindPeopleCount.setBackgroundColor(color)
    }

    fun initListener() {
        //找神仙子弹
        mBind.viewFindPeopleCount.setOnClickListener(View.OnClickListener {
            val intent = Intent(mActivity, CpLightUserActivity::class.java)
            intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_ME_LIGHT)
            mActivity.startActivity(intent)
        })
        //神仙搜索中
        mBind.findUser.setOnClickListener(View.OnClickListener { v: View? -> intentFind() })
        //关闭他的同行计划
        mBind.bordCloseLook.setOnClickListener(View.OnClickListener { showMyContent() })


        //查看同行对象
        mBind.ivNewContent.setOnClickListener(View.OnClickListener {  checkedOther() })

        // With a goal already named, the tap goes straight to EflCpMilestoneActivity in update
        // mode; otherwise it opens that screen only when HopeElfHelp.homeJumpMilestone returns
        // true. The reminder popup's top button reuses this path through performClick.
        mBind.milestoneProgress.setOnClickListener(View.OnClickListener {
            val elf = HopeElfCache.getHopeElf()
            val goalName = elf?.goalName
            if(goalName != null && goalName.length >0) {

                val intent = Intent(mActivity, EflCpMilestoneActivity::class.java)//设置目标
                intent.putExtra("UPDATE_MILESTONE",true)
                mActivity.startActivity(intent)
            }
            else{
                val is_cancel_list = HopeElfHelp.instance.homeJumpMilestone(mActivity,true,0)
                if(is_cancel_list){
                    val intent = Intent(mActivity, EflCpMilestoneActivity::class.java)//设置目标
                    intent.putExtra("UPDATE_MILESTONE",true)
                    mActivity.startActivity(intent)
                }
            }
        })


        //查看他的资料
        mBind.ivNewContent2.setOnClickListener(View.OnClickListener {  lookHeInfo() })



    }

    /**
     * Switches to the other user's view. Both read flags are set and saved first, so later plan or
     * diary rebinds no longer mark content as new. Then the look-other bar slides in, the avatar's
     * spin is cancelled, the avatar and milestone bar fade out, and the sibling controls and
     * colors switch to the other side.
     */
    fun checkedOther() {
        LifeAccompanyControl.needClickOther = false
        cache.planRead = LatestMatchContentCache.IS_READ
        cache.diaryRead = LatestMatchContentCache.IS_READ
        LatestMatchContentTools.saveCache(cache)
        otherAnimate(true, mBind.viewTopLookOther)
        mBind.ivNewContent.getAnimation()?.cancel()
        mBind.ivNewContent.setAnimation(null);
        mBind.viewTopMilestone.animate().alpha(0f).start()
        mBind.ivNewContent.setAlpha(0f)
        mFragment.accompanyControl.clickOtherAvatar()
        mFragment.diaryControl.checkedNote(false)
        bindColor(false)
    }

    /**
     * Reverses checkedOther; the avatar's alpha comes back only when the slide-out in otherAnimate
     * finishes.
     */
    fun showMyContent() {
        otherAnimate(false, mBind.viewTopLookOther)
        mBind.viewTopMilestone.animate().alpha(1f).start()
        mFragment.accompanyControl.clickSefAvatar()
        mFragment.diaryControl.checkedNote(true)
        bindColor(true)
    }

    /**
     * Reuses viewModel.otherUser when its id already matches the current match. Otherwise it
     * fetches the user by otherUserId, stores the result even if null, and shows the popup only
     * for a non-null user; the request is composed with the activity's bindLifeToDestroy.
     */
    fun lookHeInfo() {
        if (viewModel.otherUser
                ?.getId() == viewModel.lastUserData.value?.otherUserId.toString()
        ) {
            val userInfoPopup = UserInfoPopup(viewModel.otherUser)
            userInfoPopup.show(mActivity?.getSupportFragmentManager()!!, "userInfoPopup")
        } else {
            RetrofitUtils.getInstance().userServer
                .getUserById(viewModel.lastUserData.value?.otherUserId.toString())
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy<BaseJsonModel<User>>())
                .subscribe(object : MySubscriber<User>() {
                    public override fun onSuccess(t: User?) {
                        viewModel.otherUser = t
                        if (t == null) return
                        val userInfoPopup = UserInfoPopup(viewModel.otherUser)
                        userInfoPopup.show(mActivity?.getSupportFragmentManager()!!, "userInfoPopup")
                    }
                })
        }
    }

    //更换颜色
    private fun bindColor(isMe: Boolean) {
        // The other user's view never shares the home color: a home color of #84CFDD switches it
        // to #9DD3A8, and any other home color leaves #84CFDD. Your own view uses the home color,
        // or #84CFDD when none is set.
        var color = "#84CFDD"
        if (!isMe) {
            color =
                if (MainViewModel.HOME_COLOR.value?.color == "#84CFDD"
                ) "#9DD3A8" else color
        } else {
            color = MainViewModel.HOME_COLOR.value?.color ?: color
        }
        //修改整体颜色
        mFragment.bindColor(Color.parseColor(color))
        //修改边栏颜色
        bindColor(Color.parseColor(color))
    }

    //判断是否匹配成功
    fun bindAcUser() {
        // A null match shows the searching group and starts its animations. A match stops them,
        // hides the searching UI and the count banner, and loads the match's head image into both
        // avatar views.
        val lastUser = viewModel.lastUserData.value
        LOG.i("HW", "ddddddddddddddddddddbindAcUser" + lastUser)
        if (lastUser == null) {
            mBind.groupFindElf.setVisibility(View.VISIBLE)
            mBind.groupNewContent.setVisibility(View.INVISIBLE)
            startFindAnimate() }
        else {
            stopFindAnimate()
            //显示同行内容
            mBind.groupNewContent.setVisibility(View.VISIBLE)
            //隐藏寻找ui
            mBind.groupFindElf.setVisibility(View.INVISIBLE)
            mBind.viewFindPeopleCount.setVisibility(View.INVISIBLE)
            ImageLoaderUtil.load(mFragment.mActivity, lastUser.headImgUrl, mBind.ivNewContent)
            ImageLoaderUtil.load(mFragment.mActivity, lastUser.headImgUrl, mBind.ivNewContent2)

            CpUserSession.getLatestMatch()
        }
    }


    /**
     * The handler calls this again every 10 seconds while no match exists. The two looping
     * animators are created only when null, so repeat calls keep the running ones, while the
     * message is re-posted and the eye blinks are started on every call.
     */
    private fun startFindAnimate() {

        if(findIngAnimator == null){
            // Steps from 0 to 3 over 1.5 seconds, repeating: 0 hides both search icons, 1 shows
            // the first, and 2 or 3 show both. lastFindValue skips frames whose integer step has
            // not changed.
            findIngAnimator = ValueAnimator.ofInt(0,3)
            findIngAnimator!!.addUpdateListener(object :ValueAnimator.AnimatorUpdateListener{
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    val value = animation!!.getAnimatedValue() as Int
                    if(lastFindValue == value) return
                    lastFindValue = value
                    when(value){
                        0 -> {
                            mBind.ivFindIng.setVisibility(View.INVISIBLE)
                            mBind.ivFindIng2.setVisibility(View.INVISIBLE)
                        }
                        1 -> {
                            mBind.ivFindIng.setVisibility(View.VISIBLE)
                            mBind.ivFindIng2.setVisibility(View.INVISIBLE)
                        }
                        else ->{
                            mBind.ivFindIng.setVisibility(View.VISIBLE)
                            mBind.ivFindIng2.setVisibility(View.VISIBLE)
                        }
                    }

                }
            })
            findIngAnimator?.duration = 1500
            findIngAnimator?.repeatCount = ObjectAnimator.INFINITE
            findIngAnimator?.start()
        }

        // The pivot sits near the antenna's base so the -7 to 7 degree swing rocks it, and REVERSE
        // repeat makes it sway back and forth.
        mBind.viewFindAntenna.setPivotX(2F.dp)
        mBind.viewFindAntenna.setPivotY(12F.dp)
        if(antennaAnimate ==null){
            antennaAnimate = ObjectAnimator.ofFloat(mBind.viewFindAntenna,"rotation",-7F,7F)
            antennaAnimate?.duration =1001
            antennaAnimate?.repeatMode = ObjectAnimator.REVERSE
            antennaAnimate?.repeatCount = ObjectAnimator.INFINITE
            antennaAnimate?.start()
        }

        //每隔10秒发送一次通知
        weakHandler?.sendEmptyMessageDelayed(MESSAGE_FIND_ING, 10000)

        //眨眼animate
        weekAnimate(mBind.ivFindAvatarEyeLeft)
        weekAnimate(mBind.ivFindAvatarEyeRight)
    }




    /**
     * Keyframe fractions are multiples of 120/5000 = 0.024 of a 5 s cycle. scaleY holds 1 until
     * 0.904 (4520 ms), then drops to 0.2, rises to 1, drops to 0.2 and rises to 1 again in 120 ms
     * steps, giving a double blink at the end of each loop.
     */
    fun weekAnimate(view: View) {
        val duration = 120
        val normalTime = 5000
        val f1 = duration * 1f / normalTime
        val beforeTime = 1f - f1 * 4
        val beforeTime2 = 1f - f1 * 3
        val beforeTime3 = 1f - f1 * 2
        val beforeTime4 = 1f - f1 * 1
        val beforeTime5 = 1f - f1 * 0

        val holder1 = PropertyValuesHolder.ofKeyframe(
            "scaleY",

            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(beforeTime, 1f),
            Keyframe.ofFloat(beforeTime2, 0.2f),
            Keyframe.ofFloat(beforeTime3, 1f),
            Keyframe.ofFloat(beforeTime4, 0.2f),
            Keyframe.ofFloat(beforeTime5, 1f)
        )

        val animator = ObjectAnimator.ofPropertyValuesHolder(view, holder1).setDuration(5000)
        animator.startDelay = 2
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()

        ObjectAnimatorUtils.attachViewAndAnimator(view, animator)
    }

    /**
     * Removes the pending re-run message, then cancels both looping animators and nulls them so
     * the next startFindAnimate builds fresh ones.
     */
    private fun stopFindAnimate() {
        weakHandler?.removeMessages(MESSAGE_FIND_ING)

        findIngAnimator?.cancel()
        antennaAnimate?.cancel()

        findIngAnimator  = null
        antennaAnimate = null
    }


    /**
     * lastFindValue holds the last step drawn by findIngAnimator; both animator fields are null
     * whenever the search animation is stopped.
     */
    var lastFindValue = 0
    var findIngAnimator:ValueAnimator? = null
    var antennaAnimate:ObjectAnimator? = null

    //更新最新的
    fun bindNewContent(showContent: String, haveNew: Boolean) {
        // Content not flagged new is written only into an empty field, while new content always
        // overwrites it. The punctuation 。 , ， is stripped and a ... line is prefixed, so 今天很好，开心。
        // becomes ...\n今天很好开心.
        if (showContent.length > 0) {
            if (mBind.tvNewContent.getText().length == 0) mBind.tvNewContent.setText(
                "...\n" + showContent.replace("。", "").replace(",", "")
                    .replace("，", "")
            )
            mBind.tvNewContent.setVisibility(View.VISIBLE)
            mBind.newContentMask.setVisibility(View.VISIBLE)
            if (haveNew) {
                mBind.tvNewContent.setText(
                    "...\n" + showContent.replace("。", "").replace(",", "")
                        .replace("，", "")
                )
                // The rotation (one turn per 5 s after a 2.5 s offset, repeating) is built once
                // and reused; checkedOther clears it, so the next new content builds it again.
                if (mBind.ivNewContent.getAnimation() == null) {
                    val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    animation.setDuration(5000)
                    animation.setStartOffset(2500)
                    animation.setInterpolator(LinearInterpolator())
                    animation.setRepeatCount(ObjectAnimator.INFINITE)
                    mBind.ivNewContent.setAnimation(animation)
                }
                mBind.ivNewContent.getAnimation().start()
                mBind.ivNewContent.startAnimation(mBind.ivNewContent.getAnimation())
            }
        } else {
            // Empty content hides the mask only when no text is on screen, so an empty plan does
            // not hide a diary text already shown.
            if (mBind.tvNewContent.getText().length == 0) mBind.newContentMask.setVisibility(View.INVISIBLE)
        }
    }

    //显示找到的人数子弹
    fun showFindPeopleCount() {
        // Acts only while there is no match: the banner slides in, today is stored under
        // USER_RAISE_SHOW_FIND for canShowFindPeople, and the searching group is stopped and
        // hidden. With a match present, the banner is removed from layout.
        if (viewModel.lastUserData.value == null) {
            mBind.viewFindPeopleCount.setVisibility(View.VISIBLE)
            countAnimate(true, mBind.viewFindPeopleCount)
            UserCache.setCache("USER_RAISE_SHOW_FIND", toDay)
            stopFindAnimate()
            mBind.groupFindElf.setVisibility(View.INVISIBLE)
        } else {
            mBind.viewFindPeopleCount.setVisibility(View.GONE)
        }
    }

    /**
     * 提醒设置目标
     */
    fun postShowSetMilestone(time: Long) {
        // Posted through the handler, so after the delay showSetMilestone runs via mCallback.
        weakHandler?.sendEmptyMessageDelayed(MESSAGE_MILESTONE_REMIND, time)
    }

    /**
     * 设置目标Pop
     */
    fun showSetMilestone(){

        // The popup appears only when there is no goal date or the goal date has passed, and at
        // most once per 15 days.
        val hopeElf = HopeElfCache.getHopeElf()


        val toDay = DateUtils.getTodayData(Date())

        //判断当前目标是否过期
        val cpPass = if(hopeElf?.goalDate?.length ?:0 > 0){
            val goalDate = hopeElf?.goalDate?.take(10) ?: ""
            if(toDay.compareTo(goalDate) > 0) true else return
        }
        else{
            false
        }

        //取得上次弹出的日期
        val showMilestoneRemindDate = HopeElfCache.getShowMilestoneRemindDate()

        //查看是否有弹起过
        if(StringUtils.isEmpty(showMilestoneRemindDate)
            || DateUtils.getDayDiff(DateUtils.parseDate(showMilestoneRemindDate),
                DateUtils.parseDate(toDay)
            ) >= 15 ){

        }
        else{
            return
        }

        // Showing through childFragmentManager needs the fragment attached, because this can run
        // after a delay.
        if(!mFragment.isAdded) return
        val setMilestonePopup = SetMilestoneRemindPopup()
        setMilestonePopup.isPass = cpPass
         setMilestonePopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                mBind.milestoneProgress.performClick()
                setMilestonePopup.dismiss()
            }

            override fun onBottomClick() {
            }
        })
        setMilestonePopup.show(mFragment.childFragmentManager, "setMilestonePopup")

        // Stored after showing, so the 15-day window starts from today.
        HopeElfCache.setShowMilestoneRemindDate(toDay)

    }

    private fun setWeekVisible(isShow: Boolean) {
        mBind.tvDate.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        mBind.tvWeek.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    /**
     * The slide offset always uses viewFindPeopleCount's width, whatever view is passed; when that
     * width is still 0 before layout, showing starts from 200dp instead. Hiding slides out by that
     * width and sets the view GONE at the end.
     */
    fun countAnimate(show: Boolean, view: View) {
        var fromXDelta = 0f
        var toXDelta = 0f
        if (show) {
            fromXDelta = mBind.viewFindPeopleCount.getWidth().toFloat()
            if (fromXDelta == 0f) fromXDelta = 200f.dp
        } else {
            toXDelta = mBind.viewFindPeopleCount.getWidth().toFloat()
        }
        view.setVisibility(View.VISIBLE)
        val translateAnimation = TranslateAnimation(fromXDelta, toXDelta, 0f, 0f)
        translateAnimation.setDuration(300)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    view.setVisibility(View.GONE)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.setAnimation(translateAnimation)
        view.startAnimation(translateAnimation)
    }

    //他人开始
    fun otherAnimate(show: Boolean, view: View) {
        // Slides the view sideways by half the screen width minus 45dp, in from that offset when
        // showing and out to it when hiding. Example: a 1080-pixel screen where 45dp is 135 pixels
        // gives 540 - 135 = 405. Hiding ends with the view GONE and the match avatar back at full
        // alpha.
        var fromXDelta = 0f
        var toXDelta = 0f
        if (show) {
            fromXDelta = BaseActivity.mScreenWidth.toFloat() / 2 - 45f.dp
            if (fromXDelta == 0f) fromXDelta = 200f.dp
        } else {
            toXDelta = BaseActivity.mScreenWidth.toFloat() / 2 - 45f.dp
        }
        view.setVisibility(View.VISIBLE)
        val translateAnimation = TranslateAnimation(fromXDelta, toXDelta, 0f, 0f)
        translateAnimation.setDuration(250)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    view.setVisibility(View.GONE)
                    mBind.ivNewContent.setAlpha(1f)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.setAnimation(translateAnimation)
        view.startAnimation(translateAnimation)
    }

    //是否能显示 找人的广播
    fun canShowFindPeople(): Boolean {
        // True unless the stored date equals this instance's toDay, which allows the banner once
        // per day.
        val resule = UserCache.getCache("USER_RAISE_SHOW_FIND")
        return resule == null || !(resule == toDay)
    }

    fun intentFind() {
        // A session user with getIsJoined() == 1 goes to the status screen; a missing user or any
        // other value goes to CpFirstActivity.
        val findTime = CpUserSession.getCpUser()
        if (findTime != null && findTime.getIsJoined() == 1) {
            val intent = Intent(mFragment.mActivity, AccompanyStatusActivity::class.java)
            mFragment.mActivity.startActivity(intent)
        } else {
            mFragment.mActivity.intentActivity(CpFirstActivity::class.java)
        }
    }


    /**
     * Reacts only to events of a lifecycle this object is registered with: destroy stops the
     * search loop and resume calls onresume.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            LOG.i("HW", "onStateChanged ON_DESTROY")
            stopFindAnimate()
        }
        else if(event == Lifecycle.Event.ON_RESUME){
            onresume()
        }
    }

    fun onresume() {
        // On the first resume after construction, this attaches the HopeElf observer, which
        // redraws the milestone on each cache change; every later resume requests the scan count
        // again instead. Attaching it once keeps observers from stacking on the same LiveData.
        if(!first)
            viewModel.getAutoScanCount_2()
        else {
            val liveDataHopeElf = HopeElfCache.liveDataHopeElf
            liveDataHopeElf.observe(mFragment, object : Observer<HopeElf?> {
                override fun onChanged(t: HopeElf?) {
                    LOG.i("HW","DDDDDDDDDDDDDDDDDDDDDDDDDDDDDD" + t?.getUserName() + mFragment.isFirstResume)
                    bindMileStone(t)
                }
            })
        }

        first = false
    }

    fun init() {


    }


}
