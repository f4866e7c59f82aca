/*
 * Runs the account settings screen: each card opens another screen or starts an action, and text
 * rows show the cached user's QQ binding state, mobile number and unread message count. Logging
 * out clears the push alias, the server device token, the session and the cached photo and voice
 * files, then returns to login. The update check compares the server's version number with the
 * installed version code and, once storage permission is held, hands the download to
 * DownloadApkService. Download progress comes back through a local broadcast receiver, registered
 * in onCreate and unregistered in onDestroy, which drives the download dialog. Resetting the goal
 * calls the server, then posts an event and zeroes a session counter.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.cardview.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.download.Download;
import com.jalvelix.hope.download.DownloadApkService;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.ui.AboutAppActivity;
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity;
import com.jalvelix.hope.ui.message.NotificationActivity;
import com.jalvelix.hope.ui.user.BindQQActivity;
import com.jalvelix.hope.ui.user.ChangeMobileActivity;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.ui.user.UpdatePasswordActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.DownLoadDialog;
import com.jalvelix.hope.widght.IOSDialog;
import com.jalvelix.hope.widght.VisionUpdateDialog;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private CardView exit, loginPsw, about, ckeckedUpdate, notification,bindQQ,cvFaq,cvUpdateMobile,cvResetGoal;
    private TextView notificationCount,tvQqNumber;
    /**
     * Created anew on each downLoadApk call; the receiver null-checks it because a progress
     * broadcast can arrive before any download was started from this screen.
     */
    DownLoadDialog downLoadDialog;
    /**
     * Keeps the APK URL from the last update check so the permission callback can still start the
     * download after the user grants storage access.
     */
    String appUrl;
    /**
     * Local broadcast action the receiver filters on; progress only reaches this screen when it is
     * sent under this exact action string.
     */
    public static final String MESSAGE_PROGRESS = "message_progress";
    private LocalBroadcastManager bManager;
    /**
     * Loaded in initData and reloaded after the mobile change screen returns; getUnreadCount and
     * resetGoal read its id, so initData must have run before either is called.
     */
    User user;
    int unReadCount;
    private TextView tvNotificationCount,tvVerify,tvMobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Registering here and unregistering in onDestroy keeps the receiver live for the whole
        // life of the screen, so progress still arrives while the download dialog is showing.
        registerVisionUpdateReceiver();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        exit = (CardView) findViewById(R.id.cv_exit);
        loginPsw = (CardView) findViewById(R.id.cv_login_psw);
        about = (CardView) findViewById(R.id.cv_about);
        ckeckedUpdate = (CardView) findViewById(R.id.cv_checked_update);
        notification = (CardView) findViewById(R.id.cv_notification);
        bindQQ = (CardView)findViewById(R.id.cv_qq);
        cvFaq = (CardView) findViewById(R.id.cv_faq);
        cvUpdateMobile = (CardView)findViewById(R.id.cv_update_mobile);
        cvResetGoal =(CardView)findViewById(R.id.cv_reset_goal);
        notificationCount = (TextView)findViewById(R.id.tv_notification_count);
        tvQqNumber=(TextView)findViewById(R.id.tv_qq_number);
        tvVerify=(TextView)findViewById(R.id.tv_verify);
        tvNotificationCount=(TextView)findViewById(R.id.tv_notification_count);
        tvMobile=(TextView)findViewById(R.id.tv_mobile);

        exit.setOnClickListener(this);
        loginPsw.setOnClickListener(this);
        about.setOnClickListener(this);
        ckeckedUpdate.setOnClickListener(this);
        notification.setOnClickListener(this);
        bindQQ.setOnClickListener(this);
        // Starts hidden; getUnreadCount or onResume shows it only when the count is above zero.
        notificationCount.setVisibility(View.GONE);
        cvFaq.setOnClickListener(this);
        cvUpdateMobile.setOnClickListener(this);
        cvResetGoal.setOnClickListener(this);
    }

    @Override
    public void initData() {
        user= UserSession.getCacheUser();
        // The request is asynchronous, so the lines below render the QQ and mobile fields before
        // the count arrives.
        getUnreadCount();
        tvQqNumber.setText(user.getQq());
        // Status 0 shows unbound and 1 shows verifying; any other value, for example 2, shows
        // bound.
        if (user.getQqStatus()==0){
            tvVerify.setText("未绑定");
        } else if (user.getQqStatus()==1){
            tvVerify.setText("验证中");
        }else {
            tvVerify.setText("已绑定");
        }
        tvMobile.setText(user.getMobile());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the local broadcast manager would
        // keep delivering to this destroyed activity.
        bManager.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_exit:
                IOSDialog iosDialog = new IOSDialog(this);
                iosDialog.setMessage("你确定要退出登录么？");
                iosDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Setting an empty alias detaches this device from the logged-in user's
                        // push alias; a result code of 0 is only logged, and a failure is ignored.
                        JPushInterface.setAlias(SettingActivity.this, "", new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                if (i == 0) {
                                    LOG.i("jpush", "极光退出登录");
                                }
                            }
                        });
                        // Must run before UserSession.clean(), because it reads the user id from
                        // the session that clean() empties.
                        setDeviceToken(UserSession.getUser().getId(), null);
                        UserSession.clean();
                        // Login is opened before the activity list is finished, so the app still
                        // has a screen to show.
                        LoginActivity.Companion.open(SettingActivity.this);
                        finishActivityList();
                        // Only the contents of the photo and voice directories are deleted; the
                        // directories themselves are left in place.
                        ExternalStorageUtils.deleteChild(ExternalStorageUtils.getAppPhotoDir(mActivity));
                        ExternalStorageUtils.deleteChild(ExternalStorageUtils.getAppVoiceDir(mActivity));
                        finish();
                        dialog.dismiss();
                    }
                });
                iosDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                iosDialog.show();
                break;
            case R.id.cv_login_psw:
                UpdatePasswordActivity.open(this);
                break;
            case R.id.cv_about:
                AboutAppActivity.open(SettingActivity.this);
                break;
            case R.id.cv_checked_update:
                androidVersion();
                break;
            case R.id.cv_notification:
                NotificationActivity.open(SettingActivity.this);
                break;
            case R.id.cv_qq:
                BindQQActivity.open(this);
                break;
            case R.id.cv_faq:
                LocationApplyExplainActivity.open(mActivity, LocationApplyExplainActivity.TIPS_TYPE_FQA);
                break;
            case R.id.cv_update_mobile:
                Intent intent1=new Intent(this,ChangeMobileActivity.class);
                // The request code 10011 is matched in onActivityResult, where only the mobile
                // number text is refreshed.
                intent1.putExtra("FOOT_STEP",1);
                startActivityForResult(intent1,10011);
                break;
            case R.id.cv_reset_goal:
                // Reset runs only from the positive button; dismissing or cancelling the dialog
                // leaves the goal untouched.
                new MaterialDialog.Builder(this).content("将彻底清空1年之约的内容和点亮密码（无法找回），确定要重置吗？").positiveText("确定").negativeText("取消").callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        resetGoal();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. A QQ bind result reruns all of initData, which
        // also requests the unread count again; a mobile change result only rereads the cached
        // user and its mobile number.
        if (resultCode == Activity.RESULT_OK ) {
            if (requestCode==BindQQActivity.REQUEST_BIND_QQ) {
                initData();
            }else if (requestCode==10011){
                user= UserSession.getCacheUser();
                tvMobile.setText(user.getMobile());
            }
        }
    }



    public void getUnreadCount() {
        // On success the view shows the server's count as text and is visible only when the count
        // is positive; for example 3 shows "3", and 0 hides it.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserMessageServer().getUnreadCount(user.getId()), new MySubscriber<HopeObjCount>(mActivity, null) {
            @Override
            public void onSuccess(HopeObjCount t) {
                unReadCount = t.getUnreadMessagesCount();
                tvNotificationCount.setText(unReadCount+"");
                tvNotificationCount.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This visibility comes from the count held statically by NewMainPresenter, while
        // getUnreadCount sets it from the server; whichever runs last decides, so each return to
        // this screen reapplies the presenter's count.
        tvNotificationCount.setVisibility(NewMainPresenter.notRedNotificationCount > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Ties the permission request made from the update dialog to the check in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;

    /**
     * Read and write storage are requested together, and both must be granted before the download
     * can start.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE_UPDATE) {
            // Only the first grant result is checked, so both permissions are then tested again;
            // the download starts only when both are held and uses the appUrl saved by the update
            // check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mActivity.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    downLoadApk(appUrl);
            } else {
                Toast.makeText(mActivity, "必须打开hope读写权限才能更新哦", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void androidVersion() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().androidVersion(),
                new MySubscriber<AppVersion>(SettingActivity.this, null) {
                    @Override
                    public void onSuccess(AppVersion t) {
                        try {
                            LOG.i("HW", GSON.toJSONString(t) + "    " + Utils.getVersionCode(getBaseContext()));
                            // The server version is parsed as an integer; for example "42" against
                            // an installed 41 opens the dialog, while an equal or lower value
                            // shows the up-to-date toast. A non-numeric version throws, and the
                            // catch below only prints it, so nothing is shown.
                            if (Integer.parseInt(t.getVersion()) > Utils.getVersionCode(mActivity)) {
                                // Any nonzero flag makes the dialog non-cancelable and makes its
                                // cancel button close this screen.
                                boolean isForceUpdate = t.getForceUpdate() != 0;
                                appUrl = t.getApkUrl();
                                VisionUpdateDialog.Builder builder = new VisionUpdateDialog.Builder(SettingActivity.this);
                                builder.setTitle("应用更新")
                                        .setMessage(t.getVersionDesc())
                                        .setMessageLocation(Gravity.LEFT)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // When isAndroidM() is true and write permission is
                                                // missing, both permissions are requested and the
                                                // download waits for onRequestPermissionsResult;
                                                // otherwise it starts at once if write permission is
                                                // held, or a toast explains why it cannot.
                                                if (isAndroidM() && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                                                    ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE_UPDATE);
                                                else if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    downLoadApk(t.getApkUrl());
                                                }else{
                                                    Toast.makeText(mActivity, "必须打开hope读写权限才能更新哦", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (isForceUpdate) {
                                                    finish();
                                                }
                                                dialog.dismiss();
                                            }
                                        }).setCancelable(!isForceUpdate).create().show();
                            } else {
                                showText("是最新版咯，下一版已在路上 ^_^");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows the progress dialog first, then passes the URL to the service under the "URL" extra;
     * progress returns through broadcastReceiver.
     */
    public void downLoadApk(String url) {
        downLoadDialog = new DownLoadDialog(this);
        downLoadDialog.show();
        Intent intent = new Intent(this, DownloadApkService.class);
        intent.putExtra("URL", url);
        startService(intent);
    }

    private void registerVisionUpdateReceiver() {
        bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast carries a Download parcel. Its progress is posted to the UI thread,
            // and at exactly 100 the dialog is dismissed.
            if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                Download download = intent.getParcelableExtra("download");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (downLoadDialog != null) downLoadDialog.setProgres(download.getProgress());
                    }
                });

                if (download.getProgress() == 100) {
                    if (downLoadDialog != null) downLoadDialog.dismiss();
                }
            }
        }
    };

    //重置目标
    public void resetGoal(){
        // On success it posts ResetGoalEvent(0, null) for subscribers and zeroes the local light
        // target count; on failure neither is changed.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().resetGoal(user.getId()), new MySubscriber<Object>( mActivity,"") {
            @Override
            public void onSuccess(Object t) {
                EventBus.getDefault().post(new ResetGoalEvent(0,null));
                UserSession.setLightTargetCount(0);
                showText("重置成功");
            }
        });
    }
}
