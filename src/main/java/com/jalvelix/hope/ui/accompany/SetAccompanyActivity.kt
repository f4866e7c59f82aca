/*
 * Lets the user pick or type a keyword and a same- or opposite-sex preference, then starts a scan
 * screen with them. initData reads an optional CpRule extra and builds the keyword chips, the
 * period wheel and the text watcher. It also fetches a keyword list and today's remaining scan
 * count from the server. Picking a chip fills and locks the text field. The text watcher enables
 * the next button, and scanCount chooses between launching the scan and showing a count popup.
 */
package com.jalvelix.hope.ui.accompany

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpRule
import com.jalvelix.hope.databinding.ActivitySetAccompanyBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.weight.CpCountTipPopup
import com.jalvelix.hope.ui.accompany.popup.CpHowSetTagPopup
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils

import java.util.ArrayList

class SetAccompanyActivity : BaseActivity() {

    /**
     * Extra names used when this screen starts CpScanUserActivity.
     */
    companion object{

       var OPPOSITE_SEX_PREFER = "OPPOSITE_SEX_PREFER"
       var MATCH_TYPE = "MATCH_TYPE"
    }


    lateinit var mBind: ActivitySetAccompanyBinding

    /**
     * Flipped between 1 and 0 by tapping llSex, shown on svSex, and sent as the
     * OPPOSITE_SEX_PREFER extra.
     */
    var sexType = 1 //默认异性 0同性
    var cpRule : CpRule? = null
    var control: CpRightControl? = null
    /**
     * Holds the R.array.cp_key_word entries until a server list replaces it.
     */
    var allKey: List<String>? = null
    /**
     * Local defaults shown as chips until getKeyWords gets a server list; setKeyWord rebuilds the
     * chips from whatever this holds.
     */
    var keyList : MutableList<String>  = mutableListOf("英语4级", "英语6级", "高考", "公务员", "考研究生",
            "考博", "打游戏", "写作业", "赚钱", "养宠物")
    /**
     * The chip currently highlighted, or null when none is. Click handling uses it to reset the
     * previous chip and to detect a second tap on the same chip.
     */
    var checkedKeyView: TextView? = null

    /**
     * Starts at 1, so the next button launches scanning before the server count arrives. A
     * reported value of 0 or less shows CpCountTipPopup instead.
     */
    var scanCount = 1

    /**
     * Grey rounded background for the disabled next button, built in init and reused by the text
     * watcher whenever the field becomes empty.
     */
    var gradientDrawable:GradientDrawable? = null


