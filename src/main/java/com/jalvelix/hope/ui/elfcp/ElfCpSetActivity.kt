package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpSetBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.customview.ElfModelCard
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.model.SpiritNameLog
import com.jalvelix.hope.ui.elfcp.popup.ElfNameSetPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import java.util.Date
import java.util.regex.Pattern

/**
 * Screen for the user's elf: it edits the elf's name, picks one of three model cards, and shows
 * the status of the custom form of address. It reads and writes the HopeElfCache entry and sends
 * each change to spiritService.
 */
class ElfCpSetActivity: BaseActivity() {

    lateinit var mBind:ActivityElfCpSetBinding

    var spiritLog:SpiritNameLog?=null//修改精灵名次数，时间信息
    var userLog:SpiritNameLog?=null//修改昵称次数，时间信息
    /**
     * Stays -1 until a card is clicked. After that it is 1, 2 or 3, the same numbers that
     * bindModel and initData use for the lively, cute and cool cards.
     */
    var chooseElf=-1//选中3个精灵形态的某一个

    /**
     * Both type codes go to the server as the type argument of getSpiritNameLog. They also decide
     * which log field a result or a successful update touches.
     */
    var TYPE_USER=2
    var TYPE_SPIRT=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {

        // The content moves up 30dp only when the keyboard is taller than 300 px and the user-name
        // field has focus. Every other keyboard event moves it back to 0.
        immersionBar
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { isKeyboard, keyboardHeight -> //键盘弹出且昵称输入框获得焦点时上移内容，否则复位
                if (isKeyboard && keyboardHeight > 300 && mBind.etUserName.isFocused){
                    mBind.content.animate().translationY(-30f.dp.toFloat()).start()
                }else{
                    mBind.content.animate().translationY(0f.dp.toFloat()).start()
                }
            }
            .init()

        // The elf-name field stays locked until the user confirms in ElfNameSetPopup.
        mBind.etElfName.setEnabled(false)
        mBind.viewEditElf.setOnClickListener {
            // Taps do nothing until getSpiritNameLog(TYPE_SPIRT) has stored a result, because the
            // popup needs that log.
            if (spiritLog!=null){
                val elfNameSetPopup= ElfNameSetPopup()
                // Any click callback from the popup unlocks the field. Both v and action are
                // ignored.
                elfNameSetPopup.setOnViewClickListener { v, action ->
                    mBind.etElfName.setEnabled(true)
                    mBind.viewEditElf.setVisibility(View.GONE)
                    elfNameSetPopup.dismiss()
                    // KeyBoard is called 600 ms after dismiss(), so it runs once the popup has
                    // closed.
                    mBind.etElfName.postDelayed({
                        mActivity.KeyBoard(mBind.etElfName, false)
                    }, 600)
                }
                elfNameSetPopup.spiritNameLog = spiritLog!!
                elfNameSetPopup.type = TYPE_SPIRT
                elfNameSetPopup.show(supportFragmentManager,"elfNameSetPopup")
            }
        }

        mBind.cardLively.bindModel(1)
        mBind.cardCute.bindModel(2)
        mBind.cardCool.bindModel(3)

        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl,mBind.ivUserAvatar)

        mBind.cardLively.setOnClickListener {
            elfChecked(1,mBind.cardLively)
        }
        mBind.cardCute.setOnClickListener {
            elfChecked(2,mBind.cardCute)
        }
        mBind.cardCool.setOnClickListener {
            elfChecked(3,mBind.cardCool)
        }

