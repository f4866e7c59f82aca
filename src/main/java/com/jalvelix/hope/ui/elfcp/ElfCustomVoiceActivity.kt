/*
 * Lets the user type a two-character Chinese name, turns it into pinyin, submits it, pays for a
 * custom voice recording of that name and then follows its status. ElfCustomVoiceVM holds the
 * selected entry, the history, the pay info and the alarm list as LiveData. initData observes
 * them, and bindType redraws the whole screen for the selected entry's state. A name is submitted
 * when the keyboard closes. Paying goes through a confirmation popup, then either the coupon path
 * in the view model or PayControl. Payment results arrive through the PayControl callback or a
 * WxPayEvent, and both reach checkedPay, which confirms the order before paySuccess runs.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.payLog
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCustomVoiceBinding
import com.jalvelix.hope.eventbus.WxPayEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.elfcp.control.CustomVoiceCouponControl
import com.jalvelix.hope.ui.elfcp.control.CustomVoiceTestPlay
import com.jalvelix.hope.ui.elfcp.event.CustomVoiceChangeEvent
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.popup.CustomNamePaySuccessPopup
import com.jalvelix.hope.ui.elfcp.popup.CustomVoiceHistoryPopup
import com.jalvelix.hope.ui.elfcp.popup.SureCustomNamePopup
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfCustomVoiceVM
import com.jalvelix.hope.ui.presenter.PayControl
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.wxapi.PayHelp
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern
import kotlin.math.atan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ElfCustomVoiceActivity : BaseActivity() {
    /**
     * Shared with the history and confirmation popups, which get this same instance assigned, so
     * their changes reach this screen's observers.
     */
    val viewModel: ElfCustomVoiceVM by viewModels()
    lateinit var  mBind: ActivityElfCustomVoiceBinding
    /**
     * Placeholder length in seconds for the guide audio, replaced by the measured length in
     * initPlayListener.
     */
    var guideDuration = 68
    lateinit var elfGuide: GuidePlayCtrl
    lateinit var musicPlayer: SingleMusicPlay
    /**
     * True while a pay-log query is in flight, so a second trigger for the same payment does not
     * send another request; reset when the query ends or fails.
     */
    var ischecked = false
    val customVoiceTestPlay: CustomVoiceTestPlay by lazy { CustomVoiceTestPlay(this) }
    lateinit var couponControl: CustomVoiceCouponControl
    /**
     * Input text captured when the keyboard opens; compared when it closes so an unchanged name is
     * not submitted again.
     */
    var olderName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns no layout id; the content view comes from the binding inflated in viewBind.
     */
    override fun setContentLayout(): Int {
        return 0

    }
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityElfCustomVoiceBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // Needed for WxPayEventBus to receive payment events; unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // A keyboard taller than 100dp counts as shown and reveals the submit button; any other
        // height counts as hidden and is where the name gets submitted.
        immersionBar.transparentStatusBar().keyboardEnable(true).setOnKeyboardListener({isPopup,keyboardHeight->
            if(keyboardHeight>100.dp&&isPopup){
                //键盘弹出
                mBind.btnSubmit.visibility = View.VISIBLE
                olderName = mBind.etInput.text.toString()
            }else{
                //键盘收回
                mBind.btnSubmit.visibility = View.GONE
                val userName = mBind.etInput.text.toString()
                // Submits only when the text changed since the keyboard opened, is non-empty and
                // passes checkedRule; retyping the same name sends nothing.
                if(olderName!=userName&&userName.isNotEmpty()&&checkedRule(userName)){
                    val pinyin = StringUtils.toPinyin(userName)
                    LOG.i("Hw", "拼音$pinyin")
                    mBind.tvPinyin.text = pinyin?:""
                    // The selected entry is changed in place without emitting a new LiveData
                    // value, and submitPinyin receives that updated object.
                    viewModel.selectCustom.value?.let { it.userName = userName }
                    viewModel.selectCustom.value?.let { it.pinyin = pinyin }
                    viewModel.selectCustom.value?.let { viewModel.submitPinyin(it) }
                }
                LOG.i("HW", "ddddddd键盘隐藏$isPopup")
            }
        }).init()
        LOG.i("HW", "角度 ${atan(0.27586206896551724)}")
        initPlayListener()
        mBind.ivHistory.setOnClickListener {
            showHistory()
        }
        mBind.btnSubmit.setOnClickListener {
            KeyBoard(mBind.etInput,true)
        }
        mBind.viewTestPlay.setOnClickListener {
            customVoiceTestPlay.testPlay()
        }
        mBind.btnPay.setOnClickListener {
            val voiceName = viewModel.selectCustom.value
            // Elvis binds tighter than ==, so both a missing selection and voiceId 0 count as a
            // name whose pinyin has not been submitted yet.
            if(voiceName?.voiceId ?:0 ==0){
                mActivity.showText("请重新提交一次拼音")
                return@setOnClickListener
            }
            // If pay info has not loaded, it shows a message and requests the info again; the user
            // must tap pay again afterwards.
            viewModel.getPayType().value?.apply {
                sureCustomPopup()
            }?:let {
                mActivity.showText("网络貌似开小差了，待会再试试~")
                viewModel.getPayInfo()
            }
        }
        mBind.etInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The submit button turns orange when there is text and grey when the field is
                // empty.
                if(mBind.etInput.text.toString().isNotEmpty()){
                    mBind.btnSubmit.setBackgroundResource(R.drawable.shape_bg_orange_left_round30dp)
                }else{
                    mBind.btnSubmit.setBackgroundResource(R.drawable.shape_bg_c2_left_round30dp)
                }
            }

        })
        mBind.ivAdd.setOnClickListener {
            viewModel.createNewName()
        }
        mBind.ivGoSchedule.setOnClickListener {
            intentActivity(ElfCpAlarmSetActivity::class.java)
        }
        mBind.llSchedule.setOnClickListener {
            intentActivity(ElfCpAlarmSetActivity::class.java)
        }
        mBind.inputMask.setOnClickListener {
            mActivity.showText("定制后无法修改啦~")
        }

        // Strikes through the original price so it reads as the price before the discount.
        mBind.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
