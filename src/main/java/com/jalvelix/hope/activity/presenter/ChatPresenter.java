/*
 * Implements the chat screen's photo capture and avatar sync for a ChatActivity. takePhoto checks
 * storage and then camera permission before it starts the system camera. getuserInfo starts a
 * chain of callbacks that pass control along in turn. It fetches the chat profile, and if that
 * profile has no avatar it downloads the user's head image and writes it to the app photo
 * directory. It then uploads that file and stores the returned media id as the profile avatar.
 * Each network step is driven by the previous step's success callback, and a failure only prints a
 * stack trace.
 */
package com.jalvelix.hope.activity.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.activity.ChatActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.chat.entity.FileInfo;
import com.jalvelix.hope.chat.entity.ImUserInfo;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.widght.popupwindow.ChatMenuPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;

/**
 * 在线聊天界面Presenter
 */
public class ChatPresenter {

    //基本权限
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //请求状态码
    public static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;
    /**
     * The activity receives these request codes in its permission-result and activity-result
     * callbacks, so they must not clash with codes used elsewhere in the activity.
     */
    public static final int REQ_CODE_CAMERA = 110;
    /**
     * This has the same value as the literal request code 1 that takePicture passes to
     * startActivityForResult.
     */
    public static final int CODE_TAKE_PICTURE = 1;
    //拍摄的照片路径
    public Uri takePictureOutUri;
    ChatActivity mActivity;
    Retrofit mRetrofit;

    /**
     * Binding attaches the jmui_right_btn click to showPopup by looking the view up in the
     * activity, so the activity's layout must already be set, or the lookup of a required view
     * fails.
     */
    public ChatPresenter(ChatActivity mActivity) {
        ButterKnife.bind(this, mActivity);
        this.mActivity = mActivity;
    }