        mBind.etElfName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val elfName=mBind.etElfName.text.toString()
                // Empty text or text equal to the cached name shows the edit icon instead of the
                // submit button. For example, with the cached name unchanged, the button stays
                // hidden.
                if (!elfName.equals(HopeElfCache.getHopeElf()?.spiritName) && elfName.length>0){//输入和最初名字一致 不显示提交按钮
                    mBind.btnElfSubmit.visibility=View.VISIBLE
                    mBind.ivEditElf.visibility=View.GONE
                }else{
                    mBind.btnElfSubmit.visibility=View.GONE
                    mBind.ivEditElf.visibility=View.VISIBLE
                }
            }


        })

        mBind.btnElfSubmit.setOnClickListener {
            val elfName = mBind.etElfName.text.toString()
            // The name must be 2 to 4 characters, all inside the given Unicode range. A
            // 5-character name, or one that contains a Latin letter, stops here and no request is
            // sent.
            val pattern: Pattern = Pattern.compile("^[\\u4e00-\\u9fff" + "]{2,4}$")
            if (!pattern.matcher(elfName).matches()) {
                mActivity.showText("必须是2-4个汉字哦")
                return@setOnClickListener
            }
            // If spiritLog has not loaded yet, canModify==1 is false and nothing is sent, with no
            // message to the user.
            if (!elfName.equals(HopeElfCache.getHopeElf()?.spiritName) && spiritLog?.canModify==1&& elfName.length>0){//名字有变化且允许修改时才提交
                updateSpiritName(elfName,TYPE_SPIRT)
            }

        }


        // Both the background and the user-name field open ElfCustomVoiceActivity with the same
        // request code. onActivityResult handles the result.
        mBind.ivBgCustom.setOnClickListener {
            startActivityForResult(Intent(mActivity,ElfCustomVoiceActivity::class.java), Config.REQUEST_CODE.REQUEST_CUSTOM_VOICE)
        }

        mBind.etUserName.setOnClickListener {
            val intent = Intent(mActivity,ElfCustomVoiceActivity::class.java)
            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CUSTOM_VOICE)
        }
    }

    /**
     * The layout comes from the binding that viewBind sets, not from a resource id.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        // mBind is lateinit, so any access to it before this assignment throws.
        mBind=ActivityElfCpSetBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }


    override fun initData() {
        // These are separate asynchronous requests. Each one fills its own log field whenever it
        // returns.
        getSpiritNameLog(TYPE_USER)
        getSpiritNameLog(TYPE_SPIRT)
        getOccupiedVoice()
        mBind.etElfName.setText(HopeElfCache.getHopeElf()?.spiritName?:"")
        // Puts the cursor after the last character of the loaded name.
        mBind.etElfName.setSelection(mBind.etElfName.text.toString().length)
        // The Done key runs the same checks as the submit button and consumes the event. Any other
        // IME action returns false and keeps its default handling.
        mBind.etElfName.setOnEditorActionListener(TextView.OnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                val elfName = mBind.etElfName.text.toString()

                val pattern: Pattern = Pattern.compile("^[\\u4e00-\\u9fa5" + "]{2,4}$")
                if (!pattern.matcher(elfName).matches()) {
                    mActivity.showText("必须是2-4个汉字哦")
                    return@OnEditorActionListener true
                }
                if (!elfName.equals(HopeElfCache.getHopeElf()?.spiritName) && spiritLog?.canModify==1&&elfName.length>0){//名字有变化且允许修改时才提交
                    updateSpiritName(elfName,TYPE_SPIRT)
                }

                return@OnEditorActionListener true
            }
            false
        })
        mBind.cardLively.isMini = true
        mBind.cardCute.isMini = true
        mBind.cardCool.isMini = true
        // With no cached elf, the cute card (2) is checked. Any model other than 1 or 2 checks the
        // cool card.
        var elfModel= HopeElfCache.getHopeElf()?.model?:2
        when(elfModel){
            1->mBind.cardLively.setChecked(true)
            2->mBind.cardCute.setChecked(true)
            else->mBind.cardCool.setChecked(true)
        }
    }

    /**
     * Keeps exactly one card checked and records its number. It then calls updateElf at once, so
     * clicking the already checked card still sends a request.
     */
    private fun elfChecked(elf:Int,view:ElfModelCard){

        view.setChecked(true)
        chooseElf=elf
        when(elf){
            1->{
                mBind.cardCute.setChecked(false)
                mBind.cardCool.setChecked(false)
            }
            2->{
                mBind.cardLively.setChecked(false)
                mBind.cardCool.setChecked(false)
            }
            else->{
                mBind.cardCute.setChecked(false)
                mBind.cardLively.setChecked(false)
            }
        }

        updateElf()
    }

    override fun onBackPressed() {

        super.onBackPressed()
    }


    //获取精灵名/用户的昵称的修改链，次数，最近一次日期
    fun getSpiritNameLog(type:Int){//type==1精灵 type==2用户
        // With no user or no cached elf, it returns silently and the matching log stays null. A
        // null spiritLog blocks the popup and name submission.
        if (UserSession.getUser()==null) return
        if (HopeElfCache.getHopeElf()==null) return
        // A missing spiritId is sent as 0.
        RetrofitUtils.getInstance().spiritService.getSpiritNameLog(HopeElfCache.getHopeElf()?.spiritId?:0,type)
                .compose(RxUtils.observableToMain())
                .compose(bindLifeToDestroy())
                .subscribe(object :MySubscriber<SpiritNameLog?>(null,""){
                    // t can be null. In that case it clears the stored log for that type.
                    override fun onSuccess(t: SpiritNameLog?) {
                        if (type==TYPE_USER)
                            userLog=t
                        else
                            spiritLog=t
                    }

                })
    }


    //修改精灵名字/修改用户名
    fun updateSpiritName(name:String,type:Int){//type==1精灵 type==2用户

        // The cache and the locked field state change before the request goes out. They therefore
        // show the new name whether or not the server accepts it.
        var params=LinkedHashMap<String,Any>()
        params.put("spiritId",HopeElfCache.getHopeElf()?.spiritId?:0)

        if (type==TYPE_USER) {
            params.put("userName",name)
            HopeElfCache.getHopeElf()?.userName=name
            // Stores the same cached object again after changing its field.
            HopeElfCache.setHopeElf(HopeElfCache.getHopeElf())
        }
        else{
            params.put("spiritName",name)
            HopeElfCache.getHopeElf()?.spiritName=name
            HopeElfCache.setHopeElf(HopeElfCache.getHopeElf())
            mBind.etElfName.setEnabled(false)
            mBind.viewEditElf.setVisibility(View.VISIBLE)
            mBind.ivEditElf.setVisibility(View.VISIBLE)
            mBind.btnElfSubmit.visibility=View.GONE
        }
        RetrofitUtils.getInstance().spiritService
                .updateSpiritName(params)
                .compose(RxUtils.observableToMain())
                .compose(bindLifeToDestroy())
                .subscribe(object : MySubscriber<Any>(mActivity, null) {
                    // After success, canModify is set to 0 and lastModifyDate to the current time.
                    // A later submit on this screen then fails the canModify==1 check.
                    override fun onSuccess(t: Any?) {
                        if (type == TYPE_USER){
                            if (userLog!=null)
                                userLog!!.canModify=0
                            if (userLog!=null)
                                userLog!!.lastModifyDate= DateUtils.formatDateTime(Date())
                        }else{
                            if (spiritLog!=null)
                                spiritLog!!.canModify=0
                            if (spiritLog!=null)
                                spiritLog!!.lastModifyDate=DateUtils.formatDateTime(Date())
                        }
                    }

                })

    }

    private fun updateElf(){
        // The cached model changes in memory at once, but saveHopeElf persists it only after a
        // successful response.
        var params=LinkedHashMap<String,Any>()
        params.put("model", chooseElf)
        if (HopeElfCache.getHopeElf()!=null)
            HopeElfCache.getHopeElf()!!.model=chooseElf
        params.put("spiritId", HopeElfCache.getHopeElf()?.spiritId?:0)
        val observable = RetrofitUtils.getInstance().spiritService.modifySpiritInfo(params)
            .compose(RxUtils.observableToMain())
            .`as`(mActivity.bindAutoDestroy())
        // The subscriber shows the "提交中..." text while the request runs.
        observable.subscribe(object : MySubscriber<Any?>(mActivity, "提交中...") {
            override fun onSuccess(t: Any?) {
                HopeElfCache.saveHopeElf()
            }
        })
    }

    /**
     * The label follows transcribeCode. A null voice or any code other than CODE_PAY_SUCCESS or
     * CODE_FINISH shows the default label. A null voice also clears the user-name field.
     */
    fun bindCustomStatus(nameVoice: CustomNameVoice?){
        var userName=nameVoice?.userName?:""
        mBind?.etUserName?.setText(userName)
        if (nameVoice==null){
            mBind.tvCustomStatus.setText("定制专属称呼")
        }else if (nameVoice.transcribeCode== CustomNameVoice.CODE_PAY_SUCCESS){
            mBind.tvCustomStatus.setText("定制中")
        }else if (nameVoice.transcribeCode== CustomNameVoice.CODE_FINISH){
            mBind.tvCustomStatus.setText("已定制")
        }else{
            mBind.tvCustomStatus.setText("定制专属称呼")
        }
    }

    fun getOccupiedVoice(){
        if (UserSession.getUser()==null)return
        // The cached voice is shown right away. The server result replaces it when it arrives, and
        // a null result resets the label.
        bindCustomStatus(HopeElfCache.getOccupiedVoice())
        RetrofitUtils.getInstance().customVoiceService.getOccupiedVoice(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(mActivity.bindAutoDestroy())
                .subscribe(object :MySubscriber<CustomNameVoice>(null,null){
                    override fun onSuccess(t: CustomNameVoice?) {
                        bindCustomStatus(t)
                    }
                })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==Config.REQUEST_CODE.REQUEST_CUSTOM_VOICE&&resultCode== RESULT_OK){
            // A missing intent or extra counts as false, so the voice is only fetched again when
            // the other screen reports a change.
            var isHistoryChage=data?.getBooleanExtra(ElfCustomVoiceActivity.VOICE_CHANGE,false)?:false
            if (isHistoryChage){
                getOccupiedVoice()
                LOG.i("HW","历史记录发生了变化")
            }
        }
    }
}
