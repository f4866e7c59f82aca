/*
 * Presents a bottom-anchored dialog for writing a photo story, optionally with a voice clip, and
 * uploads it with the attached file and location as one multipart request. The story text is kept
 * as a draft in LocalPhotoCache while the user types, so it is restored when the dialog is
 * reopened, and it is cleared only after a successful upload to a registered listener. The buttons
 * open a bottom panel for images or for recording by shrinking the content area through
 * performAnim, and the show flag tracks whether that panel is open. On upload success the
 * recording is deleted, the listener gets the returned Photo and the dialog closes; on failure it
 * stays open with the text intact.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.Manifest;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.activity.presenter.HopeRecordPresenter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LocalPhotoWritePopup extends BaseDialogFragment
{
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_hope_image)
    RelativeLayout rlHopeImage;
    @BindView(R.id.iv_photo)
    ImageView ivHopePhoto;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Built in onCreateView, nulled in onDestroy; onPause checks for null because of this.
     */
    HopeRecordPresenter hopeRecordPresenter;
    /**
     * Sent as the photoId part only when non-zero, so 0 means no existing photo.
     */
    int photoId;
    FileNode fileNode;
    boolean canCreateVideo;
    /**
     * Full content height, read after the first layout pass; it is 0 until then.
     */
    int rlContentHeight;
    /**
     * Height the content area loses while the bottom panel is shown, 230dp in pixels (690 px at
     * density 3).
     */
    int mBottomViewHeight;
    /**
     * Request codes matched in onRequestPermissionsResult to tell the two permission prompts
     * apart.
     */
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    Photo mPhoto;

    public void setPhotoId(int id)
    {
        this.photoId = id;
    }

    public void setFileNote(FileNode fileNode)
    {
        this.fileNode = fileNode;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // requestFeature has to run before the window content is set, so it comes before the
        // layout is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();


        window.getAttributes();

        window.setBackgroundDrawable(new ColorDrawable(0));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View inflate = inflater.inflate(R.layout.dialog_write_local_photo, null, false);

        ButterKnife.bind(this, inflate);

        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;

        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(attributes);

        // The view has no height until it is laid out, so the height is read in a posted callback
        // rather than here.
        rlContent.post(new Runnable()
        {
            @Override
            public void run()
            {

                rlContentHeight = rlContent.getHeight();
            }
        });

        mBottomViewHeight = DimenUtils.dip2px(getContext().getApplicationContext(), 230);

        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);

        // Restores an unsent draft; a fresh Photo is used when the cache holds nothing.
        mPhoto = LocalPhotoCache.getLocalPhotoInfo();

        if (mPhoto == null)
        {

            mPhoto = new Photo();
        }

        // The text is set before the watcher is attached, so restoring the draft does not write it
        // straight back to the cache.
        etContent.setText(mPhoto.getStory());

        etContent.addTextChangedListener(new MyTextWatcher());

        // add() looks for the same file name in the app voice directory to decide whether to
        // attach audio.
        hopeRecordPresenter = new HopeRecordPresenter(mActivity, inflate, "/hope_photo.amr");
        hopeRecordPresenter.setViewOnClickListener(new HopeRecordPresenter.ViewOnClickListener()
        {
            @Override
            public void sureClick()
            {
                // Confirming in the record panel toggles the panel, which closes it.
                performAnim();
            }
        });

        return inflate;
    }

    @OnClick(R.id.iv_submit_image)
    public void submitImage()
    {
        performAnim();
    }


    //使用内部类来获取其中的字符串
    class MyTextWatcher implements TextWatcher
    {

        public MyTextWatcher()
        {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        /**
         * Each keystroke copies the whole text into the cached Photo, so the draft survives
         * dismissal without a save step.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            mPhoto.setStory(etContent.getText().toString());
            LocalPhotoCache.setLocalPhotoInfo(mPhoto);
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    }

    @OnClick(R.id.et_content)
    public void hideLocation()
    {
        // Tapping the text box only closes an open bottom panel; it never opens one.
        if (!show)
        {
            performAnim();
        }
    }

    /**
     * True while the content is at full height (panel closed); performAnim flips it before
     * animating.
     */
    boolean show = true;

    /**
     * Shows the panel matching the tapped button, then toggles only when needed: with no previous
     * button or the same button tapped again it opens or closes the panel, and with a different
     * button it swaps the panel content and animates only if the panel is closed. Example: voice
     * then camera while open just replaces rlRecord with rlImage.
     */
    private void performAnimByView(View view)
    {
        mActivity.KeyBoard(etContent, true);

        if (view.getId() == R.id.iv_camera)
        {
            rlImage.setVisibility(View.VISIBLE);
            rlRecord.setVisibility(View.GONE);

        } else if (view.getId() == R.id.iv_voice)
        {

            rlImage.setVisibility(View.GONE);
            rlRecord.setVisibility(View.VISIBLE);
        }

        if (tempImage == null)
        {
            performAnim();
        } else if (tempImage.getId() == view.getId())
        {

            performAnim();
        } else
        {

            if (view.getId() == R.id.iv_camera)
            {
                rlImage.setVisibility(View.VISIBLE);
                rlRecord.setVisibility(View.GONE);

            } else if (view.getId() == R.id.iv_voice)
            {
                rlImage.setVisibility(View.GONE);
                rlRecord.setVisibility(View.VISIBLE);
            }

            if (show)
            {

                performAnim();

            }

        }
        // Remembers the last button so the next tap can tell a repeat from a switch.
        tempImage = (ImageView) view;
    }

    ImageView tempImage;

    @OnClick(R.id.iv_voice)
    public void showRecode(View view)
    {

        // On Android M and later the storage request and the audio request can both be issued in
        // one tap; the record panel opens only when audio is already granted.
        if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            mActivity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_EXTERNAL_STORAGE);
        }
        if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.RECORD_AUDIO))
        {
            mActivity.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);

        } else
        {
            // Second check through PermissionUtils; if it fails only a toast is shown and the
            // panel stays as it is.
            if (PermissionUtils.checkAudioPermission(mActivity))
            {

                LOG.i("HW", "有录音权限");
                mActivity.KeyBoard(etContent, true);
                performAnimByView(view);

            } else
            {
                Toast.makeText(mActivity, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LOG.i("HW", "onRequestPermissionsResult");
        // Only the first result is checked, matching the single permission each request asks for.
        if (grantResults != null && grantResults.length > 0)
        {
            LOG.i("HW", "grantResults[0]" + grantResults[0] + "  " + permissions[0]);
            switch (requestCode)
            {
                case REQ_EXTERNAL_STORAGE:
                    // 0 is PackageManager.PERMISSION_GRANTED, so any other value means denied.
                    if (grantResults[0] != 0)
                    {
                        ToastUtils
                                .getInstance()
                                .show("请打开SDK卡的读写权限。", mActivity);
                    }
                    break;
                case REQ_RECORD_AUDIO:
                    Log.i("Hw", grantResults.length + " grantResults[0]  " + grantResults[0]);
                    if (grantResults[0] == 0)
                    {
                        mActivity.KeyBoard(etContent, true);
                        // Acts as if the voice button had been tapped once audio is granted.
                        performAnimByView(ivVoice);
                    } else
                    {
                        ToastUtils.getInstance().show("请打开录音权限，否则将不继续录音", mActivity);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.view_miss)
    public void blank()
    {
        mActivity.KeyBoard(etContent, true);
        dismiss();
    }

    @OnClick(R.id.tv_create)
    public void create()
    {
        // Nothing happens unless the presenter accepts the recording time; stop() runs before
        // add() so the recording has ended before the file is read.
        if (hopeRecordPresenter.checkedRecodeTime())
        {
            hopeRecordPresenter.stop();
            mActivity.KeyBoard(etContent, true);
            add();
        }

    }

    /**
     * Validates the text, builds a map of multipart parts and submits it through
     * PhotoService.addPhoto with a progress subscriber.
     */
    public void add()
    {
        if (StringUtils.isEmpty(etContent.getText().toString()))
        {

            mActivity.showText("故事内容不能为空哦");
            return;
        }

        LOG.i("HW", etContent.getText().toString().length() + "故事内容");

        // Rejects 3999 characters or more; 3998 passes.
        if (etContent.getText().toString().length() >= 3999)
        {

            mActivity.showText("故事内容不能超过4000字哦~");
            return;
        }

        List<HopeImage> path = new ArrayList<>();

        Map<String, RequestBody> images = new HashMap<>();

        if (fileNode != null)
        {
            File file = new File(fileNode.getParent().getAbsolutePath());
            if (file.getName().contains("mp4"))
            {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The key carries a closing quote and a filename attribute, so when written as
                // form-data name="<key>" the part also gets the file's name.
                images.put("video\";filename=\"" + file.getName(), requestBody);

            } else
            {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                images.put("img\";filename=\"" + file.getName(), requestBody);
            }

        }

        final File recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), "/hope_photo.amr");
        // Audio is attached only if a recording exists on disk.
        if (recAudioFile.exists())
        {
            RequestBody requestBody = RequestBody.create(MediaType.parse("amr"), recAudioFile);
            images.put("audio\";filename=\"" + recAudioFile.getName(), requestBody);

        }
        // story and userId are always sent; photoId, phoneModel and cityName only when present;
        // mapName, longitude and latitude always, with coordinates sent as their decimal strings.
        images.put("story", RequestBody.create(MediaType.parse("text/plain"), etContent.getText().toString()));

        images.put("userId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId()));

        String id = null;

        if (photoId != 0)
        {
            id = photoId + "";
        }

        if (id != null)
        {
            images.put("photoId", RequestBody.create(MediaType.parse("text/plain"), (id)));
        }
        if (Build.MODEL != null)
        {

            images.put("phoneModel", RequestBody.create(MediaType.parse("text/plain"), Build.MODEL));
        }

        if (LocationHelper.city != null)
        {
            images.put("cityName", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.city));
        }


        images.put("mapName", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.getAddress()));

        images.put("longitude", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.mCurrentLon + ""));

        images.put("latitude", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.mCurrentLat + ""));


        BaseNetworks.getInstance().setSubscribe(RetrofitUtils
                        .getInstance()
                        .getService(PhotoService.class)
                        .addPhoto(images),
                new MySubscriber<Photo>(mActivity, "正在保存故事...")
                {
                    @Override
                    public void onSuccess(Photo photo)
                    {
                        for (int i = 0; i < path.size(); i++)
                        {
                            File file = new File(path.get(i).getPath());
                            if (file.exists())
                            {
                                file.delete();
                            }
                        }

                        // Deleting the recording means the next dialog starts with no audio
                        // attached.
                        if (recAudioFile != null && recAudioFile.exists())
                        {
                            recAudioFile.delete();
                        }

                        // The draft is cleared only when a listener is set, so without one the
                        // text stays cached.
                        if (writeDiaryPopupListener != null)
                        {
                            writeDiaryPopupListener.createSuccess(photo);
                            LocalPhotoCache.setLocalPhotoInfo(null);
                        }
                        dismiss();
                    }

                    @Override
                    public void onCompleted()
                    {
                        super.onCompleted();
                    }


                    @Override
                    public void onError(Throwable e)
                    {
                        // The dialog stays open and the draft remains cached, so the user can
                        // retry.
                        super.onError(e);
                        mActivity.showText("创建失败，网络好了重新试试？");
                    }
                });
    }


    /**
     * Flips show and animates the content height over 500 ms: closing the panel goes from
     * rlContentHeight minus mBottomViewHeight up to rlContentHeight, opening goes the other way.
     * Example with 1000 and 690: opening animates 1000 to 310.
     */
    public void performAnim()
    {

        show = !show;

        ValueAnimator valueAnimator;

        if (show)
        {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight - mBottomViewHeight, rlContentHeight);

        } else
        {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight, rlContentHeight - mBottomViewHeight);
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                Integer animatedValue = (Integer) animation.getAnimatedValue();

                // Changing the layout params height alone does not resize the view; requestLayout
                // applies it each frame.
                rlContent.getLayoutParams().height = animatedValue;

                rlContent.requestLayout();

            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    public void copy(List<String> targetPath)
    {
        for (int i = 0; i < targetPath.size(); i++)
        {
            String sourcePath = targetPath.get(i);

            if (StringUtils.isNotEmpty(sourcePath))
            {
                String photoPath = getPhotoPath();

                new File(sourcePath);

                LOG.i("HW", photoPath);
            }
        }
    }

    public String getPhotoPath()
    {
        // A millisecond timestamp in the name keeps paths distinct, giving temp_self<millis>.jpeg
        // in the diary photo directory.
        return ExternalStorageUtils.getAppDiaryPhotoDir(mActivity).getAbsolutePath() + "/temp_self" + System.currentTimeMillis() + ".jpeg";
    }

    @Override
    public void onStart()
    {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the width to the screen's full pixel width, keeping the height from the window
        // attributes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Only acts when the presenter's player exists and is playing.
        if (hopeRecordPresenter != null && hopeRecordPresenter.getMediaPlayer() != null && hopeRecordPresenter.getMediaPlayer().getPlayer() != null && hopeRecordPresenter.getMediaPlayer().getPlayer().isPlaying())
        {
            hopeRecordPresenter.play();
        }

        LOG.i("Hw", "onPauseonPauseonPauseonPause");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        hopeRecordPresenter = null;
    }

    /**
     * Called with the Photo the server returns after a successful upload.
     */
    public interface WriteDiaryPopupListener
    {
        void createSuccess(Photo newPublish);
    }

    WriteDiaryPopupListener writeDiaryPopupListener;

    public void setWriteDiaryPopupLinstener(WriteDiaryPopupListener writeDiaryPopupLinstener)
    {
        this.writeDiaryPopupListener = writeDiaryPopupLinstener;
    }
}