    /**
     * 主动拍照获取照片
     */
    public void takePhoto() {
        //检查是否有写文件/拍照权限
        if (ChatActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // On Android M and later, a missing write permission triggers a request for both
            // storage permissions, and the method returns; the camera check only runs when
            // takePhoto is called again after the grant.
            ActivityCompat.requestPermissions(
                    mActivity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE_UPDATE
            );
            return;
        } else if (!mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Before M, permissions are granted at install and cannot be requested at runtime, so
            // a missing permission can only be reported with a toast.
            Toast.makeText(mActivity, "必须打开hope读写权限才能更新哦", Toast.LENGTH_SHORT).show();
            return;
        }
        // This uses the same two-step pattern for the camera with its own request code. A user
        // lacking both permissions therefore goes through two separate prompts and two calls.
        if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.CAMERA)) {
            mActivity.requestPermission(Manifest.permission.CAMERA, REQ_CODE_CAMERA);
            return;
        } else if (!mActivity.hasPermission(Manifest.permission.CAMERA)) {
            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
            return;
        }
        // takePicture returns null if no camera app is available or if creating the file fails, so
        // takePictureOutUri can be null; the activity reads it after the camera returns to find
        // the photo.
        takePictureOutUri = takePicture();
    }

    /**
     * 打开系统相机获取照片
     */
    private Uri takePicture() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!PermissionUtils.isIntentAvailable(mActivity, takeIntent)) {
            Toast.makeText(mActivity, "不能拍摄照片,请确认权限是否开启.", Toast.LENGTH_SHORT).show();
            return null;
        }
        Uri uri = null;

        try {
            // If the directory cannot be created, mkdirs' false result is ignored and
            // createTempFile throws an IOException. The catch below then leaves uri null, and the
            // camera is never started.
            File dir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
            );

            if (!dir.exists()) {
                dir.mkdirs();
            }


            // createTempFile adds random digits between the prefix and ".jpg", so two shots in the
            // same second still get distinct files named like IMG_<yyyyMMdd_HHmmss><digits>.jpg.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.CHINA);
            String fileName = "IMG_" + timeStampFormat.format(new Date());
            File tmpFile = File.createTempFile(fileName, ".jpg", dir);
            uri = Uri.fromFile(tmpFile);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // With EXTRA_OUTPUT set, the camera writes the full-size image to this uri instead of
            // returning it in the result intent.
            mActivity.startActivityForResult(takeIntent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }


    /**
     * 获取系统拍照临时路径
     */
    public File getTempCacheDir() {
        // The directory is a "temp" folder under the app's private cache and is created on first
        // use.
        File tmpDir = new File(mActivity.getCacheDir(), "temp");
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return tmpDir;
    }


    @OnClick(R.id.jmui_right_btn)
    public void showPopup() {
        ChatMenuPopup popup = new ChatMenuPopup();
        popup.setOnItemClick(new ChatMenuPopup.OnItemClick() {
            @Override
            public void onClick(View view) {
            }
        });

        popup.show(mActivity.getSupportFragmentManager(), "chatMenuPopup");
        // The user is handed to the popup after show() is called.
        popup.setUser(mActivity.userInfo);
    }


    public void getuserInfo() {
        // Without a current user nothing is fetched. The chat-side id comes from the activity's
        // getImId mapping of the app user id.
        if (mActivity.user != null) {
            String imId = mActivity.getImId(mActivity.user.getId());
            Observable<ImUserInfo> observable = RetrofitUtils.getInstance().getOtherServer().getUsers(imId);

            BaseNetworks.getInstance()
                    .setSubscribe(observable, new Subscriber<ImUserInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(ImUserInfo imUserInfo) {
                            LOG.i("HW", GSON.toJSONString(imUserInfo));
                            // The avatar chain only starts when the chat profile has an empty
                            // avatar, so a profile that already has one is left as it is.
                            if (StringUtils.isEmpty(imUserInfo.getAvatar())) {
                                savePicture("/avatar.jpg", mActivity.user.getHeadImgUrl());
                            }

                        }
                    });
        }

    }


    public void savePicture(final String fileName, String url) {
        // Glide decodes the image and re-encodes it to a byte array before the target gets it. Any
        // exception from saving or starting the upload is caught in the callback and ends the
        // chain.
        Glide.with(mActivity).load(url).asBitmap().toBytes()
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                        try {
                            savaFileToSD(fileName, resource);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public void savaFileToSD(String fileName, byte[] respons) throws Exception {
        //创建要保存的文件
        File sdCardFile = new File(ExternalStorageUtils.getAppPhotoDir(mActivity.getApplicationContext()).getAbsolutePath() + fileName);
        //打开指定文件对应的输出流
        FileOutputStream outStream = new FileOutputStream(sdCardFile.getAbsolutePath());
        //读取数据源，写入新文件中去
        outStream.write(respons);
        outStream.close();
        LOG.i("HW", "头像保存成功");
        // The upload starts only after the stream is closed, so the whole image is on disk when it
        // is read.
        uploadFile(sdCardFile);
    }

    /**
     * 上传图片资源
     *
     * @param file
     */
    public void uploadFile(File file) {
        // If the file is missing, the map stays empty and the request is still sent.
        Map<String, RequestBody> map = new HashMap();
        //构造文件对象
        if (file.exists()) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The key carries a filename attribute after the part name. For "avatar.jpg" it reads
            // image";filename="avatar.jpg, so a header written as name="<key>" becomes
            // name="image";filename="avatar.jpg".
            String filename = "image\";filename=\"" + file.getName();
            map.put(filename, fileBody);
        }

        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getOtherServer().UploadResource(map),
                        new Subscriber<FileInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(FileInfo fileInfo) {
                                // The media id returned by the upload becomes the profile's new
                                // avatar value.
                                updateUserAvatar(fileInfo.getMedia_id());
                            }
                        });
    }


    public void updateUserAvatar(String Id) {
        // This relies on mActivity.user still being set, because it is only reached through the
        // chain that getuserInfo starts after its null check.
        String imId = mActivity.getImId(mActivity.user.getId());
        Map<String, String> map = new HashMap<>();
        map.put("avatar", Id);
        // The body is a one-field JSON object such as {"avatar":"<media id>"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GSON.toJSONString(map));
        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getOtherServer().updateUsers(imId, requestBody),
                        new Subscriber<ImUserInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(ImUserInfo o) {
                                LOG.i("Hw", "修改成功+");
                            }
                        });

    }

}
