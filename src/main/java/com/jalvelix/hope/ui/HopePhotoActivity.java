/*
 * Shows a full-screen viewer for a list of HopeImage entries passed as JSON in the launching
 * Intent, either as a swipeable pager of zoomable photos or as a single video played by
 * VideoPlayView. init reads the extras and decides the mode and which overlays (type badge, time
 * label, delete button, page indicator) are visible, and initData then wires the video tap toggle
 * and starts playback. The Handler's HIDE_BAR message and the tap listener share Boolean tags on
 * ivDelete and pictureTime that record whether those views may reappear. Deletion branches on
 * whether the HopePhoto is a hope capsule or a place photo, confirms through a HopeDialog, and
 * calls the server.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.jalvelix.hope.ui.hope.SealCapsuleFragment2;
import com.jalvelix.hope.ui.hopephoto.LocalPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.LocalPhotoCache;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.presenter.HopePhotoPresenter;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MediaUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.VideoFrameUtils;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.PictureTimeView;
import com.jalvelix.hope.widght.VideoPlayView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * mActivity, mScreenWidth, mScreenHeight, the dialog helpers and intentActivity are inherited from
 * the base activity and used throughout.
 */
public class HopePhotoActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoPlayView videoView;
    /**
     * Intent extra keys read by init. open sets only IMAGE_LIST, IS_VIDEO, HOPE_IMAGE_TYPE and
     * INDEX, so the other keys take their defaults in init unless a caller adds them itself.
     */
    public static String IMAGE_LIST = "IMAGE_LIST";
    public static String IS_VIDEO = "IS_VIDEO";
    public static String SHOW_SHARE = "SHOW_SHARE";
    public static String SHOW_TIME = "SHOW_TIME";
    /**
     * Besides choosing the badge, only type 0 lets initData start video playback.
     */
    public static String HOPE_IMAGE_TYPE = "HOPE_IMAGE_TYPE";
    /**
     * Any nonzero value makes the delete button eligible in init, but only 1 makes a tap on it
     * actually delete.
     */
    public static String DELETE_STATUS = "DELETE_STATUS";
    public static String SHOW_NUMBER = "SHOW_NUMBER";
    public static String INDEX = "INDEX";
    @BindView(R.id.view_flow_indicator)
    CirclePageIndicator circlePageIndicator;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.iv_hope_image_type)
    ImageView ivHopeImageType;
    @BindView(R.id.fl_hope_flag)
    FrameLayout flHopeFlag;
    @BindView(R.id.tv_hope_img_desc)
    TextView tvHopeDesc;
    @BindView(R.id.picture_time_view)
    PictureTimeView pictureTime;


    /**
     * Parsed from the IMAGE_LIST JSON in init. Video mode reads only element 0, while photo mode
     * makes one pager page per element.
     */
    List<HopeImage> hopeImages;
    @BindView(R.id.vp_photo)
    ViewPager viewPager;


    boolean isVideo;
    boolean showShare;
    /**
     * True when the time label may be shown. It comes from the SHOW_TIME extra and defaults to
     * true.
     */
    boolean hidPicureTime;
    int deleteStatus = 0;
    boolean showNumber = true;
    int hopeImageType;
    Hope hope;
    HopePhoto hopePhoto;
    /**
     * Starting pager page from INDEX; video mode ignores it.
     */
    int index;

    HopePhotoPresenter hopePhotoPresenter;


    /**
     * Lays the content under the status bar and sets the status bar colour resource to
     * transparent, so the viewer fills the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeContentAppearBehindStatusBar();
        compatSetStatusBarColorResource(R.color.transparent);
    }

    @Override
    protected void makeContentAppearBehindStatusBar() {
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN exists from API 16, so older devices skip it and keep
        // content below the status bar.
        if (Build.VERSION.SDK_INT >= 16) {
            //内容沉到到状态栏后面
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The list travels as a JSON string, and position becomes INDEX, the first pager page shown.
     */
    public static void open(Context context, List<HopeImage> url, int hopeImageType, boolean isVideo, int position) {
        Intent intent = new Intent(context, HopePhotoActivity.class);
        intent.putExtra(IMAGE_LIST, GSON.toJSONString(url));
        intent.putExtra(IS_VIDEO, isVideo);
        intent.putExtra(HOPE_IMAGE_TYPE, hopeImageType);
        intent.putExtra(INDEX, position);
        context.startActivity(intent);
    }

    @Override
    public void init() {

        LOG.i("HW", "$$"+getIntent().getStringExtra(IMAGE_LIST));
        hidPicureTime = getIntent().getBooleanExtra(SHOW_TIME, true);
        hopeImages = GSON.fromJSONString(getIntent().getStringExtra(IMAGE_LIST), new TypeToken<List<HopeImage>>() {
        }.getType());
        showNumber = getIntent().getBooleanExtra(SHOW_NUMBER, true);
        hopeImageType = getIntent().getIntExtra(HOPE_IMAGE_TYPE, 0);
        isVideo = getIntent().getBooleanExtra(IS_VIDEO, false);
        deleteStatus = getIntent().getIntExtra(DELETE_STATUS, 0);
        // hope and hopePhoto stay null when the caller passes neither. bindHope and delete() check
        // for that before using them.
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        hopePhoto = (HopePhoto) getIntent().getSerializableExtra(Config.KEY.HOPE_PHOTO);
        index = getIntent().getIntExtra(INDEX, 0);
        showShare = getIntent().getBooleanExtra(SHOW_SHARE, false);


        // Type 1 shows the hidden-avatar badge and type 2 the shield badge. Any other value leaves
        // the badge as the layout defines it.
        if (hopeImageType == 1) {
            ivHopeImageType.setVisibility(View.VISIBLE);
            ivHopeImageType.setImageResource(R.drawable.ic_hide_avatar);
        } else if (hopeImageType == 2) {

            ivHopeImageType.setVisibility(View.VISIBLE);
            ivHopeImageType.setImageResource(R.drawable.ic_is_shield);
        }
        hopePhotoPresenter = new HopePhotoPresenter(this);
        // These tags say whether the delete button and time label are enabled at all. They start
        // false and become true below only when the matching condition holds. The tap toggle and
        // the HIDE_BAR handler read them, so they only bring back views that init allowed.
        ivDelete.setTag(false);
        pictureTime.setTag(false);
        ivBack.setVisibility(View.GONE);


        if (isVideo) {
            ivBack.setVisibility(View.VISIBLE);
            videoView.createMedia();
            videoView.setVisibility(View.VISIBLE);

            viewPager.setVisibility(View.GONE);
            setTimeMargin(100);
            // Video mode needs a non-empty list, because element 0 is read without a size check.
            Date createDate = hopeImages.get(0).getCreateDate();

            // The label appears only when a date exists and SHOW_TIME was not false. Its tag then
            // becomes true, so later toggles can show it again.
            if (StringUtils.isNotEmpty(createDate) && hidPicureTime) {
                pictureTime.setTag(true);
                pictureTime.setVisibility(View.VISIBLE);
                pictureTime.setTime(createDate);
            } else {
                pictureTime.setVisibility(View.GONE);
            }
            hopePhotoPresenter.bindShareView(showShare);
        } else {
            videoView.setVisibility(View.GONE);
            ivChange.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            circlePageIndicator.setVisibility(View.VISIBLE);
            // getCount is hopeImages.size(), so a single image hides the indicator here.
            PhotoViewPagerAdapter photoViewPagerAdapter = new PhotoViewPagerAdapter();
            viewPager.setAdapter(photoViewPagerAdapter);
            if (photoViewPagerAdapter.getCount() <= 1) {
                circlePageIndicator.setVisibility(View.GONE);
            }
            circlePageIndicator.setViewPager(viewPager);
            // ViewPager clamps an INDEX past the last page to the last page.
            viewPager.setCurrentItem(index);
        }

        // This overrides the choice made above. With showNumber true the indicator shows even for
        // one image, and for video it is always hidden.
        if (showNumber && !isVideo) {
            circlePageIndicator.setVisibility(View.VISIBLE);
        } else {
            circlePageIndicator.setVisibility(View.GONE);
        }

        // The delete button appears only when deletion is enabled and the current user's id equals
        // the photo owner's id. Both users must be non-null at this point.
        if (deleteStatus != 0 && hopePhoto != null) {

            if (hopePhoto.getUser().getId().equals(UserSession.getUser().getId())) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setTag(true);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

        // Tapping the video toggles the overlay. Hiding cancels any pending auto-hide. Showing
        // schedules a new HIDE_BAR after 5 seconds, so the bar disappears again unless it is
        // tapped first.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videoView.isShowBar()) {
                    handler.removeMessages(HIDE_BAR);
                    videoView.hideBar();
                    ivBack.setVisibility(View.GONE);
                    if ((boolean) pictureTime.getTag()) {
                        pictureTime.setVisibility(View.GONE);
                    }
                    if ((boolean) ivDelete.getTag()) {
                        ivDelete.setVisibility(View.GONE);
                    }

                } else {
                    videoView.showBar();
                    ivBack.setVisibility(View.VISIBLE);
                    if ((boolean) ivDelete.getTag()) {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                    if ((boolean) pictureTime.getTag()) {
                        pictureTime.setVisibility(View.VISIBLE);
                    }
                    handler.sendEmptyMessageDelayed(HIDE_BAR, 5 * 1000);
                }

            }
        });

        // Playback starts only for type-0 video with a non-empty path. In other cases the media
        // view was created in init but is never given a source. The music pause here is matched by
        // the pauseMusic call with false in onDestroy.
        if (isVideo && hopeImageType == 0 && !StringUtils.isEmpty(hopeImages.get(0).getPath())) {
            MediaUtil.pauseMusic(mActivity.getApplicationContext(), true);
            // Dismissed in OnPrepared once the player is ready.
            mActivity.showProgressDialog("视频加载中...");

            videoView.setActivity(this);
            videoView.initVideo(hopeImages.get(0).getPath());
            // OnPrepared keeps the screen on, sizes the view to the video, starts playing and
            // hides the overlay after 1.5 seconds. onCompletion drops the keep-screen-on flag
            // again.
            videoView.setVideoOnPreparedListener(new VideoPlayView.VideoOnPreparedListener() {
                @Override
                public void OnPrepared(MediaPlayer mp) {
                    //设置视频保持常亮
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    mActivity.dismissDialog();

                    //调整视频大小
                    VideoFrameUtils.makeUpVideoPlayingSize(videoView, mp, 0);

                    LOG.i("Hw", "onPrepared");
                    videoView.play();
                    handler.sendEmptyMessageDelayed(HIDE_BAR, 1500);
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    //设置视频取消保持常亮
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                }

                @Override
                public void setPlayStatus(int playStatus) {

                }

                @Override
                public void onPlayProgressTime(MediaPlayer mp, long currentTime_ms) {

                }

                // In landscape, the owner's delete button is hidden and the time margin shrinks to
                // 50 dp. Portrait restores the button and the 100 dp margin. The ownership check
                // repeats init's, so a non-owner's button is left untouched.
                @Override
                public void chageOrientation(int orientation) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                        if (deleteStatus != 0 && hopePhoto != null) {

                            if (hopePhoto.getUser().getId().equals(UserSession.getUser().getId())) {
                                ivDelete.setVisibility(View.VISIBLE);
                                setTimeMargin(100);
                            }
                        }
                    } else {
                        if (deleteStatus != 0 && hopePhoto != null) {

                            if (hopePhoto.getUser().getId().equals(UserSession.getUser().getId())) {
                                ivDelete.setVisibility(View.GONE);
                                setTimeMargin(50);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Called with the displayed drawable's size each time a pager image loads. When the hope has
     * imgFlag 1 and the badge is not type 1, the flag overlay gets the image's height at full
     * screen width. For example, a 1080-wide screen and a 1000x1500 image give 1.0 * 1080 / 1000 *
     * 1500 = 1620. The 1.0 keeps the division in floating point, since integer 1080 / 1000 would
     * give 1 and a height of 1500.
     */
    public void bindHope(int w,int h) {

        if (hope != null && hope.getImgFlag() == 1 && hopeImageType!=1) {

            flHopeFlag.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = flHopeFlag.getLayoutParams();

            layoutParams.height = (int) (1.0 * mScreenWidth / w * h);

            flHopeFlag.setLayoutParams(layoutParams);

            // The description is set only when the hope carries a client image.
            if (hope.getClientImg() != null) {
                tvHopeDesc.setText(hope.getClientImg().getImgDesc());
            }
        }
    }

    /**
     * Sets the time label's bottom margin to h dp, converted to pixels by dip2px. This happens
     * only on all-screen devices whose screen height exceeds 1920; on other devices the layout's
     * own margin stays.
     */
    public void setTimeMargin(int h) {
        if (DimenUtils.isAllScreen()) {
            if (mScreenHeight > 1920) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pictureTime.getLayoutParams();
                int s = DimenUtils.dip2px(mActivity.getApplicationContext(), h);
                layoutParams.bottomMargin = s;

            }
        }
    }


    /**
     * Builds one page per HopeImage, each with its own zoomable PhotoView and time label. Pages
     * are inflated on demand and removed in destroyItem. The inflated root view is itself the page
     * key, which is why isViewFromObject compares by identity.
     */
    class PhotoViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return hopeImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            // Inflated without a parent and then added by hand, so instantiateItem controls when
            // the page joins the container.
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_photo_image, null, false);

            container.addView(inflate);
            final PhotoView photoView = inflate.findViewById(R.id.image);
            PictureTimeView picture_time_view = inflate.findViewById(R.id.picture_time_view);
            picture_time_view.setTime(hopeImages.get(i).getCreateDate());
            // Each page shows its own time label only when that image has a date.
            if (StringUtils.isNotEmpty(hopeImages.get(i).getCreateDate())){
                picture_time_view.setVisibility(View.VISIBLE);
            }else
            picture_time_view.setVisibility(View.GONE);
            // The two drawables are the placeholder and the failure image. The bitmap arrives
            // asynchronously in onResourceReady, after this method has already returned the page.
            ImageLoaderUtil.load(mActivity, hopeImages.get(i).getPath(), R.drawable.ic_default_rect, R.drawable.ic_not_photo, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @NonNull Transition<? super Bitmap> transition) {
                    // For an image taller than both the screen and its own width, maximum zoom is
                    // 2 plus how much taller its aspect is than the screen's, and the medium step
                    // becomes that ratio when it exceeds 1. For example, a 1000x4000 image on a
                    // 1080x1920 screen gives base 4.0, screenBase about 1.78 and v about 2.25, so
                    // max 4.25 and medium 2.25. All other images cap at 3. r is only logged.
                    if (resource.getHeight() > mScreenHeight && resource.getHeight() > resource.getWidth()) {
                        float h = resource.getHeight() + 0.f;
                        float w = resource.getWidth() + 0.f;
                        float screenW = mScreenWidth + 0.f;
                        float screenH = mScreenHeight + 0.f;
                        float base = h / w;
                        float screenBase = screenH / screenW;
                        float r = h / screenH;
                        float v = base / screenBase;
                        LOG.i("Hw", "dddd" + r + "   " + v);
                        photoView.setMaximumScale(2 + v);
                        if (v > 1) {
                            photoView.setMediumScale(v);
                        }
                    } else {
                        photoView.setMaximumScale(3);
                    }

                    photoView.setImageBitmap(resource);

                    // The size is read back from the drawable just set, so bindHope sizes the flag
                    // overlay to the image actually shown.
                    int w = (int) photoView.getDrawable().getIntrinsicWidth();
                    int h = (int) photoView.getDrawable().getIntrinsicHeight();
                    bindHope(w,h);
                }
            });

            // In photo mode the back button stays hidden, so tapping the image is the way to close
            // the viewer.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            photoView.setZoomable(true);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page that instantiateItem added, keeping the container in step with the
            // adapter.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }


    /**
     * Returns the HopePhoto extra, or null when none was passed.
     */
    public HopePhoto getHopePhoto() {
        return hopePhoto;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Only deleteStatus 1 deletes. Other nonzero values can show the button, but a tap then does
     * nothing.
     */
    @OnClick(R.id.iv_delete)
    public void delete() {

        if (deleteStatus == 1) {
            if (hopePhoto == null) {
                return;
            }
            deleteHopePhoto();
        }
    }

    /**
     * Requires a non-null hopePhoto, which delete() checks. For a hope capsule, confirming deletes
     * it on the server, posts DeleteHopeBus, removes it from SealCapsuleFragment2's cache and
     * closes with RESULT_OK. Cancelling does nothing.
     */
    public void deleteHopePhoto() {

        if (hopePhoto.isHope()) {
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle("确认删除吗？");
            dialog.setContent("确定删除这个hope时间胶囊吗？\n删除后将无法找回！");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {

                @Override
                public void OnClickSure() {

                    RxUtils rxUtils = RxUtils.getInstance();
                    rxUtils.setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(hopePhoto.getHope().getId(), UserSession.getUser().getId()),
                            new MySubscriber<Hope>(null, "") {
                                @Override
                                public void onSuccess(Hope data) {
                                    EventBus.getDefault().post(new DeleteHopeBus(data));
                                    SealCapsuleFragment2.removeAChacheHope(data);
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
        } else {
            // For a place photo, finds the cached LocationPhoto whose photoId matches this photo
            // and whose upload file still exists on disk. If that file's folder holds more than
            // one file, the dialog offers a swap instead. count is the folder's file count,
            // including this file.
            String delFileUrl = null;
            String deletePhotoKey = "";
            LocationPhoto delLocationPhoto = null;
            Map<String, LocationPhoto> localPhotoMap = LocalPhotoCache.getLocalPhotoMap();
            int size = localPhotoMap.size();
            int count = 0;
            boolean haveMorePhoto = false;
            if (size != 0) {
                Set<Map.Entry<String, LocationPhoto>> entries = localPhotoMap.entrySet();
                for (Map.Entry<String, LocationPhoto> en : entries) {
                    LocationPhoto value = en.getValue();
                    if (value != null && value.getPhotoId() == hopePhoto.getPhoto().getId()) {
                        File file = new File(value.getUploadFilename());
                        if (file.exists()) {
                            delFileUrl = file.getAbsolutePath();
                            deletePhotoKey = en.getKey();
                            delLocationPhoto = value;
                            File fparent = file.getParentFile();
                            // listFiles returns null when the parent is not a readable directory,
                            // and that case counts as no other photos.
                            File[] files = fparent.listFiles();
                            // other photos from the same place can replace this one
                            if (files != null && files.length > 1) {
                                count = files.length ;
                                haveMorePhoto = true;
                                break;
                            }
                        }
                    }
                }

            }
            // With other photos, Sure opens LocalPhotoActivity to pick a replacement and Exit
            // deletes. Without them, Sure deletes and Exit only closes the dialog.
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setContent(haveMorePhoto ? "同一地点还有" + count + "张照片可供挑选。点击换一张，可挑选一张被收录的照片，其余照片24小时后自动清空" : "影像以及对应的故事和评论（如有），都将一起删除哦");
            dialog.setTitle(haveMorePhoto ? "需要换一张照片吗？" : "确认删除吗？");
            dialog.setExitText(haveMorePhoto ? "删除先" : "取消");
            dialog.setSureText(haveMorePhoto ? "换一张" : "确定");
            // Copied into effectively final locals so the anonymous listener can capture them.
            String finalDelFileUrl = delFileUrl;
            String finalDeletePhotoKey = deletePhotoKey;
            LocationPhoto finalDelLocationPhoto = delLocationPhoto;
            boolean finalHaveMorePhoto = haveMorePhoto;
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    if (finalHaveMorePhoto) {
                        intentActivity(LocalPhotoActivity.class);
                    } else {
                        deletePhoto(finalDelFileUrl);
                        // After the delete request, the cached entry keeps its key but loses its
                        // file names and photoId. The map is then written back through
                        // LocalPhotoCache.
                        if (finalDeletePhotoKey != null && finalDelLocationPhoto != null) {
                            finalDelLocationPhoto.setSelectFileName(null);
                            finalDelLocationPhoto.setUploadFilename(null);
                            finalDelLocationPhoto.setPhotoId(0);
                            localPhotoMap.put(finalDeletePhotoKey, finalDelLocationPhoto);
                            LocalPhotoCache.setLocalPhotoMap(localPhotoMap);
                        }
                    }

                }

                @Override
                public void OnClickExit() {
                    if (finalHaveMorePhoto) {
                        deletePhoto(finalDelFileUrl);
                        if (finalDeletePhotoKey != null && finalDelLocationPhoto != null) {
                            finalDelLocationPhoto.setSelectFileName(null);
                            finalDelLocationPhoto.setUploadFilename(null);
                            finalDelLocationPhoto.setPhotoId(0);
                            localPhotoMap.put(finalDeletePhotoKey, finalDelLocationPhoto);
                            LocalPhotoCache.setLocalPhotoMap(localPhotoMap);
                        }
                    }

                }
            });
            dialog.show();
        }
    }

    /**
     * Deletes the photo on the server by its id as a string. Only on success does it post
     * DeletePhotoBus, set RESULT_OK, delete the local file and finish. fileUrl is null when no
     * cached file matched, and then only the server record goes.
     */
    public void deletePhoto(String fileUrl) {
        Photo photo = hopePhoto.getPhoto();
        RxUtils rxUtils = RxUtils.getInstance();
        rxUtils.setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).delPhoto(photo.getId() + ""), new MySubscriber<Object>(mActivity, "") {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new DeletePhotoBus(photo));
                setResult(RESULT_OK);
                if (StringUtils.isNotEmpty(fileUrl)) {
                    ExternalStorageUtils.deleteFile(new File(fileUrl));
                }
                finish();
            }
        });
    }


    /**
     * Pauses the video view whenever the activity leaves the foreground. Photo mode calls this
     * too, since the view exists in both modes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * Undoes initData's music pause, releases the player and the presenter, and drops every
     * pending handler message, so HIDE_BAR cannot touch views after destruction.
     * removeCallbacksAndMessages(null) already covers HIDE_BAR.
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
     * On return, dismisses the activity's progress dialog while the presenter reports its share
     * popup as showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (hopePhotoPresenter.isShowSharePopup()) {
            mActivity.dismissDialog();
        }

    }


    /**
     * Message code for auto-hiding the video overlay. It only needs to differ from any other what
     * value this handler receives.
     */
    public final int HIDE_BAR = 100;
    /**
     * Created on the main thread without an explicit Looper, so it binds to that thread and
     * handleMessage touches views on the UI thread. It hides the bar and back button, and hides
     * the delete button and time label only if their tags mark them as enabled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HIDE_BAR) {
                videoView.hideBar();
                ivBack.setVisibility(View.GONE);
                if ((boolean) ivDelete.getTag()) {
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


}
