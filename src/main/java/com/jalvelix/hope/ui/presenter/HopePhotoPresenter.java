/*
 * Runs the share row of a HopePhotoActivity in the same way, but binds the row's views into its
 * own fields with ButterKnife and holds the activity through a WeakReference. The constructor
 * binds the views and reads the activity's HopePhoto; onRelease() unbinds them, after which no
 * view method here may run. A tap on the row opens a SharePopupWindow. The row is hidden while the
 * popup is open and shown again when it is dismissed. A completed platform share raises the local
 * count, relabels it, reports the share to the server and posts a PhotoUpdateEvent.
 * bindShareView() and setShareVisible() let the activity control the row directly.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.eventbus.PhotoUpdateEvent;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HopePhotoPresenter {

    HopePhoto mHopePhoto;

    @BindView(R.id.iv_share)
    ImageView ivShare;                    //分享
    @BindView(R.id.ll_share)
    LinearLayout llShare;   //分享
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;


    /**
     * Holding the activity weakly does not keep it alive; every use goes through getActivitty(),
     * which returns null once the activity is collected.
     */
    WeakReference<HopePhotoActivity> mActivity;

    Unbinder unbinder;

    public HopePhotoPresenter(HopePhotoActivity context) {
        mActivity = new WeakReference<>(context);
        // Binding must come before any use of ivShare, llShare or tvShareCount; the get() here
        // cannot be null because the context parameter still refers to the activity.
        unbinder = ButterKnife.bind(this, mActivity.get());
        mHopePhoto = mActivity.get().getHopePhoto();
    }

    public HopePhotoActivity getActivitty() {
        if (mActivity.get() != null) {
            return mActivity.get();
        }
        return null;
    }

    public void init() {
    }

    public void onRelease() {
        // ButterKnife's unbind clears the bound view fields, so later calls to setShareVisible,
        // bindShareView or a share callback that touches the views would find them null.
        unbinder.unbind();
    }

    boolean showSharePopup;

    public boolean isShowSharePopup() {
        return showSharePopup;
    }

    public void setShowSharePopup(boolean showSharePopup) {
        this.showSharePopup = showSharePopup;
    }

    /**
     * ButterKnife routes clicks on the ll_share view to this method when bind() runs in the
     * constructor.
     */
    @OnClick(R.id.ll_share)
    public void share() {

        // If the activity has been collected, nothing is shown.
        if (getActivitty() == null) {
            return;
        }

        try {
            SharePopupWindow dialogFragment = new SharePopupWindow(getActivitty());
            dialogFragment.setShareParams(SharePopupWindow.getShareParams("https://hope.example/toHypnosisCard?photoId=" + mHopePhoto.getPhoto().getId(),
                    "你值得保存的一个视频", "压箱底的一个短片，推荐一看",
                    null,
                    UserSession.getUser().getHeadImgUrl(),

                    null));
            dialogFragment.setOnShareCallBack(new SharePopupWindow.OnShareCallBack() {
                @Override
                public void shareCallBack(Platform platform, final int position) {

                    // Shown before the platform share starts. It is dismissed once the share
                    // completes, fails or is cancelled, and by the activity's onResume.
                    getActivitty().showProgressDialog("正在加载");
                    if (platform != null) {
                        platform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                LOG.i("HW", "onCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonComplete");
                                // Platform callbacks can arrive after the activity is gone, so
                                // each dismissal is guarded.
                                if (getActivitty() != null) {
                                    getActivitty().dismissDialog();
                                }
                                mHopePhoto.getPhoto().setSysPhotoShareCount(mHopePhoto.getPhoto()
                                        .getSysPhotoShareCount() + 1);
                                // For a count of 4 this raises it to 5 and shows 5 followed by the
                                // fixed suffix.
                                tvShareCount.setText(mHopePhoto.getPhoto()
                                        .getSysPhotoShareCount() + "人转发保存此视频");
                                // The server's shareType is the popup position plus one.
                                share(position + 1);
                                EventBus.getDefault().post(new PhotoUpdateEvent(PhotoUpdateEvent.TYPE_SHARE, mHopePhoto.getPhoto()));
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                if (getActivitty() != null) {
                                    getActivitty().dismissDialog();
                                }
                                LOG.i("HW", platform.getName() + i + "   " + throwable.getMessage());
                                throwable.printStackTrace();
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                if (getActivitty() != null) {
                                    getActivitty().dismissDialog();
                                }
                            }
                        });
                    }

                }
            });
            dialogFragment.show(getActivitty().getSupportFragmentManager(), "sharePopupWindow");
            setShowSharePopup(true);
            // Dismissing the popup brings back the row that was hidden when it opened.
            dialogFragment.setDialogOnDismissListener(new SharePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    llShare.setVisibility(View.VISIBLE);
                }
            });
            // The row stays invisible but keeps its space in the layout while the popup is open.
            llShare.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes one of the View visibility constants.
     */
    public void setShareVisible(int show) {
        llShare.setVisibility(show);
    }

    /**
     * Enabling shows the row and refreshes its label; disabling uses GONE, which removes the row
     * from the layout, unlike the INVISIBLE used while the popup is open.
     */
    public void bindShareView(boolean enable) {
        if (enable) {
            llShare.setVisibility(View.VISIBLE);
            // Requires mHopePhoto and its photo to be non-null.
            tvShareCount.setText(mHopePhoto.getPhoto().getSysPhotoShareCount() + "人转发保存此视频");
        } else {
            llShare.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the user id, photo id, current share count and share type to the photo service; the
     * subscriber gets mActivity.get(), which is null once the activity has been collected, and
     * ignores the result.
     */
    public void share(int type) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", UserSession.getUser().getId());
        maps.put("photoId", mHopePhoto.getPhoto().getId());
        maps.put("shareCount", mHopePhoto.getPhoto().getSysPhotoShareCount());
        maps.put("shareType", type);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class)
                .sysPhotoShare(maps), new MySubscriber<Integer>(mActivity.get(), null) {
            @Override
            public void onSuccess(Integer integer) {

            }
        });
    }


}