    /**
     * Every other method reaches views through mBind, so this inflation must come before them.
     */
    override fun viewBind() {
        super.viewBind()
        mBind = ActivitySetAccompanyBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun setContentLayout(): Int {
        return 0
    }

    override fun initData() {
        // The extra may be absent. Then cpRule is null, sexType falls back to 1, and no chip is
        // preselected.
        cpRule = intent.getSerializableExtra("CP_RULE") as CpRule?
        sexType = if (cpRule == null) 1 else cpRule!!.oppositeSexPrefer
        mBind.svSex.toggleSwitch(sexType == 1)
        // Runs after cpRule is read, so a chip matching cpRule.keywords can be highlighted while
        // the chips are built.
        setKeyWord()
        setTime()
        etContentLinstener()
        getKeyWords()
        getScanCount_2()
        mBind.chooseKey.bindAvatar(UserSession.getUser())
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        control = CpRightControl(this)
        gradientDrawable = Utils.getBackgroundDrawable(ContextCompat.getColor(applicationContext, R.color.color_cc),
                ContextCompat.getColor(applicationContext, R.color.color_cc), 0,
                DimenUtils.dip2px(mActivity, 30f).toFloat())
        // The next button starts disabled and grey; only the text watcher turns it on once the
        // field has text.
        mBind.btnNext.isEnabled = false
        mBind.btnNext.background = gradientDrawable
        //取消开关的事件监听，设置性别只做显示
        mBind.svSex.setCanClick(false)


        // Because the switch ignores touches, tapping the row is the only way to change sexType,
        // for example 1 becomes 0 and the switch redraws off.
        mBind.llSex.setOnClickListener {
            sexType = if (sexType == 1) 0 else 1
            mBind.svSex.toggleSwitch(sexType == 1)
        }
        // Launches the scan with the field text, sexType and match type "d" only while scanCount >
        // 0. In both branches a RESULT_OK with the current keyword text is set, so the caller
        // receives it when this screen finishes.
        mBind.btnNext.setOnClickListener {

            if (scanCount > 0){
                var s = mBind.etContent.text.toString()
                var intent = Intent(mActivity, CpScanUserActivity::class.java)
                intent.putExtra(Config.KEY.KEY_WORDS, s)
                intent.putExtra(OPPOSITE_SEX_PREFER, sexType)
                intent.putExtra(MATCH_TYPE,"d")
                startActivity(intent)
            } else {
                val cpCountTipPopup = CpCountTipPopup()
                cpCountTipPopup.setCount(scanCount)
                cpCountTipPopup.show(mActivity.supportFragmentManager,"cpCountTipPopup")
            }

            var intent = Intent()
            intent.putExtra(Config.KEY.KEY_WORDS, mBind.etContent.text.toString())
            setResult(Activity.RESULT_OK,intent)
        }

        mBind.ivQa.setOnClickListener {

            // Opens the right-hand drawer only when it is not already open.
            if (!mBind.drawerLayout.isDrawerOpen(mBind.llRight)) {
                mBind.drawerLayout.openDrawer(mBind.llRight)
            }
        }


        mBind.tvStrategy.setOnClickListener {
            CpHowSetTagPopup().show(mActivity.supportFragmentManager,"cpHowSetTagPopup")
        }
        mBind.drawerLayout.isFocusableInTouchMode = false

        //当屏幕高度比较小的时候
        if (!DimenUtils.isAllScreenHeight()){
            // Each params object is assigned back to its view so the smaller margins trigger a new
            // layout.
            var params = mBind.hoperTag.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = DimenUtils.dip2px(mActivity,60f)
            mBind.hoperTag.layoutParams = params

            var param2 = mBind.etContent.layoutParams as ConstraintLayout.LayoutParams
            param2.topMargin = DimenUtils.dip2px(mActivity,55f)
            mBind.etContent.layoutParams = param2

            // The height is changed on the existing params object, so requestLayout is needed for
            // it to take effect.
            mBind.smileSpace.layoutParams.height = DimenUtils.dip2px(mActivity,20f)
            mBind.smileSpace.requestLayout()

            var param3 = mBind.clSetContent.layoutParams as ConstraintLayout.LayoutParams
            param3.topMargin = DimenUtils.dip2px(mActivity,30f)
            mBind.clSetContent.layoutParams = param3
        }
    }



    /**
     * Rebuilds the chip row from keyList, one single-line TextView per key labelled "# key". On a
     * tap, a different chip becomes the selection and locks the field. Tapping the selected chip
     * again clears the field, drops the selection and unlocks the field.
     */
    private fun setKeyWord() {
        mBind.layoutFlow.setDefaultDisplayMode(0)
        if (keyList.size > 0) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(2, 10, 2, 10)
            // Clearing first keeps a rebuild after the server reply from adding a second set of
            // chips.
            if (mBind.layoutFlow != null) {
                mBind.layoutFlow.removeAllViews()
            }
            for (s in keyList) {
                val view = TextView(mActivity)
                view.setPadding(DimenUtils.dip2px(mActivity, 15f), DimenUtils.dip2px(mActivity, 4f),
                        DimenUtils.dip2px(mActivity, 15f), DimenUtils.dip2px(mActivity, 4f))
                view.text = String.format("# %s", s)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                view.setTextColor(ContextCompat.getColor(mActivity.applicationContext, R.color.color_444))
                view.isSingleLine = true
                view.background = null
                view.layoutParams = params
                mBind.layoutFlow.addView(view, params)
                FontUtils.setTypeface(view, FontUtils.getPF(mActivity))
                var preSetKey : String? = null
                // Only a chip whose key equals cpRule.keywords exactly is preselected.
                cpRule?.let {
                    preSetKey = it.keywords
                }
                if (s == preSetKey) {
                    bindChecked(s,view)
                    showKeyStatus(true)
                }
                view.setOnClickListener {
                    // The previous chip is always reset first; the branch below then decides
                    // whether the tapped chip becomes selected.
                    checkedKeyView?.let {
                        it.background = null
                        it.setTextColor(ContextCompat.getColor(mActivity.applicationContext, R.color.color_444))
                    }
                    // Identity comparison, so two chips with equal text still count as different
                    // views.
                    if (checkedKeyView !== view) {


                        bindChecked(s,view)
                        showKeyStatus(true)
                        checkedKeyView = view
                    } else {
                        mBind.etContent.setText("")
                        checkedKeyView = null
                        showKeyStatus(false)
                    }
                }
            }
        }
    }

