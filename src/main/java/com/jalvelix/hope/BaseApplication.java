/*
 * Starts the app process. attachBaseContext records the start time and installs MultiDex. onCreate
 * then publishes the instance and application context into static fields, runs initApplication for
 * local setup, and calls initSDK only if a SHOW_PERMISSION_INFO cache entry exists; otherwise it
 * withdraws JCollection authorization. initSDK starts the NIM client on the calling thread and, in
 * the main process, sets the map privacy flags and starts a background thread for crash reporting,
 * MobSDK, vendor push and JPush. The static sdkIsInit flag makes repeat calls return early, and
 * startTime is a shared static that every timing log reuses.
 */
package com.jalvelix.hope;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.activeandroid.ActiveAndroid;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.AppDatabase;
import com.jalvelix.hope.database.dao.UserCacheDao;
import com.jalvelix.hope.database.entity.UserCache;
import com.jalvelix.hope.nimPush.NimPushContentProvider;
import com.jalvelix.hope.nimPush.NimSDKOptionConfig;
import com.jalvelix.hope.receivers.NimMessageHandler;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.im.ApplicationCustomMessageManager;
import com.jalvelix.hope.utils.APPLifeUtils;
import com.jalvelix.hope.utils.HuaweiUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.support.common.ActivityMgr;
import com.kk.taurus.exoplayer.ExoMediaPlayer;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.log.PLog;
import com.kk.taurus.playerbase.record.PlayRecordManager;
import com.mob.MobCustomController;
import com.mob.MobSDK;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationManagerOptions;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class BaseApplication extends Application {

    static final String TAG = "BaseApplication";
    /**
     * Assigned in onCreate and read by every static initializer here, so a call made before
     * onCreate would see null.
     */
    public static BaseApplication baseApplication;
    /**
     * Application context set in onCreate; initJPush passes it to enableAutoWakeup, while its
     * other calls pass baseApplication.
     */
    public static Context context;
    private static final String JCHAT_CONFIGS = "JChat_configs";

    //消息分组渠道
    public static String PUSH_CHANNEL = "PUSH_CHANNEL";

    public static final int PLAN_ID_IJK = 1;
    public static final int PLAN_ID_EXO = 2;
    /**
     * Set at the end of initSDK whether or not the main-process branch ran, so any later call
     * returns at once.
     */
    public static boolean sdkIsInit = false;

    /**
     * Scratch timestamp that is overwritten before each timed step by attachBaseContext,
     * initApplication, initSDK and initNIM's caller, so it only holds a useful value right after
     * an assignment.
     */
    public static long startTime ;
    /**
     * When false, initNIM leaves LoginInfo null and the NIM client starts without auto-login.
     */
    public static boolean CAN_LOGIN = true;

    //腾讯地图webkey
    public static String txMapWebKey = "YOUR_TENCENT_MAP_WEB_KEY";

    /**
     * Captured in attachBaseContext and read by onCreate to log total startup time.
     */
    long allStart;

    public static String PUSH_TASK = "PUSH_TASK";

    public static BaseApplication instance(){
        return baseApplication;
    }

    /**
     * Starts JPush with boot self-start and auto wakeup turned off, resumes push if it had been
     * stopped, starts JVerification with a 5000 ms timeout, and finally sets the push channel to
     * PUSH_CHANNEL. initSDK calls it from its background thread.
     */
    public static void initJPush() {
        JCollectionAuth.setAuth(baseApplication,true);
        LOG.i("hw", "给JCoreManager 授权");
        //禁止JPushService开机自启动
        JCoreInterface.setWakeEnable(baseApplication, false);
        //调试模式，正式包要关闭
        JPushInterface.setDebugMode(false);
        //极光推送SDK初始化
        JPushInterface.init(baseApplication);
        //授权sdk
        JCollectionAuth.setAuth(baseApplication, true);
        JCollectionAuth.enableAutoWakeup(context, false);
        //恢复Push的接收功能
        if (JPushInterface.isPushStopped(baseApplication)) {
            // resumePush is called only when isPushStopped reports true, so a running push service
            // is left as it is.
            JPushInterface.resumePush(baseApplication);
        }
        //极光一键登录初始化
        JVerificationInterface.init(baseApplication, 5000, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {
                // The callback only logs, and no initialization state depends on its code or
                // message.
                LOG.d("JVerificationInterface", "code = " + code + " msg = " + content);
            }
        });
        JVerificationInterface.setDebugMode(false);
        //设置渠道
        JPushInterface.setChannel(baseApplication, PUSH_CHANNEL);
    }

    private static void addCahceTest() {
        UserCacheDao userCacheDao = AppDatabase.getDatabase(context).UserCacheDao();
        UserCache userCache = new UserCache();
        userCache.setKey("ddd");
        userCache.setValue("ddd");
        userCacheDao.setCache(userCache);
    }

    /**
     * code only appears in log text so callers can be told apart; onCreate passes 0. NIM starts
     * first on the caller's thread. In the main process the map flags are then set synchronously
     * and the remaining SDKs start on a new thread, so initSDK returns before those finish.
     */
    public static void initSDK(int code) {
        if (sdkIsInit) {
            return;
        }
        Log.i("BaseApplication", "初始化第三方SDK啦%###  "+code);

        startTime = System.currentTimeMillis();
        // initNIM runs before the main-process check, so it runs in every process of the app.
        initNIM();
        Log.i("HW", "网易用时"+(System.currentTimeMillis() - startTime));

        startTime = System.currentTimeMillis();
        // Everything in this branch runs only in the process that NIMUtil reports as the main one.
        if (NIMUtil.isMainProcess(baseApplication)) {
            startTime = System.currentTimeMillis();
            //腾讯地图
            TencentLocationManagerOptions.setKey("YOUR_TENCENT_LOCATION_KEY");
            // Both privacy-agreement flags are set to true with no check here; in the shown code
            // onCreate reaches initSDK only when the permission-info cache entry exists.
            TencentLocationManager.setUserAgreePrivacy(true);
            TencentMapInitializer.setAgreePrivacy(true);
            Log.i("HW", "百度地图用时"+(System.currentTimeMillis() - startTime));
            // The thread is started and never joined, so the SDKs it sets up may still be starting
            // after initSDK returns and sdkIsInit is already true.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    long startTime1 = System.currentTimeMillis();
                    //腾讯bugly统计crash
                    CrashReport.initCrashReport(baseApplication, "YOUR_BUGLY_APP_ID", false);
                    Log.i("HW", "bugly用时"+(System.currentTimeMillis() - startTime1) );

                    long startTime2 = System.currentTimeMillis();
                    //MobSDK初始化
                    MobSDK.init(baseApplication);
                    // The grant result true is submitted right after MobSDK.init, together with a
                    // controller that supplies no package list.
                    MobSDK.submitPolicyGrantResult(new MyCustomController(), true);
                    Log.i("HW", "mob用时"+(System.currentTimeMillis() - startTime2) );

                    long startTime3 = System.currentTimeMillis();
                    //初始化华为厂商推送
                    if(!HuaweiUtils.isHonorNewDevice()){
                        LOG.i("hw", "初始化华为PUSH ");
                        ActivityMgr.INST.init(baseApplication);
                    }else {
                        LOG.i("hw", "初始化荣耀PUSH ");
                        HonorPushClient.getInstance().init(baseApplication, true);
                    }
                    HeytapPushManager.init(baseApplication, true);
                    Log.i("HW", "华为通知用时"+(System.currentTimeMillis() - startTime3) );

                    long startTime4 = System.currentTimeMillis();
                    //极光推送注册sdk
                    initJPush();
                    Log.i("HW", "极光用时"+(System.currentTimeMillis() - startTime4) );
                    Log.i("BaseApplication", "异步的第三方SDK初始化完毕" +code);

                    Log.i("HW", "bugly+ Mob+华为通知+极光 统计用时"+(System.currentTimeMillis() - startTime1) );
                }
            }.start();
            Log.i("BaseApplication", "同步的第三方SDK初始化完毕" +code );
        }
        sdkIsInit = true;
    }

    /**
     * Builds an optional auto-login LoginInfo from the cached user, then starts the NIM client. In
     * the main process it also registers the mix-push handler, the UI kit, custom push text and
     * custom notifications.
     */
    private static void initNIM() {
        LoginInfo loginInfo = null;

        final User user = UserSession.getCacheUser();

        // loginInfo stays null when there is no cached user or CAN_LOGIN is false.
        if (user != null && CAN_LOGIN) {
            // The token comes from the user's own YunXin token when it is non-empty, otherwise
            // from the value cached under YUNXIN_TOKEN; both branches build the account id from
            // the user id through BaseActivity.getImId.
            if (StringUtils.isNotEmpty(user.getYunXinToken())) {
                String token = user.getYunXinToken();
                //添加自动登录的方法
                loginInfo = new LoginInfo(BaseActivity.getImId(user.getId()), token);
            } else {

                String token = com.jalvelix.hope.database.UserCache.getCache(com.jalvelix.hope.database.UserCache.YUNXIN_TOKEN);
                //添加自动登录的方法
                loginInfo = new LoginInfo(BaseActivity.getImId(user.getId()), token);
            }
            // LOGIN_TIME is stamped only when auto-login info was built.
            ApplicationCustomMessageManager.Companion.setLOGIN_TIME(System.currentTimeMillis());
            LOG.i("HW", "自动登录信息");
        }


        LOG.i("BaseApplication", "ApplicationinitNIM之前");

        NIMClient.init(baseApplication, loginInfo, NimSDKOptionConfig.Companion.getSDKOptions(baseApplication));
        LOG.i("BaseApplication", "ApplicationinitNIM初始化之后");

        if (NIMUtil.isMainProcess(baseApplication)) {
            //网易云信 手机厂商通道推送

            NIMPushClient.registerMixPushMessageHandler(new NimMessageHandler());

            UIKitOptions options = new UIKitOptions();

            // Both backgrounds are set on options before options is passed to NimUIKit.init.
            options.messageLeftBackground = R.drawable.chat_message_item_left_selector;
            options.messageRightBackground = R.drawable.chat_message_item_right_selector;
            // 初始化 uikit
            NimUIKit.init(baseApplication, options);

            // 设置自定义推送文案
            NimUIKit.setCustomPushContentProvider(new NimPushContentProvider());

            //注册自定义通知
            ApplicationCustomMessageManager.Companion.registerCustomNotification();
        }
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param context
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        // Returns null for a null context, an empty or null process list, no entry matching this
        // pid, or any exception; otherwise it returns the name of the entry whose pid equals
        // Process.myPid().
        if (context == null) return null;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
            if (runningAppProcessInfoList == null || runningAppProcessInfoList.isEmpty()) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * android P 多进程下为 webview 设置不同的数据目录
     *
     * @param context
     */
    public static void initWebViewDataDirectory(Context context) {
        // Below API 28 nothing happens. The main process's name equals the package name, so only
        // secondary processes get a suffix; for example a process named com.jalvelix.hope:remote
        // keeps its WebView data in a directory suffixed with that name. setDataDirectorySuffix
        // must run before the process creates any WebView.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (processName != null && !context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("BaseApplication", "onCreate");
        // baseApplication and context are assigned before initApplication and initSDK, which both
        // read them.
        baseApplication = this;
        context = getApplicationContext();

        initApplication();
        // Whether SHOW_PERMISSION_INFO is present decides the path: if it is, the third-party SDKs
        // start now; if not, JCollection authorization is set to false and initSDK does not run
        // here.
        if (AppCache.getCache(AppCache.SHOW_PERMISSION_INFO) != null) {

            initSDK(0);
        } else {
            JCollectionAuth.setAuth(context, false);
        }

        // allStart comes from attachBaseContext, so this logs the time from context attach to the
        // end of onCreate.
        Log.i("HW", "总用时"+(System.currentTimeMillis() - allStart));
    }

    /**
     * The logger, WebView directory, ActiveAndroid and StrictMode VM policy are set up in every
     * process. The toast context, notification channel, player, OPPO timeout workaround, Rx error
     * handler and app-life hooks are set up only in the main process.
     */
    public void initApplication() {
        initLogger();
        LOG.i("BaseApplication", "初始化"  );


        // API 28 and above reach this, matching what initWebViewDataDirectory itself accepts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initWebViewDataDirectory(this);
        }
        startTime = System.currentTimeMillis();
        //ActiveAndroid
        ActiveAndroid.initialize(this);
        Log.i("HW", "数据库用时"+(System.currentTimeMillis() - startTime) );

        startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // No detections or penalties are added before build, so this installs an empty VM
            // policy on API 24 and above.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        if (NIMUtil.isMainProcess(this)) {
            ToastUtils.getInstance().setContext(this);
            setChannel();
            //播放器组件初始化
            PlayerConfig.setUseDefaultNetworkEventProducer(false);
            // 初始化 ExoPlayer
            ExoMediaPlayer.init(this);

            //日志开关
            PLog.LOG_OPEN = false;
            // Play records are capped at 100 entries.
            PlayRecordManager.setRecordConfig(new PlayRecordManager.RecordConfig.Builder().setMaxRecordCount(100).build());
            fixOPPOTimeout();
            setRxError();
            Log.i("HW", "数据库+播放器用时"+(System.currentTimeMillis() - startTime) );

            startTime = System.currentTimeMillis();
            APPLifeUtils.INSTANCE.initAppLife();
            APPLifeUtils.INSTANCE. registerActivity(this);
        }
    }


    /**
     * 初始化日志管理框架
     */
    private void initLogger() {
        // Logs use the tag hope and show four stack frames starting one frame up, without thread
        // info.
        Logger.init("hope")
                .methodCount(4)
                .methodOffset(1)
                .hideThreadInfo();
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so on real devices this
        // dispose call does not run.
        ActiveAndroid.dispose();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, so allStart covers the whole startup.
        startTime = System.currentTimeMillis();
        allStart = startTime;
        LOG.i("HW", "Application启动了"+startTime );
        // MultiDex.install runs in attachBaseContext so classes in secondary dex files can load
        // before onCreate uses them.
        MultiDex.install(this);
    }


    public  void setRxError(){
        // Sets a global RxJava error sink. Errors that reach RxJavaPlugins with no subscriber to
        // take them are printed, where by default they would be rethrown and crash the app.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 修复oppo手机出现FinalizerWatchdogDaemon  TimeoutException
     */
    public void fixOPPOTimeout() {
        try {
            // Reaches the runtime's finalizer watchdog singleton through reflection and first sets
            // its superclass's thread field to null. If that fails, it calls the superclass's stop
            // method instead. Every failure, including the class lookup, is printed and swallowed,
            // so startup continues either way.
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Object watchdog = field.get(null);

            try {
                Field f2 = clazz.getSuperclass().getDeclaredField("thread");
                f2.setAccessible(true);
                f2.set(watchdog, null);
            } catch (Throwable e) {
                e.printStackTrace();
                try {
                    Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);
                    method.invoke(watchdog);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    private void setChannel() {
        // Below API 26 no channel is created. The channel uses PUSH_CHANNEL as its id, high
        // importance, lights and vibration, and nothing is registered if the NotificationManager
        // is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 通知渠道的id
            String id = PUSH_CHANNEL;
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "hope推送";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);

                // 设置通知出现时的闪光灯（如果 android 设备支持的话）
                mChannel.enableLights(true);
                // 设置通知出现时的震动（如果 android 设备支持的话）
                mChannel.enableVibration(true);

                mNotificationManager.createNotificationChannel(mChannel);

            }

        }
    }


    /**
     * Builds the same channel settings as setChannel but only returns the object without
     * registering it. It has no API level check, so callers must already be on API 26 or above.
     */
    public static NotificationChannel getDefaultChannel(){

        // 通知渠道的id
        String id = PUSH_CHANNEL;
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "hope推送";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel mChannel = new NotificationChannel(id, name, importance);

        // 设置通知出现时的闪光灯（如果 android 设备支持的话）
        mChannel.enableLights(true);
        // 设置通知出现时的震动（如果 android 设备支持的话）
        mChannel.enableVibration(true);

        return mChannel;
    }


    /**
     * Passed to MobSDK in initSDK. It supplies a null package list and reports app-list data as
     * disabled.
     */
    public static class MyCustomController extends MobCustomController {
        @Override
        public List<PackageInfo> getPackageInfos() {
            return null;
        }

        @Override
        public boolean isAppListDataEnable() {
            return false;
        }
    }
}