//设置中划线并加清晰
        mBind.tvOriginalPrice.paint.isAntiAlias = true
    }
    /**
     * Confirmation before paying. If the coupon covers the whole price (realAmount 0.0 with a
     * coupon), it pays through payForCoupon without PayControl. Otherwise it opens PayControl's
     * chooser with the amount, pay type, coupon id (0 when there is none) and voice id (0 when
     * there is none). Either button closes the popup.
     */
    private fun sureCustomPopup() {
        val sureCustomNamePopup = SureCustomNamePopup()
        sureCustomNamePopup.viewmodel = viewModel
        sureCustomNamePopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                viewModel.getPayType().value?.apply {
                    if (realAmount == 0.0 && coupon != null) {
                        viewModel.selectCustom.value?.let { viewModel.payForCoupon(this, coupon!!,it) }
                    } else {
                        payControl.showChoose(
                            payAmount,
                            payType,
                            coupon?.id ?: 0L,
                            viewModel.selectCustom.value?.voiceId ?: 0
                        )
                    }
                }
                sureCustomNamePopup.dismiss()
            }

            override fun onBottomClick() {
                sureCustomNamePopup.dismiss()
            }
        })
        sureCustomNamePopup.show(mActivity.supportFragmentManager, "sureCustomNamePopup")
    }
    /**
     * Created on first use. Its success callback sends PayHelp.outTradeNo to checkedPay, so the
     * order is checked on the server before the screen is marked as paid.
     */
    val payControl by lazy {
        PayControl(mActivity).apply {
            payTitle = "语音定制服务"
            choosePayPopupTitle = "定制你的\n专属语音称呼"
            payCallBack = object : PayControl.PayCallBack {
                override fun setPaySuccess(payType: Int) {
                    checkedPay(PayHelp.outTradeNo)
                }

                override fun finishPay() {
                }

                override fun startPay() {
                }
            }
        }
    }
    /**
     * Validates the current input field text. It must be exactly two characters in the range
     * 4e00–9fa5, so "小明" passes and "小", "小明明" or "ab" fail. It must also not repeat an existing
     * name according to viewModel.checkedRepeat. Each failure shows its own message, and the
     * result is true only when both checks pass.
     */
    fun checkedRule(name:String):Boolean{
        val userName = mBind.etInput.text.toString()
        val regex = "^[\\u4e00-\\u9fa5]{2}\$"
        val matcher = Pattern.compile(regex).matcher(userName)

        if(!matcher.matches()){
            mActivity.showText("必须是2个汉字哦")
            return matcher.matches()
        }
        val checkedRepeat = viewModel.checkedRepeat(userName)
        if(!checkedRepeat){
            mActivity.showText("${userName}这个词已经有啦！")
        }
        return matcher.matches()&&checkedRepeat
    }

    override fun initData() {
        // The coupon control follows the activity lifecycle through the added observer.
        couponControl = CustomVoiceCouponControl(this,viewModel)
        lifecycle.addObserver(couponControl)
        customVoiceTestPlay.initData()
        viewModel.selectCustom.observe(this, Observer {
            // TYPE is refreshed before bindType because bindType picks its layout from TYPE.
            TYPE = viewModel.getType()
            bindType(it)
        })
        viewModel.history.observe(this, Observer {
            // The history badge shows a count only when there is at least one entry; otherwise it
            // is blank.
            val size = it?.size?:0
            if(size>0){
                mBind.tvHistoryCount.text = size.toString()
            }else{
                mBind.tvHistoryCount.text = ""
            }
        })
        viewModel.fistHistory.observe(this, Observer {
            // Plays the explanation automatically once the first history load reports true and the
            // history turned out empty.
            if(it == true){
                val value = viewModel.history.value
                if(value?.size?:0==0){
                    elfGuide.play()
                }
            }
        })
        viewModel.getPayType().observe(this, Observer {
            it?.apply {
                mBind.tvPrice.text = "限时活动价：${payAmount} 元"
                mBind.tvOriginalPrice.text = "原价 ${originalAmount} 元"
            }
            // Skips the coupon binding entirely when pay info is null.
            couponControl.bindCoupon(it?:return@Observer,it.coupon,viewModel.getType())
        })
        viewModel.alarmList.observe(this, Observer {
            bindAlarm()
        })
        viewModel.getCouponPAySuccess().observe(this, Observer {
            // A value of 1 means the coupon-only payment succeeded, which takes the same success
            // path as a paid order.
            if(it==1){
                paySuccess()
            }
        })
        // Loading starts after every observer is registered, so the first results are delivered to
        // them.
        viewModel.loadData()
    }

    /**
     * Applies one of four states to the views: no name, name not yet paid for, customizing, and
     * finished. The last two lock the input behind inputMask, which explains why the name cannot
     * be changed. It then rebinds the coupon, sets the title, writes the entry's pinyin and name
     * into the views and stops the guide audio.
     */
    fun bindType(it:CustomNameVoice){
        val layoutParams = mBind.labelCenterRemind.layoutParams as ConstraintLayout.LayoutParams
        when(TYPE){
            CustomNameVoice.TYPE_NONE->{
                mBind.tvPinyin.visibility = View.GONE
                mBind.tvPinyinStatus.visibility = View.GONE
                mBind.ivPinyinSuccess.visibility = View.GONE
                mBind.ivTestPlay.visibility = View.GONE
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                mBind.labelCenterRemind.visibility = View.GONE
                mBind.labelCustomYouName.visibility = View.VISIBLE
                mBind.viewTestPlay.visibility = View.GONE
                mBind.groupPrice.visibility = View.VISIBLE
                mBind.ivPinyinSuccess.visibility = View.GONE
                mBind.btnPay.visibility = View.GONE
                mBind.groupAddRemind.visibility = View.GONE

                mBind.etInput.isEnabled = true
                mBind.inputMask.visibility = View.GONE
            }
            CustomNameVoice.TYPE_HAVA_NAME->{
                mBind.tvPinyin.text = ""
                mBind.tvPinyin.visibility = View.VISIBLE
                mBind.tvPinyinStatus.visibility = View.VISIBLE
                mBind.ivPinyinSuccess.visibility = View.GONE
                mBind.ivTestPlay.visibility = View.GONE
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                mBind.labelCenterRemind.visibility = View.VISIBLE
                mBind.labelCustomYouName.visibility = View.GONE
                mBind.viewTestPlay.visibility = View.GONE
                mBind.groupPrice.visibility = View.VISIBLE
                mBind.btnPay.visibility = View.VISIBLE
                mBind.groupAddRemind.visibility = View.GONE

                mBind.tvPinyinStatus.text = "未定制"
                mBind.tvPinyinStatus.setBackgroundResource(R.drawable.shape_bg_gray_cc_round30dp)
                layoutParams.topMargin = 8.dp
                mBind.labelCenterRemind.text = "你还没有定制这个专属称呼\n趁现在 hope 活动抓紧去定制一个叭~\n非常好玩，也很有意义！"
                mBind.labelCenterRemind.setColor(R.color.color_888)

                mBind.etInput.isEnabled = true
                mBind.inputMask.visibility = View.GONE
            }
            CustomNameVoice.TYPE_CUSTOM_ING->{
                mBind.tvPinyin.text = ""
                mBind.tvPinyin.visibility = View.VISIBLE
                mBind.tvPinyinStatus.visibility = View.VISIBLE
                mBind.ivPinyinSuccess.visibility = View.GONE
                mBind.ivTestPlay.visibility = View.GONE
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                mBind.labelCenterRemind.visibility = View.VISIBLE
                mBind.labelCustomYouName.visibility = View.GONE
                mBind.viewTestPlay.visibility = View.GONE
                mBind.groupPrice.visibility = View.GONE
                mBind.btnPay.visibility = View.GONE
                mBind.groupAddRemind.visibility = View.VISIBLE

                mBind.tvPinyinStatus.text = "定制中"
                mBind.tvPinyinStatus.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
                layoutParams.topMargin = 16.dp
                // Falls back to 5 working days when pay info has not loaded.
                mBind.labelCenterRemind.text = "名字正在定制中啦~\n预计 ${viewModel.getPayType().value?.customDay ?: 5} 个工作日内即可上线"
                mBind.labelCenterRemind.setColor(R.color.color_22)

                mBind.etInput.isEnabled = false
                mBind.inputMask.visibility = View.VISIBLE
            }
            CustomNameVoice.TYPE_CUSTOM_FINISH->{
                mBind.tvPinyin.text = ""
                mBind.tvPinyin.visibility = View.VISIBLE
                mBind.tvPinyinStatus.visibility = View.GONE
                mBind.ivPinyinSuccess.visibility = View.VISIBLE
                mBind.ivTestPlay.visibility = View.VISIBLE
                mBind.viewGuidePlay.root.visibility = View.INVISIBLE
                mBind.labelCenterRemind.visibility = View.VISIBLE
                mBind.labelCustomYouName.visibility = View.GONE
                mBind.viewTestPlay.visibility = View.VISIBLE
                mBind.groupPrice.visibility = View.GONE
                mBind.btnPay.visibility = View.GONE
                mBind.groupAddRemind.visibility = View.VISIBLE

                layoutParams.topMargin = 28.dp
                mBind.labelCenterRemind.text = "这个名字已经由hope定制成功\n恭喜你拥有自己专属称呼！"
                mBind.labelCenterRemind.setColor(R.color.color_22)

                mBind.etInput.isEnabled = false
                mBind.inputMask.visibility = View.VISIBLE
                // Only a finished name has a test voice, so its download starts here.
                customVoiceTestPlay.startDown(viewModel.testVoiceList.value)
            }
        }
        viewModel.getPayType().value?.let { couponControl.bindCoupon(it,viewModel.getPayType().value?.coupon,TYPE) }
        // voiceId 0 marks a new, unsubmitted entry. It hides the add button, and the title changes
        // depending on whether earlier names exist in history.
        if(it.voiceId==0){
            mBind.ivAdd.visibility = View.GONE
            if((viewModel.history.value?.size?:0)>0){
                title = "新增一个名称"
                mBind.labelCustomYouName.text = "新增名字\n也能定制"
            }else{
                title = "精灵设置"
                mBind.labelCustomYouName.text = "定制你的\n专属称呼"
            }
        }else{
            mBind.ivAdd.visibility = View.VISIBLE
            title = "精灵设置"
            mBind.labelCustomYouName.text = "定制你的\n专属称呼"
        }

        mBind.tvPinyin.text = it.pinyin
        // setText fires the TextWatcher, so the submit button background matches the restored
        // name; the cursor is then moved to the end.
        mBind.etInput.setText(it.userName?:"");
        mBind.etInput.setSelection(mBind.etInput.text.toString().length)

        // Stops any guide playback when the selected entry changes.
        elfGuide.stop()
    }
    /**
     * 精灵说明
     * */
    fun initPlayListener(){
        // The guide control is built here, and every other use of elfGuide depends on it, so this
        // must run first in init.
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay,mActivity)
        musicPlayer = SingleMusicPlay.intance
        elfGuide.canShowSeekBar = true
        mBind.viewGuidePlay.root.background = Utils.getBackgroundDrawable(ContextCompat.getColor(mActivity,R.color.transparent_dark_5), ContextCompat.getColor(mActivity,R.color.transparent_dark_5),0, DimenUtils.dip2px(mActivity,15f).toFloat())
        elfGuide.playUrl = "https://imgs.voiceapp.example/customVoice/customizeName.mp3"
        // Measures the guide audio asynchronously. onNext gives milliseconds, so 68500 becomes 68
        // seconds. elfGuide.init runs only inside onNext, and errors are ignored.
        Utils.getAudioLength("https://imgs.voiceapp.example/customVoice/customizeName.mp3",object : io.reactivex.Observer<Int>{
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(t: Int) {
                guideDuration = t/1000
                mBind.viewGuidePlay.root.visibility = View.VISIBLE

                elfGuide.guideDuration = guideDuration
                elfGuide.canShowSeekBar = true
                elfGuide.init()
            }

            override fun onSubscribe(d: Disposable) {
            }

        })
    }
    /**
     * State of the selected entry, refreshed from viewModel.getType each time selectCustom emits.
     */
    var TYPE = CustomNameVoice.TYPE_NONE
    /**
     * Hides the schedule group when there are no alarms, keeping its space with INVISIBLE. Each
     * alarm fills the text view for its type. The st reminder is first synced from the session
     * clock and is then always drawn as open. Alarms of other types leave text empty and are
     * skipped.
     */
    fun bindAlarm(){
        if(viewModel.alarmList.value.isNullOrEmpty()){
            mBind.groupSchedule.visibility = View.INVISIBLE
        }else{
            mBind.groupSchedule.visibility = View.VISIBLE
            viewModel.alarmList.value?.apply {
                forEach {
                    var isOpen = it.openStatus==1
                    var text = ""
                    var textView:TextView? = null
                    when (it.type) {
                        AlarmType.TYPE_CP_REMIND -> {
                            textView = mBind.tvStTime
                            refreshLifeAlarm(it)
                            text = "st 计划提醒  "+ it.getMyTime()
                            isOpen = true
                        }
                        AlarmType.TYPE_MORNING -> {
                            textView = mBind.tvMorningTime
                            text = "早安  "+ it.getMyTime()
                        }
                        AlarmType.TYPE_NIGHT -> {
                            textView = mBind.tvNightTime
                            text = "晚安  "+ it.getMyTime()
                        }
                        else -> {
                        }
                    }
                    if(text.isNotEmpty()){
                        bindScheduleItem(textView,text,isOpen)
                    }
                }
            }
        }
    }
    fun refreshLifeAlarm(item:SpiritAlarm){
        // A null session clock leaves the item unchanged.
        CpUserSession.getAccompanyClock()?.apply {
            // With no clock time the item is marked closed and its time is left as it was.
            if(clockTime==null){
                item.openStatus = 0;
                return
            }
            // isClosed 1 means closed; any other value means open.
            if(this.isClosed == 1) {
                item.openStatus = 0;
            } else {
                item.openStatus = 1;
            }
            // Splits "HH:mm" into hour and minute, so "07:30" gives 7 and 30.
            clockTime!!.split(":").apply {
                item.hour = this[0].toInt()
                item.minute = this[1].toInt()
            }
        }
    }

    /**
     * Styles the last five characters with the BigJohn font and strikes them through when the
     * alarm is closed. For "早安  07:30" (9 characters) the span covers 4 to 9, which is exactly
     * "07:30".
     */
    fun bindScheduleItem(textView: TextView?,value:String,isOpen:Boolean){
        val sp = SpannableString(value)
        sp.setSpan(
            MyTypefaceSpan(FontUtils.getBigJohn(mActivity)),
            value.length-5,
            value.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if(!isOpen){
            sp.setSpan(
                StrikethroughSpan(),
                value.length-5,
                value.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        textView?.apply {
            text = sp
        }
    }
    /**
     * 历史记录
     * */
    fun showHistory(){
        val customVoiceHistoryPopup = CustomVoiceHistoryPopup()
        customVoiceHistoryPopup.viewmodel = viewModel
        customVoiceHistoryPopup.show(mActivity.supportFragmentManager, "customVoiceHistoryPopup")
    }
    /**
     * Marks the entry as paid and re-posts the same object so the selectCustom observer runs
     * bindType with the new state. It sets voiceChange for finish, shows the success popup (5 days
     * when pay info is missing) and reloads pay info and history.
     */
    fun paySuccess(){
        viewModel.selectCustom.value?.apply {
            transcribeCode = CustomNameVoice.CODE_PAY_SUCCESS
        }
        viewModel.selectCustom.postValue(viewModel.selectCustom.value)
        viewModel.voiceChange = true
        val customNamePaySuccessPopup = CustomNamePaySuccessPopup()
        customNamePaySuccessPopup.day = viewModel.getPayType().value?.customDay ?: 5
        customNamePaySuccessPopup.show(
            mActivity.supportFragmentManager, "customNamePaySuccessPopup")
        viewModel.getPayInfo()
        viewModel.getHistoryList()
    }
    @Subscribe
    fun WxPayEventBus(wxPayEvent: WxPayEvent) {
        //支付状态 0 为支付成功
        if(wxPayEvent.payStatus!=0){
            LOG.i("Hw", "支付失败"+wxPayEvent.payType)

        }else{
            checkedPay(
                PayHelp.outTradeNo
            )
        }
    }
    /**
     * Runs only when an order number exists and no check is in flight. It queries the pay log and
     * calls paySuccess only when notifyResult is 1. On success it resets Config.WX_PAY_EVENT_TYPE
     * to -1 and clears PayHelp.outTradeNo, so later triggers for the same order do nothing. Errors
     * only clear ischecked, which allows a retry.
     */
    fun checkedPay(payNo: String?) {
        if(!StringUtils.isEmpty(PayHelp.outTradeNo)&&!ischecked){
            ischecked = true

            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().paySercer.getPayLog(payNo),object : MySubscriber<payLog>(mActivity,""){
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ischecked = false

                    }

                    override fun onStatusError(payLogBaseJsonModel: BaseJsonModel<payLog>?) {
                        super.onStatusError(payLogBaseJsonModel)
                        ischecked = false

                    }
                    override fun onSuccess(payLog: payLog?) {
                        LOG.i("HW", GSON.toJSONString(payLog))
                        Config.WX_PAY_EVENT_TYPE = -1
                        payLog?.apply {
                            if(notifyResult==1){
                                paySuccess()
                            }
                        }
                        PayHelp.outTradeNo = null
                        ischecked = false

                    }
                })
        }

    }

    /**
     * Posts CustomVoiceChangeEvent only when a payment succeeded here. It always returns
     * RESULT_OK, with the flag in the VOICE_CHANGE extra.
     */
    override fun finish() {
        if (viewModel.voiceChange) {
            EventBus.getDefault().post(CustomVoiceChangeEvent())
        }
        val intent = Intent()
        intent.putExtra(VOICE_CHANGE, viewModel.voiceChange)
        setResult(RESULT_OK, intent)
        super.finish()
    }
    override fun onResume() {
        super.onResume()
        // Reloads alarms from the cache on each resume, such as after returning from the alarm
        // settings screen; a null or empty cache keeps the current list.
        HopeElfCache.getAlarmCache()?.apply {
            if(size>0){
                viewModel.alarmList.postValue(this)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Stops the shared player instance so audio does not keep playing after leaving.
        musicPlayer.stop()
        super.onBackPressed()
    }

    companion object {

        /**
         * Result extra key holding whether a name was paid for on this screen.
         */
        val VOICE_CHANGE = "VOICE_CHANGE"
    }


}
