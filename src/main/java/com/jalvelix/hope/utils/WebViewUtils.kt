/*
 * Sets up a WebView owned by a BaseActivity: it fetches a remote switch config, clears cached page
 * content when the stored H5 version code changes, applies WebSettings and a WebChromeClient for
 * fullscreen video, saves images, and builds activity URLs. initWeb must run before pages load,
 * because it installs the settings and the chrome client. showCustomView and hideCustomView share
 * customView, fullscreenContainer and customViewCallback, and a hide only acts after a show has
 * stored them. saveImage runs on an IO coroutine, and urlParams is a pure string builder apart
 * from setting hopeActivity.id.
 */
package com.jalvelix.hope.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.SwitchConfig
import com.jalvelix.hope.database.SwitchConfigManager
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.bumptech.glide.Glide
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewUtils(var mActivity: BaseActivity, var webView: WebView) {


    var imgData: String? = ""

    /**
     * Results are delivered on the main thread, the subscription is tied to the activity's
     * lifetime through bindAutoDestroy, and a successful response replaces the stored config.
     */
    fun getSwitchConfig() {
        RetrofitUtils.getInstance().otherServer.switchConfig
            .compose(RxUtils.observableToMain())
            .`as`(mActivity.bindAutoDestroy())
            .subscribe(object : MySubscriber<SwitchConfig>(null, null) {
                override fun onSuccess(report: SwitchConfig?) {
                    SwitchConfigManager.setSwitchConfig(report)
                }
            })
    }

    fun initWeb() {
        getSwitchConfig()
        // The request above is asynchronous, so this compares against the config already stored.
        // Elvis binds tighter than !=, so a missing config counts as 0: a cached code of 5 with no
        // config clears the cache and history, then updates the cached code.
        if (SwitchConfigManager.getCacheH5Code() != SwitchConfigManager.getSwitchConfig()?.h5VersionCode ?: 0) {
            webView.clearCache(true) //添加清除缓存
            webView.clearHistory()
            SwitchConfigManager.setCacheH5Code()
        }

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // If settings is null, everything below is skipped, including the chrome client.
        val webSettings = webView.settings ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.safeBrowsingEnabled = false
        }
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.saveFormData = true // 保存表单数据
        webSettings.setSupportMultipleWindows(true)

        webSettings.defaultTextEncodingName = "utf-8"// 设置编码格式
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // This later assignment wins, so zoom controls end up off.
        webSettings.builtInZoomControls = false
        webSettings.databaseEnabled = true //启用或禁用数据库

        webSettings.savePassword = false
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT; //设置缓存模式
        // The static method is looked up by reflection and invoked with a null receiver. Debugging
        // is on only when the app's FLAG_DEBUGGABLE bit is set. getMethod throws rather than
        // returning null when the method is absent, and the catch handles that.
        try {
            val cl = Class.forName("android.webkit.WebView")
            val setWebContentsDebuggingEnabled =
                cl.getMethod("setWebContentsDebuggingEnabled", java.lang.Boolean.TYPE)
            if (setWebContentsDebuggingEnabled != null) {
                val debuggable =
                    (mActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                setWebContentsDebuggingEnabled.isAccessible = true
                setWebContentsDebuggingEnabled.invoke(null, debuggable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.webChromeClient = object : WebChromeClient() {
            // Returns an empty full-size FrameLayout, shown while the video loads.
            override fun getVideoLoadingProgressView(): View {
                LOG.i("HW", "ddddddddddddddd 视频加载")
                val frameLayout = FrameLayout(mActivity)
                frameLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                return frameLayout
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // With a null view or callback, nothing is shown.
                if (view != null && callback != null) {
                    showCustomView(view, callback)
                }
                LOG.i("HW", "ddddddddddddddd 变大")
            }

            override fun onHideCustomView() {
                hideCustomView()
                LOG.i("HW", "ddddddddddddddd 变小")
            }
        }
    }

    fun saveImage(data: String?) {
        LOG.i("HW", data)
        if (data == null) return
        // Glide's blocking submit().get() runs here on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val bitmap = if (URLUtil.isValidUrl(data)) {
                    Glide.with(mActivity)
                        .asBitmap()
                        .load(data)
                        .submit()
                        .get()
                } else {
                    var fromTg = data
                    // Strips a data-URI prefix: "data:image/png;base64,AAAA" decodes only "AAAA".
                    // Without a comma, the whole string is decoded.
                    if (data.contains(",")) {
                        fromTg = data.split(",")[1]
                    }
                    val bys = Base64.decode(fromTg, Base64.NO_WRAP)
                    BitmapFactory.decodeByteArray(bys, 0, bys.size)
                }
                // decodeByteArray returns null for bytes that are not an image, and then nothing
                // is saved. Each save gets a random UUID file name, so names don't collide.
                bitmap?.saveBitmapPhoto(UUID.randomUUID().toString() + ".jpg")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 活动链接拼接参数
     */
    fun urlParams(hopeActivity: HopeActivity?): String {
        val url = hopeActivity?.activityUrl
        // Falls back to "84CFDD" when no home color is set. "#84CFDD" becomes "84CFDD".
        val themeColor = (MainViewModel.HOME_COLOR.value?.color ?: "84CFDD").replace("#", "")
        val channelName = Utils.getChannelName(mActivity)
        val id = url?.let { Uri.parse(it.replace("#", "")) }?.getQueryParameter("activityId")
        if (id != null) {
            try {
                LOG.i("Hw url 活动id ", id)
                // A non-numeric id leaves hopeActivity.id unchanged.
                hopeActivity?.id = id.toInt()
            } catch (e: NumberFormatException) {

            }
        }
        LOG.i("Hw url 拼接前 ", url)

        // Uses '&' when the URL already has a query, otherwise '?'. joinStatus defaults to 0, t is
        // the current time in milliseconds, and the fixed version parameters are always appended
        // last.
        return (if (url?.contains("?") == true) {
            String.format(
                "%s&joinStatus=%d&theme_color=" + themeColor + "&t=%d&platform=%s",
                url, hopeActivity?.joinStatus ?: 0, System.currentTimeMillis(),
                channelName
            ).also { LOG.i("Hw", it) }
        } else {
            String.format(
                "%s?joinStatus=%d&theme_color=" + themeColor + "&t=%d&platform=%s",
                url, hopeActivity?.joinStatus ?: 0, System.currentTimeMillis(),
                channelName
            )
        }.run {
            // userId is added only when not already present. With no logged-in user, the value is
            // empty ("&userId=").
            if (!this.contains("userId=")) {
                this + "&userId=" + (UserSession.getUser()?.id ?: "")
            } else {
                this
            }
        } + "&androidVersionName=3.11.10&androidVersionCode=229").also {
            LOG.i("Hw url 拼接后", it)
        }
    }


    /**
     * Non-null only while a fullscreen video is shown, and it blocks a second show.
     */
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null

    //这个是铺满全屏的参数
    var COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        DimenUtils.getScreenHeight() + StatusBarUtils.getStatusBarHeight(BaseApplication.context),
        BaseActivity.mScreenWidth
    )


    //视频播放全屏
    private fun showCustomView(view: View, callback: CustomViewCallback) {
        // A second fullscreen request is dismissed at once through its own callback.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        //强制屏幕转向
        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Assumes the decor view is a FrameLayout; the cast throws otherwise.
        val decor: FrameLayout =
            mActivity.window.decorView as FrameLayout
        fullscreenContainer =
            FullscreenHolder(
                mActivity
            )
        // Both the holder and the video use COVER_SCREEN_PARAMS. Its width is the screen height
        // plus the status bar and its height is the screen width, sized for the forced landscape
        // orientation.
        fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(
            fullscreenContainer,
            COVER_SCREEN_PARAMS
        )
        customView = view
        customViewCallback = callback
    }

    //隐藏视频全屏
    private fun hideCustomView() {
        // A hide without a matching show does nothing.
        if (customView == null) {
            return
        }
        val decor: FrameLayout =
            mActivity.window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // Tells the WebView the fullscreen view is gone. The callback reference itself is kept.
        customViewCallback?.onCustomViewHidden()
        webView.visibility = View.VISIBLE
        //恢复默认屏幕方向
        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /**
     * A black container that consumes every touch, so touches never reach the views beneath it
     * while the video is fullscreen.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        override fun onTouchEvent(evt: MotionEvent?): Boolean {
            return true
        }

        init {
            this.setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }
}
