/*
 * Hosts a web activity page in a WebView and connects it to native screens, sharing, payments and
 * audio. The two open helpers put either a serialized HopeActivity or a bare URL into the intent;
 * init turns that into a HopeActivity, asks WebViewUtils for the load URL, installs the clients,
 * registers CallBack as the "AndroidWebView" script bridge and loads the page. Page scripts then
 * call CallBack, which hops to the UI thread to share, toggle the back button, block history
 * navigation or open native activities. Shared state ties the steps together: canHistory steers
 * onBackPressed, mfilePathCallback links the chooser to onActivityResult, and the companion flag
 * needRefreshPage triggers a page refresh in onResume. onPause takes transient audio focus, and
 * onResume or onDestroy gives it back.
 */
package com.jalvelix.hope.ui.welfare

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient


import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.databinding.ActivityHopeActivityInfoBinding
import com.jalvelix.hope.eventbus.WxPayEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.ui.welfare.popup.WebSavePopup
import com.jalvelix.hope.ui.welfare.utils.BaseWebCall
import com.jalvelix.hope.ui.welfare.utils.ContactTools
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.utils.AudioFocusUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.ShareUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.WebViewUtils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.mob.MobSDK

import java.io.File
import java.math.BigDecimal
import java.util.LinkedHashMap

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 描述：活动
 */
@SuppressLint("CheckResult")
class HopeActivityInfoActivity : BaseActivity() {
    /**
     * Built on first access in init. The listener forwards a picked name and phone to baseCall,
     * which init assigns only later, so a contact must not arrive before init has finished.
     */
    val contactTools by lazy {
        ContactTools(mActivity, object : ContactTools.GetContactListener {
            override fun getContact(name: String?, phone: String?) {
                baseCall.refreshContact(name, phone)
            }
        })
    }
    /**
     * Comes from the "HOPE_ACTIVITY" extra, or init builds it from activityUrl; joinActivity
     * passes it on to UploadProofActivity.
     */
    var hopeActivity: HopeActivity? = null
    lateinit var baseCall: BaseWebCall
    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until
     * onActivityResult, denial or failure answers it. Each path then clears it, because the
     * WebView expects one answer per request.
     */
    var mfilePathCallback: ValueCallback<Array<Uri>>? = null
    var webviewUtils: WebViewUtils? = null
    lateinit var mBind: ActivityHopeActivityInfoBinding
    /**
     * onActivityResult matches on this code to route the picker result back to mfilePathCallback.
     */
    var chooseFileRequestCode = 123
    var activityUrl = ""
    /**
     * Starts true. A forbidBack call with isForbid 1 sets it false, and from then on back presses
     * close the activity instead of walking WebView history. An isForbid of 0 does not set it
     * back; only a parse failure in forbidBack does.
     */
    var canHistory = true
    /**
     * Returns 0 because the layout comes from view binding in viewBind instead.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Everything below reads mBind, so this inflation must run before init and the lifecycle
     * callbacks.
     */
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityHopeActivityInfoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * Asks for the save-photo permission set. On a grant, the hit-test image data is handed to
     * WebViewUtils.saveImage; on a denial, only a toast is shown.
     */
    private fun needWriteStorage(data: String) {
        val permissions = PermissionExplainUtils.savePhotoPermission()
        PermissionExplainUtils(mActivity)
            .checkPermission(mActivity, PermissionType.TYPE_FILE, permissions, object : PermissionCallback {
                override fun permissionAccept(isAccept: Boolean) {
                    if (isAccept) {
                        webviewUtils?.saveImage(data)
                    } else {
                        mActivity.showText("开启文件读写权限后才可保存")
                    }
                }
            })
    }

