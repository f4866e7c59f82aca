/*
 * Shows a screen where the user picks a milestone goal and a deadline, then submits them to the
 * spirit service and writes the result into HopeElfCache. initData fills the views from the cached
 * elf. init wires three click targets and loads the goal list into allGoal: the cached copy is
 * used first, then the network result, with a fixed five-item list as the fallback on error. The
 * date picker writes goalDate. The next button checks goalDate against today, asks for
 * confirmation, and then calls updateGoal. updateGoal posts the goal, updates the cache,
 * broadcasts ElfCpUpdateMilestone, finishes the activity and refreshes the lesson list.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityEflCpMilestoneBinding
import com.jalvelix.hope.eventbus.ElfCpUpdateMilestone
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.elfcp.event.StudyLessonChangeEvent
import com.jalvelix.hope.ui.elfcp.model.ElfGoal
import com.jalvelix.hope.ui.elfcp.model.ElfGoalItem
import com.jalvelix.hope.ui.elfcp.model.SpiritLessonList
import com.jalvelix.hope.ui.elfcp.popup.ChooseMileStonePopup
import com.jalvelix.hope.ui.elfcp.popup.SureMilestonePopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EflCpMilestoneActivity : ElfGuiBaseActivity() {
    /**
     * Assigned only in setContentLayout, so any view access before that call throws for an
     * uninitialized lateinit.
     */
    lateinit var mBind: ActivityEflCpMilestoneBinding

    /**
     * Set when the matching arrow icon is turned to its open angle; the popup or dialog dismiss
     * listeners reset it to false.
     */
    var timeRotation = false
    var triangleRotation = false
    /**
     * Holds only the first ten characters of a date string, taken either from the cached goalDate
     * or from DateUtils.formatDate.
     */
    var goalDate: String? = ""

    var isUpdate = false
    /**
     * Filled by getAllGoalItem; both showChooseTarget and getGoalType read it, so a failed or
     * pending load leaves custom goals as the only option.
     */
    lateinit var allGoal:MutableList<ElfGoalItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_efl_cp_milestone)
        return super.setContentLayout()
    }

    override fun init() {
        super.init()
        setTitle("")
        getAllGoalItem()
        mBind.nextView.setOnClickListener {
            var choiceDate = goalDate
            val content = mBind.tvMilestone.text.toString()

            // When updating and neither the date nor the name differs from the cache, it just goes
            // back without a request; the length check keeps substring(0,10) from throwing on
            // shorter dates.
            if(isUpdate && HopeElfCache.getHopeElf()?.goalDate?.length?:0 > 9 && choiceDate == HopeElfCache.getHopeElf()?.goalDate?.substring(0,10)
                && content == HopeElfCache.getHopeElf()?.goalName){
                onBackPressed()
                return@setOnClickListener
            }
            // Null becomes empty so the string comparison below still works, and empty always
            // sorts before today.
            if(choiceDate == null) choiceDate = ""
            //当前日期
            val now = DateUtils.formatDate(Date())


            LOG.i("test","DateUtils.formatDate(c.getTime())  chooseTime"
                    +choiceDate+"    now     "+now)

            // This is a plain string comparison, so only a date strictly after today passes, and
            // only while both strings share one format; choosing today falls through to the error
            // text.
            if (now.compareTo(choiceDate) < 0) {
                LOG.i("test","DateUtils.formatDate(c.getTime())  chooseTime"
                        +choiceDate+"    now     "+now)
                val popup = SureMilestonePopup()
                popup.endDate = goalDate
                popup.isUpdate = isUpdate
                popup.content = content
                popup.setBtnOnClickListener(object:BaseBottomDialog.BtnOnClickListener{
                    override fun onTopClick() {
                        if(isUpdate){
                            // A missing cache counts as one remaining change, and zero remaining
                            // changes just closes the popup without a request.
                            val remainTime = HopeElfCache.getHopeElf()?.goalRemainingTimes?:1
                            if(remainTime > 0)
                                updateGoal()
                            else
                                popup.dismiss()
                        }else{
                            updateGoal()
                        }
                    }

                    override fun onBottomClick() {
                    }
                })
                popup.show(mActivity.supportFragmentManager,"sureMilestonePopup")
            }else if(goalDate.isNullOrEmpty()){
                showText("时间需要补充完整哦")
            }else{
                showText("里程碑时间不能小于当前日期")
            }

        }

        mBind.viewMilestone.setOnClickListener {
            // With the list closed and empty, showChooseTarget is called without turning the
            // arrow, which starts a reload instead of opening a popup.
            if (!triangleRotation && allGoal.isEmpty()) {
                showChooseTarget()
                return@setOnClickListener
            }
            mBind.ivTriangle.animate().rotation(if (triangleRotation) 0f else -45f).setDuration(300L).start()
            if (!triangleRotation) {
                showChooseTarget()
            }
            // Toggled after the click; the popup's dismiss listener also forces it back to false
            // so the arrow and flag stay in step.
            triangleRotation = !triangleRotation
        }

        mBind.viewTime.setOnClickListener {
            mBind.ivTimeTriangle.animate().rotation(if (timeRotation) 0f else -45f).setDuration(300L).start()
            if (!timeRotation) {
                showDatePicker()
            }
            timeRotation = !timeRotation
        }

        SoundPoolUtils.getInstance().playAudio(R.raw.elf_set_your_milestone)
    }

    private fun showChooseTarget() {

        if(allGoal.size > 0) {
            val popup = ChooseMileStonePopup()
            popup.isUpdate = isUpdate
            popup.setDataList(allGoal)
            popup.selectContent = mBind.tvMilestone.text.toString()
            // updateGoal maps this displayed text back through getGoalType, so text that matches
            // no goalName is sent as customGoal.
            popup.setOnViewClickListener { item, _ ->
                mBind.tvMilestone.text = item.toString()
            }

            popup.setOnDismissListener { _, _ ->
                mBind.ivTriangle.animate().rotation(0f).start()
                triangleRotation = false
            }

            popup.show(mActivity.supportFragmentManager, "chooseMileStonePopup")
        }else{
            mActivity.showText("正在获取所有里程碑")
            getAllGoalItem()
        }
    }


    override fun nextAnimate() {
    }

    override fun nextStep() {
    }

    override fun initData() {
        super.initData()
        // The caller passes UPDATE_MILESTONE to mark editing an existing goal; a missing intent or
        // extra means creating one.
        this.isUpdate = intent?.getBooleanExtra("UPDATE_MILESTONE",false)?:false
        goalDate = HopeElfCache.getHopeElf()?.goalDate?.take(10)

        // Eight or more characters count as a set date and are shown with dots instead of dashes;
        // anything shorter shows the placeholder in grey.
        if((goalDate?.length?:0) >= 8) {
            mBind.tvTime.text = goalDate?.replace("-", ".")
            mBind.tvTime.setColor(R.color.color_22)
        }else{
            mBind.tvTime.text = "截止日期"
            mBind.tvTime.setColor(R.color.color_888)
        }
        mBind.tvMilestone.text = HopeElfCache.getHopeElf()?.goalName?:"找工作"

        mBind.tvBook.text = "大事记·"+ UserSession.getUser().nickName
        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivAvatar)

        mBind.ivElf.setImageResource(HopeElfHelp.instance.getSmallElf())
        val spiritName = HopeElfCache.getHopeElf()?.spiritName
        mBind.tvTalk.text = (spiritName?:"小精灵") + "\n会陪你一起\n跨越里程碑哦"

        // The elf image and speech text are filled above but stay hidden.
        mBind.ivElf.visibility = View.GONE
        mBind.tvTalk.visibility = View.GONE
        mBind.ivBubble.visibility = View.GONE

    }

    fun showDatePicker() {
        if(!Utils.ViewClickable())
            return
        LOG.i("test","showDatePicker${UserSession.getUser().birthday}")

        val dialog = BirthdayPickerDialog(mActivity)
        dialog.setChooseOnClicklistener { provinceAndCityText: String ->

            val dataStr=provinceAndCityText.replace("年","-").replace("月","-").replace("日"," ")+SimpleDateFormat("HH:mm:ss",Locale.CHINA).format(Date())

            val chooseTime = DateUtils.parseDateTime(dataStr)
            //当前时间
            val c = Calendar.getInstance()
            c.time = Date()
            // The choice is compared with one minute ago, and only a positive getDistanceDay
            // result accepts it; otherwise the dialog stays open with an error.
            c.add(Calendar.MINUTE,-1)
            //比较时间
            val distance = DateUtils.getDistanceDay(chooseTime,c.time)

            if (distance > 0) {
                c.time = chooseTime
                goalDate = DateUtils.formatDate(c.time)
                mBind.tvTime.text = goalDate!!.replace("-",".")
                LOG.i("test","DateUtils.formatDate(c.getTime())" + DateUtils.formatDate(c.getTime()) + "         " + c.getTime())
                dialog.dismiss()
                mBind.tvTime.setColor(R.color.color_22)
            }else {
                showText("里程碑时间不能小于当前日期")
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Dismissing the dialog in any way turns the arrow back and clears timeRotation.
        dialog.setOnDismissListener {
            timeRotation = false
            mBind.ivTimeTriangle.animate().rotation(0f).start()
        }
        // Preselects the current goalDate in the picker, which may be null or empty.
        dialog.setdate(goalDate)
    }


     fun updateGoal() {
        val params = LinkedHashMap<String, Any>()
        val goalName = mBind.tvMilestone.text.toString()
        val goalType = getGoalType(goalName)
        // This local copy shadows the field for the rest of the method.
        val goalDate = goalDate!!
        val userId = UserSession.getUser().id
        params["userId"] = userId
        // Exactly one of goalType or customGoal is sent, chosen by whether the name matched a
        // loaded goal.
        if(goalType != -1)
            params["goalType"] = goalType
        else
            params["customGoal"] = goalName
        if(isUpdate)
            params["isUpdate"] = 1
        params["goalDate"] = goalDate

        RetrofitUtils.getInstance().getSpiritService().setSpiritGoal(params)
            .compose(RxUtils.observableToMain())
            .`as`(mActivity.bindAutoDestroy())
            .subscribe(object : MySubscriber<ElfGoal>(mActivity,"提交中...") {
                override fun onSuccess(t: ElfGoal?) {
                    if (t != null) {
                        HopeElfCache.getHopeElf()?.goal = t.goal
                        HopeElfCache.getHopeElf()?.customGoal = t.customGoal
                        HopeElfCache.getHopeElf()?.goalDate = t.goalDate
                        if(isUpdate){
                            // Only an update uses up a remaining change, and the count never drops
                            // below zero.
                            var times = HopeElfCache.getHopeElf()?.goalRemainingTimes?:0
                            if(times > 0)
                                times--
                            HopeElfCache.getHopeElf()?.goalRemainingTimes = times
                        }
                    }
                    // Writes the same cached object back so the changed fields are stored.
                    HopeElfCache.setHopeElf(HopeElfCache.getHopeElf())
                    setResult(RESULT_OK)
                    EventBus.getDefault().post(ElfCpUpdateMilestone())
                    // finish comes before getLessonList, whose request is not bound to the
                    // activity, so it can complete after the screen closes.
                    finish()
                    getLessonList()
                }
            })
    }

    /**
     * Returns the type of the first goal with an exactly equal name, or -1 when none matches.
     */
    fun getGoalType(goalName:String):Int{
        for(goal in allGoal){
            if(goalName == goal.goalName){
                return goal.goalType
            }
        }
        return -1
    }

    //获取课程列表
    fun getLessonList(){

        if(UserSession.getUser() == null)
            return
        RetrofitUtils.getInstance().getSpiritService().getLessonListV2(UserSession.getUser().getId())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<SpiritLessonList>() {
                override fun onSuccess(t: SpiritLessonList?) {
                    // A null list returns early, so no StudyLessonChangeEvent is posted.
                    HopeElfCache.lessonList = t ?: return
                    EventBus.getDefault().post(StudyLessonChangeEvent())
                }
            })
    }

    //获取所有里程碑
    fun getAllGoalItem(){
        // Reset first, so a cached list replaces any earlier contents.
        allGoal = ArrayList()
        val allGoals = HopeElfCache.getAllMileStone()

        if(allGoals != null && allGoals.size > 0){
            allGoal = allGoals.toMutableList()
        }
        RetrofitUtils.getInstance().getSpiritService().goalList
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDestroy())
            .subscribe(object : MySubscriber<List<ElfGoalItem>>() {
                override fun onSuccess(t: List<ElfGoalItem>?) {
                    HopeElfCache.setAllMileStone(t)
                    // The cache is always refreshed, but the network list replaces allGoal only
                    // when nothing was cached, so new server goals reach the screen only on a
                    // later open.
                    if(allGoal.size == 0) {
                        allGoal = t as MutableList<ElfGoalItem>
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if(allGoal.size == 0){
                        // Used only when both the cache and the request fail; each name is paired
                        // with index+1, so the first gets 1 and the fifth gets 5.
                        val allGoalName = mutableListOf("中考","高考","考研","找工作","升职加薪")
                        allGoalName.mapIndexed { index, s ->
                            val goalItem = ElfGoalItem(s,index+1)
                            allGoal.add(goalItem)
                        }
                    }

                }
            })
    }

}
