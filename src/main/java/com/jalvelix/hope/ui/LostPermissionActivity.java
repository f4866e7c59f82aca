/*
 * Tells the user which permissions are still missing and opens the app's system settings page so
 * they can be granted. The caller passes the permission names as a string-array extra. On each
 * resume, when isAndroidM() holds, they are checked again. Once all are granted the activity
 * finishes with RESULT_OK; otherwise the message is rebuilt. Content comes from view binding in
 * viewBind, which is why setContentLayout returns 0.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.databinding.ActivityLostPermissionBinding;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.gyf.immersionbar.ImmersionBar;

public class LostPermissionActivity extends BaseActivity {

    /**
     * Null until initData reads the extra; onResume does nothing while it is null.
     */
    private String[] needPermission;
    private ActivityLostPermissionBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void open(BaseActivity context, String[] needPermissions){
        Intent intent = new Intent(context, LostPermissionActivity.class);
        intent.putExtra(Config.KEY.PERMISSION, needPermissions);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK allows starting from a non-activity context; the package: URI opens this app's
     * details page in system settings.
     */
    public static void openAppInfo(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        ActivityStartUtils.startActivitySafely(context, localIntent);
    }
    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void init() {
        ImmersionBar.with(mActivity).transparentStatusBar()
        .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary).init();
        // After the user leaves for settings and comes back, onResume checks the permissions
        // again.
        mBind.btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppInfo(mActivity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needPermission != null && isAndroidM()) {
            if (PermissionExplainUtils.hasRequiredPermissions(mActivity, needPermission)){
                // A caller waiting for a result sees RESULT_OK; LauncherActivity's
                // onActivityResult restarts its countdown on that result.
                setResult(Activity.RESULT_OK);
                finish();
            }else {
                initData();
            }
        }
    }

    @Override
    public void initData() {
        needPermission = getIntent().getStringArrayExtra(Config.KEY.PERMISSION);
        // With no extra the activity finishes; the button text below is still set.
        if (needPermission == null){
            finish();
        }else {
            String strContentText;

            // Exactly two permissions with coarse location first get the fixed location message;
            // any other set lists display names.
            if (needPermission.length == 2 && Manifest.permission.ACCESS_COARSE_LOCATION.equals(needPermission[0])) {
                strContentText = "我很伤心不知道自己在哪\n" +
                        "时间胶囊需要知道埋下的位置\n" +
                        "请授权hope精确位置权限哦";
            } else {
                String temp = "";
                // Names are joined with "、"; e.g. CAMERA and RECORD_AUDIO give "相机、录音" in the
                // formatted text.
                for (int i = 0; i < needPermission.length; i++) {
                    temp += getPerminsstionName(needPermission[i]);
                    if (i != needPermission.length - 1) {
                        temp += "、";
                    }
                }
                strContentText = String.format("我很伤心没有获得%s权限……\n请点击进行授权先", temp);

            }
            mBind.tvLostPermission.setText(strContentText);
        }
        mBind.btnJump.setText("去授权");
    }

    /**
     * Maps a permission constant to a Chinese display name; both image permissions share one name,
     * and anything unmatched becomes "一些".
     */
    public String getPerminsstionName(String permission) {
        String name="";
        switch (permission){
            case Manifest.permission.READ_MEDIA_AUDIO:
                name = "读取音频";
                break;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                name = "相册图片";
                break;
            case Manifest.permission.READ_MEDIA_VIDEO:
                name = "相册视频";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                name = "写存储";
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                name = "位置";
                break;
            case Manifest.permission.CAMERA:
                name = "相机";
                break;
            case Manifest.permission.READ_CONTACTS:
                name = "联系人";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                name = "读存储";
                break;
            case Manifest.permission.RECORD_AUDIO:
                name = "录音";
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                name = "通知";
                break;
                default:
                    name = "一些";
        }
        return name;
    }

    @Override
    public void viewBind(){
        super.viewBind();
        // mBind is assigned here and used by init and initData.
        mBind = ActivityLostPermissionBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }
}