    /**
     * Highlights the chip and copies its label into the field with the "# " prefix removed, so "#
     * key" becomes "key". The cursor is placed at the end, and the chip is recorded as
     * checkedKeyView.
     */
    fun bindChecked(key:String,tv: TextView){
        mBind.chooseKey.setKey(key)
        tv.background = ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_orange_round30dp)

        tv.setTextColor(ContextCompat.getColor(mActivity.applicationContext, R.color.white))
        mBind.etContent.setText(tv.getText().toString().replace("# ",""))
        mBind.etContent.setSelection(mBind.etContent.text.toString().length)
        checkedKeyView = tv
    }


    /**
     * With true, the field is locked and turns white and chooseKey is shown. With false, chooseKey
     * is hidden and the field is editable again in its normal colour. The false branch leaves
     * chooseKey's focus flags as they are.
     */
    private fun showKeyStatus(show: Boolean) {
        if (show) {
            mBind.etContent.setColor(R.color.white)
            mBind.chooseKey.show()
            mBind.etContent.isEnabled = false
            mBind.chooseKey.isFocusable = true
            mBind.chooseKey.isFocusableInTouchMode = true
        } else {
            mBind.chooseKey.hide()
            mBind.etContent.isEnabled = true
            mBind.etContent.setColor(R.color.color_22)
        }
    }


    private fun roundDrawable(): GradientDrawable {
        var drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(applicationContext, R.color.white))
        drawable.setStroke(1, ContextCompat.getColor(applicationContext, R.color.color_dddd))
        drawable.cornerRadius = DimenUtils.dip2px(mActivity, 20f).toFloat()
        return drawable
    }

    /**
     * Fills the wheel with the week, day and month labels, two visible at a time.
     */
    private fun setTime() {
        val status: MutableList<String> = ArrayList()
        status.add(resources.getString(R.string.label_set_accompany_week))
        status.add(resources.getString(R.string.label_set_accompany_day))
        status.add(resources.getString(R.string.label_set_accompany_month))

        //设置可见条目数量
        mBind.wheelView.setVisibleItems(2)
        //设置数据
        mBind.wheelView.setData(status)
        //设置对齐方式
        mBind.wheelView.setTextAlign(0)
        //设置文字的大小
        mBind.wheelView.setTextSize(14f, true)
        //设置条目间距
        mBind.wheelView.setLineSpacing(20f, true)
        //设置弧形折射比例
        mBind.wheelView.setRefractRatio(1f)
        //设置弧形方向的偏差量
        mBind.wheelView.setCurvedArcDirectionFactor(0.0f)

    }


    /**
     * Starts allKey from the bundled array. On a successful reply that has a non-null
     * "keywordsList" entry, that list replaces both allKey and keyList and the chips are rebuilt.
     * Otherwise the local defaults stay on screen.
     */
    private fun getKeyWords() {
        val template = resources.getStringArray(R.array.cp_key_word)
        allKey = listOf(*template)
        val listObservable = RetrofitUtils.getInstance().accompanyService
                .getKeywordsList(UserSession.getUser().getId())
        RxUtils.getInstance().setSubscribe(listObservable, object : MySubscriber<Map<String, List<String>>?>(mActivity, null) {
            override fun onSuccess(vo: Map<String, List<String>>?) {
                if (vo?.get("keywordsList") != null) {
                    allKey = vo["keywordsList"] as MutableList<String>
                    keyList = allKey as MutableList<String>
                    setKeyWord()
                }
            }
        })
    }

    /**
     * Stores the server's remaining scan count for today; a null reply keeps the previous value,
     * which starts at 1.
     */
    private fun getScanCount_2() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService
                .getRestScanTimesToday(UserSession.getUser().getId()), object : MySubscriber<CpObjectCount?>(mActivity, null) {
            override fun onSuccess(vo: CpObjectCount?) {
                if (vo != null) {
                    scanCount = vo.getRestScanTimes()
                }
            }
        })
    }

    /**
     * Keeps the next button in step with the field. Whenever StringUtils.isNotEmpty reports text,
     * the button is enabled with the orange background; otherwise it is disabled with
     * gradientDrawable. Both typing and bindChecked's setText pass through here.
     */
    private fun etContentLinstener(){
        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (StringUtils.isNotEmpty(mBind.etContent.text.toString())) {
                    mBind.btnNext.isEnabled = true
                    mBind.btnNext.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
                } else {
                    mBind.btnNext.isEnabled = false
                    mBind.btnNext.background = gradientDrawable
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Back closes an open end drawer first, and leaves the screen only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        if (mBind.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBind.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }
}
