/*
 * Runs the companion-matching status screen: it shows the user's light counts, today's remaining
 * scans, the current keyword and the sex preference, and sends the user to scanning, rule setup,
 * profile completion or VIP offers. Mutable fields (cpRule, keyWord, sexType, restScanTimes,
 * objectCount) are overwritten by network callbacks and copied into views by bindBottom and
 * bindSexChecked. init wires listeners and starts the loader rotation. initData requests location
 * permission, then either fetches objectCount and re-enters itself, or renders the counts and
 * starts three independent requests: rule, remaining scans and auto-scan status. onRestart
 * refetches counts, and EventBus events reload the rule or close the screen.
 */
package com.jalvelix.hope.ui.accompany

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.Config
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpRule
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityAccompanyStatusBinding
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.eventbus.ScanUserEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.accompany.popup.CpCarPopup
import com.jalvelix.hope.ui.accompany.weight.CpCountTipPopup
import com.jalvelix.hope.ui.accompany.popup.CpNoScanPopup
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.ui.elfcp.popup.ElfVoiceBoxVipPopup
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup

import de.hdodenhof.circleimageview.CircleImageView

import java.util.LinkedHashMap

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * mBind is lateinit and assigned only in viewBind, and every other method reads it, so all of them
 * depend on viewBind having already run.
 */
