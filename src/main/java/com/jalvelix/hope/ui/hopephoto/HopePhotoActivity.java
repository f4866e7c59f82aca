/*
 * Full-screen viewer for a list of images that arrives as JSON in the launching Intent, paged with
 * a ViewPager2 under either a dot indicator or a numbered seek bar. init reads every extra into
 * fields, passes the hope and image type to the view model, builds the pager adapter, and then
 * decides which overlays are visible: type badge, indicator, progress bar and delete button.
 * Deleting either posts an event for a plain image list or, when a HopePhoto extra is present,
 * goes through confirmation dialogs that call remote delete endpoints and update the local photo
 * cache before finishing. A handler hides the playback bar and chrome on HIDE_BAR, and
 * showDownPicDialog saves an image to storage.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.DeletePhotoBus;
import com.jalvelix.hope.eventbus.PhotoDeleteEvent;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.SealCapsuleFragment2;
import com.jalvelix.hope.ui.hopephoto.adapter.HopePhotoPager2Adapter;
import com.jalvelix.hope.ui.hopephoto.viewmodel.HopePhotoVM;
import com.jalvelix.hope.ui.presenter.HopePhotoPresenter;
import com.jalvelix.hope.ui.welfare.popup.WebSavePopup;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtilsExKt;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MediaUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.PictureTimeView;
import com.jalvelix.hope.widght.VideoPlayView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.zhpan.indicator.IndicatorView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class HopePhotoActivity extends BaseActivity {
    private HopePhotoVM mViewModel;

    /**
     * Keys of the Intent extras read in init. open sets only IMAGE_LIST, IS_VIDEO, HOPE_IMAGE_TYPE
     * and INDEX, so when launched through it every other key falls back to the default given in
     * init.
     */
    public static String SHOW_TIME = "SHOW_TIME";
    public static String IMAGE_LIST = "IMAGE_LIST";
    public static String IS_VIDEO = "IS_VIDEO";
    public static String INDEX = "INDEX";
    public static String SHOW_NUMBER = "SHOW_NUMBER";
    public static String SHOW_PROGRESS = "SHOW_PROGRESS";
    public static String DELETE_STATUS = "DELETE_STATUS";
    public static String HOPE_IMAGE_TYPE = "HOPE_IMAGE_TYPE";
    public static String SHOW_SHARE = "SHOW_SHARE";

    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.iv_hope_image_type)
    ImageView ivHopeImageType;

    @BindView(R.id.picture_time_view)
    PictureTimeView pictureTime;

    @BindView(R.id.view_flow_indicator)
    IndicatorView circlePageIndicator;

    @BindView(R.id.video_view)
    VideoPlayView videoView;

    @BindView(R.id.progress_view)
    View progressView;

    HopePhotoPresenter hopePhotoPresenter;

    @BindView(R.id.tv_progress_index)
    TextView tvProgressIndex;

    @BindView(R.id.tv_progress_count)
    TextView tvProgressCount;

    @BindView(R.id.progress_seek_bar)
    SeekBar progressSeekBar;

    @BindView(R.id.fl_hope_flag)
    FrameLayout flHopeFlag;

    @BindView(R.id.tv_hope_img_desc)
    TextView tvHopeDesc;

    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * Zero hides the delete button. Any other value shows it, but delete() acts only when the
     * value is exactly 1.
     */
    int deleteStatus = 0;
    /**
     * 1 shows the hide-avatar badge and also suppresses the description flag in bindHopeDesc, 2
     * shows the shield badge, and any other value shows no badge.
     */
    int hopeImageType;

    boolean showPictureTime;
    boolean isVideo;
    boolean showNumber = true;
    boolean showShare;
    boolean showProgress = false;
    HopePhoto hopePhoto;
    Hope hope;
    int index;
    List<HopeImage> hopeImages;
    HopePhotoPager2Adapter photoPager2Adapter;

    /**
     * Set in init only when deleteStatus is non-zero. Later showDelete(true) calls cannot reveal
     * the button without it.
     */
    private boolean canShowDelete = false;
    public final int HIDE_BAR = 100;//隐藏播放view

    /**
     * The tags of ivDelete and pictureTime are cast and unboxed, so both must already hold Boolean
     * values when HIDE_BAR arrives. A true tag means that view hides together with the bar.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HIDE_BAR) {
                videoView.hideBar();
                ivBack.setVisibility(View.GONE);
                if (((boolean) ivDelete.getTag())) {
                    ivDelete.setVisibility(View.GONE);
                }
                if ((boolean) pictureTime.getTag()) {
                    pictureTime.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the transparent status bar colour, this lets the pager draw under the
        // status bar.
        makeContentAppearBehindStatusBar();
        compatSetStatusBarColorResource(R.color.transparent);
        LOG.i("hw", "onCreate" + mActivity.getSupportFragmentManager().getFragments());
    }

    @Override
    protected void makeContentAppearBehindStatusBar() {
        // setSystemUiVisibility replaces the whole flag set on the decor view, so any flags set
        // earlier are cleared and only LAYOUT_FULLSCREEN remains.
        Window window = getWindow();
        //获取当前窗口装饰的DecorView
        View decorView = window.getDecorView();
        //设置Activity的布局样式
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The list is sent as a JSON string and parsed back in init. No hope, HopePhoto or
     * DELETE_STATUS extra is set here, so screens opened this way start with the delete button
     * hidden.
     */
    public static void open(Context ctx, List<HopeImage> hopeImages, int hopeImageType, boolean isVideo, int index) {
        Intent intent = new Intent(ctx, HopePhotoActivity.class);
        intent.putExtra(IMAGE_LIST, GSON.toJSONString(hopeImages));
        intent.putExtra(IS_VIDEO, isVideo);
        intent.putExtra(HOPE_IMAGE_TYPE, hopeImageType);
        intent.putExtra(INDEX, index);
        ctx.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        // Scoped to this activity, so the view model outlives configuration changes and is shared
        // with anything that asks this activity's provider.
        mViewModel = new ViewModelProvider(this).get(HopePhotoVM.class);
        LOG.i("HW", "$$" + getIntent().getStringExtra(IMAGE_LIST));
        showPictureTime = getIntent().getBooleanExtra(SHOW_TIME, true);
        // The TypeToken keeps the generic element type, so the JSON becomes a List<HopeImage>
        // rather than a list of maps.
        hopeImages = GSON.fromJSONString(getIntent().getStringExtra(IMAGE_LIST), new TypeToken<List<HopeImage>>() {
        }.getType());
        showNumber = getIntent().getBooleanExtra(SHOW_NUMBER, true);
        showProgress = getIntent().getBooleanExtra(SHOW_PROGRESS, false);
        hopeImageType = getIntent().getIntExtra(HOPE_IMAGE_TYPE, 0);
        isVideo = getIntent().getBooleanExtra(IS_VIDEO, false);
        deleteStatus = getIntent().getIntExtra(DELETE_STATUS, 0);
        // Both may be null, as they are when open() starts the screen. delete() only calls
        // deleteHopePhoto, which dereferences hopePhoto, when hopePhoto is non-null.
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        hopePhoto = (HopePhoto) getIntent().getSerializableExtra(Config.KEY.HOPE_PHOTO);
        index = getIntent().getIntExtra(INDEX, 0);
        showShare = getIntent().getBooleanExtra(SHOW_SHARE, false);
        mViewModel.setHope(hope);
        mViewModel.setHopeImageType(hopeImageType);

        if (hopeImageType == 1) {
            ivHopeImageType.setVisibility(View.VISIBLE);
            ivHopeImageType.setImageResource(R.drawable.ic_hide_avatar);
        } else if (hopeImageType == 2) {
            ivHopeImageType.setVisibility(View.VISIBLE);
            ivHopeImageType.setImageResource(R.drawable.ic_is_shield);
        }

        hopePhotoPresenter = new HopePhotoPresenter(this);
        canShowDelete = false;

        photoPager2Adapter = new HopePhotoPager2Adapter(mActivity);
        photoPager2Adapter.setDatas(hopeImages);
        viewPager2.setAdapter(photoPager2Adapter);

        // Indicator slider is 8 dp wide and 2 dp high, converted to pixels for this device.
        circlePageIndicator.setSliderWidth(DimenUtils.dip2px(mActivity, 8));
        circlePageIndicator.setSliderHeight(DimenUtils.dip2px(mActivity, 2));
        // A first pass that hides the indicator for zero or one image. The showNumber check
        // further down sets the final visibility either way.
        if (hopeImages.size() <= 1) {
            circlePageIndicator.setVisibility(View.GONE);
        }
        circlePageIndicator.setupWithViewPager(viewPager2);
        // Jumps without animation to the requested page. This runs after the indicator is
        // attached, so the indicator starts on the same page.
        viewPager2.setCurrentItem(index, false);

        // Keeps the seek bar and counter in step with paging. Positions are zero-based and the
        // display is one-based, so position 0 shows "1".
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                progressSeekBar.setProgress(position + 1);
                tvProgressIndex.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // The share view is bound only for video content. showShare defaults to false when the
        // extra is missing.
        if (isVideo) {
            hopePhotoPresenter.bindShareView(showShare);
        }

        // Overrides the earlier check. For example, showNumber false with 5 images gives GONE, and
        // showNumber true with 1 image also gives GONE.
        if (showNumber && hopeImages.size() > 1) {
            circlePageIndicator.setVisibility(View.VISIBLE);
        } else {
            circlePageIndicator.setVisibility(View.GONE);
        }

        // The progress bar needs the flag and at least two images. With 4 images and index 2, the
        // seek bar max is 4, its progress is 3, and the text reads "3" and "/4".
        if (showProgress && hopeImages.size() > 1) {
            progressView.setVisibility(View.VISIBLE);
            progressSeekBar.setMax(hopeImages.size());
            tvProgressCount.setText("/" + hopeImages.size());
            tvProgressIndex.setText((index + 1) + "");
            progressSeekBar.setProgress(index + 1);
        } else {
            progressView.setVisibility(View.GONE);
        }

        if (deleteStatus != 0) {
            ivDelete.setVisibility(View.VISIBLE);
            canShowDelete = true;
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding is always applied, but showing also requires canShowDelete, so screens opened without
     * a delete status never reveal the button.
     */
    public void showDelete(boolean isShow) {
        if (isShow) {
            if (canShowDelete)
                ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    public void showBack(boolean isShow) {
        if (isShow) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the description flag to the image as displayed at full screen width. For an image 540
     * px wide and 960 px high on a 1080 px wide screen, ratio is 2.0 and the flag gets 1920 px of
     * height. The conditions match the adapter's hope-flag load path.
     */
    public void bindHopeDesc(int width, int height) {
        if (hope != null && hope.getImgFlag() == 1 && hopeImageType != 1) {
            flHopeFlag.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = flHopeFlag.getLayoutParams();
            double ratio = mScreenWidth * 1.0 / width;
            int currY = (int) (height * ratio);
            layoutParams.height = currY;
            flHopeFlag.setLayoutParams(layoutParams);
            if (hope.getClientImg() != null) {
                tvHopeDesc.setText(hope.getClientImg().getImgDesc());
            }
        }
    }

    /**
     * Applies only on devices that DimenUtils reports as all-screen and that are taller than 1920
     * px. h is in dp, and the existing layout params object is changed in place.
     */
    public void setTimeMargin(int h) {
        if (DimenUtils.isAllScreen() && mScreenHeight > 1920) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pictureTime.getLayoutParams();
            lp.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), h);
        }
    }

    public HopePhoto getHopePhoto() {
        return hopePhoto;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_delete)
    public void delete() {
        // Only status 1 deletes. A screen with any other non-zero status shows the button, but a
        // click does nothing.
        if (deleteStatus == 1) {
            if (hopePhoto == null) {
                // For video only the first entry is reported, and the screen closes at once.
                if (isVideo) {
                    EventBus.getDefault().post(new PhotoDeleteEvent(hopeImages.get(0)));
                    finish();
                } else {
                    // The deletion event is posted before the local list changes, so listeners
                    // receive the item that was on screen.
                    EventBus.getDefault().post(new PhotoDeleteEvent(hopeImages.get(viewPager2.getCurrentItem())));
                    // Removing the last remaining image just closes the screen instead of leaving
                    // an empty pager.
                    if (hopeImages.size() == 1) {
                        finish();
                    } else {
                        int currItem = viewPager2.getCurrentItem();
                        LOG.i("HW", "删除图片" + currItem + hopeImages.get(currItem).path);
                        // After removal, the remaining positions shift down. With 3 images and
                        // item 1 deleted, the list holds 2, item 1 is notified as removed, and
                        // range 0..2 is rebound so the pages show correct data; the indicator is
                        // then recounted.
                        hopeImages.remove(hopeImages.get(currItem));
                        photoPager2Adapter.notifyItemRemoved(currItem);
                        photoPager2Adapter.notifyItemRangeChanged(0, hopeImages.size());
                        circlePageIndicator.notifyDataChanged();

                    }
                }
            } else {
                deleteHopePhoto();
            }
        }
    }

    /**
     * Takes one of two paths, chosen by hopePhoto.isHope(): a local-photo path that checks the
     * cached location photos, or a hope path that deletes the whole capsule on the server.
     */
    public void deleteHopePhoto() {
        String title = "确认删除吗？";
        String content = "影像以及对应的故事和评论（如有），都将一起删除哦";
        String delFileUrl = null;

        // Starts as the isHope flag. Inside the non-hope branch the same variable is reused to
        // mean that more photos exist at the same location.
        boolean havenotReadPhoto = hopePhoto.isHope();
        //同一地点是否有多张照片
        if (!havenotReadPhoto) {
            Map<String, LocationPhoto> myMap = LocalPhotoCache.getLocalPhotoMap();
            int size = myMap.size();
            int photoSize = 0;
            String photoKey = "";
            LocationPhoto locationPhoto = null;
            LocationPhoto matchedPhoto = null;
            // Scans the cached location entries for one whose photo id equals this photo's id and
            // whose upload file still exists on disk. The file's directory is then checked for
            // other candidate photos.
            if (size != 0) {//找出来有同一地点的照片，引导用户到地点页去选择
                for (Map.Entry<String, LocationPhoto> entry : myMap.entrySet()) {
                    locationPhoto = entry.getValue();
                    if (locationPhoto != null) {
                        if (locationPhoto.getPhotoId() == hopePhoto.getPhoto().getId()) {
                            File file = new File(locationPhoto.getUploadFilename());
                            if (file.exists()) {
                                delFileUrl = file.getAbsolutePath();
                                photoKey = entry.getKey();
                                matchedPhoto = locationPhoto;
                                File parent = file.getParentFile();
                                File[] files = parent.listFiles();
                                // files.length counts the matched file itself. A directory holding
                                // the upload plus 2 others gives photoSize 3, and the dialog then
                                // mentions 3.
                                if (files != null && files.length > 1) {
                                    photoSize = files.length;
                                    havenotReadPhoto = true;
                                    // Stops at the first match that has siblings. A match without
                                    // siblings does not stop the loop, so a later match would
                                    // overwrite delFileUrl, photoKey and matchedPhoto.
                                    break;
                                }
                            }

                        }
                    }
                }
            }
            if (havenotReadPhoto) {
                content = "同一地点还有" + photoSize + "张照片可供挑选。点击换一张，可挑选一张被收录的照片，其余照片24小时后自动清空";
                title = "需要换一张照片吗？";
            }
            // Copies into final locals so the anonymous dialog listener can capture them.
            final String finalDelFileUrl = delFileUrl;
            final String finalPhotoKey = photoKey;
            final LocationPhoto finalLocationPhoto = matchedPhoto;
            final boolean finalHaveMorePhoto = havenotReadPhoto;
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle(title);
            dialog.setContent(content);
            // With more photos, the exit button deletes and the confirm button goes to choosing
            // another photo. Otherwise exit cancels and confirm deletes.
            dialog.setExitText(havenotReadPhoto ? "删除先" : "取消");
            dialog.setSureText(havenotReadPhoto ? "换一张" : "确定");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    // Choosing another photo opens LocalPhotoActivity and deletes nothing. The
                    // plain confirm deletes on the server and then resets the matched cache entry.
                    if (finalHaveMorePhoto) {
                        intentActivity(LocalPhotoActivity.class);
                    } else {
                        deletePhoto(finalDelFileUrl);
                        // The cache entry is cleared, not removed: file names are nulled, the
                        // photo id is set to 0, and the map is written back under the same key.
                        if (finalPhotoKey != null && finalLocationPhoto != null) {
                            finalLocationPhoto.setSelectFileName(null);
                            finalLocationPhoto.setUploadFilename(null);
                            finalLocationPhoto.setPhotoId(0);
                            myMap.put(finalPhotoKey, finalLocationPhoto);
                            LocalPhotoCache.setLocalPhotoMap(myMap);
                        }
                    }
                }

                @Override
                public void OnClickExit() {
                    // Here exit means "delete first", so it repeats the confirm path's deletion
                    // and cache reset. In the single-photo dialog, exit does nothing.
                    if (finalHaveMorePhoto) {//删除本地照片
                        deletePhoto(finalDelFileUrl);
                        if (finalPhotoKey != null && finalLocationPhoto != null) {
                            finalLocationPhoto.setSelectFileName(null);
                            finalLocationPhoto.setUploadFilename(null);
                            finalLocationPhoto.setPhotoId(0);
                            myMap.put(finalPhotoKey, finalLocationPhoto);
                            LocalPhotoCache.setLocalPhotoMap(myMap);
                        }
                    }
                }
            });
            dialog.show();

            return;
        }
        // Hope path: after confirmation, delHopeV2 runs with the capsule id and the current user
        // id. On success it posts DeleteHopeBus, drops the hope from the capsule cache, and
        // finishes with RESULT_OK.
        if (havenotReadPhoto) {
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle("确认删除吗？");
            dialog.setContent("确定删除这个hope时间胶囊吗？\n删除后将无法找回！");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(hopePhoto.getHope().getId(),UserSession.getUser().getId()
                    ), new MySubscriber<Hope>(null, "") {
                        @Override
                        public void onSuccess(Hope hope) {
                            EventBus.getDefault().post(new DeleteHopeBus(hope));
                            SealCapsuleFragment2.removeAChacheHope(hope);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }

                @Override
                public void OnClickExit() {

                }
            });

            dialog.show();
            return;
        }

    }


    /**
     * The photo is deleted on the server first. Listeners are notified, the result is set, and the
     * local file is removed only in the success callback, so a failed request leaves the file in
     * place.
     */
    public void deletePhoto(String fileUrl) {
        Photo photo = hopePhoto.getPhoto();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).delPhoto(photo.getId() + ""), new MySubscriber<Object>(mActivity, "") {
            @Override
            public void onSuccess(Object object) {
                EventBus.getDefault().post(new DeletePhotoBus(photo));
                setResult(RESULT_OK);
                // A null or empty path, as when no cache entry matched, skips local file deletion.
                if (StringUtils.isNotEmpty(fileUrl)) {
                    ExternalStorageUtils.deleteFile(new File(fileUrl));
                }
                finish();
            }
        });
    }


    /**
     * Pauses playback whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * Adapter for the older ViewPager API. Each page is a zoomable PhotoView with a time label,
     * built on demand in instantiateItem.
     */
    class PhotoViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return hopeImages.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and then added by hand, because instantiateItem itself
            // must attach the page to the container.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_photo_image, null, false);
            container.addView(view);
            PhotoView imageView = view.findViewById(R.id.image);
            PictureTimeView pictureTimeView = view.findViewById(R.id.picture_time_view);
            pictureTimeView.setTime(hopeImages.get(position).getCreateDate());
            // The time label shows only when the image has a non-empty creation date.
            if (StringUtils.isNotEmpty(hopeImages.get(position).getCreateDate())) {
                pictureTimeView.setVisibility(View.VISIBLE);
            } else {
                pictureTimeView.setVisibility(View.GONE);
            }

            // Same condition as bindHopeDesc. Only in that case is the bitmap loaded directly, so
            // its size can set the zoom range and the flag height.
            if (hope != null && hope.getImgFlag() == 1 && hopeImageType != 1) {
                ImageLoaderUtil.load(mActivity, hopeImages.get(position).getPath(), R.drawable.ic_default_rect, R.drawable.ic_not_photo, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // For images taller than the screen and in portrait shape, zoom limits
                        // come from the aspect ratios. On a 1080x1920 screen, a 1000x4000 image
                        // gives imageRatio 4.0, screenRatio about 1.78, and mediumScale 2.25, so
                        // the maximum scale is 4.25 and the medium scale is 2.25.
                        if (resource.getHeight() > mScreenHeight && resource.getHeight() > resource.getWidth()) {
                            float imageRatio = (resource.getHeight() + 0f) / resource.getWidth();
                            float screenRatio = (mScreenHeight + 0f) / mScreenWidth;
                            float s1 = (resource.getHeight() + 0f) / mScreenHeight;
                            float mediumScale = imageRatio / screenRatio;
                            LOG.i("Hw", "dddd" + s1 + "   " + mediumScale);
                            imageView.setMaximumScale(2 + mediumScale);
                            if (mediumScale > 1) {
                                imageView.setMediumScale(mediumScale);
                            }
                        } else {
                            imageView.setMaximumScale(3f);
                        }
                        imageView.setImageBitmap(resource);
                        // Uses the drawable's intrinsic size, which is the bitmap's size, so
                        // bindHopeDesc scales from the real image dimensions.
                        int width = imageView.getDrawable().getIntrinsicWidth();
                        int height = imageView.getDrawable().getIntrinsicHeight();
                        bindHopeDesc(width, height);
                    }
                });
            } else {
                ImageLoaderUtil.load(mActivity, hopeImages.get(position).getPath(), imageView, R.drawable.ic_default_rect, R.drawable.ic_not_photo);
            }

            // A tap anywhere on the image closes the viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDownPicDialog(hopeImages.get(position).getPath());
                    // Returns false, so the long click is not marked as consumed.
                    return false;
                }
            });
            imageView.setZoomable(true);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // which keeps pages correct after list removals.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Releases music, video, handler messages and the presenter before super.onDestroy.
     * removeCallbacksAndMessages(null) clears anything still pending, including HIDE_BAR, so no
     * message reaches released views.
     */
    @Override
    protected void onDestroy() {
        MediaUtil.pauseMusic(mActivity.getApplicationContext(), false);
        videoView.onRelealse();
        handler.removeMessages(HIDE_BAR);
        handler.removeCallbacksAndMessages(null);
        hopePhotoPresenter.onRelease();
        super.onDestroy();
    }

    /**
     * When coming back to the screen while the share popup is flagged, the activity's dialog is
     * dismissed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (hopePhotoPresenter.isShowSharePopup()) {
            mActivity.dismissDialog();
        }
    }

    /**
     * Shows a save popup. Only the tv_save id triggers a download, and other ids fall through the
     * switch without action.
     */
    public void showDownPicDialog(String url) {
        WebSavePopup webSavePopup = new WebSavePopup();
        webSavePopup.setOnclick(new OnViewClickListener() {
            @Override
            public void onViewClick(Object model, int id) {
                switch (id) {
                    case R.id.tv_save:
                        try {
                            // Glide's submit().get() blocks until the bitmap is loaded, so it runs
                            // inside the Observable body and not on subscription setup. A random
                            // UUID file name keeps each save from overwriting an earlier one.
                            Observable observable = Observable.create((ObservableEmitter<Object> emitter) -> {
                                Bitmap picturebitmap = Glide.with(mActivity).asBitmap().load(url).submit().get();
                                String picName = UUID.randomUUID() + ".jpg";
                                FileUtilsExKt.saveBitmapPhoto(picturebitmap, picName, "保存成功");
                                emitter.onNext(picName);
                            });

                            // Load or save errors reach the throwable callback and are printed.
                            // The surrounding try only covers building and subscribing.
                            observable.compose(RxUtils.observableToMain())
                                    .subscribe((picUrl) -> {
                                        LOG.i("HW", "嗨嗨嗨嗨" + picUrl);
                                    }, throwable -> ((Throwable) throwable).printStackTrace());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        webSavePopup.show(mActivity.getSupportFragmentManager(), "webSavePopup");
    }


}
