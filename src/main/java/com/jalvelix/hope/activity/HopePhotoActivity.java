/*
 * Full-screen viewer for a list of Hope images or a single video, passed in as JSON in the
 * launching intent. init decodes the extras and picks a mode. Images go into a ViewPager with a
 * position counter; video mode creates a MediaPlayer and shows a TextureView. Playback begins once
 * the TextureView's surface exists, and the lifecycle and surface callbacks pause, restart or
 * release the player. For the signed-in user's own photo, a delete button confirms in a dialog,
 * calls the hope or photo delete endpoint, posts an EventBus event and finishes with RESULT_OK.
 * Tapping an image or the video closes the screen.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.hopephoto.Photo;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.fragment.SealCapsuleFragment;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.DeletePhotoBus;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HopePhotoActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    @BindView(R.id.texture)
    TextureView textureView;

    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.iv_hope_image_type)
    ImageView ivHopeImageType;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Surface built from the TextureView's texture. The player draws into it, and it is released
     * when the texture is destroyed.
     */
    Surface surface1;
    List<HopeImage> hopeImages;
    HopePhoto hopePhoto;
    /**
     * Created only in video mode, so it is null in image mode and after onDestroy. The null checks
     * in the lifecycle methods rely on this.
     */
    MediaPlayer mediaPlayerBig;
    boolean isVideo;
    /**
     * Values 1 and 2 pick a badge icon in init. Any nonzero value also skips playback in
     * onSurfaceTextureAvailable.
     */
    int hopeImageType;
    int index;
    /**
     * A nonzero value lets the delete button show; only the value 1 makes a tap delete anything.
     */
    int deleteStatus = 0;
    boolean showNumber = true;

    public static String IMAGE_LIST = "IMAGE_LIST";
    public static String IS_VIDEO = "IS_VIDEO";
    public static String HOPE_IMAGE_TYPE = "HOPE_IMAGE_TYPE";
    public static String INDEX = "INDEX";
    public static String SHOW_NUMBER = "SHOW_NUMBER"; //默认显示 不显示张数
    public static String DELETE_STATUS = "DELETE_STATUS"; //默认 0不显示删除按钮, 1.照片栏 因为私密或屏蔽，或其他用户照片不显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeContentAppearBehindStatusBar();
        compatSetStatusBarColorResource(R.color.transparent);
    }


    /**
     * Lets the layout extend under the status bar on API 16 and above. Older versions keep the
     * default layout.
     */
    @Override
    protected void makeContentAppearBehindStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Sends the images as a JSON string. SHOW_NUMBER, DELETE_STATUS and the HopePhoto extra are
     * not set here, so they take their defaults in init: counter shown, no delete button, no
     * photo.
     */
    public static void open(Context context, List<HopeImage> images,int imageType, boolean isVideo, int index){
        Intent intent = new Intent(context, HopePhotoActivity.class);
        intent.putExtra(IMAGE_LIST, GSON.toJSONString(images));
        intent.putExtra(IS_VIDEO, isVideo);
        intent.putExtra(HOPE_IMAGE_TYPE, imageType);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public void init(){
        LOG.i("HW", "$$" + getIntent().getStringExtra(IMAGE_LIST));
        // The unchecked cast relies on the TypeToken describing List<HopeImage>, the same shape
        // open serialises.
        hopeImages = (List<HopeImage>) GSON.fromJSONString(getIntent().getStringExtra(IMAGE_LIST), new TypeToken<List<HopeImage>>(){}.getType());
        showNumber = getIntent().getBooleanExtra(SHOW_NUMBER, true);
        hopeImageType = getIntent().getIntExtra(HOPE_IMAGE_TYPE, 0);
        isVideo = getIntent().getBooleanExtra(IS_VIDEO, false);
        deleteStatus = getIntent().getIntExtra(DELETE_STATUS, 0);
        hopePhoto = (HopePhoto) getIntent().getSerializableExtra(Config.KEY.HOPE_PHOTO);
        index = getIntent().getIntExtra(INDEX, 0);

        // Type 1 shows the hidden badge and type 2 the shielded badge. Other values leave the
        // badge as the layout defines it.
        if (hopeImageType == 1){
            ivHopeImageType.setVisibility(View.VISIBLE);
            ivHopeImageType.setImageResource(R.drawable.ic_hide_avatar);
        }else if (hopeImageType == 2){
            ivHopeImageType.setVisibility(View.VISIBLE);
            ivHopeImageType.setImageResource(R.drawable.ic_is_shield);
        }

        // Video mode sets no pager adapter. Playback waits for onSurfaceTextureAvailable to call
        // initVideo.
        if (isVideo){
            mediaPlayerBig = new MediaPlayer();
            textureView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tvIndex.setVisibility(View.GONE);
        }else {
            textureView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.VISIBLE);

            PhotoViewPagerAdapter mPagerAdapter = new PhotoViewPagerAdapter();
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Starts the counter at 1. The listener below is registered before setCurrentItem, so
            // a nonzero index fires onPageSelected and corrects the text; for example, index 2 of
            // 5 images shows "3/5".
            tvIndex.setText("1" + "/" + hopeImages.size());
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tvIndex.setText((position+1) + "/" + hopeImages.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewPager.setCurrentItem(index);
        }
        // Overrides the visibility set above: the counter shows only for images, and only when
        // SHOW_NUMBER is true.
        if (showNumber && !isVideo){
            tvIndex.setVisibility(View.VISIBLE);
        }else {
            tvIndex.setVisibility(View.GONE);
        }

        if (deleteStatus != 0){ //在照片分页才显示 判断是否是自己的
            // The owner check calls equals on the photo's user id against the logged-in user's id.
            if (hopePhoto != null && hopePhoto.getUser().getId().equals(UserSession.getUser().getId())){
                ivDelete.setVisibility(View.VISIBLE);
            }else {
                ivDelete.setVisibility(View.GONE);
            }
        }else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Registering this listener is what leads to video playback, through
        // onSurfaceTextureAvailable.
        textureView.setSurfaceTextureListener(this);
        textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows a progress dialog, then prepares the first item's path asynchronously. The dialog
     * closes when preparation starts playback, when the player reports an error, or when setup
     * throws.
     */
    public void initVideo(){
        mActivity.showProgressDialog("视频加载中...");
        try {
            // reset returns the player to the idle state, so setDataSource is allowed even if the
            // player was used before.
            mediaPlayerBig.reset();
            mediaPlayerBig.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String videoUrl = Environment.getExternalStorageDirectory() + "/1234.mp4";
            mediaPlayerBig.setDataSource(hopeImages.get(0).getPath());
            mediaPlayerBig.prepareAsync();
            mediaPlayerBig.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LOG.i("Hw", "onPrepared");
                    if (!mediaPlayerBig.isPlaying()){
                        mediaPlayerBig.start();
                        mActivity.dismissDialog();
                    }
                }
            });
            mediaPlayerBig.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so the completion listener is not
                    // called after it.
                    mediaPlayerBig.reset();
                    mActivity.dismissDialog();
                    return true;
                }
            });
            mediaPlayerBig.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Loops the video by rewinding to the start each time it finishes.
                    mp.seekTo(0);
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mActivity.dismissDialog();
        }
    }

    @OnClick(R.id.iv_delete)
    public void delete(){
        if (deleteStatus == 1){
            if (hopePhoto == null){
                return;
            }
            deleteHopePhoto();
        }
    }

    /**
     * 删除
     */
    public void deleteHopePhoto() {
        // Both the dialog text and the endpoint depend on isHope. A hope capsule is deleted by
        // hope id plus user id; otherwise the photo is deleted by its id, turned into a string.
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("确认删除吗？");
        dialog.setContent(hopePhoto.isHope() ? "确定删除这个hope时间胶囊吗？\n删除后将无法找回！" : "影像以及对应的故事和评论（如有），都将一起删除哦");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                if (hopePhoto.isHope()){
                    BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(hopePhoto.getHope().getId(), UserSession.getUser().getId()),
                            new MySubscriber<Hope>(null, "") {
                                @Override
                                public void onSuccess(Hope o) {
                                    // The deleted hope is posted on EventBus and removed from
                                    // SealCapsuleFragment's cache before the screen closes with
                                    // RESULT_OK.
                                    EventBus.getDefault().post(new DeleteHopeBus(o));
                                    SealCapsuleFragment.removeAChaheHope(o);
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                }else {
                    Photo photo = hopePhoto.getPhoto();
                    BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).delPhoto(photo.getId() + ""),
                            new MySubscriber<Void>(mActivity, "") {
                                @Override
                                public void onSuccess(Void o) {
                                    // The endpoint returns no body, so the event carries the
                                    // HopePhoto this screen was given.
                                    EventBus.getDefault().post(new DeletePhotoBus(hopePhoto));
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                }

            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The surface is created before the checks below, so it exists, and is later released,
        // even when playback is skipped.
        surface1 = new Surface(textureView.getSurfaceTexture());
        LOG.i("Hw", "onSurfaceTextureAvailable");
        // A badge type or an empty first path means no playback.
        if (hopeImageType != 0){
            return;
        }
        if (StringUtils.isEmpty(hopeImages.get(0).getPath())){
            return;
        }
        mediaPlayerBig.setSurface(surface1);
        initVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player is detached before the surface is released, so it no longer renders into it.
        // Returning true lets the TextureView release the texture itself.
        if (mediaPlayerBig != null){
            mediaPlayerBig.pause();
            mediaPlayerBig.setSurface(null);
        }
        if (surface1 != null){
            surface1.release();
            surface1 = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Builds one page per image, inflated fresh each time and removed in destroyItem.
     * isViewFromObject works because instantiateItem returns the page view itself as its key.
     */
    class PhotoViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return hopeImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added by hand; the pager later hands this same view
            // back to destroyItem.
            View photoLayout = LayoutInflater.from(mActivity).inflate(R.layout.item_photo_image, null, false);
            container.addView(photoLayout);
            ImageView imageView = (ImageView) photoLayout.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Glide shows a placeholder while loading and a fallback image if the load fails.
            Glide.with(mActivity)
                    .load(hopeImages.get(position).getPath())
                    .placeholder(R.drawable.ic_default_rect)
                    .error(R.drawable.ic_not_photo)
                    .into(imageView);
            return photoLayout;
        }



        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video when the screen leaves the foreground; it is null in image mode.
        if (mediaPlayerBig != null){
            mediaPlayerBig.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop, reset and release free the player. Nulling it keeps onPause, onResume and the
        // surface callback from using it afterwards.
        if (mediaPlayerBig != null) {
            mediaPlayerBig.stop();
            mediaPlayerBig.reset();
            mediaPlayerBig.release();
            mediaPlayerBig = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback when the screen returns, if a player exists and is not already
        // playing.
        if (mediaPlayerBig != null && !mediaPlayerBig.isPlaying()){
            mediaPlayerBig.start();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_photo;
    }
}
