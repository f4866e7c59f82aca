/*
 * Provides the shared base for the app's screens. onCreate sets the layout from setContentLayout,
 * binds views, sets up an optional toolbar, title and back icon, and styles the status and
 * navigation bars. It then stores the screen size in static fields and adds the instance to a
 * static activity list before calling init and then initData. That list is trimmed in finish and
 * onDestroy, and the finishActivityList and finishToActivity helpers walk it from newest to oldest
 * to close screens. Around this sit a loading dialog that is reused rather than stacked, toasts,
 * permission checks, keyboard helpers, Rx lifecycle binders, user-update requests, floating-window
 * service toggles and a server-error popup that cannot open twice.
 */
package com.jalvelix.hope.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.base.BaseFontActivity;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.service.VideoWindowService;
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity;
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ServiceStartUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.ReceiverCapsulePopup;
import com.jalvelix.hope.widght.popupwindow.ServersErrorPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses supply setContentLayout, init and initData; onCreate always calls init before
 * initData, and both run after the activity has been registered in activityList.
 */
public abstract class BaseActivity extends BaseFontActivity {
    /**
     * Pixel size from the default display, rewritten by every onCreate, so it holds the values
     * read by the most recently created activity.
     */
    public static int mScreenWidth, mScreenHeight;
    /**
     * Public and non-final, so any code can change these defaults of 750 by 1334.
     */
    public static int mIphoneWidth = 750, mIphoneHeight = 1334;
    /**
     * Live instances in creation order: index 0 is the oldest and the newest is at the end. Each
     * instance is added at the end of onCreate and removed in both finish and onDestroy. The list
     * is static, so every subclass shares it.
     */
    public static List<BaseActivity> activityList = new ArrayList<>();
    /**
     * Set to this at the very start of onCreate; dialogs, intents, popups and subscribers all go
     * through it, so those helpers need onCreate to have run.
     */
    public BaseActivity mActivity;
    public Toolbar mToolBar;
    public ImmersionBar immersionBar;
    ImageView ivBack;
    Unbinder unbinder;
    Dialog mDialog;

    public SharedPreferences mPreferences;
    boolean isActive = true;


    /**
     * 获取当前后台存在的所有Activity;
     */
    public static List<BaseActivity> getActivityList() {
        return activityList;
    }

    /**
     * @return 当前设备是否为6.0及以上
     */
    public static boolean isAndroidM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static String getImId(String id) {
        return "hoper"+id;
    }


    /**
     * Removes "testhoper" before "hoper", because removing "hoper" first would leave "test"
     * behind; for example "testhoper42" and "hoper42" both give "42". replace removes every
     * occurrence, not only a leading prefix, and a null id returns null.
     */
    public static String getImIdToId(String id) {
        if(id == null ){
            return null;
        }
        return id.replace("testhoper", "").replace("hoper","");
    }

    /**
     * Reads the platform ANDROID_ID through the application's content resolver, so it needs no
     * activity instance.
     */
    public static String udid() {
        return Settings.Secure.getString(BaseApplication.instance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void setDeviceToken(String uid,String deviceToken){

        // The request runs through RxUtils with mActivity as the subscriber's context; on success
        // the response is only logged.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setDeviceToken(uid, deviceToken), new MySubscriber<User>(mActivity,null) {
            @Override
            public void onSuccess(User mUser) {
                LOG.i("Hw","ddddddddddd");

            }
        });
    }

    /**
     * 设置layout布局的id.
     */
    public abstract int setContentLayout();

    /**
     * intent参数获取
     */
    public abstract void initData();

    /**
     * 初始化view
     */
    public abstract void init();


    /**
     * 控件绑定
     */
    public void viewBind() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // A layout id of 0 skips setContentView, which is how BaseAnimationActivity opts out.
        // setContentLayout is called twice here, so it must return the same value both times.
        if (setContentLayout() != 0) {
            setContentView(setContentLayout());
        }
        // Runs after the content view exists but before ButterKnife binds, so fields bound by
        // ButterKnife are still unset inside viewBind.
        viewBind();
        unbinder = ButterKnife.bind(this);