open class AccompanyStatusActivity : BaseActivity() {
    lateinit var mBind: ActivityAccompanyStatusBinding
      /**
       * Stays null until getLatestRule succeeds. Until then the safe calls below drop preference
       * and keyword updates, and intents carry a null "CP_RULE".
       */
      var cpRule: CpRule?=null
    var keyWord:String?=null
    /**
     * 1 by default, 0 after init when the cp user isGirl, then replaced by the rule's
     * oppositeSexPrefer. bindSexChecked shows the switch on only for 1.
     */
    var sexType=1
    /**
     * Starts at 1, so before the server answers, the next button takes the scan path rather than
     * showNoCount.
     */
    var restScanTimes=1
    var control: CpRightControl?=null
    var objectCount: CpObjectCount? = null
    var animate: ObjectAnimator? = null

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityAccompanyStatusBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }
    /**
     * Returns 0 because the layout comes from view binding in viewBind.
     */
    override fun setContentLayout(): Int {
       return 0
    }

    override fun init() {
        immersionBar.transparentStatusBar().titleBarMarginTop(mBind.myTitleBar).init()
        mBind.myTitleBar.setWhiteBack()
        EventBus.getDefault().register(this)
        control = CpRightControl(this)
        // as? yields null when the extra is missing or of another type; initData then fetches the
        // counts from the server.
        objectCount = intent.getSerializableExtra(Config.KEY.KEY_COUNT) as? CpObjectCount
        Utils.getCircleDrawable(ContextCompat.getColor(mActivity,R.color.transparent_dark_20))
        mBind.ivMenu.setOnClickListener {
                  showMenu()
            }
        ImageLoaderUtil.load(mActivity,UserSession.getUser().headImgUrl,mBind.ivAvatar)
             mBind.next.setOnClickListener {
                   // Only exactly 0 shows the no-count popup; any other value, including a
                   // negative one, goes on to the scan checks.
                   if(restScanTimes==0){
                       showNoCount()

                  } else {
                       val cpUser= CpUserSession.getCpUser()
                       // A null cp user passes both tests (null != false and null != true), so it
                       // goes to MendInfoActivity, as does a VIP whose info is not full. A
                       // non-VIP, or a VIP with full info, goes to intentSCan.
                       if(cpUser?.isVip!=false&&cpUser?.checkedFull()!=true){
                          val intent=Intent(mActivity,MendInfoActivity::class.java)
                          intent.putExtra(Config.KEY.KEY_WORDS,keyWord)
                          intent.putExtra(SetAccompanyActivity.OPPOSITE_SEX_PREFER, sexType)
                          intent.putExtra(SetAccompanyActivity.MATCH_TYPE, "d")
                           startActivity(intent)
                           // Sets the keyword as this activity's result while it stays open; the
                           // caller only receives it once this screen finishes.
                           val intent1 = Intent()
                           intent1.putExtra(Config.KEY.KEY_WORDS, keyWord)
                           setResult(RESULT_OK, intent1)
                       }else
                           intentSCan()
                   }

               }


              // Request code 10035 is the one onActivityResult checks to read the new keyword
              // back.
              mBind.bgTarget.setOnClickListener {
                  val intent = Intent(mActivity, SetAccompanyActivity::class.java)
                  intent.putExtra("CP_RULE", cpRule)
                  startActivityForResult(intent,10035)
              }
            mBind.popupMe.setOnClickListener {
                    val intent = Intent(mActivity, CpLightUserActivity::class.java)
                    intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
                    startActivity(intent)
                }

                mBind.popupOther. setOnClickListener {
                     val intent = Intent(mActivity, CpLightUserActivity::class.java)
                     intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_ME_LIGHT)
                     startActivity(intent)
                 }

                   mBind.tvBottom.setOnClickListener {
                           val cpCountTipPopup=CpCountTipPopup()
                       cpCountTipPopup.setCount(restScanTimes)
                          cpCountTipPopup.show(mActivity.supportFragmentManager,"cpCountTipPopup")

                    }
        // Only a girl cp user switches the default to 0; a null cp user keeps 1.
        CpUserSession.getCpUser()?.run {
            if (isGirl)
                sexType=0
        }
            bindSexChecked()

        // Flips between 0 and 1, then sends the cached autoSearch (0 with no cp user) so the
        // server call changes only the preference.
        mBind.llSwitch .setOnClickListener { v: View ->
            sexType = (if (sexType == 0) 1 else 0)
            cpRule?.setOppositeSexPrefer(sexType)
            bindSexChecked()
            setAutoSearch(CpUserSession.getCpUser()?.autoSearch?:0,sexType)
            }
                mBind.llElfSwitch.setOnClickListener {
                    // Turning off happens at once; turning on goes through showAutoMatch, which
                    // toggles the switch only after confirmation or shows the VIP offer.
                    if(mBind.elfAutoSwitch.isOpened){
                          mBind.elfAutoSwitch.toggleSwitch(false)
                        setAutoSearch(0,sexType)
                    }
                    else showAutoMatch()
                 }

      mBind.tvQuickChannel.setOnClickListener { showQuickPopup() }


                    // Both switches change state only through toggleSwitch calls made by the
                    // llSwitch and llElfSwitch listeners.
                    mBind.elfAutoSwitch.setCanClick(false)
                    mBind.switchView.setCanClick(false)
          // With a linear interpolator this is one steady full turn every 5000 ms. onPause/onResume
          // pause and resume this same instance.
          animate = ObjectAnimator.ofFloat(mBind.ivLoad, "rotation", 0f, 360f)
        animate?.repeatCount=ObjectAnimator.INFINITE
        animate?.duration=5000
        animate?.interpolator=LinearInterpolator()
        animate?.start()

          }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the popups' animations stop here and scaleAnimation restarts them
        // there, and the rotation pauses and resumes at the same angle.
        mBind.popupOther.pause()
        mBind.popupMe.pause()
        animate?.pause()
    }

    override fun onResume() {
        super.onResume()
        animate?.resume()
        mBind.popupOther.scaleAnimation()
        mBind.popupMe.scaleAnimation()
    }

    fun getLocationPermission(){
        val needPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Accepted permission restarts location updates; refusal opens LostPermissionActivity with
        // the requested permissions.
        var permissionUtils= PermissionExplainUtils(mActivity)
        permissionUtils.checkPermission(mActivity, PermissionType.TYPE_LOCATION, needPermissions!!, object :
        PermissionCallback {

        override fun permissionAccept(mAccept: Boolean) {
            if(mAccept){
                //定位权限通过了
                LocationHelperV2.getInstance().stop()
                LocationHelperV2.getInstance().start()
            }else{
                //定位权限没通过
                val intent = Intent(mActivity, LostPermissionActivity::class.java)
                intent.putExtra(Config.KEY.PERMISSION,needPermissions)
                startActivity(intent)
            }
        }

        })

    }
    /**
     * Item order matches the icon order, and the one/two/three callbacks map to these positions.
     */
    open fun showMenu(){
        val  itemValue = arrayOf("找人陪伴", "自我介绍", "hope club")
        val icons = intArrayOf(
            R.drawable.ic_cp_menu_find,
            R.drawable.ic_cp_menu_self ,
            R.drawable.ic_cp_menu_club
            )
        val capsuleMenuPopup=CapsuleMenuPopup()
        capsuleMenuPopup.setItemValue(itemValue, icons)
        capsuleMenuPopup.setMenuItemClickListener(object :CapsuleMenuPopup.MenuItemClickListener{
            override fun oneItemClickListener() {
                // With no scans left, this path shows a text instead of the popups used by
                // showNoCount.
                if(restScanTimes==0){
                    showText("今天扫描次数已经用完了")
                }else{
                    intentSCan()
                }
            }
            override fun twoItemClickListener() {
               intentActivity(CpUserInfoActivity::class.java)
            }

            override fun threeItemClickListener() {
               // Opens the right drawer only when it is not already open.
               if(!mBind.drawerLayout.isDrawerOpen(mBind.layoutMainRight.llRight)){
                    mBind.drawerLayout.openDrawer(mBind.layoutMainRight.llRight)
                }
            }

        })
        capsuleMenuPopup.show(mActivity.supportFragmentManager,"capsuleMenuPopup")
    }

    private fun showQuickPopup() {
        // Here a null cp user counts as non-VIP, unlike the next button's check.
        if (CpUserSession.getCpUser()?.isVip == true) {//快速匹配
            val cpCarPopup = CpCarPopup()
            cpCarPopup.sexType = sexType
            cpCarPopup.keyWord = keyWord ?: ""
            // Any dismissal re-queries the auto-scan status, so the quick button reflects a match
            // started inside the popup.
            cpCarPopup.setOnDismissListener { dialog, cancelled ->  hasAutoScanToday() }
                cpCarPopup.show(mActivity.supportFragmentManager, "cpCarPopup")
        } else {//开通会员
            val popup = ElfVoiceBoxVipPopup()
            popup.showShare = false

            popup.show(mActivity.supportFragmentManager, "elfVoiceBoxVipPopup")
        }
    }

    fun intentSCan(){
        // With a keyword, go straight to scanning; otherwise open rule setup under 10035, whose
        // result supplies the keyword.
        if(!keyWord.isNullOrEmpty()){
            val intent = Intent(mActivity, CpScanUserActivity::class.java)
            intent.putExtra(Config.KEY.KEY_WORDS, keyWord)
            intent.putExtra(SetAccompanyActivity.OPPOSITE_SEX_PREFER, sexType)
            intent.putExtra(SetAccompanyActivity.MATCH_TYPE, cpRule?.matchType)
            startActivity(intent)
        }else{
            val intent = Intent(mActivity, SetAccompanyActivity::class.java)
            intent.putExtra("CP_RULE", cpRule)
            startActivityForResult(intent,10035)
        }

    }

    fun bindBottom(){
         // For example, restScanTimes 3 puts 3 into the %d slot.
         mBind.tvBottom.setText(String.format("今天还有%d次机会", restScanTimes))
         // Overwrites the myKeywords text set in initData once the rule or the scan count arrives.
         mBind.tvNext.setText(keyWord)
    }

    /**
     * Re-entered from getCount after objectCount is set, and onRestart goes through getCount, so
     * the permission check and the three requests below run again on each pass.
     */
    override fun initData() {
        getLocationPermission()
        if(objectCount==null){
            getCount()
           return
        }
        // The blurred avatar at 0.6 alpha is applied only when a URL is present; otherwise the
        // view is left as it was.
        if(!StringUtils.isEmpty(objectCount!!.getiLightUserHeadImgUrl())){
            mBind.popupOther.ivCircle?.alpha=0.6f
            ImageLoaderUtil.loadTransformation(
                mActivity,
                objectCount!!.getiLightUserHeadImgUrl(),
                mBind.popupOther.ivCircle,
                R.drawable.ic_default_rect,
                R.drawable.ic_default_rect,
                BlurTransformation(24, 3)
            )
            }
        if(!StringUtils.isEmpty(objectCount!!.getiWasLightUserHeadImgUrl())){
            mBind.popupMe.ivCircle?.alpha=0.6f
           ImageLoaderUtil.loadTransformation(
                mActivity,
                objectCount!!.getiWasLightUserHeadImgUrl(),
                mBind.popupMe.ivCircle,
                R.drawable.ic_default_rect,
                R.drawable.ic_default_rect,
                BlurTransformation(24, 3)
            )
             }
        // The "me" side uses the was-lit count, and the "other" side uses the lit count.
        mBind.tvMeCount.text= String.format("%d", objectCount!!.getiWasLightCount())
        mBind.tvOtherLight.text= String.format("%d", objectCount!!.getiLightCount())
        mBind.tvOtherSum.text= String.format("/%d", objectCount!!.getiScanEffectiveCount())
          val  params = mBind.tvOtherLight.layoutParams as ConstraintLayout.LayoutParams
           // With lightCount 2 and effective count 5, this shows "2" and "/5", pulling "2" 15dp
           // closer. With 0 it hides "/0" as INVISIBLE, keeping its space, and resets the margin.
           if(objectCount!!.getiScanEffectiveCount()>0) {
               mBind.tvOtherSum.visibility=View.VISIBLE
               params.marginStart=-15.dp
           }
           else {
               params.marginStart=0.dp
               mBind. tvOtherSum.visibility=View.INVISIBLE
           }
          // The params object is assigned back so the margin change is applied.
          mBind. tvOtherLight.layoutParams=params
         mBind.tvNext.text=CpUserSession.getCpUser()?.myKeywords?:""
        // Only autoSearch == 1 opens the elf switch; 0, any other value or no cp user closes it.
        mBind.elfAutoSwitch.toggleSwitch(CpUserSession.getCpUser()?.autoSearch==1)


        // These three requests are independent, and their responses can arrive in any order; two
        // of them call bindBottom.
        getLatestRule()
        getRestScanTimesToday()

        hasAutoScanToday()

    }
    fun showAutoMatch(){
        val cpUser=CpUserSession.getCpUser()
       // VIPs get a confirmation dialog, while non-VIPs and a null cp user get the VIP offer.
       if(cpUser!=null&&cpUser.isVip){
           //显示自动物色
       var tipRemindPopup: TipRemindBlurPopup = TipRemindBlurPopup()
        tipRemindPopup. setTitle("确认开启自动物色吗")
            .setContent("小精灵会根据你的情况及 AI 算法，自动帮你点亮合适的人。这样你可能随时就能组队成功，刺激又惊喜哈，确定吗？")
            .setSureText("OK").setCancelText("我再想想")
            .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                   // Only the confirming button turns the switch on and sends 1.
                   override fun onTopClick() {
                       mBind.elfAutoSwitch.toggleSwitch(true)
                       setAutoSearch(1,sexType)
                       tipRemindPopup.dismiss()
                    }

                    override fun onBottomClick() {}
                })

            tipRemindPopup.show(mActivity.supportFragmentManager, "tipRemindPopup")
        }else{
            var popup=ElfVoiceBoxVipPopup()
            popup.content = "开启后，小精灵会帮你物色合适人选\n" +
                    "一旦发现，就会立即点亮对方\n" +
                    "优秀的小伙伴都会到你碗里来~\n" +
                    "\n" +
                    "这是会员专享功能\n" +
                    "即刻加入，享多项福利"
            popup.showShare = false
            popup.show(mActivity.supportFragmentManager, "elfVoiceBoxVipPopup")
        }
    }
    fun bindSexChecked() {
        mBind.switchView.toggleSwitch( sexType == 1)
    }

    /**
     * Adds at most three 24dp avatars with 2dp side margins. A list of three or more also gets a
     * trailing "more" image, so 5 URLs give 3 avatars plus more, 2 give 2 without it, and null
     * only clears the container.
     */
    fun addAvatar(mExpWrap: LinearLayout, avatarBeans: List<String>?) {
        mExpWrap.removeAllViews()
        if (avatarBeans!=null) {
            for ((index,avatar) in avatarBeans.withIndex()) {
                if (index < 3) {
                    val circleImageView = CircleImageView(mActivity)
                    val param = LinearLayout.LayoutParams(24.dp, 24.dp)
                    param.marginEnd=2.dp
                    param.marginStart=2.dp
                    circleImageView.layoutParams = param
                    mExpWrap.addView(circleImageView)
                    ImageLoaderUtil.load(mActivity, avatar, circleImageView)
                }
            }
        }

        if ((avatarBeans?.size?:0) >= 3) {
            val more = ImageView(mActivity)
            more.setImageResource(R.drawable.ic_cp_more_point)
            more.setBackgroundResource(R.color.transparent_dark_10)
            mExpWrap.addView(more)
            // addView without params gives the child LinearLayout's default LayoutParams, which
            // are then adjusted and set back.
            var frameLayout= more.getLayoutParams() as  LinearLayout.LayoutParams;
            frameLayout.marginEnd=2.dp
            frameLayout.marginStart=2.dp
             frameLayout.gravity=Gravity.BOTTOM
         more.setLayoutParams(frameLayout)
        }
    }


    fun showNoCount(){
        var cpUser= CpUserSession.getCpUser()
        // Only a known non-VIP gets the purchase popup; a VIP or a null cp user sees the count
        // tip.
        if(cpUser!=null&&!cpUser.isVip){
            val cpNoScanPopup= CpNoScanPopup()
            cpNoScanPopup.setOnClickListener {
                val intent=Intent(mActivity, SupportHopeActivity::class.java)
                      intent.putExtra(Config.KEY.IS_BUY_VIP,true)
                     startActivity(intent)
            }
            cpNoScanPopup.show(mActivity.supportFragmentManager,"cpNoScanPopup")
        }else {
            val cpCountTipPopup = CpCountTipPopup()
            cpCountTipPopup.setCount(restScanTimes)
            cpCountTipPopup.show(mActivity.supportFragmentManager, "cpCountTipPopup")
        }
    }

    private fun getLatestRule() {
        // A null response changes nothing; otherwise the rule is stored in the field and the
        // session, and its preference and keyword are applied.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getLatestRule(UserSession.getUser().id),object : MySubscriber<CpRule?>( mActivity, null) {
            override fun onSuccess(t: CpRule?) {
                if(t!=null){
                    cpRule=t
                    CpUserSession.setLatestRule(cpRule)
                    // The server's preference overrides the isGirl default set in init.
                    if(sexType!=t.oppositeSexPrefer){
                        sexType=t.oppositeSexPrefer
                        bindSexChecked()
                    }
                    keyWord=t.keywords
                    bindBottom()
                }
            }
        })

    }

    private fun  getRestScanTimesToday() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getRestScanTimesToday(UserSession.getUser().id),object : MySubscriber<CpObjectCount?>( mActivity, null) {
            override fun onSuccess(t: CpObjectCount?) {
                if(t!=null){
                    restScanTimes=t.restScanTimes
                    bindBottom()
                }
            }
        })

    }

    fun hasAutoScanToday() {
        // The quick channel button and its VIP icon become visible only after this succeeds; a
        // null status is treated as 0.
        RetrofitUtils.getInstance().accompanyService.hasAutoScanToday(
            UserSession.getUser().id
        )!!
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    mBind.tvQuickChannel.visibility = View.VISIBLE
                    mBind.ivQuickVip.visibility = View.VISIBLE
                    bindCarStatus(t?:0)
                }
            })
    }

    private fun bindCarStatus(status: Int) {
        // Status 1 shows a disabled "matching" label; any other value re-enables the button.
        if (status == 1) {
          mBind.tvQuickChannel.text = "匹配ing..."
          mBind.tvQuickChannel.isEnabled = false
        } else {
          mBind.tvQuickChannel.isEnabled = true
          mBind.tvQuickChannel.text = "快速找人"
        }
    }

    private fun changeTarget(){
        // On success, opens rule setup under 10035; status errors and network errors both run the
        // base handling, then show the same text.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.changeTarget(UserSession.getUser().id),object : MySubscriber<Void?>( mActivity, null) {
            override fun onSuccess(t: Void?) {
                  val intent = Intent(mActivity, SetAccompanyActivity::class.java)
                  startActivityForResult(intent,10035)
              }

            override fun onStatusError(model: BaseJsonModel<Void?>) {
                super.onStatusError(model)
                showText("更换失败，待会再试试")
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showText("更换失败，待会再试试")
            }

        })


    }
    fun getCount(){
        // A null response leaves the screen unchanged; otherwise the counts are stored and
        // initData renders them.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.findBothLightCount(UserSession.getUser().id),object : MySubscriber<CpObjectCount?>( mActivity, null) {
            override fun onSuccess(t: CpObjectCount?) {
                if(t!=null){
                    objectCount=t
                    initData()
                }

            }
        })

    }

    /**
     * X and Y each run through addFloatAnimList(0, 4), six keyframes that start and end at 0, so
     * each infinite repeat begins where the last ended. The set's duration, time in ms, applies to
     * both, and the set is kept in view.tag.
     */
    open fun floatAnim(view: View, time: Int) {
        val  raA = ObjectAnimator.ofFloat(view, "translationX", *addFloatAnimList(0, 4))
        raA.repeatCount=ObjectAnimator.INFINITE
       raA.interpolator=LinearInterpolator()
      val  rbA = ObjectAnimator.ofFloat(view, "translationY", *addFloatAnimList(0, 4))
        rbA.repeatCount=ObjectAnimator.INFINITE
        rbA.interpolator=LinearInterpolator()
       val   aS =AnimatorSet()
        aS.interpolator=LinearInterpolator()
        aS.playTogether(raA,  rbA)
        aS.duration=time.toLong()
        aS.start()
        view.tag = aS
    }



    /**
     * Returns mun + 2 values. Index 0 and the last index are point, and each index from 1 to mun
     * is point plus (100 - r*200) truncated, with r in [0, 1), giving -99..100. For example, r =
     * 0.25 gives point + 50.
     */
    open fun addFloatAnimList(point: Int, mun: Int): FloatArray {
        val result = FloatArray(mun+2)
        for (i in 1 until mun+1) {
            result[i] = ( (100 - Math.random() * 200).toInt()+point).toFloat()
        }
        result[0] = point.toFloat()
        result[result.size - 1] = result[0]
        return result
    }

    /**
     * Returns early without a logged-in user. The cached cp user is updated before the request, so
     * the cache holds the new values whether or not the call succeeds; the response is ignored.
     */
    fun setAutoSearch(autoSearch:Int,oppositeSexPrefer:Int){
        if (UserSession.getUser()==null)return
        val map = LinkedHashMap<String, Any>()
        map.put("autoSearch", autoSearch)
        map.put("oppositeSexPrefer", oppositeSexPrefer)
        map.put("userId", UserSession.getUser().id)
        val  cpUser=CpUserSession.getCpUser()
        if(cpUser!=null){
            cpUser.setAutoSearch(autoSearch)
            cpUser.setOppositeSexPrefer(oppositeSexPrefer)
            CpUserSession.setCpUser(cpUser)

        }
        RetrofitUtils.getInstance().accompanyService.setAutoSearch(map)!!.
        compose(RxUtils.observableToMain()).
        compose(mActivity.bindLifeToDestroy()).
        subscribe(object : MySubscriber<Any?>() {
            override fun onSuccess(t: Any?) {
            }
        })
    }
    override fun onRestart() {
        super.onRestart()

        // Refreshes counts whenever the screen returns from being stopped; the result re-runs
        // initData.
        getCount()

    }
    @Subscribe
    fun scanUserEventBus(scanUserEvent: ScanUserEvent) {
        // A scan event only reloads the rule, which can update sexType, keyWord and the bottom
        // text.
        getLatestRule()
    }
    @Subscribe
    open fun CpChageBus(cpChangeEvent: CpChangeEvent){
        // Only type 0 closes the screen here; subclasses may override this.
        if(cpChangeEvent.type==0){
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // keyWord is read back from cpRule, so while cpRule is null it becomes null, even when the
        // result carries a keyword.
        if(resultCode==RESULT_OK&&requestCode==10035){
            cpRule?.keywords=data?.getStringExtra(Config.KEY.KEY_WORDS)
            keyWord=cpRule?.keywords
            bindBottom()
        }
    }
    override fun onDestroy() {
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

}
