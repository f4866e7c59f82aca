/*
 * Lets the user write a story for a picked photo or video, optionally record audio, and upload it
 * all as one multipart request. onCreateView builds a full-width bottom dialog, restores any
 * cached draft text and wires a HopeRecordPresenter whose confirm button folds the bottom panel.
 * performAnim toggles the shared show flag and animates rlContent's height between rlContentHeight
 * and rlContentHeight minus mBottomViewHeight, and the click handlers decide when to call it.
 * create() stops the recorder and calls add(), which gathers the file, location, audio, story and
 * device fields into a map for PhotoService.addPhoto. On success the recorded audio is deleted,
 * the draft cache is cleared and the dialog closes.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.Manifest;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.presenter.HopeRecordPresenter;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LocalPhotoWritePopup extends BaseDialogFragment {

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_hope_image)
    RelativeLayout rlHopeImage;
    @BindView(R.id.iv_photo)
    ImageView ivHopePhoto;//上传的图片
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;//是否是视频
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;//照片有几张数字 即几张图片组成
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;//添加照片整个布局
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;//录音整个布局……

    LocationPhoto locationPhoto;
    /**
     * Its parent's path is the media file that gets uploaded, and the name of that file also
     * carries the capture time and coordinates.
     */
    FileNode fileNode;
    /**
     * When set, its longitude and latitude replace the ones read from the file name.
     */
    Photo mPhoto;

    //用于缓存照片信息
    Photo mCachePhoto;
    @BindView(R.id.et_content)
    EditText etContent;//输入文字
    @BindView(R.id.iv_voice)
    ImageView ivVoice;//录音按钮的麦克风
    /**
     * Read once after the first layout pass, so it stays 0 if performAnim runs before then.
     */
    int rlContentHeight;//rl的高度 几乎是全
    /**
     * How far performAnim shrinks rlContent, set in onCreateView from 230 through
     * DimenUtils.dip2px.
     */
    int mBottomViewHeight;
    HopeRecordPresenter hopeRecordPresenter;

    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;

    WriteDiaryPopupListener writeDiaryPopupListener;

    boolean canCreateVideo;
    int photoId;
    /**
     * True while rlContent is at its full height and false while it is shortened by
     * mBottomViewHeight; only performAnim flips it.
     */
    boolean show = true;
    ToCapsuleListener toCapsuleListener;

    public void setLocationPhoto(LocationPhoto locationPhoto) {
        this.locationPhoto = locationPhoto;
    }

    public void setPhoto(Photo photo) {
        this.mPhoto = photo;
    }

    public void setFileNote(FileNode fileNode) {
        this.fileNode = fileNode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //填充窗体中的空白部分；
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置输入法显示模式
        // requestFeature must run before the dialog's content is set, which happens after
        // onCreateView returns, so it has to stay in this method.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//no header;

        Window window = getDialog().getWindow();
        window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //填充窗体中的空白部分；
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        final View view = inflater.inflate(R.layout.dialog_write_local_photo, null, false);
        ButterKnife.bind(this, view);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        // The height is 0 until rlContent has been measured, so it is read in a posted runnable
        // that runs after layout.
        rlContent.post(new Runnable() {
            @Override
            public void run() {
                rlContentHeight = rlContent.getHeight();
            }
        });

        mBottomViewHeight = DimenUtils.dip2px(getContext().getApplicationContext(), 230);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);//底部弹出的动画

        //读取本地缓存的内容
        mCachePhoto = LocalPhotoCache.getLocalPhotoInfo();
        if (mCachePhoto == null) {
            mCachePhoto = new Photo();
        }

        // The restored text is set before the watcher is attached, so filling the field does not
        // write the cache back again.
        etContent.setText(mCachePhoto.getStory());
        etContent.addTextChangedListener(new MyTextWatcher());

        // The presenter owns the recording views inside the inflated layout; its confirm click
        // folds the panel in the same way the submit image button does.
        hopeRecordPresenter = new HopeRecordPresenter(mActivity, view, HopeRecordPresenter.VOICE_HOPE_PHOTO);
        hopeRecordPresenter.setViewOnClickListener(new HopeRecordPresenter.ViewOnClickListener() {
            @Override
            public void sureClick() {
                performAnim();
            }
        });

        return view;
    }

    @OnClick(R.id.iv_submit_image)
    public void submitImage() {
        performAnim();
    }

    /**
     * 点击输入框时收起底部面板
     */
    @OnClick(R.id.et_content)
    public void hideLocation() {
        if (!show) {
            performAnim();
        }
    }

    /**
     * 相机和录音点击的显示逻辑
     *
     * @param view
     */
    private void performAnimByView(View view) {

        // Called with true before every panel change; each panel action in this class makes the
        // same call.
        mActivity.KeyBoard(etContent, true);

        if (view.getId() == R.id.iv_camera) {
            rlImage.setVisibility(View.VISIBLE);
            rlRecord.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_voice) {
            rlImage.setVisibility(View.GONE);
            rlRecord.setVisibility(View.VISIBLE);
        }

        if (tempImage == null) {
            performAnim();
        } else if (tempImage.getId() == view.getId()) {
            performAnim();
        } else {
            if (view.getId() == R.id.iv_camera) {
                rlImage.setVisibility(View.VISIBLE);
                rlRecord.setVisibility(View.GONE);
            } else if (view.getId() == R.id.iv_voice) {
                rlImage.setVisibility(View.GONE);
                rlRecord.setVisibility(View.VISIBLE);
            }
            if (show) {
                performAnim();
            }
        }
        tempImage = (ImageView) view;
    }

    /**
     * Last camera or voice button handled by performAnimByView; it stays null until the first
     * press.
     */
    ImageView tempImage;

    /**
     * 开通录音的权限
     */

    @OnClick(R.id.iv_voice)
    public void showRecode(final View v) {
        // The panel opens only after RECORD_AUDIO is granted; a refusal shows a message and leaves
        // the layout as it was.
        final String[] permissions = {Manifest.permission.RECORD_AUDIO};
        PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, permissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean isAccept) {
                if (isAccept) {
                    LOG.i("HW", "有录音权限");
                    mActivity.KeyBoard(etContent, true);
                    performAnimByView(v);
                } else {
                    mActivity.showText("请打开录音权限，否则将不继续录音");
                }
            }
        });
    }

    @OnClick(R.id.iv_go_capsule)
    public void goCapsule() {
        // A running recording is stopped only when checkedRecodeTime() passes, but the current
        // text is handed to toCapsuleListener whatever that check returns.
        if (hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
            mActivity.KeyBoard(etContent, true);
        }
        if (toCapsuleListener != null) {
            toCapsuleListener.changeCapsule(etContent.getText().toString());
        }
    }

    @OnClick(R.id.view_miss)
    public void blank() {
        mActivity.KeyBoard(etContent, true);
        dismiss();
    }

    /**
     * 创建
     */
    @OnClick(R.id.tv_create)
    public void create() {
        // add() runs only when the presenter's checkedRecodeTime() returns true, and it runs after
        // the recording has been stopped so the audio file is complete.
        if (hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
            mActivity.KeyBoard(etContent, true);
            add();
        }
    }

    public void add() {
        // An empty story is rejected before any request is built.
        if (StringUtils.isEmpty(etContent.getText().toString())) {
            mActivity.showText("故事内容不能为空哦");
        } else {
            LOG.i("HW", etContent.getText().toString().length() + "故事内容");
            // Only stories shorter than 3999 characters are sent; a length of 3999 or more shows
            // the limit message.
            if (etContent.getText().toString().length() < 3999) {
                List<HopeImage> imageList = new ArrayList<HopeImage>();
                Map<String, RequestBody> params = new HashMap<>();
                File file;
                if (fileNode != null) {
                    // The upload file is the parent of fileNode, and its name must look like
                    // time_lat_lon with a .jpg or .mp4 ending.
                    file = new File(fileNode.getParent().getPath());

                    if (file.getName().contains("mp4")) {//直传视频
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        // The map key has the form name";filename="file. Placed in a multipart
                        // Content-Disposition header, it makes the part carry a file name, under
                        // video for mp4 files and img for everything else.
                        params.put("video\";filename=\"" + file.getName(), requestFile);
                    } else {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        params.put("img\";filename=\"" + file.getName(), requestFile);
                    }
                    try {
                        // The first underscore part is read as epoch milliseconds. A name whose
                        // prefix is not a number just leaves uploadDate out, because the exception
                        // is caught here.
                        long beTime = Long.parseLong(file.getName().split("_")[0]);
                        Date dt = new Date();
                        dt.setTime(beTime);
                        String uploadDate = DateUtils.formatDateTime(dt);
                        params.put("uploadDate", RequestBody.create(MediaType.parse("text/plain"), uploadDate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cutting off the extension keeps it out of the last coordinate, so
                    // "1500000000000_31D23_121D47.jpg" yields latitude "31.23" and longitude
                    // "121.47".
                    String nameLbs = file.getName().replace(".jpg", "").replace(".mp4", "");


                    //从名字中截取
                    String latitude = nameLbs.split("_")[1].replace("D", ".");
                    String longitude = nameLbs.split("_")[2].replace("D", ".");

                    params.put("latitude", RequestBody.create(MediaType.parse("text/plain"), latitude));
                    params.put("longitude", RequestBody.create(MediaType.parse("text/plain"), longitude));

                }

                // Runs after the file-name coordinates, and put() replaces the same keys, so
                // mPhoto's location wins whenever both are present.
                if (mPhoto != null) {
                    //传入地理位置
                    params.put("longitude", RequestBody.create(MediaType.parse("text/plain"), mPhoto.getLongitude() + ""));
                    params.put("latitude", RequestBody.create(MediaType.parse("text/plain"), mPhoto.getLatitude() + ""));
                }

                // The recorder's output sits at a fixed path in the app voice directory; it is
                // attached only when it exists and deleted again after a successful upload.
                final File recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), "/hope_photo.mp3");
                if (recAudioFile.exists()) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("mp3"), recAudioFile);
                    params.put("audio\";filename=\"" + recAudioFile.getName(), requestFile);
                }
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), etContent.getText().toString());
                params.put("story", body);
                RequestBody bodyUserId = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
                params.put("userId", bodyUserId);

                String submitPhotoId = null;
                // A photoId of 0 counts as none, and the field is then not sent at all.
                if (locationPhoto != null && locationPhoto.getPhotoId() != 0) {
                    submitPhotoId = locationPhoto.getPhotoId() + "";
                }
                //没有照片ID时不传
                if (submitPhotoId != null) {
                    RequestBody bodyPid = RequestBody.create(MediaType.parse("text/plain"), submitPhotoId);
                    params.put("photoId", bodyPid);
                }
                if (android.os.Build.MODEL != null) {
                    RequestBody phoneModel = RequestBody.create(MediaType.parse("text/plain"), android.os.Build.MODEL);
                    params.put("phoneModel", phoneModel);
                }
                // The city comes from locationPhoto when it has one, otherwise from
                // LocationHelperV2; the address on mapName follows the same rule.
                RequestBody cityName = RequestBody.create(MediaType.parse("text/plain"), locationPhoto == null || locationPhoto.getCity() == null ? LocationHelperV2.getCity() : locationPhoto.getCity());
                params.put("cityName", cityName);

                RequestBody mapName = RequestBody.create(MediaType.parse("text/plain"), locationPhoto == null || locationPhoto.getAddress() == null ? LocationHelperV2.getAddress() : locationPhoto.getAddress());
                params.put("mapName", mapName);

                PhotoService mService = RetrofitUtils.getInstance().getService(PhotoService.class);
                MySubscriber<Photo> mySubscriber = new MySubscriber<Photo>(mActivity, "正在保存故事...") {
                    @Override
                    public void onSuccess(Photo data) {
                        for (int i = 0; i < imageList.size(); i++) {
                            File tempFile = new File(imageList.get(i).getPath());
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                        }
                        // The recording is removed only after the server accepts the story, so a
                        // failed upload keeps it for the next try.
                        if (recAudioFile != null && recAudioFile.exists()) {
                            recAudioFile.delete();
                        }

                        // The draft cache is cleared only when a listener is registered; without
                        // one the cached text stays even though the dialog closes.
                        if (writeDiaryPopupListener != null) {
                            writeDiaryPopupListener.createSuccess(data);
                            LocalPhotoCache.setLocalPhotoInfo(null);
                        }
                        dismiss();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the dialog stays open with the typed text, so the user can
                        // try again.
                        mActivity.showText("创建失败，网络好了重新试试？");
                    }
                };
                RxUtils.getInstance().setSubscribe(mService.addPhoto(params), mySubscriber);
            } else {
                mActivity.showText("故事内容不能超过4000字哦~");

            }
        }

    }

    /**
     * 执行动画
     */
    public void performAnim() {
        // The flag flips first, so the direction below follows the new state: with rlContentHeight
        // 1500 and mBottomViewHeight 690, folding animates 1500 to 810 and unfolding 810 to 1500.
        show = !show;
        ValueAnimator valueAnimator;
        if (show) {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight - mBottomViewHeight, rlContentHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight, rlContentHeight - mBottomViewHeight);
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams parms = rlContent.getLayoutParams();
                // The layout params object is changed in place, and requestLayout makes the new
                // height take effect on each frame.
                parms.height = currentValue;
                rlContent.requestLayout();
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    public void copy(List<String> mSelectImages) {
        for (int i = 0; i < mSelectImages.size(); i++) {
            String fileName = mSelectImages.get(i);
            if (StringUtils.isNotEmpty(fileName)) {

                String targetFile = getPhotoPath();
                new File(fileName);
                LOG.i("HW", targetFile);
            }
        }
    }

    public String getPhotoPath() {
        // The current time in milliseconds keeps each returned path different from the last one.
        return ExternalStorageUtils.getAppDiaryPhotoDir(mActivity).getAbsolutePath() + "/temp_self" + System.currentTimeMillis() + ".jpeg";
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the width to the screen's pixel width and keeps the height already in the window
        // attributes, which onCreateView set to WRAP_CONTENT.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each step is checked for null, because the presenter is nulled in onDestroy and its
        // player may not have been created yet.
        if (hopeRecordPresenter != null
                && hopeRecordPresenter.getMediaPlayer() != null
                && hopeRecordPresenter.getMediaPlayer().getPlayer() != null
                && hopeRecordPresenter.getMediaPlayer().getPlayer().isPlaying()) {
            hopeRecordPresenter.play();
        }
        LOG.i("Hw", "onPauseonPauseonPauseonPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the presenter reference makes later onPause checks skip the player.
        hopeRecordPresenter = null;
    }

    public void setWriteDiaryPopupLinstener(WriteDiaryPopupListener writeDiaryPopupLinstener) {
        this.writeDiaryPopupListener = writeDiaryPopupLinstener;
    }

    public void setToCapsuleListener(ToCapsuleListener toCapsuleListener) {
        this.toCapsuleListener = toCapsuleListener;
    }

    public interface WriteDiaryPopupListener {
        void createSuccess(Photo p);
    }

    public interface ToCapsuleListener {
        void changeCapsule(String content);
    }


    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit saves the whole text to LocalPhotoCache, so an unsent draft is shown
            // again the next time the dialog opens.
            mCachePhoto.setStory(etContent.getText().toString());
            LocalPhotoCache.setLocalPhotoInfo(mCachePhoto);//存储缓存
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