        mToolBar = findViewById(R.id.toolbar);
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            // When the toolbar has its own tv_title, the activity title goes there and the action
            // bar's built-in title is blanked, so the text appears only once.
            if (mToolBar.findViewById(R.id.tv_title) != null) {
                ((TextView) mToolBar.findViewById(R.id.tv_title)).setText(getTitle());
                getSupportActionBar().setTitle("");
            }
        }


        ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {

            // The click is routed through onBackPressed, so overrides such as the animated back in
            // BaseAnimationActivity also apply to the icon.
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // tv_title is only filled here when an iv_back view exists in the layout.
            TextView tv_title = findViewById(R.id.tv_title);
            if (tv_title != null) {
                tv_title.setText(getTitle());
            }
        }

        mPreferences = this.getSharedPreferences("com.jalvelix.hope", Context.MODE_PRIVATE);

        // Paints both bars with the primary colour and uses dark status text. The builder is kept
        // in immersionBar so subclasses can change a colour and init again.
        immersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.primary)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.white)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .navigationBarColor(R.color.primary)
                .keyboardEnable(true);

        immersionBar.init();

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mScreenWidth = point.x;
        mScreenHeight = point.y;
        // Registration happens before init, so activityList.size() already counts this activity
        // while init runs.
        activityList.add(this);
        init();
        initData();
    }

    /**
     * 兼容5.0以上，修改状态栏颜色
     *
     * @param colorId 颜色（R.color.xxxx）
     */
    public void compatSetStatusBarColorResource(int colorId) {
        // The draws-system-bar-backgrounds flag must be set and the translucent flag cleared for
        // setStatusBarColor to take effect. colorId is a colour resource id, not an ARGB value.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(colorId));
    }


    //系统等待对话框
    public void showProgressDialog(String text) {

        // Style 0 keeps the layout's default placement, and no shadow is drawn.
        showProgressDialog(text, 0);
    }

    //系统等待对话框
    public void showProgressDialog(String text, int style) {

        showProgressDialog(text, style, false);
    }

    //系统等待对话框
    public void showProgressDialog(String text, int style, boolean showShadow) {

        // Only one dialog is kept: a new call dismisses the one already showing, so repeated calls
        // replace it rather than stacking dialogs.
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
        }
        // Nothing is shown while the activity is finishing, or before onCreate has set mActivity.
        if (mActivity != null && !mActivity.isFinishing()) {
            this.mDialog = new Dialog(this.mActivity, R.style.HopeDialog);
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
            this.mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            View contentView = LayoutInflater
                    .from(mActivity)
                    .inflate(R.layout.dialog_loading_layout, null);
            TextView textView = contentView.findViewById(R.id.tv_base_loading_content);
            LinearLayout ll_content = contentView.findViewById(R.id.ll_content);
            View bg_shadow = contentView.findViewById(R.id.bg_shadow);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ll_content.getLayoutParams();
            if (showShadow) {
                bg_shadow.setVisibility(View.VISIBLE);
            }
            // Style 1 removes the content box's bottom margin and pins its top to the parent.
            // Style 0 and any other value leave the layout as inflated.
            switch (style) {
                case 0:
                    break;
                case 1:
                    params.bottomMargin = 0;
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    ll_content.setLayoutParams(params);
                    break;
                default:
                    break;
            }
            textView.setText(text);
            this.mDialog.setContentView(contentView);
            // The window behind is never dimmed; the optional bg_shadow view supplies the shading
            // instead.
            this.mDialog.getWindow().setDimAmount(0f);
            this.mDialog.show();
        }


    }

    /**
     * Does nothing when no dialog exists or when it is already hidden.
     */
    public void dismissDialog() {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
        }
    }

    /**
     * Resolves the resource to a string and returns this so calls can be chained.
     */
    public final BaseActivity showText(int resInt) {
        String text = this.getResources().getString(resInt);
        this.showText(text);
        return this;
    }


    public final BaseActivity showText(String text) {
        ToastUtils.getInstance().show(text);
        return this;
    }

    /**
     * 设置添加ActionBar的返回箭头。
     */
    protected void enableHomeAsUp() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 设置Hide ActionBar的返回箭头。
     */
    protected void HideEnableHomeAsUp() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题字符串
     */
    public void setTitle(String title) {
        // Always updates the action bar, but updates the tv_title view only when the back icon
        // exists.
        setActionBarTitle(title);
        if (ivBack != null) {
            TextView tv_title = findViewById(R.id.tv_title);
            if (tv_title != null) {
                tv_title.setText(title);
            }
        }

    }

    /**
     * 设置toolbar返回键样式
     */
    public void setBack(int res) {
        if (ivBack != null) {
            ivBack.setImageResource(res);
        }
    }

    /**
     * Asks only when the permission is not yet granted; the answer arrives in
     * onRequestPermissionsResult under the given code.
     */
    public void requestPermission(String permission, int code) {
        if (!hasPermission(permission)) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, code);
        }
    }

    public boolean hasPermission(String permission) {

        int result = ContextCompat.checkSelfPermission(this, permission);

        return result == PackageManager.PERMISSION_GRANTED ? true : false;
    }

    /**
     * Compares against PERMISSION_DENIED, while hasPermission compares against PERMISSION_GRANTED.
     */
    public boolean lacksPermission(String permission) {

        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED;

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the window. The
        // list removal is repeated here for destroys that did not go through finish; removing an
        // absent item changes nothing.
        dismissDialog();
        super.onDestroy();
        activityList.remove(this);
        LOG.i("HW", mActivity.getClass() + "销毁了");
    }

    // 使窗口内容延伸到状态栏下方，并使用浅色状态栏
    protected void makeContentAppearBehindStatusBar() {
        // Acts only on API 23 and above, where the light status bar flag exists. Content then
        // draws under the status bar, so layouts need to pad themselves, for example using
        // getStatusBarHeight.
        if (isAndroidM()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public int getStatusBarHeight() {
        return com.jalvelix.hope.utils.StatusBarUtils.getStatusBarHeight(this);
    }


    /**
     * ElfCpStudyActivity gets release and is then finished. ElfCpAudioActivity gets release only
     * and is not finished by this loop.
     */
    public static void finishActivityList() {

        // 倒序遍历，finish() 会把元素从列表中移除
        for (int i = activityList.size() - 1; i >= 0; i--) {
            BaseActivity activity = activityList.get(i);
            if (activityList.get(i) != null) {
                LOG.i("HW", activityList.get(i).getClass().getCanonicalName() + "finish");
                if (activityList.get(i).getClass() == ElfCpStudyActivity.class) {
                    ((ElfCpStudyActivity) activityList.get(i)).release();
                }
                if (activityList.get(i).getClass() == ElfCpAudioActivity.class) {
                    ((ElfCpAudioActivity) activityList.get(i)).release();
                } else {
                    activityList.get(i).finish();
                }
            }
        }
    }

    /**
     * Finishes activities from the newest backward until it reaches the first instance of c, which
     * stays open. The loop stops at index 1, so the oldest entry is never finished, even when c is
     * absent. Example: with [Main, A, B, C] and c = A, it finishes C and B, then stops at A.
     */
    public void finishToActivity(Class c) {
        for (int i = activityList.size() - 1; i > 0; i--) {
            if (activityList.get(i) != null) {
                if (activityList.get(i).getClass() != c) {
                    LOG.i("HW", activityList.get(i).getClass().getCanonicalName() + "finishTo");
                    activityList.get(i).finish();
                } else {
                    return;
                }

            }
        }
    }

    /**
     * Classes listed in noFinish are skipped, but the walk continues past them. Example: with
     * [Main, A, X, B], c = A and noFinish = X, it finishes B, keeps X and stops at A. Index 0 is
     * never finished here either.
     */
    public void finishToActivity(Class c, Class... noFinish) {
        for (int i = activityList.size() - 1; i > 0; i--) {
            if (activityList.get(i) != null) {
                if (activityList.get(i).getClass() == c) {
                    return;
                } else {
                    if (!Arrays.asList(noFinish).contains(activityList.get(i).getClass())) {
                        LOG.i("HW", activityList.get(i).getClass().getCanonicalName() + "finishTo");
                        activityList.get(i).finish();
                    }
                }
            }
        }
    }


    /**
     * Empties the list without finishing any activity; the later removals in finish and onDestroy
     * then find nothing to remove.
     */
    public void clearActivityList() {
        activityList.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow reports RESULT_CANCELED to the caller and finishes; the item is still
        // passed on to super.
        if (itemId == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();//finishing活动

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Because removal happens here, the list shrinks during the finish calls made by
        // finishActivityList and finishToActivity.
        activityList.remove(this);//关闭的时候清除该activity之前保存到缓存里面，因为onDestroy可能会不被执行
        super.finish();
    }

    /**
     * requestWindowFeature must run before any content is set. Since onCreate sets the layout, a
     * subclass has to call this before super.onCreate, or the platform rejects the request.
     */
    public void setFullscreen() {
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Acts only when an action bar exists, and re-installs mToolBar as that action bar. A tv_title
     * inside the toolbar takes precedence over the built-in title.
     */
    protected void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            setSupportActionBar(mToolBar);
            if (mToolBar.findViewById(R.id.tv_title) != null) {
                ((TextView) mToolBar.findViewById(R.id.tv_title)).setText(getTitle());
                getSupportActionBar().setTitle("");
            } else {
                getSupportActionBar().setTitle(title);
            }
        }
    }

    /**
     * Same logic as the String version; the fallback branch passes the resource id to the action
     * bar.
     */
    protected void setActionBarTitle(int title) {
        if (getSupportActionBar() != null) {
            setSupportActionBar(mToolBar);
            if (mToolBar.findViewById(R.id.tv_title) != null) {
                ((TextView) mToolBar.findViewById(R.id.tv_title)).setText(getTitle());
                getSupportActionBar().setTitle("");
            } else {
                getSupportActionBar().setTitle(title);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to a single listener, after super has already delivered them to fragments.
        if (OnTabActivityResultListener != null) {
            OnTabActivityResultListener.onTabActivityResult(requestCode, resultCode, data);
        }
        LOG.i("BaseActivity", requestCode + "requestCode " + resultCode);
    }

    /**
     * Holds one listener at a time: setting a new one replaces the old, and null removes it.
     */
    OnTabActivityResultListener OnTabActivityResultListener;

    public void setOnTabActivityResultListener(OnTabActivityResultListener onTabActivityResultListener) {
        OnTabActivityResultListener = onTabActivityResultListener;
    }

    public interface OnTabActivityResultListener {
        void onTabActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Starts the activity from mActivity, so it needs onCreate to have run.
     */
    public void intentActivity(Class c) {
        Intent intent = new Intent(mActivity, c);
        mActivity.startActivity(intent);
    }

    public void intentActivity(Class c, Bundle bundle) {
        Intent intent = new Intent(mActivity, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
    }

    /**
     * The server call runs asynchronously and its result is ignored. The local user and the cached
     * session take the new step immediately, even if the request later fails.
     */
    public void setCurrentStep(User user, String step) {
        LOG.i("HW", user.getCurrentStep() + "   " + step);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setCurrentStep(user.getId(), step), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object mUser) {
            }
        });
        user.setCurrentStep(step);
        UserSession.setCacheUser(user);
    }

    /**
     * 隐藏软键盘
     */
    public final void hideKeyboard() {
        LOG.i("closeSoftKeyboard", "关闭软键盘");
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view with a window token; without focus nothing happens. HIDE_NOT_ALWAYS
        // leaves a keyboard open if the user opened it explicitly.
        if (imm != null && getCurrentFocus() != null && getCurrentFocus().getApplicationWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示软键盘
     */
    public final void showKeyboard() {
        LOG.i("closeSoftKeyboard", "弹出输入法");
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a hint, so the system may decline to show the keyboard.
        if (imm != null && getCurrentFocus() != null) {
            imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void KeyBoard(final EditText txtSearchKey, final boolean isHide) {
        LOG.i("closeSoftKeyboard", "关闭软键盘");
        InputMethodManager imm =
                (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When showing, the field is first made focusable and focused, because showSoftInput needs
        // the target view to have focus.
        if (!isHide) {
            txtSearchKey.setFocusable(true);
            txtSearchKey.setFocusableInTouchMode(true);
            txtSearchKey.requestFocus();
            imm.showSoftInput(txtSearchKey, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    /**
     * A static version for callers that are not a BaseActivity. Flag 0 hides the keyboard
     * regardless of how it was opened.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }


    public <T> LifecycleTransformer<T> bindLifeToDestroy() {
        // Uses the inherited bindUntilEvent, so a stream composed with it is disposed when the
        // activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * rx 订阅在 onDestroy 时自动解除
     */
    public <T> AutoDisposeConverter<T> bindAutoDestroy() {
        // The AutoDispose counterpart, used through Observable.as(bindAutoDestroy()).
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    public void bindAsmrHideTrue() {
        // Does nothing when no card is cached. Type 0 targets the audio window service and any
        // other type the video one; these are the extras that service receives.
        if (AudioCacheHelp.getInstance().getHypnosisCard() != null) {

            if (AudioCacheHelp.getInstance().getHypnosisCard().getMyType() == 0) {
                Intent intent = new Intent(this, AudioWindowService.class);
                intent.putExtra("NeedHideBig", true);
                intent.putExtra("show", false);
                ServiceStartUtils.startForegroundServiceCompat(this, intent);
            } else {
                Intent intent = new Intent(this, VideoWindowService.class);
                intent.putExtra("NeedHideBig", true);
                intent.putExtra("show", false);
                ServiceStartUtils.startForegroundServiceCompat(this, intent);
            }
        }
    }

    public void bindAsmrHideFalse() {
        if (AudioCacheHelp.getInstance().getHypnosisCard() != null) {

            // Mirror of bindAsmrHideTrue, with the two extras inverted.
            if (AudioCacheHelp.getInstance().getHypnosisCard().getMyType() == 0) {
                Intent intent = new Intent(this, AudioWindowService.class);
                intent.putExtra("NeedHideBig", false);
                intent.putExtra("show", true);
                ServiceStartUtils.startForegroundServiceCompat(this, intent);
            } else {
                Intent intent = new Intent(this, VideoWindowService.class);
                intent.putExtra("NeedHideBig", false);
                intent.putExtra("show", true);
                ServiceStartUtils.startForegroundServiceCompat(this, intent);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Empty hook that a subclass can override; it is invoked when the server-error popup's back
     * callback fires.
     */
    public void ServersError() {

    }

    public void appWakeUp() {

    }

    public void appWakeBack() {

    }

    public void updateIMUser() {

    }


    public void healthCheck() {

        // A non-empty response body is treated as an error message and shown in the popup, and an
        // empty body means healthy. A failed request dismisses any popup that is open.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().healthcheck("https://api.example/healthcheck/prod/1"), new MySubscriber<String>(mActivity,"") {
            @Override
            public void onSuccess(String data) {
                if(StringUtils.isNotEmpty(data)){
                    showServersError(data);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.getMessage();
                if(serversErrorPopup != null){
                    serversErrorPopup.dismiss();
                    serversErrorPopup = null;
                }
            }
        });

    }

    /**
     * Non-null while a popup exists. It is reset only in healthCheck's error path, so until then
     * later showServersError calls return early.
     */
    ServersErrorPopup serversErrorPopup;

    public void showServersError(String error) {
        if(serversErrorPopup != null){
            return;
        }
        serversErrorPopup = new ServersErrorPopup();
        Bundle bundle = new Bundle();
        bundle.putString("ERROR", error);
        serversErrorPopup.setArguments(bundle);
        serversErrorPopup.setOnBackListener(new ServersErrorPopup.onBackListener() {
            @Override
            public void back() {
                ServersError();
            }
        });
        // Shown through mActivity's fragment manager, with the error text passed in arguments
        // under "ERROR".
        serversErrorPopup.show(mActivity.getSupportFragmentManager(), "serversErrorPopup");

    }

    public void showReceiverCapsulePopup(int count, String hopedId) {
        // A new popup is created on each call, with no duplicate guard, unlike the server-error
        // popup.
        ReceiverCapsulePopup receiverCapsulePopup = new ReceiverCapsulePopup();
        receiverCapsulePopup.setData(count,hopedId);
        receiverCapsulePopup.show(getSupportFragmentManager(), "ReceiverCapsulePopup");
    }

}
