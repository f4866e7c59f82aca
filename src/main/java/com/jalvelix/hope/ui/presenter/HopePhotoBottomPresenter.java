/*
 * Runs the share row at the bottom of a HopeStoryActivity. init() decides from the activity's
 * HopePhoto whether the row is shown and wires its click to share(). share() opens a
 * SharePopupWindow; once the user picks a platform, a progress dialog appears and a listener goes
 * on that platform. On success the local share count rises, the label is updated, share(int)
 * reports the share to the server and a PhotoUpdateEvent is posted on the default EventBus. The
 * constructor reads the activity's mHopePhoto, llShare and tvShareCount directly, so these must be
 * set before the presenter is built.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.eventbus.PhotoUpdateEvent;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HopePhotoBottomPresenter {

    HopePhoto mHopePhoto;

    HopeStoryActivity mActivity;

    public HopePhotoBottomPresenter(HopeStoryActivity context) {
        mActivity = context;
        // The photo reference is read once here, so a later reassignment of the activity's field
        // is not seen by this presenter.
        mHopePhoto = mActivity.mHopePhoto;
        init();
    }

    public void init() {
        // With no photo the row is hidden and no click listener is attached.
        if (mHopePhoto == null) {
            mActivity.llShare.setVisibility(View.INVISIBLE);
        } else {
            // Only a system video that carries a photo gets a visible row and a listener; a system
            // video whose photo is null leaves the row as the layout set it.
            if (mHopePhoto.isSystemVideo()) {
                if (mHopePhoto.getPhoto() != null) {
                    mActivity.llShare.setVisibility(View.VISIBLE);
                    // The count is concatenated into a String so setText receives text.
                    mActivity.tvShareCount.setText("" + mHopePhoto.getPhoto().getSysPhotoShareCount());

                    mActivity.llShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            share();
                        }
                    });
                }

            } else {
                mActivity.llShare.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void onRelease() {
    }

    /**
     * Set true each time the popup is shown; nothing in this class sets it back to false.
     */
    boolean showSharePopup;

    public boolean isShowSharePopup() {
        return showSharePopup;
    }

    public void setShowSharePopup(boolean showSharePopup) {
        this.showSharePopup = showSharePopup;
    }

    public void share() {

        try {
            SharePopupWindow dialogFragment = new SharePopupWindow(mActivity);
            // The link is built from the photo id, and the current user's head image URL is passed
            // as the share image.
            dialogFragment.setShareParams(SharePopupWindow.getShareParams("https://hope.example/toHypnosisCard?photoId=" + mHopePhoto.getPhoto().getId(),
                    "你值得保存的一个视频", "压箱底的一个短片，推荐一看",
                    null,
                    UserSession.getUser().getHeadImgUrl(), null));
            dialogFragment.setOnShareCallBack(new SharePopupWindow.OnShareCallBack() {
                @Override
                public void shareCallBack(Platform platform, final int position) {

                    // Shown before the platform share starts. It is dismissed once the share
                    // completes, fails or is cancelled, and by onResume() when the user returns
                    // from the platform.
                    mActivity.showProgressDialog("正在加载");
                    // With a null platform no listener is attached, so only onResume() dismisses
                    // the progress dialog.
                    if (platform != null) {
                        platform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                LOG.i("HW", "onCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonComplete");
                                mActivity.dismissDialog();
                                // The count is raised before share(int) runs, so the request sends
                                // the new value: a count of 4 shows 5 and sends shareCount 5.
                                mHopePhoto.getPhoto().setSysPhotoShareCount(mHopePhoto.getPhoto()
                                        .getSysPhotoShareCount() + 1);
                                mActivity.tvShareCount.setText(mHopePhoto.getPhoto()
                                        .getSysPhotoShareCount() + "");
                                // The server's shareType is the popup position plus one, so
                                // position 0 is sent as type 1.
                                share(position + 1);
                                EventBus.getDefault().post(new PhotoUpdateEvent(PhotoUpdateEvent.TYPE_SHARE, mHopePhoto.getPhoto()));
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                mActivity.dismissDialog();
                                LOG.i("HW", platform.getName() + i + "   " + throwable.getMessage());
                                throwable.printStackTrace();
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                mActivity.dismissDialog();
                            }
                        });
                    }

                }
            });
            dialogFragment.show(mActivity.getSupportFragmentManager(), "sharePopupWindow");
            setShowSharePopup(true);
            dialogFragment.setDialogOnDismissListener(new SharePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * No-op in this presenter.
     */
    public void setShareVisible(int show) {

    }

    public void bindShareView(boolean enable) {
    }

    /**
     * Sends the user id, photo id, current share count and share type to the photo service; the
     * returned Integer is ignored.
     */
    public void share(int type) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", UserSession.getUser().getId());
        maps.put("photoId", mHopePhoto.getPhoto().getId());
        maps.put("shareCount", mHopePhoto.getPhoto().getSysPhotoShareCount());
        maps.put("shareType", type);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class)
                .sysPhotoShare(maps), new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer integer) {

            }
        });
    }


    /**
     * Clears a progress dialog left open when the user comes back from the share platform.
     */
    public void onResume() {
        mActivity.dismissDialog();
    }
}
