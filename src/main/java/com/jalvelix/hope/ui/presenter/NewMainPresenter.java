/*
 * Drives the home fragment's startup work and its requests to the server. Building a presenter
 * runs init, which fetches the server time and, on or the day before the user's birthday, shows a
 * greeting label and a birthday popup at most once per day. The other public methods send requests
 * for location, coupon, platform, companion-user, flash and audio-rate data, each through RxUtils
 * and MySubscriber. Their callbacks write their results into the held HomeFragment's fields,
 * UserCache, HopeSession, CpUserSession or Config. The static counters and getCpUserSuccess are
 * shared by every instance.
 */
package com.jalvelix.hope.ui.presenter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.CouponTime;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.man.fragment.HomeFragment;
import com.jalvelix.hope.ui.psychology.AsmrActivity;
import com.jalvelix.hope.ui.user.popup.BirthdayPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.Animation.SplitAnimationUtil;
import com.jalvelix.hope.widght.desktop.CpDesktopWidget;
import com.jalvelix.hope.widght.popupwindow.OlderUserUpdatePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMainPresenter {

    /**
     * The fragment whose views, activity and fields the callbacks update; its mActivity must
     * already be set at construction, because init reads that activity's preferences.
     */
    HomeFragment mContext;
    boolean cansHowStar;
    /**
     * Static, so these counts are shared by every instance for as long as the process lives.
     */
    public static int notRedMessageCount = 0;
    public static int notRedNotificationCount = 0;
    public static int notfeedBackCount = 0;//未读的意见反馈

    ObjectAnimator messageAnim;


    public NewMainPresenter(HomeFragment context) {
        mContext = context;

        // Runs init right away, so building the presenter already starts the server-time request
        // that ends in the birthday check.
        init();
    }

    /**
     * Static, so it can run without a presenter; it loads the first page of the user's hopes from
     * getHopesV5 and keeps it in HopeSession as the home-page cache. Needs a current user in
     * UserSession.
     */
    public static void getCacheHopes(BaseActivity mActivity){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopesV5(UserSession.getUser().getId(),1,0,20,1,1), new MySubscriber<Page<Hope>>(mActivity,null) {
            @Override
            public void onSuccess(Page<Hope> model) {
                //第一次打开主页的更新
                LOG.i("HW","第一次打开缓存APP数据"+model.getTotalCount());
                HopeSession.setHomeCacheHope(model);
            }
        });
    }

    ////////////////////////////////////初始化操作////////////////////////////////

    public void init() {
        getLocation();

        showPopup();
    }

    /////////////////////////////////////主界面展示///////////////////////////////

    public void addAsmr(){
        View view = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.item_asmr_head,null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getActivity(), AsmrActivity.class);
                intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                // A click opens AsmrActivity with NEED_ANIMATION set, passing
                // mContext.getAnimaiontop() to SplitAnimationUtil for the transition.
                SplitAnimationUtil.startActivity(mContext.mActivity, intent, mContext.getAnimaiontop());
            }
        });
    }




  public void showPopup() {
        boolean show = mContext.mActivity.mPreferences.getBoolean(Config.KEY.SHOW_USER_UPDATE, true);
        boolean showTaskGuide = mContext.mActivity.mPreferences.getBoolean(Config.KEY.SHOW_TASK_GUIDE, true);
        boolean showMainGuide = mContext.mActivity.mPreferences.getBoolean(Config.KEY.SHOW_MAIN_GUIDE, true);
        getServersTime();
    }

    /**
     * Sends the location at most once per calendar day: today's string is compared with the cached
     * one and only written back in onSuccess, so a failed request is tried again on the next call
     * that same day.
     */
    public void UpdateUserLocation(final double latitude, final double longitude, String city, String district) {
        final String today = DateUtils.getTodayData(new Date());
        String last = UserCache.getCache(UserCache.UPDATE_USER_LOCATION);
        if (today.equals(last)) {
            return;
        }
        User user = UserSession.getUser();
        if (user == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // A null city or district becomes an empty string, so the request always carries both
        // keys.
        params.put("city", city == null ? "" : city);
        params.put("district", district == null ? "" : district);
        params.put("userId", user.getId());
        RetrofitUtils.getInstance().getUserServer().updateUserLocation(params)
                .compose(RxUtils.observableToMain())
                .compose(mContext.mActivity.bindLifeToDestroy())
                .subscribe(new MySubscriber<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        UserCache.setCache(UserCache.UPDATE_USER_LOCATION, today);
                    }
                });
    }



    /**
     * Uses the server's clock instead of the device's as the current time for the birthday check.
     */
    public void getServersTime() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().preferentialTime()
                , new MySubscriber<CouponTime>(null, null) {
                    @Override
                    public void onSuccess(CouponTime couponTime) {
                        // The reply may arrive after the fragment has been detached;
                        // showBirthdayCoupon touches its views and fragment manager, so the
                        // callback stops here.
                        if (!mContext.isAdded()) {
                            return;
                        }
                        Date date = DateUtils.parseDateTime(couponTime.getServerTime());
                        showBirthdayCoupon(date);
                    }
                });
    }

    /**
     * Asks the server to issue the birthday coupon for the given age; the reply is ignored.
     * Requires a current user in UserSession.
     */
    public void sendBirthdayCoupon(int age) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUser().getId());
        params.put("age", age);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                        .sendBirthdayCoupon(params),
                new MySubscriber<Void>(null, null) {
                    @Override
                    public void onSuccess(Void data) {

                    }
                });
    }

    /**
     * Returns early when the user has no birthday; otherwise it counts the days from the given
     * time to the coming birthday.
     */
    public void showBirthdayCoupon(Date now) {
        if (!StringUtils.isNotEmpty(UserSession.getUser().getBirthday())){
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Both ends are formatted with formatDate and parsed again with parseDate before
        // getDayDiff, so the two dates are compared in the same form.
        String nowStr = DateUtils.formatDate(calendar.getTime());

        Date birthday = DateUtils.parseDateTime(UserSession.getUser().getBirthday());
        // This moves "now" to the birthday's month and day in the current year, or the next year
        // if that date has passed, so the difference is measured to the coming birthday.
        calendar.set(Calendar.MONTH, birthday.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, birthday.getDate());
        // Example: now is 10 March and the birthday is 9 March; 9 March this year is before now,
        // so the date moves to next year and the gap is far above 1. A birthday on 11 March stays
        // in this year, one day ahead.
        if (calendar.getTime().before(now)) {
            calendar.add(Calendar.YEAR, 1);
        }
        String birthdayStr = DateUtils.formatDate(calendar.getTime());

        int day = (int) DateUtils.getDayDiff(DateUtils.parseDate(nowStr)
                , DateUtils.parseDate(birthdayStr), false);
        // A gap of 0 means the birthday is today and 1 means tomorrow; only then are the label and
        // isBirthday set.
        if (day == 0 || day == 1) {
            String keyDate = UserCache.USER_BIRTHDAY + "_" + UserSession.getUser().getId();
            String oldDate = UserCache.getCache(keyDate);
            mContext.elfTask.setVisibility(View.VISIBLE);
            mContext.elfTask.setText(mContext.getString(R.string.label_home_happy_birthday));
            mContext.isBirthday = true;

            // The key includes the user id, so each account keeps its own record. The popup opens
            // only when the stored day is not today, so at most once per day per user, while the
            // label is set on every call.
            UserCache.setCache(keyDate, nowStr);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DAY_OF_YEAR, 1);
            String tomorrow = DateUtils.formatDate(calendar1.getTime());
            // The age is measured at tomorrow's date, taken from the device clock, and kept in
            // userAge for the no-argument showBirthdayCoupon.
            mContext.userAge = DateUtils.getAge(birthday, calendar1.getTime());
            if (!nowStr.equals(oldDate)) {
                BirthdayPopup popup = new BirthdayPopup();
                popup.show(mContext.getParentFragmentManager(), "birthdayCouponPopup");
            }
        }
    }

    /**
     * Reopens the birthday popup on request, but only after the dated check has made userAge
     * positive.
     */
    public void showBirthdayCoupon() {
        if (mContext.userAge > 0) {
            BirthdayPopup popup = new BirthdayPopup();
            popup.show(mContext.getFragmentManager(), "birthdayCouponPopup");
        }
    }

    public void showOlderUpdate() {
        OlderUserUpdatePopup popup = new OlderUserUpdatePopup();
        popup.show(mContext.getFragmentManager(), "olderUserUpdatePopup");
    }

    public void getBriefAudioRate() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getBriefAudioRate(), new MySubscriber<Map<String, Float>>(null, null) {
            @Override
            public void onSuccess(Map<String, Float> floatMap) {
                // The value is stored only when the briefAudioRate key is present, so a reply
                // without it keeps the earlier Config value.
                Float rate = floatMap.get("briefAudioRate");
                if (rate != null) {
                    Config.CP_BRIEFAUDIORATE = rate;
                }
            }
        });

    }


    /**
     * Static flag set on a successful companion-user fetch; nothing shown here sets it back to
     * false.
     */
    public static boolean getCpUserSuccess = false;

    public void getCpUserInfo() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().
                getUserInfo(UserSession.getUser().getId()), new MySubscriber<CpUser>(null, null) {
            @Override
            public void onSuccess(CpUser model) {
                getCpUserSuccess = true;
                CpUserSession.setCpUser(model);
                // The desktop widget is refreshed on success and on error alike, so it redraws
                // from whatever CpUserSession holds at that moment.
                CpDesktopWidget.refreshSelf(mContext.mActivity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CpDesktopWidget.refreshSelf(mContext.mActivity);
            }
        });
    }

    public void setPlatform(){
        // Reports the platform as "Android" for the current user; the reply is ignored.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setPlatform(UserSession.getUser().getId(),"Android"), new MySubscriber<Object>(null, null) {
            @Override
            public void onSuccess(Object model) {

            }
        });
    }

    public void isUserFlash(){
        String userId = UserSession.getUser().getId();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().isUserFlash(userId),
                new MySubscriber<Map<String,Integer>>(null, "") {
                    @Override
                    public void onSuccess(Map<String, Integer> model) {
                        // The map and its isFlash entry are both checked before unboxing. A value
                        // above 0 starts the heart animation, 0 or less stops it, and a missing
                        // entry leaves it as it is.
                        if(model!=null&&model.get("isFlash")!=null){
                            boolean isFlash = model.get("isFlash")>0;
                            if(isFlash){
                                startCpHeartAnimate();
                            }else {
                                stopCpHeartAnimate();
                            }
                        }
                    }
                });
    }

    /**
     * Formats a count of seconds as zero-padded hours, minutes and seconds: 3725 gives 1 h, 2 min
     * and 5 s, so "01 : 02 : 05". Hours do not wrap at 24, so 90000 gives "25 : 00 : 00".
     */
    public String playTime(int play_time){
        String time = "00 : 00 : 00";
        int hour, minute, second;
        hour = play_time / 60 / 60;
        minute = play_time % 3600 / 60;
        second = play_time % 60;

        if (hour < 10) {
            time = "0" + hour + " : ";
        } else {
            time = hour + " : ";
        }
        if (minute < 10) {
            time += "0" + minute + " : ";
        } else {
            time += minute + " : ";
        }
        if (second < 10) {
            time += "0" + second;
        } else {
            time += second;
        }
        return time;
    }




    public void getLocation(){
        if (BaseActivity.isAndroidM()) {
            List<String> permissionsList = new ArrayList<>();
        }
    }

    /*
     * 每日拍照动画
     * */
    public void checkTodayPhoto() {


        // Looks in the user's local photo folder: any picture found stops the camera animation and
        // none starts it. If listing the files throws, the exception is printed and neither method
        // runs.
        File file = ExternalStorageUtils.getAppLocalPhotoDir(mContext.getActivity(), UserSession.getUser().getId());
        try {
            List<File> photoList = new ArrayList<>();
            FileUtils.getPictureFiles(file, photoList);
            if (photoList.size() > 0) {
                stopCameraAnimation();
            } else {
                cameraAnimation();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void cameraAnimation() {

    }

    public void stopCameraAnimation() {

    }

    public void starNewStarRotation() {

    }

    public void stopNewStarRotation() {

    }

    private void bindStarHope(StarHope data) {

}


    private void startCpHeartAnimate(){

    }



    private void stopCpHeartAnimate() {

    }

}
