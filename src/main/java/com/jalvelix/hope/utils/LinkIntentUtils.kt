/*
 * Routes a link target, given as a class name plus a parameter map, to the matching screen or
 * popup of the held BaseActivity. `intent` dispatches on the name: the two companion keys open
 * popups, three known activities get their own handlers, and any other name is loaded by
 * reflection with the map copied into Intent extras through `putParams`. Web popups pass through
 * `webPopupFilter`, which can divert to an asynchronous send-count request that decides later
 * between a message screen and the popup. An unknown class name starts `updateApp`, whose
 * `UpdateAppUtils` instance is kept in a field, used by the update dialog's download and released
 * by `unRegister`.
 */
package com.jalvelix.hope.utils

import android.content.Intent
import android.view.Gravity
import android.widget.Toast

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AppVersion
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity
import com.jalvelix.hope.ui.hope.HopeInfoActivity
import com.jalvelix.hope.ui.message.TimeTravelMessageActivity
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup

import java.math.BigDecimal

class LinkIntentUtils(var activity: BaseActivity){
    /**
     * Null until `updateApp` creates it; the download in `showUpdateDialog` goes through a safe
     * call, so it does nothing while this is still null.
     */
    var updateAppUtils:UpdateAppUtils?=null
    /**
     * The outer catch swallows any exception thrown by the handlers, including parse errors from
     * `webPopupFilter`, so a bad link only prints a stack trace.
     */
    fun intent(className: String, params:Map<String,Any?>?, linkType:Int){
        try {
            when (className) {
                WEB_VIEW_POPUP -> {
                    intentWebPopup(params)
                }
                USER_INFO_POPUP -> {
                    intentUserInfoPopup(params)
                }
                EncounterCapsuleActivity::class.java.getName() -> {
                    intentEncounter(params)
                }
                HopeActivityInfoActivity::class.java.getName() -> {
                    intentHopeActivity(params)
                }
                HopeInfoActivity::class.java.getName() -> {
                    intentHopeInfo(params)
                }
                else -> {
                    try{
                        // Shadows the parameter so that one target can be swapped before
                        // reflection; every other name is loaded unchanged.
                        var className = className
                        if(className.equals("com.jalvelix.hope.ui.accompany.ChooseUserActivity")){
                            className = "com.jalvelix.hope.ui.accompany.CpLightUserActivity"
                        }
                    // `Class.forName` throws ClassNotFoundException when this build lacks the
                    // class; that case is caught below and turned into a version check and update
                    // prompt.
                    val intent = Intent(activity, Class.forName(className))
                    putParams(params, intent)
                    activity.startActivity(intent)
                    }catch ( e:ClassNotFoundException){
                        e.printStackTrace()
                        updateApp()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun intentWebPopup(params:Map<String, Any?>?) {
        var hopeActivity= HopeActivity()
        if(params != null) {
            try {
                // Round-trips the map through JSON to fill matching HopeActivity fields; on an
                // exception or a null result the blank instance is kept.
                hopeActivity = GSON.fromJSONString(GSON.toJSONString(params), HopeActivity::class.java) ?: HopeActivity()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Always overwritten: a missing key or null map yields the text "null", because Kotlin's
        // toString on null returns that string.
        hopeActivity.setActivityUrl(params?.get("activityUrl").toString())
        // A false result means the filter has taken over, as for the invite event, so no popup is
        // shown here.
        if(webPopupFilter(hopeActivity,params)) {
            showWebPopup(hopeActivity)
        }
    }

    fun intentUserInfoPopup(params: Map<String, Any?>?) {
        var userId=params?.get("userId")
        // JSON numbers often arrive as Double, so 42.0 becomes "42" rather than "42.0".
        var userIdString=if(userId is Number){
            userId.toInt().toString()
        }else{
            userId.toString()
        }
        LOG.i("HW","intentUserInfoPopup userid  :"+userIdString)
        // An id of "0" or an empty id skips the request; the popup only appears once the user
        // lookup succeeds with a non-null body.
        if(!userIdString.equals("0") && !StringUtils.isEmpty(userIdString)) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.getUserById(
                userIdString
            ), object : MySubscriber<User>(activity,null){
                override fun onSuccess(t: User?) {
                    t?.let {
                        UserInfoPopup(it).show(activity.supportFragmentManager,"userInfoPopup")
                    }
                }

            })
        }
    }

    fun showWebPopup(hopeActivity: HopeActivity) {
        val popup = CampWebViewPopup()
        popup.setHopeActivity(hopeActivity)
        popup.show(activity.supportFragmentManager, "campWebViewPopup")
    }

    fun intentHopeInfo(params:Map<String, Any?>?) {

        var intent= Intent()
        putParams(params,intent)
        // Read back as a String extra, so the id is only found when params held it as a String;
        // `putParams` stores numbers as Int and getStringExtra then returns null, skipping the
        // request.
        var hopeId=intent.getStringExtra("HOPE_ID")
        if(!hopeId.isNullOrEmpty()) {
            RetrofitUtils.getInstance().getHopeserver().getHopeV2(UserSession.getUser().id,hopeId).compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Hope?>(activity, "") {
                    override fun onSuccess(hope: Hope?) {
                        hope?.let {
                            // A sealed capsule opens only if either open status equals 2;
                            // otherwise a message is shown instead of the detail screen.
                            if (it.isSeal && it.getOpenStatus()!=2 && it.getUser2OpenStatus()!=2) {
                                activity.showText("已封存胶囊无法查看")
                            } else
                                HopeInfoActivity.open(activity, it, "")
                        }
                    }
                })
        }
    }

    private fun intentHopeActivity(params:Map<String, Any?>?) {

        var hopeActivity= HopeActivity()
        if(params != null) {
            try {
                hopeActivity = GSON.fromJSONString(GSON.toJSONString(params), HopeActivity::class.java) ?: HopeActivity()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Unlike `intentWebPopup`, the URL is replaced only when the key exists, keeping any value
        // from the JSON mapping.
        params?.get("activityUrl")?.let { hopeActivity.setActivityUrl(it.toString()) }
        HopeActivityInfoActivity.open(activity,hopeActivity)
    }
    /**
     * Copies only String, Int, BigDecimal, Boolean, Float and Double values; BigDecimal and Double
     * are truncated to Int (3.9 becomes 3), while Long, null and other types are dropped. Every
     * entry is printed whether copied or not.
     */
    fun putParams(params:Map<String, Any?>?, intent:Intent){
        params?.forEach(){
            when (it.value){
                is String ->{
                    intent.putExtra(it.key,it.value.toString());
                }
                is Int -> {
                    intent.putExtra(it.key,it.value as Int)
                }
                is BigDecimal -> {
                    intent.putExtra(it.key,(it.value as BigDecimal).toInt())
                }
                is Boolean -> {
                    intent.putExtra(it.key,it.value as Boolean)
                }
                is Float -> {
                    intent.putExtra(it.key,it.value as Float)
                }
                is Double ->{
                    intent.putExtra(it.key,(it.value as Double).toInt())
                }
            }
            println("${it.key} -> ${it.value}")
        }
    }

    fun intentEncounter(params:Map<String,Any?>?){
        // With no birthday on the session user, the profile screen opens first, flagged with
        // IS_DIG_CAPSULE and carrying the same params.
        if(StringUtils.isEmpty(UserSession.getUser().birthday)){
            val intent = Intent(activity, UserInfoActivity::class.java)
            intent.putExtra("IS_DIG_CAPSULE",true);
            putParams(params,intent)
            activity.startActivity(intent)
        }else {
            val intent = Intent(activity,EncounterCapsuleActivity::class.java)
            putParams(params,intent)
            activity.startActivity(intent)
        }
    }

    fun webPopupFilter(hopeActivity: HopeActivity, params:Map<String, Any?>?):Boolean {
        if(params?.get("event")=="inviteCrossAudio"){
            // The send-count reply decides asynchronously whether to open the message screen or
            // the popup, so the caller is told not to show it now.
            getAudioSendCount(hopeActivity)
            return false
        }
        if(params?.get("event")=="receiveCrossAudio"){
            //1-11当前进度为11后面全部返回1
            var currentStep=0
            // Only the part before the first dash is parsed: "11-3" gives 11 and unlockAudio=1,
            // "10-5" gives 0, and a value without a dash stays 0. A non-numeric prefix throws
            // NumberFormatException.
            if(StringUtils.isNotEmpty(UserSession.getUser().currentStep)){
                if(UserSession.getUser().currentStep.contains("-")){
                    currentStep=UserSession.getUser().currentStep.split("-")[0].toInt()
                }
            }
            hopeActivity.AppendParams("unlockAudio="+if(currentStep>=11) 1 else 0)
        }
        return true
    }



    fun getAudioSendCount(hopeActivity: HopeActivity){
        // Without a user id no request is made, so the invite event then shows nothing at all.
        if(UserSession.getUser().id==null){
            return
        }
        RetrofitUtils.getInstance().getUserServer().getSendCount(UserSession.getUser().id).compose(RxUtils.observableToMain()).subscribe(object :MySubscriber<Map<String,Int>>(){
            override fun onSuccess(t: Map<String, Int>?) {

                var maxCount=t?.get("maxSendCount")?:0
                var sendCount=t?.get("sendCount")?:0
                // With maxSendCount 3 and sendCount 1 the message screen opens; with 3 and 3 the
                // counts go on the URL instead, for example "?sendCount=3&maxCount=3&vipLevel=0".
                // The "&" form is used when the URL already has a query. Missing keys count as 0.
                if(maxCount-sendCount>0) {
                    TimeTravelMessageActivity.open(activity, sendCount)
                }else{
                    var ext="sendCount="+sendCount+"&maxCount="+maxCount+"&vipLevel="+(UserSession.getUser()?.vipLevel?:0)
                    if(hopeActivity.activityUrl?.contains("?") == true){
                        hopeActivity.setActivityUrl(hopeActivity.activityUrl+"&"+ext)
                    } else {
                        hopeActivity.setActivityUrl(hopeActivity.activityUrl+"?"+ext)
                    }
                    showWebPopup(hopeActivity)
                }
            }
        })

    }
    fun getMyHopeSide(){

    }

    fun getNeededActivity(){
    }
    fun updateApp(){
        // The previous receiver is unregistered before the field is replaced, so repeated calls
        // leave only the newest instance registered.
        updateAppUtils?.unregisterReceiver()
        updateAppUtils=UpdateAppUtils(activity)
        updateAppUtils?.registerVisionUpdateReceiver()
        androidVersion()
    }
    fun androidVersion(){
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().otherServer.androidVersion(),
            object : MySubscriber<AppVersion>(null, null) {
                public override fun onSuccess(appVersion: AppVersion) {
                    try {
                        LOG.i("HW",GSON.toJSONString(appVersion)+"    "+ Utils.getVersionCode(activity))
                        var clientVersion = appVersion.version
                        // The server version must parse as an integer; it is compared with the
                        // local version code, and only a higher value shows the dialog. Parse
                        // failures are caught and printed.
                        if (Integer.parseInt(clientVersion) > Utils.getVersionCode(activity)) {
                            showUpdateDialog(appVersion)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    fun showUpdateDialog(appVersion: AppVersion){
        var popup=TipRemindPopup()
        popup.setTitle("请升级新版hope")
        popup.setContent("你的hope版本太老，不支持该功能\n请点击ok，去升级最新版本即可")
        popup.setSureText("OK")
        popup.setCancelText(null)
        popup.setGravity(Gravity.CENTER)
        popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                popup.dismiss()
                val permissions=arrayOf<String>()
                // The APK download starts only after the file permission check reports acceptance;
                // a refusal shows a toast and nothing is downloaded.
                PermissionExplainUtils(activity).checkPermission(activity, PermissionType.TYPE_FILE, permissions,object :
                    PermissionCallback {
                    override fun permissionAccept(isAccept: Boolean) {
                        if (isAccept) {
                            updateAppUtils?.downLoadApk(appVersion)
                        } else {
                            Toast.makeText(activity,"必须打开hope读写权限才能更新哦",Toast.LENGTH_SHORT).show()
                        }
                    }

                })
            }

            override fun onBottomClick() {
            }

        })
        popup.show(activity.supportFragmentManager,"TipRemindPopup")
    }

    fun unRegister(){
        // Releases the receiver of the current instance but keeps the field, so a later
        // `updateApp` will unregister it again before replacing it.
        updateAppUtils?.unregisterReceiver()
    }
    companion object{
        /**
         * Pseudo class names matched in `intent` before reflection, so they never reach
         * `Class.forName`.
         */
        val WEB_VIEW_POPUP="WebViewPopup"
        val USER_INFO_POPUP="UserInfoPopup"
    }
}
