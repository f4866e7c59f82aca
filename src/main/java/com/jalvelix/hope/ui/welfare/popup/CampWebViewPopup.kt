/*
 * Shows a bottom dialog that hosts a WebView and lets the loaded page call back into native code.
 * The companion's showWebPopup sets activityUrl, and optionally webAdditionParams, before showing
 * the dialog. onCreateView finds the views, then onViewCreated registers with EventBus and runs
 * init. init builds the URL through WebViewUtils, installs the WebViewClient and a popupWebCall
 * bridge named "AndroidWebView", and then loads the page. ContactTools reports a picked contact
 * back through that bridge, and a matching WxPayEvent with status 0 triggers paySuccess on it.
 */
package com.jalvelix.hope.ui.welfare.popup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.WebAdditionParams
import com.jalvelix.hope.eventbus.WxPayEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.ui.welfare.utils.BaseWebCall
import com.jalvelix.hope.ui.welfare.utils.ContactTools
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.WebViewUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class CampWebViewPopup : BaseBottomDialog() {
    private var loadingView: View? = null
    private var hopeActivity: HopeActivity? = null
    var webviewUtils: WebViewUtils? = null
    lateinit var webView: WebView
    lateinit var jsCallListener: popupWebCall
    /**
     * init copies this value to the bridge, so it must be set before the view is created, as the
     * second showWebPopup does.
     */
    var webAdditionParams: WebAdditionParams? = null //web跳转地址 附加参数

    /**
     * This is first touched in onCreate. Its callback forwards to jsCallListener, which exists
     * only after init has run, so contact results must arrive after the page has been set up.
     */
    val contactTools: ContactTools by lazy {
        ContactTools(mActivity as AppCompatActivity, object : ContactTools.GetContactListener {
            override fun getContact(name: String?, number: String?) {
                jsCallListener.refreshContact(name, number)
            }
        }, this)
    }

    fun getLoadingView(): View? {
        return loadingView
    }

    fun setLoadingView(loadingView: View?) {
        this.loadingView = loadingView
    }

    fun getHopeActivity(): HopeActivity? {
        return hopeActivity
    }

    fun setHopeActivity(hopeActivity: HopeActivity?) {
        this.hopeActivity = hopeActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ColorDrawable(0) is fully transparent, so the page's transparent areas show through.
        // requestFeature has to run before the dialog window gets its content, which is why it is
        // called here, before the view is returned.
        getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(0))
        getDialog()?.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(
            R.layout.dialog_camp_web_view, container,
            false
        )

        webView = view.findViewById(R.id.web_view)
        loadingView = view.findViewById(R.id.loading_view)

        getDialog()?.getWindow()?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog window exists, and again each time the dialog starts.
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception here is only printed, so the dialog still opens without contact support.
        try {
            contactTools.init()
            //把ContactTools注册给activity或者fragment声明周期，使其具备感知activity或者fragment声明周期能力
            lifecycle.addObserver(contactTools)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * init reads this only when hopeActivity is null; showWebPopup sets it before show.
     */
    var activityUrl = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a second registration if onViewCreated runs again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init()
    }

    fun init() {
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.background.setAlpha(0)
        //避免一片空白的情况
        webView.visibility = View.VISIBLE

        //单独传url的情况 兼容处理
        if (hopeActivity == null && StringUtils.isNotEmpty(activityUrl)) {
            hopeActivity = HopeActivity()
            hopeActivity!!.setActivityUrl(activityUrl)
        }
        if (hopeActivity == null) return

        webviewUtils = WebViewUtils(mActivity, webView)
        // A null result from urlParams stops init before initWeb, the loading view and the bridge
        // are set up.
        val url = webviewUtils!!.urlParams(hopeActivity!!)
        LOG.i("Hw", url)
        if (url == null) return
        webviewUtils!!.initWeb()
        // The loading view stays visible until onPageFinished or onReceivedError hides it.
        loadingView?.visibility = View.VISIBLE
        //设置web交互

        webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    LOG.i("HW", "shouldOverrideUrlLoading" + url.toString())
                    // Schemes such as "tel:123" go out as an ACTION_VIEW intent. Anything starting
                    // with "http", which includes https, reloads in this same WebView. Both
                    // branches return true, so the WebView never handles the URL itself.
                    if (!url.startsWith("http")) {
                        //不以http开头的 升值activity开启
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        ActivityStartUtils.startActivitySafely(mActivity, intent)
                        return true
                    } else {
                        webView.loadUrl(url)
                        return true
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // This overload also fires for failed subresources, so a broken image also
                    // hides the loading view.
                    super.onReceivedError(view, request, error)
                    loadingView?.visibility = View.GONE
                    LOG.i("hw", "加载错误 onReceivedError")
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    loadingView?.visibility = View.GONE
                    LOG.i("hw", "加载完成 onPageFinished  url: $url")
                }
            }
        // The bridge is added before loadUrl so the first page can already call "AndroidWebView".
        // mActivity must be a BaseActivity for this cast to succeed.
        jsCallListener = popupWebCall(this@CampWebViewPopup.mActivity as BaseActivity, webView)
        jsCallListener.webAdditionParams = webAdditionParams
        jsCallListener.contactTools = contactTools
        webView.addJavascriptInterface(jsCallListener, "AndroidWebView")
        webView.loadUrl(url)
    }


    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume stops the page's timers and media while the dialog is in the
        // background.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stopping the load and hiding the WebView before destroy keeps a late page callback from
        // touching the view being torn down.
        webView.stopLoading()
        webView.visibility = View.GONE
        webView.destroy()
        LOG.i("HW", "onDestroy")
    }

    inner class popupWebCall(var context: BaseActivity, webView: WebView) :
        BaseWebCall(context, webView) {
        @JavascriptInterface
        fun appPop(params: String?) {
            mActivity!!.runOnUiThread(Runnable {
                LOG.i("HW", "appPop")
                dismiss()
            })
        }

        @JavascriptInterface
        fun jumpNativeUI(params: String?) {
            //提供 跳转功能 同时传参数
            mActivity!!.runOnUiThread(Runnable {
                // The JSONObject is used only for the log line; the map comes from fastjson. The
                // expected keys are "className_android" and "android_params". For example,
                // {"className_android":"…EncounterCapsuleActivity","android_params":{"id":5}}
                // reaches intentEncounter with an extra id=5. A missing name becomes "", and a
                // non-map android_params becomes an empty map.
                var bodyObj: JSONObject? = null
                if (params != null) {
                    try {
                        bodyObj = JSONObject(params)
                        val jsParamsMap: Map<String, Any>? = JSON.parseObject(
                            params,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        val className: String =
                            jsParamsMap?.get("className_android") as? String ?: ""
                        val classParams: Map<String, Any> =
                            jsParamsMap?.get("android_params") as? Map<String, Any> ?: LinkedHashMap()

                        if (className == CreateSpaceTimeActivity::class.java.name) {
                            // The draught hope is reset to its default before the screen opens
                            // with HOPE_TYPE 1. The screen is started for a result under
                            // REQUEST_CREATE_SPACE_TIME.
                            HopeSession.setDraughtHope(
                                HopeSession.getDefaultDraughtHope(BaseApplication.instance().applicationContext)
                            )
                            val intentSpaceTime = Intent(mActivity, CreateSpaceTimeActivity::class.java)
                            intentSpaceTime.putExtra(Config.KEY.HOPE_TYPE, 1)
                            putParams(classParams, intentSpaceTime)
                            startActivityForResult(
                                intentSpaceTime,
                                Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME
                            )
                        } else if (className == EncounterCapsuleActivity::class.java.name) {
                            intentEncounter(classParams)
                        } else {
                            //动态判断跳转activity 只有本站页面可按类名打开
                            if (StringUtils.isEmpty(className) || !(webView.url ?: "").startsWith(Config.URL.WEB_HOST)) return@Runnable
                            try {
                                val intent2 =
                                    Intent(mActivity, Class.forName(className))
                                putParams(classParams, intent2)
                                startActivity(intent2)
                            } catch (e: ClassNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        LOG.i("HW", bodyObj.toString() + GSON.toJSONString(jsParamsMap))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        /**
         * 传参处理
         * @param params
         * @param intent
         */
        private fun putParams(params: Map<String, Any>?, intent: Intent) {
            // Only String, Int, BigDecimal and Boolean values become extras. fastjson parses
            // decimals as BigDecimal, so 2.5 arrives as a Double extra. Other types, such as
            // lists, nested maps or Long, are skipped but still printed.
            params?.entries?.forEach { it ->
                if (it.value is String) {
                    intent.putExtra(it.key, it.value.toString())
                } else if (it.value is Int) {
                    intent.putExtra(it.key, it.value as Int)
                } else if (it.value is BigDecimal) {
                    intent.putExtra(it.key, (it.value as BigDecimal).toDouble())
                } else if (it.value is Boolean) {
                    intent.putExtra(it.key, it.value as Boolean)
                }
                println(it.key + " -> " + it.value)
            }
        }

        fun intentEncounter(params: Map<String, Any>?) {
            // A user with no birthday is sent to UserInfoActivity with IS_DIG_CAPSULE set to true
            // instead of the capsule screen. The same params are passed along either way.
            if (StringUtils.isEmpty(UserSession.getUser().getBirthday())) {
                val intentEncounterCapsule =
                    Intent(mActivity, UserInfoActivity::class.java)
                intentEncounterCapsule.putExtra("IS_DIG_CAPSULE", true)
                putParams(params, intentEncounterCapsule)
                startActivity(intentEncounterCapsule)
            } else {
                val intent =
                    Intent(mActivity, EncounterCapsuleActivity::class.java)
                putParams(params, intent)
                startActivity(intent)
            }
        }

    }


    companion object {
        @JvmStatic()
        fun showWebPopup(activity: BaseActivity, url: String, justOne: Boolean? = false) {
            val campWebViewPopup = CampWebViewPopup()
            campWebViewPopup.activityUrl = (url)
            campWebViewPopup.show(activity.supportFragmentManager, "campWebViewPopup")
        }

        @JvmStatic()
        fun showWebPopup(activity: BaseActivity, url: String, webAdditionParams: WebAdditionParams?) {
            val campWebViewPopup = CampWebViewPopup()
            campWebViewPopup.activityUrl = (url)
            campWebViewPopup.webAdditionParams = webAdditionParams

            campWebViewPopup.show(activity.supportFragmentManager, "campWebViewPopup")
        }
    }


    /**
     * Events for another payType are ignored, and any payStatus other than 0 is logged as a
     * failure. On success, the bridge's payLog goes to paySuccess. This assumes init has already
     * created jsCallListener.
     */
    @Subscribe
    fun WxPayEventBus(wxPayEvent: WxPayEvent) {
        if (wxPayEvent.payType != Config.WX_PAY_EVENT_TYPE) {
            LOG.i("Hw", "不是本页面不接受通知" + wxPayEvent.payType);
            return;
        }
        if (wxPayEvent.payStatus != 0) {
            LOG.i("Hw", "支付失败" + wxPayEvent.payType);
            return;
        }

        jsCallListener.paySuccess(jsCallListener.payLog)
    }

}