    override fun initData() {}
    /**
     * The order matters: contact tools and EventBus come first, then the intent is read, then the
     * WebView is configured, the bridge is attached and the URL is loaded.
     */
    override fun init() {
        contactTools.init()
        lifecycle.addObserver(contactTools)
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated init
        // from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBind.titleBar.setbackResource(R.drawable.ic_story_back)
        immersionBar.transparentStatusBar().init()
        activityUrl = intent?.getStringExtra(ACTIVITY_URL) ?: ""
        hopeActivity = (intent?.getSerializableExtra("HOPE_ACTIVITY") as? HopeActivity)
        // Example: open(context, url) sets only ACTIVITY_URL, so the serializable extra is null
        // and a HopeActivity carrying just that URL is built.
        if (hopeActivity == null && StringUtils.isNotEmpty(activityUrl)) {
            hopeActivity = HopeActivity().apply {
                this.activityUrl = this@HopeActivityInfoActivity.activityUrl
            }
        }
        // When neither extra is present, the page is never set up and baseCall stays unassigned.
        if (hopeActivity == null) return
        webviewUtils = WebViewUtils(this, mBind.webView)
        // Downloads are not handled in-app. The URL goes to whatever external app accepts
        // ACTION_VIEW, and any exception is printed and ignored.
        mBind.webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                LOG.i("HW", "开始下载")
                val uri = Uri.parse(url)
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
                intent.data = Uri.parse(url)
                ActivityStartUtils.startActivitySafely(mActivity, intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
        // WebViewUtils derives the final URL from the HopeActivity; a null result stops setup
        // before any client or bridge is installed.
        val loadUrl = webviewUtils?.urlParams(hopeActivity)
        LOG.i("Hw", loadUrl)
        if (loadUrl == null) return
        webviewUtils?.initWeb()
        mBind.webView.webChromeClient = MyWebChromeClient()
        mBind.webView.webViewClient = object : WebViewClient() {

            // Always returns true, so the WebView never follows a link by itself. A scheme not
            // starting with "http" (for example "tel:123") and any cross-origin link go to an
            // external app, while same-origin links are loaded here explicitly. Because of the
            // prefix test, "https" also counts as http.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                LOG.i("HW", "shouldOverrideUrlLoading: $url")
                try {
                    if (!url.startsWith("http")) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        ActivityStartUtils.startActivitySafely(mActivity, intent)
                        return true
                    } else if (isSameOrigin(url, loadUrl)) {
                        mBind.webView.loadUrl(url)
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        ActivityStartUtils.startActivitySafely(mActivity, intent)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return true
            }

            // Only logs the error. The loading view stays until progress passes 70 or
            // onPageFinished runs.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                LOG.i("hw", "加载错误 onReceivedError" + request?.url.toString())
            }

            // Defers to the default WebViewClient behavior, which cancels loads that hit
            // certificate errors.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            // Hides the loading overlay once any page finishes, including ones loaded later via
            // same-origin links.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LOG.i("hw","加载完成 onPageFinished "+url)
                mBind.loadView.visibility = View.GONE
            }
        }

