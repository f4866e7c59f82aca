package com.jalvelix.hope.activity.presenter;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.activity.NewMainActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.api.model.ContactInfo;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.service.HopeLinkService;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UpdateAppUtils;
import com.jalvelix.hope.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of NewMainActivity: the new-message mark, the hope and city counts, the photo
 * permission chain, the contacts upload and the app update download. It writes the activity's
 * views directly, so the activity must be alive when a request answers.
 */
public class NewMainPresenter {

    NewMainActivity mActivity;
    UpdateAppUtils updateAppUtils;
    /**
     * The activity the server offers the user; set by getNewActivity, cleared by the screen when
     * the user joins or declines it (CancelActivityBus).
     */
    public ElfActivity newActivity;
    /**
     * These counters are static, so every instance shares them and they outlive the presenter.
     */
    public static int notRedMessageCount = 0;
    public static int notRedNotificationCount = 0;
    public static int notfeedBackCount = 0;//未读的意见反馈

    public NewMainPresenter(NewMainActivity activity) {
        mActivity = activity;
        // The receiver shows the download progress; unregisterReceiver in onDestroy undoes it.
        updateAppUtils = new UpdateAppUtils(activity);
        updateAppUtils.registerVisionUpdateReceiver();
        getUnreadCount();
        getNewActivity();
        getCityCont();
    }

    /**
     * Red mark on the message icon while an IM message, a notification or an offered activity is
     * unread.
     */
    public void showNewMessage() {
        boolean show = notRedMessageCount > 0 || notRedNotificationCount > 0 || newActivity != null;
        mActivity.newMessage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void getUnreadCount() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserMessageServer().getUnreadCount(UserSession.getCacheUser().getId()), new MySubscriber<HopeObjCount>(mActivity, null) {
            @Override
            public void onSuccess(HopeObjCount t) {
                notRedNotificationCount = t.getUnreadMessagesCount();
                showNewMessage();
            }
        });
    }

    public void getNewActivity() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getActivity(UserSession.getCacheUser().getId()), new MySubscriber<ElfActivity>(mActivity, null) {
            @Override
            public void onSuccess(ElfActivity activity) {
                // An activity with no text is no offer.
                if (activity != null && StringUtils.isNotEmpty(activity.getActivityInfo())) {
                    newActivity = activity;
                    showNewMessage();
                }
            }
        });
    }

    /**
     * Hopes near the current location; the total goes to the count view and NewMainActivity.HOPE_COUNT.
     */
    public void getRecentOpenCount() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getRecentOpenCount(UserSession.getCacheUser().getId(), LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon), new MySubscriber<HopeObjCount>(mActivity, null) {
            @Override
            public void onSuccess(HopeObjCount hopeObjCount) {
                NewMainActivity.HOPE_COUNT = hopeObjCount.getHopeCount();
                mActivity.tvHopeCount.setText("" + NewMainActivity.HOPE_COUNT);
            }
        });
    }

    /**
     * 获取去过的城市数量
     */
    public void getCityCont() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getCountCity(UserSession.getCacheUser().getId()), new MySubscriber<Integer>(mActivity, "") {
            @Override
            public void onSuccess(Integer data) {
                // A null count leaves the view's previous text unchanged.
                if (null != data) {
                    mActivity.tvFootCity.setText(data.toString());
                }
            }
        });
    }

    /**
     * Storage first, then the camera (takePhoto); a missing permission is asked for and the
     * activity's onRequestPermissionsResult continues the chain.
     */
    public void getStorage() {
        if (BaseActivity.isAndroidM() && !(mActivity.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            ActivityCompat.requestPermissions(mActivity, NewMainActivity.PERMISSIONS_STORAGE, NewMainActivity.REQ_CODE_STORAGE);
        } else {
            takePhoto();
        }
    }

    public void takePhoto() {
        if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.CAMERA)) {
            mActivity.requestPermission(Manifest.permission.CAMERA, NewMainActivity.REQ_CODE_CAMERA);
        } else {
            mActivity.takeLocalPhoto();
        }
    }

    /**
     * Sends the phone's contacts (name and number) to the server, which matches them with users.
     */
    public void uploadContacts() {
        List<ContactInfo> contactsList = new ArrayList<>();
        ContentResolver resolver = mActivity.getContentResolver();
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                String phoneNumber = phones.getString(1);
                // Same filter as the contacts search: raw numbers of 9 to 12 characters.
                if (phoneNumber != null && phoneNumber.length() >= 9 && phoneNumber.length() <= 12) {
                    contactsList.add(new ContactInfo(phones.getString(0), phoneNumber));
                }
            }
            phones.close();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getCacheUser().getId());
        params.put("contactsList", contactsList);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(HopeLinkService.class).addContacts(params), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object o) {
                LOG.i("HW", "上传联系人成功");
            }
        });
    }

    public void downLoadApk(AppVersion appVersion) {
        updateAppUtils.downLoadApk(appVersion);
    }

    public void unregisterReceiver() {
        updateAppUtils.unregisterReceiver();
    }
}
