/*
 * Lets the signed-in user delete their account. It first shows what the account holds, then asks
 * for a second confirmation, then calls the server. bindData fills the counts from local caches,
 * and three network calls (diary, photo and video, goals) then write fresher numbers into the
 * binding as each one returns. Confirming in the HopeDialog runs loginOutUser, and its success
 * path LoginOutSuccess clears the push alias, device token and session, starts LoginActivity,
 * calls BaseActivity.finishActivityList and empties the app's photo and voice folders. Several
 * steps read UserSession.getUser(), so a signed-in user is expected.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.databinding.DialogLoginOutUserBinding;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 注销用户
 *
 */

public class LoginOutUserPopup extends BaseDialogFragment {

    /**
     * Set in onCreateView; every async callback below writes into it.
     */
    DialogLoginOutUserBinding mBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = DialogLoginOutUserBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.popupDialogAnimation);
        mBind.tvSure.setOnClickListener(v -> LoginOut());
        mBind.tvThink.setOnClickListener(v -> {
            dismiss();
        });
        bindData();
        return mBind.getRoot();

    }

    @Override
    public void onStart() {
        super.onStart();
        // These window tweaks from BaseDialogFragment run in onStart, once the dialog's window is
        // being shown.
        fullscreen();
        TranslucentStatusBar();
        setDimAmount(0.f);
    }

    public void bindData() {
        //基本数据
        mBind.tvCapsuleCount.setText(String.format("%d", UserReportCache.getUserReport().getHopeCount()));
        String cache = UserCache.getCache(UserCache.FOOT_PRINT_HOPE_PHOTO_COUNT);
        // The cached photo count is shown only if it is non-empty and numeric; otherwise the
        // layout text stays until getCountVideoAndImg answers.
        if (StringUtils.isNotEmpty(cache) && StringUtils.isNumber(cache)) {
            mBind.tvFootPrintCount.setText(cache);
        }
        mBind.tvDiaryCount.setText(String.format("%d", UserSession.getSelfDiaryCount()));
        getNoteReport();
        //获取资料
        getCountVideoAndImg();
        getGoalsCount();
        try {
            // Any exception, such as a missing user or an unparsable date, is caught and printed,
            // and tvTime keeps its layout text.
            Date date = DateUtils.parseDate(UserSession.getUser().getCreateDate());
            String number = HopeUtil.getSealDayNumber(date);
            mBind.tvTime.setText(String.format("此账号内容最早产生于%s", number));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void LoginOut() {
        // This is the second confirmation: only OnClickSure goes on to the server call, and
        // OnClickExit does nothing here.
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("提示");
        dialog.setContent("这是个不可逆操作：内容将永远丢失，没办法找回的哦！");
        dialog.setExitText("我再想想");
        dialog.setSureText("确定注销");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                loginOutUser();
            }

            @Override
            public void OnClickExit() {
            }
        });
        dialog.show();
    }


    public void loginOutUser() {
        // Falls back to "0" when no user is in the session, so the request can still be built.
        String userId = "0";
        if (UserSession.getUser() != null) {
            userId = UserSession.getUser().getId();
        }
        // The same userId goes into both the hashed string and the userId parameter, so the two
        // must stay in step.
        String s = SecurityUtil.SHA1("key=YOUR_SIGN_KEY&userId=" + userId);
        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("signature", s);

        // MySubscriber is given a progress message; success leads to LoginOutSuccess, and an error
        // runs the base handling and then shows a failure toast.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().writeOff(param), new MySubscriber<Object>(mActivity, "正在注销") {
            @Override
            public void onSuccess(Object o) {
                LoginOutSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("注销失败");
            }
        });
    }

    public void LoginOutSuccess() {
        // Setting an empty alias detaches the device from the user's push alias; result code 0 is
        // logged as success.
        JPushInterface.setAlias(mActivity, "", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i == 0) {
                    LOG.i("jpush", "极光退出登录");
                }
            }
        });

        // getUser() is read here, so this call has to stay ahead of UserSession.clean().
        mActivity.setDeviceToken("" + UserSession.getUser().getId(), null);
        UserSession.clean();
        Intent intent = new Intent(mActivity, LoginActivity.class);
        // The extra marks this LoginActivity launch as coming from an account write-off.
        intent.putExtra(Config.KEY.LOGIN_OUT_USER, true);
        mActivity.startActivity(intent);
        BaseActivity.finishActivityList();
        // Deletes the contents of the app's photo and voice folders after the activities have been
        // dealt with.
        ExternalStorageUtils.deleteChild(ExternalStorageUtils.getAppPhotoDir(mActivity));
        ExternalStorageUtils.deleteChild(ExternalStorageUtils.getAppVoiceDir(mActivity));
        mActivity.finish();
    }

    public void getNoteReport() {

        // Skips the request when nobody is signed in.
        if (UserSession.getUser() == null) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class)
                .getNoteReport(UserSession.getUser().getId()), new MySubscriber<NoteReport>(mActivity, null) {
            @Override
            public void onSuccess(NoteReport noteReport) {
                // Also stores the count in the session, so the next bindData shows it straight
                // away.
                mBind.tvDiaryCount.setText(noteReport.getNoteCount() + "");
                UserSession.setSelfDiaryCount(noteReport.getNoteCount());
            }
        });
    }

    public void getCountVideoAndImg() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class)
                .getCountVideoAndImg(UserSession.getUser().getId()), new MySubscriber<Integer>(mActivity, "") {
            @Override
            public void onSuccess(Integer aLong) {
                // A null body is ignored; the count is cached as a string, which bindData later
                // checks with isNumber.
                if (aLong != null) {
                    UserCache.setCache(UserCache.FOOT_PRINT_HOPE_PHOTO_COUNT, aLong.toString());
                    mBind.tvFootPrintCount.setText(aLong.toString());

                }

            }

        });
    }


    public void getGoalsCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getGoalService().getGoalsCount(UserSession.getUser().getId()), new MySubscriber<Map<String, Double>>(null, null) {
            @Override
            public void onSuccess(Map<String, Double> aDouble) {
                if (aDouble != null && aDouble.get("goalCount") != null) {
                    mBind.tvTargetCount.setText((int) aDouble.get("goalCount").doubleValue() + "");
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