        // The bridge is added before loadUrl because addJavascriptInterface only takes effect on
        // the next page load. Page scripts reach it as window.AndroidWebView.
        baseCall = CallBack(mActivity, mBind.webView)
        baseCall.contactTools = contactTools
        mBind.webView.addJavascriptInterface(baseCall, "AndroidWebView")
        mBind.webView.loadUrl(loadUrl)
        LOG.i("HW", "url$loadUrl")
        // The audio widget is shown for any non-null activityAudioUrl, including an empty one.
        if (hopeActivity?.activityAudioUrl != null) {
            mBind.circleMusic.visibility = View.VISIBLE
            mBind.circleMusic.start(hopeActivity?.activityAudioUrl)
        } else {
            mBind.circleMusic.visibility = View.GONE
        }
        // Long-press saving is installed only when setup reached this point.
        pictureLongClick()
    }

    private fun isSameOrigin(url: String, baseUrl: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(baseUrl)
        return target.scheme == base.scheme && target.host == base.host && target.port == base.port
    }

    /**
     * Only long presses on images or image links react. The hit-test extra (the image source) is
     * kept for the save popup, and returning true consumes the press so the WebView's own
     * long-press handling does not run.
     */
    fun pictureLongClick() {
        mBind.webView.setOnLongClickListener {
            val hitTestResult = mBind.webView.hitTestResult ?: return@setOnLongClickListener false
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val saveData = hitTestResult.extra ?: return@setOnLongClickListener false
                val savePopup = WebSavePopup()
                savePopup.setOnclick { view, s -> needWriteStorage(saveData) }
                savePopup.show(supportFragmentManager, "savePopup")
                return@setOnLongClickListener true
            }
            false
        }
    }

    /**
     * Tracks loading progress to hide the overlay, and routes page file inputs through a
     * permission check and the system picker.
     */
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            LOG.i("hw", "加载中 onProgressChanged " + newProgress)
            // Hides the overlay early, above 70 percent, instead of waiting for onPageFinished.
            if (newProgress > 70) {
                mBind.loadView.visibility = View.GONE
            }
        }

        /**
         * Returning true tells the WebView that the app will answer filePathCallback. If
         * createIntent yields null, nothing is started and the callback stays pending in
         * mfilePathCallback.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            mfilePathCallback = filePathCallback
            val permissions = PermissionExplainUtils.choosePhotoPermission()
            PermissionExplainUtils(mActivity)
                .checkPermission(mActivity, PermissionType.TYPE_FILE, permissions, object : PermissionCallback {
                    override fun permissionAccept(isAccept: Boolean) {
                        if (isAccept) {
                            try {
                                val intent = fileChooserParams?.createIntent()
                                if (intent != null) {
                                    startActivityForResult(intent, chooseFileRequestCode)
                                }
                            } catch (e: Exception) {
                                mfilePathCallback?.onReceiveValue(null)
                                mfilePathCallback = null
                                e.printStackTrace()
                            }
                        } else {
                            mfilePathCallback?.onReceiveValue(null)
                            mfilePathCallback = null
                            mActivity.showText("开启文件读写权限后,才可以上传照片哦")
                        }
                    }
                })


            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == chooseFileRequestCode) {
            if (resultCode == RESULT_OK || mfilePathCallback != null
            ) {
                var results: Array<Uri>? = null
                if (data?.dataString != null) {
                    results = arrayOf(Uri.parse(data.dataString)!!)
                }
                mfilePathCallback?.onReceiveValue(results)
                mfilePathCallback = null
            }

        }

    }

    @SuppressLint("JavascriptInterface")
    inner class CallBack(activity: BaseActivity, webview: WebView) :
        BaseWebCall(activity, webview) {

        /**
         * Starts the proof upload screen and forwards the current HopeActivity under the same
         * "HOPE_ACTIVITY" key.
         */
        @JavascriptInterface
        fun joinActivity() {
            val intent = Intent(mActivity, UploadProofActivity::class.java)
            intent.putExtra("HOPE_ACTIVITY", this@HopeActivityInfoActivity.hopeActivity)
            mActivity.startActivity(intent)
        }

        /**
         * Ignores its argument and calls the page's jumpH5Activity with the cached user's id; the
         * script result is discarded.
         */
        @JavascriptInterface
        fun joinH5Activity(str: String?) {
            LOG.i("Hw", "ddddddddddddd js 加载成功")
            mActivity.runOnUiThread {
                val js = "javascript:jumpH5Activity(" + UserSession.getCacheUser().id + ")"
                LOG.i("Hw", js)
                mBind.webView
                    .evaluateJavascript(js, object : ValueCallback<String?> {
                        override fun onReceiveValue(value: String?) {

                        }
                    })
            }
        }

        /**
         * Builds a share request from the page's JSON, filling defaults for a missing url
         * ("hope"), title, content ("") or image. Example: {"type":"wechat"} shares with those
         * defaults through the "wechat" platform. Malformed JSON throws in the JSONObject
         * constructor, is printed, and nothing is shared.
         */
        @JavascriptInterface
        fun appShareH5(params: String?) {
            mActivity.runOnUiThread {
                if (params != null) {
                    try {
                        val jsonObject = JSONObject(params)
                        val map: Map<String, Any>? = GSON.fromJSONString(
                            params,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        val type = map?.get("type") as String?
                        val wxAppId = map?.get("wxAppId") as String?
                        val url = map?.get("url") as String? ?: "hope"
                        val title = map?.get("title") as String? ?: "hope时间胶囊"
                        val content = map?.get("content") as String? ?: ""
                        val imageUrl = map?.get("img_http_url") as String?
                            ?: "http://cdn.example/resources/images/download/logo.png"
                        this@HopeActivityInfoActivity.share(type, url, title, content, imageUrl, wxAppId)
                        LOG.i("HW", jsonObject.toString() + GSON.toJSONString(map))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Gson parses JSON numbers in a Map<String, Any> as Double, hence the Number.toInt()
         * conversion: {"isHide":1} yields 1.0, which becomes 1 and hides the button. A missing key
         * or null params keeps the button visible, while a parse failure yields 1 and hides it.
         * INVISIBLE keeps the title bar layout unchanged.
         */
        @JavascriptInterface
        fun appHideBack(params: String?) {
            mActivity.runOnUiThread {
                LOG.i("HW", "appHideBack")
                val isHide = if (params != null) {
                    try {
                        val map: Map<String, Any>? = GSON.fromJSONString(
                            params,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        (map?.get("isHide") as? Number)?.toInt() ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        1
                    }
                } else {
                    0
                }
                if (isHide == 1) {
                    mBind.titleBar.back.visibility = View.INVISIBLE
                } else {
                    mBind.titleBar.back.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Closes the activity at the page's request; params is ignored.
         */
        @JavascriptInterface
        fun appPop(params: String?) {
            mActivity.runOnUiThread {
                LOG.i("HW", "appPop")
                this@HopeActivityInfoActivity.finish()
            }
        }

        /**
         * Can only turn history navigation off. Null params or isForbid other than 1 leave
         * canHistory unchanged.
         */
        @JavascriptInterface
        fun forbidBack(params: String?) {
            mActivity.runOnUiThread {
                if (params != null) {
                    try {
                        val map: Map<String, Any>? = GSON.fromJSONString(
                            params,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        if (((map?.get("isForbid") as? Number)?.toInt() ?: 0) == 1) {
                            canHistory = false
                        }
                    } catch (e: Exception) {
                        canHistory = true
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Parsed with fastjson, which yields Integer for whole numbers and BigDecimal for
         * decimals; putParams handles both. Example:
         * {"className_android":"<EncounterCapsuleActivity name>","android_params":{"id":5}} goes
         * to intentEncounter with an Int extra id of 5.
         */
        @JavascriptInterface
        fun jumpNativeUI(params: String?) {
            mActivity.runOnUiThread {
                if (params != null) {
                    try {
                        val jsonObject = JSONObject(params)
                        val map: Map<String, Any>? = JSON.parseObject(
                            params,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        val className = map?.get("className_android") as? String ?: ""
                        val androidParams: Map<String, Any> =
                            map?.get("android_params") as? Map<String, Any> ?: LinkedHashMap<String, Any>()
                        // Before starting this screen, the draft is reset to the default one and
                        // hope type 1 is set. The activity is started for a result, and the
                        // background music is paused.
                        if (className == CreateSpaceTimeActivity::class.java.name) {
                            HopeSession.setDraughtHope(
                                HopeSession.getDefaultDraughtHope(BaseApplication.instance().applicationContext)
                            )
                            val intent = Intent(mActivity, CreateSpaceTimeActivity::class.java)
                            intent.putExtra(Config.KEY.HOPE_TYPE, 1)
                            putParams(androidParams, intent)
                            this@HopeActivityInfoActivity.startActivityForResult(
                                intent,
                                Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME
                            )
                            mBind.circleMusic.onPause()
                        } else if (className == EncounterCapsuleActivity::class.java.name) {
                            intentEncounter(androidParams)
                        } else {
                            // 只有本站页面可按类名打开原生页面
                            if (StringUtils.isEmpty(className) || !isSameOrigin(mBind.webView.url ?: "", Config.URL.WEB_HOST)) return@runOnUiThread
                            try {
                                val intent = Intent(mActivity, Class.forName(className))
                                putParams(androidParams, intent)
                                this@HopeActivityInfoActivity.startActivity(intent)
                            } catch (e: ClassNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        LOG.i("HW", jsonObject.toString() + GSON.toJSONString(map))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Captures the whole window, adds the QR drawable below it and offers the result through
         * the share popup. Example: a 1080x2340 capture plus a 300x300 QR image gives a 1080x2640
         * bitmap. The width is the capture's width, so a wider QR image would be clipped.
         */
        @JavascriptInterface
        fun appShareScreenshot(params: String?) {
            mActivity.runOnUiThread {
                val bitmap = FileUtils.getViewBitmap(this@HopeActivityInfoActivity.window.decorView.rootView)
                val qrBitmap = BitmapFactory.decodeResource(
                    this@HopeActivityInfoActivity.resources,
                    R.drawable.hope_ewm
                )
                // 截图下方拼接二维码
                val newmap = Bitmap.createBitmap(
                    bitmap.width,
                    bitmap.height + qrBitmap.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(newmap)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                canvas.drawBitmap(qrBitmap, 0f, bitmap.height.toFloat(), null)
                canvas.save()
                canvas.restore()
                // The file name is fixed, so each call overwrites the previous screenshot in the
                // temp cache directory.
                val tempCacheDir = ExternalStorageUtils.getTempCacheDir(mActivity)
                val myCaptureFile = File(tempCacheDir, "/web_screenshot_share.jpg")
                FileUtils.saveBitmapToPath(newmap, myCaptureFile.absolutePath, 100)
                val sharePopupWindow = SharePopupWindow(mActivity)
                // Each platform chosen in the popup gets both the bitmap and the file path; text
                // is set only when the platform name equals SinaWeibo.NAME.
                sharePopupWindow.setOnShareCallBack { platform, i ->
                    val shareParams = Platform.ShareParams()
                    if (platform.name == SinaWeibo.NAME) {
                        shareParams.setText("hope时空胶囊")
                    }
                    shareParams.setImageData(newmap)
                    shareParams.setImagePath(myCaptureFile.absolutePath)
                    shareParams.setComment(null)
                    shareParams.setSite("hope")
                    shareParams.setShareType(2)
                    platform.share(shareParams)
                }
                sharePopupWindow.show(mActivity.supportFragmentManager, "sharePopupWindow")
                LOG.i("hw", newmap.width.toString() + "   " + newmap.byteCount)
            }
        }

        /**
         * Copies only String, Int, BigDecimal (converted to Double) and Boolean values into the
         * intent. Other values, such as nested maps, lists or Long, are skipped. map is used only
         * to iterate, and every pair is printed to stdout.
         */
        fun putParams(params: Map<String, Any>?, intent: Intent) {
            params?.map {
                when (it.value) {
                    is String -> intent.putExtra(it.key, it.value.toString())
                    is Int -> intent.putExtra(it.key, it.value as Int)
                    is BigDecimal -> intent.putExtra(it.key, (it.value as BigDecimal).toDouble())
                    is Boolean -> intent.putExtra(it.key, it.value as Boolean)
                }
                println("${it.key} -> ${it.value}")
            }
        }

        /**
         * A user without a birthday is sent to UserInfoActivity with IS_DIG_CAPSULE set; otherwise
         * EncounterCapsuleActivity opens directly. The same params are forwarded in both cases.
         */
        fun intentEncounter(params: Map<String, Any>?) {
            if (StringUtils.isEmpty(UserSession.getUser().birthday)) {
                val intent = Intent(mActivity, UserInfoActivity::class.java)
                intent.putExtra("IS_DIG_CAPSULE", true)
                putParams(params, intent)
                this@HopeActivityInfoActivity.startActivity(intent)
            } else {
                val intent = Intent(mActivity, EncounterCapsuleActivity::class.java)
                putParams(params, intent)
                this@HopeActivityInfoActivity.startActivity(intent)
            }
        }

        /**
         * Ignores params and asks the page to run its audioAutoPlay function.
         */
        @JavascriptInterface
        fun playH5Audio(params: String?) {
            mActivity.runOnUiThread {
                mBind.webView
                    .evaluateJavascript("javascript:audioAutoPlay()", object : ValueCallback<String?> {
                        override fun onReceiveValue(value: String?) {

                        }
                    })
            }
        }
    }

    /**
     * 分享
     */
    fun share(
        type: String?,
        url: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        wxAppId: String?,
    ) {
        // Records the privacy-policy grant with MobSDK before any share call is made.
        MobSDK.submitPolicyGrantResult(true, null)
        // "wxMini" takes a separate path through ShareUtils; failures are only logged.
        if (type == "wxMini") {
            ShareUtils.shareWXMini(mActivity, imageUrl, url, title, content, wxAppId,object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {}
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    LOG.i("HW", "分享失败" + throwable?.message)
                }
                override fun onCancel(platform: Platform?, i: Int) {}
            } )
            return
        }
        val shareParams =
            SharePopupWindow.getShareParams(url, title, content, null, imageUrl, null)
        // Maps the page's type string to a ShareSDK platform. An unknown or null type gives null,
        // and nothing is shared.
        val platform: Platform? = when (type) {
            "qqzone" -> ShareSDK.getPlatform(QZone.NAME)
            "wechat" -> ShareSDK.getPlatform(Wechat.NAME)
            "friends" -> ShareSDK.getPlatform(WechatMoments.NAME)
            "qq" -> ShareSDK.getPlatform(QQ.NAME)
            "weibo" -> ShareSDK.getPlatform(SinaWeibo.NAME)
            else -> null
        }
        platform?.share(shareParams)
    }

    /**
     * Ignores events for other pay types and any non-zero payStatus. On success, it reports
     * baseCall.payLog back to the page, which needs baseCall to have been assigned in init.
     */
    @Subscribe
    fun WxPayEventBus(event: WxPayEvent) {
        if (event.payType != Config.WX_PAY_EVENT_TYPE) {
            LOG.i("Hw", "不是本页面不接受通知${event.payType}")
            return
        }
        if (event.payStatus != 0) {
            LOG.i("Hw", "支付失败${event.payType}")
            return
        }
        baseCall.paySuccess(baseCall.payLog)
    }

    /**
     * Called from onResume when needRefreshPage is set, so the page can reload its own data.
     */
    fun JsRefreshPage() {
        mBind.webView
            .evaluateJavascript("javascript:refreshPage()", object : ValueCallback<String?> {
                override fun onReceiveValue(value: String?) {

                }
            })
    }

    /**
     * Runs on every resume, including the first one after init, so the page must define
     * webViewResume.
     */
    fun webViewResume() {
        mBind.webView
            .evaluateJavascript("javascript:webViewResume()", object : ValueCallback<String?> {
                override fun onReceiveValue(value: String?) {

                }
            })
    }

    private var listener: OnAudioFocusChangeListener? = null
    private var audioManager: AudioManager? = null

    // 保存 requestTransient 返回的焦点请求
    private var audioFocusRequest: Any? = null
    /**
     * Pauses the WebView and takes transient music-stream focus with a no-op listener. The request
     * is stored so that onResume or onDestroy can abandon it; a second pause without a resume
     * replaces the stored request.
     */
    override fun onPause() {
        super.onPause()
        mBind.webView.onPause()
        audioManager = mActivity.getSystemService(AUDIO_SERVICE) as AudioManager

        // 请求短暂的音频焦点
        listener = OnAudioFocusChangeListener { focusChange -> }
        audioFocusRequest = AudioFocusUtils.requestTransient(
            audioManager,
            listener,
            AudioManager.STREAM_MUSIC
        )
    }

    /**
     * needRefreshPage is a companion flag that any code can set while this page is hidden. It is
     * read and cleared here. Focus taken in onPause is abandoned only when audioManager was set.
     */
    override fun onResume() {
        super.onResume()
        mBind.webView.onResume()
        if (needRefreshPage) {
            JsRefreshPage()
        }
        webViewResume()
        //恢复之前被暂停播放的音频（原来在播放的音频）。
        if (audioManager != null) {
            AudioFocusUtils.abandon(audioManager, listener, audioFocusRequest)
            audioFocusRequest = null
            audioManager = null
        }


        needRefreshPage = false
    }

    /**
     * Unregisters from EventBus before the WebView is torn down, so a late payment event cannot
     * reach a destroyed view. Audio focus and the music player are released, and immersionBar is
     * cleared before super.onDestroy.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mBind.webView.stopLoading()
        mBind.webView.clearView()
        mBind.webView.destroy()
        if (audioManager != null) {
            AudioFocusUtils.abandon(audioManager, listener, audioFocusRequest)
            audioFocusRequest = null
            audioManager = null
        }
        mBind.circleMusic.onRelease()
        immersionBar.removeSupportAllView()
        immersionBar = null
        super.onDestroy()

    }

    /**
     * Walks WebView history only while the page has history and forbidBack has not disabled it;
     * otherwise the default back handling closes the activity.
     */
    override fun onBackPressed() {
        if (mBind.webView.canGoBack() && canHistory) {
            mBind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * needRefreshPage is process-wide, so setting it affects whichever instance resumes next.
     */
    companion object {
        var needRefreshPage = false
        val ACTIVITY_URL = "activityUrl"
        /**
         * Passes the model under "HOPE_ACTIVITY"; init prefers this over the URL extra.
         */
        @JvmStatic
        fun open(context: Context, hopeActivity: HopeActivity?) {
            val intent = Intent(context, HopeActivityInfoActivity::class.java)
            intent.putExtra("HOPE_ACTIVITY", hopeActivity)
            context.startActivity(intent)
        }

        /**
         * Passes only a URL; init wraps it in a new HopeActivity when it is not empty.
         */
        @JvmStatic
        fun open(context: Context, url: String?) {
            val intent = Intent(context, HopeActivityInfoActivity::class.java)
            intent.putExtra(ACTIVITY_URL, url)
            context.startActivity(intent)
        }
    }
}
