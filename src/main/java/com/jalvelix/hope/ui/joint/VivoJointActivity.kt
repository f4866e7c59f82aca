/*
 * Shows a promotional web page and lets its script start a coupon claim. The page calls getGift
 * through the injected JavaScript bridge. showGetPopup then either claims the coupon at once for a
 * user with an id and a phone number, or opens a phone-binding popup. A successful claim and the
 * popup's click both end in bindSuccess, which hides the web view, shows a masked phone number and
 * offers a jump to the main screen. The activity id read in initData goes into both the popup and
 * the claim request.
 */
package com.jalvelix.hope.ui.joint

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.databinding.ActivityVivoJointBinding
import com.jalvelix.hope.eventbus.ActivityGetEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.VivoJoinPopup

import org.greenrobot.eventbus.EventBus

class VivoJointActivity : BaseActivity() {

    lateinit var mBind: ActivityVivoJointBinding
    /**
     * Defaults to 1 and is replaced in initData, either from the intent extra or from a deep-link
     * query parameter.
     */
    var activityId: Int = 1
    /**
     * The phone number shown masked in bindSuccess. It is set from the session or from the popup
     * before bindSuccess runs.
     */
    var showMobile = ""

    override fun viewBind() {
        super.viewBind()
        // mBind is lateinit and is first assigned here; any method that reads it before this runs
        // throws.
        mBind = ActivityVivoJointBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initData() {
        // The plain extra is read first. For a VIEW intent with data, the query parameters below
        // override it.
        activityId = intent.getIntExtra(Config.KEY.ACTIVITY_ID, 1)
        var testId = intent.getIntExtra("params", 0)
        val action = intent.action
        if (Intent.ACTION_VIEW == action && intent.data != null) {
            try {
                // A missing query parameter yields 1 here, not the extra read above. A non-numeric
                // value throws and is caught, which keeps whatever was already assigned; a bad
                // params value leaves the parsed activityId in place.
                activityId = intent?.data?.getQueryParameter(Config.KEY.ACTIVITY_ID)?.toInt() ?: 1
                testId = intent?.data?.getQueryParameter("params")?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        LOG.i("HW", "testId" + testId + "  activityId  " + activityId + "   action " + action)
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        bindWeb()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun bindWeb() {
        // JavaScript and DOM storage are enabled because the page drives the flow through the
        // AndroidWebView bridge. builtInZoomControls is assigned twice, and the later false wins.
        val ws = mBind.webView.settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ws.setSafeBrowsingEnabled(false)
        }
        ws.allowFileAccess = false
        ws.allowFileAccessFromFileURLs = false
        ws.allowUniversalAccessFromFileURLs = false
        ws.builtInZoomControls = true
        ws.useWideViewPort = true
        ws.loadWithOverviewMode = true
        ws.setSupportMultipleWindows(true)
        ws.defaultTextEncodingName = "utf-8" //设置字符编码
        ws.javaScriptEnabled = true
        ws.domStorageEnabled = true
        ws.builtInZoomControls = false
        ws.savePassword = false
        mBind.webView.webChromeClient = WebChromeClient()
        // Both branches return true, so every navigation counts as handled and the web view stays
        // on the loaded page.
        mBind.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                if (url.startsWith("hope://")) {
                    true
                } else {
                    true
                }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LOG.i("Hw", "网页加载完成")
                // Registers the bridge again, under the same name, after each page finishes
                // loading.
                mBind.webView.addJavascriptInterface(CallBack(), "AndroidWebView")
            }
        });
        // Registered before loadUrl so the first page load already has the AndroidWebView object.
        mBind.webView.addJavascriptInterface(CallBack(), "AndroidWebView")
        mBind.webView.loadUrl("https://imgs.app.example/vivo/html/vivo_native.html")
    }

    inner class CallBack {
        @JavascriptInterface
        fun getGift() {
            // Bridge calls arrive off the main thread, so the popup and view changes are posted to
            // the UI thread.
            mActivity.runOnUiThread {
                showGetPopup()
            }

        }
    }

    fun showGetPopup() {
        // A direct claim needs a non-empty user id and a mobile of at least two characters. A null
        // user or null mobile counts as missing, so an empty mobile gives length 0 and opens the
        // popup.
        val needLogin = UserSession.getUser()?.id.isNullOrEmpty() ||
                (UserSession.getUser()?.mobile?.length ?: 0) <= 1
        if (!needLogin) {
            showMobile = UserSession.getUser().mobile
            getVivoCoupon()
        } else {
            //绑定手机号的popup
            val vivoJoinPopup = VivoJoinPopup()
            vivoJoinPopup.setActivityId(activityId)
            // On the popup's click, the number entered there is taken and the success screen is
            // shown directly; this activity sends no claim request on that path.
            vivoJoinPopup.setOnClickListener { _, _ ->
                showMobile = vivoJoinPopup.mobile
                bindSuccess()

            }
            vivoJoinPopup.show(mActivity.supportFragmentManager, "vivoJoinPopup")
        }
    }

    //领取vivo优惠券
    private fun getVivoCoupon() {
        // The request body carries the user id, the channel name from Utils.getChannelName and the
        // activity id.
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["platform"] = Utils.getChannelName(mActivity)
        map["activityId"] = activityId
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().userServer.givePlatformCoupon(map),
            object : MySubscriber<Void?>(null, "", 1) {
                override fun onSuccess(data: Void?) {
                    //领取成功
                    AppCache.setCache("GET_VIVO_COUPON_" + UserSession.getUser().id, "true")
                    EventBus.getDefault().post(ActivityGetEvent("vivo"))
                    bindSuccess()
                }

                // On failure the web view stays visible and only a message is shown, so getGift
                // can be triggered again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("发现网络有异常哦~ ")
                }
            }
        )
    }

    //领取成功
    fun bindSuccess() {
        mBind.clSuccess.visibility = View.VISIBLE
        mBind.webView.visibility = View.GONE
        // Numbers longer than 10 characters keep the first 3 and last 2 characters with seven
        // stars between, so 13812345678 becomes 138*******78. Any shorter number gives an empty
        // mask.
        val mobile = if (showMobile.length > 10) "${showMobile.substring(0, 3)}*******${
            showMobile.substring(showMobile.length - 2, showMobile.length)
        }" else ""
        mBind.tvRemind.text = String.format("价值108元，12张实物抵扣券\n已经存入账号%s", mobile)
        // Opens MainActivity with HOME_TYPE set, then finishes this screen.
        mBind.tvOk.setOnClickListener {
            startActivity(Intent(mActivity, MainActivity::class.java).apply {
                putExtra("HOME_TYPE", "CHECKED_TYPE_HOPE")
            })
            finish()
        }
    }

    /**
     * Forwards the lifecycle to the web view so the page pauses and resumes together with the
     * activity.
     */
    override fun onPause() {
        super.onPause()
        mBind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBind.webView.onResume()
    }

    override fun onDestroy() {
        // Stops loading and hides the view before destroy releases it; no WebView call may follow
        // destroy.
        mBind.webView.stopLoading()
        mBind.webView.visibility = View.GONE
        mBind.webView.destroy()
        super.onDestroy()
    }

    private fun startActivity(context: Context, url: String) {
        try {
            if (url.startsWith("hope://")) {
                val uri = Uri.parse(url)
                LOG.e(
                    "---------scheme",
                    uri.scheme + "；host: " + uri.host + "；Id: " + uri.pathSegments[0].toString()
                )
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The layout is set in viewBind through the binding, and this returns 0.
     */
    override fun setContentLayout() = 0
}
