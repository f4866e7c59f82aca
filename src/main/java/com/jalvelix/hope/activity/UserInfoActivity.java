/*
 * Shows and edits the signed-in user's profile (birthday, sex, nickname, job, signature, phone and
 * avatar), all read from the UserSession cache. Birthday and sex are changed on this screen and
 * sent at once through update, whose success replaces both the cache and the user field and then
 * redraws. Nickname, job, signature and phone are edited in UpdateUserInfoActivity and reloaded on
 * resume. The avatar path runs from a context menu through permission requests, the camera or
 * gallery, a crop step and then upload, with takePictureOutUri carrying the camera file across
 * that round trip. Launch flags decide whether the done button opens a capsule screen or returns
 * to a waiting caller.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.user.UpdateUserInfoActivity;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity;
import com.jalvelix.hope.ui.userguide.LackUserInfoActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.year)
    TextView tvYear;
    @BindView(R.id.month)
    TextView tvMonth;
    @BindView(R.id.day)
    TextView tvDay;
    @BindView(R.id.gender_male)
    RadioButton male;
    @BindView(R.id.gender_female)
    RadioButton female;

    @BindView(R.id.avatar_container)
    FrameLayout avatarContainer;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.tv_jobs)
    TextView jobs;

    @BindView(R.id.tv_sign)
    TextView Sign;

    @BindView(R.id.phone_number)
    TextView phoneNumber;

    @BindView(R.id.iv_full_user_info)
    ImageView ivFullUserInfo;

    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.nick_name_length)
    TextView nickNameLength;
    @BindView(R.id.sign_length)
    TextView signLength;

    /**
     * Request codes must stay distinct from each other and from the Crop library's codes, because
     * onRequestPermissionsResult and onActivityResult dispatch only on these values.
     */
    private final int REQ_CODEWRITE_EXTERNAL = 101;
    private static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;
    private static final int REQ_CODE_CAMERA = 110;
    // 请求码
    private static final int CODE_TAKE_PICTURE = 1;

    // 存储权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public static final int NICKNAME = 1;
    public static final int USERNAME = 2;
    /**
     * Public intent-extra keys for callers that start this screen directly; open only sets
     * IS_DIG_CAPSULE, so the time-line and full-info flags must be put by the caller.
     */
    public static final String FULL_USER_INFO = "FULL_USER_INFO";
    private static final String IS_DIG_CAPSULE = "IS_DIG_CAPSULE";
    public static final String IS_TIME_LINE = "IS_TIME_LINE";
    boolean isFullUserInfo;

    boolean isDig;
    boolean isTimeLine;

    /**
     * Working copy of the profile; it is replaced from the cache on every initData and by each
     * successful server reply, so edits not yet saved do not survive a resume.
     */
    User user;

    /**
     * Starts the screen with only the dig flag, so isTimeLine and isFullUserInfo read as false in
     * init.
     */
    public static void open(Context context, boolean isDig) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(IS_DIG_CAPSULE, isDig);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the avatar container so changeAvatar can open its menu; avatarContainer must
        // already be bound here or this call throws.
        registerForContextMenu(avatarContainer);
        enableHomeAsUp();
        // Restores the camera output URI, since the activity can be recreated while the camera app
        // is in front and onActivityResult then needs the path to crop.
        if (savedInstanceState != null) {
            takePictureOutUri = savedInstanceState.getParcelable("takePictureOutUri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("takePictureOutUri", takePictureOutUri);
    }


    @Override
    public void init() {
        // Missing extras default to false, so a plain launch shows neither the done button nor the
        // full-info icon.
        isDig = getIntent().getBooleanExtra(IS_DIG_CAPSULE, false);
        isTimeLine = getIntent().getBooleanExtra(IS_TIME_LINE, false);
        isFullUserInfo = getIntent().getBooleanExtra(FULL_USER_INFO, false);
        if (isDig) {
            showText("请先设置个人资料再挖胶囊~");
        }
        ivFullUserInfo.setVisibility(!isFullUserInfo ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        // The done button only has an effect in dig or time-line mode, so it is hidden otherwise.
        tvSuccess.setVisibility(isTimeLine||isDig?View.VISIBLE:View.GONE);
        user = UserSession.getCacheUser();
        if (user != null) {
            // Birthday is expected as yyyy-MM-dd or longer; for example "1990-05-12" gives year
            // "1990", month "05" and day "12", while a non-empty string shorter than ten
            // characters throws.
            if (StringUtils.isNotEmpty(user.getBirthday())) {
                tvYear.setText(user.getBirthday().substring(0,4));
                tvMonth.setText(user.getBirthday().substring(5,7));
                tvDay.setText(user.getBirthday().substring(8,10));
            }
            male.setChecked("M".equals(user.getSex()));
            // Any value other than "M", including null, checks the female button.
            female.setChecked(!"M".equals(user.getSex()));
            nickName.setText(user.getNickName());
            jobs.setText(user.getJob());
            Sign.setText(user.getSign());
            phoneNumber.setText(user.getPhoneNum());

            // The counters show current length against limits of 40 and 10; for example a
            // 7-character signature shows 7/40, and an empty or null one shows 0.
            signLength.setText((StringUtils.isNotEmpty(user.getSign())?"个性签名    "+user.getSign().length() : "个性签名    0")+"/40");
            nickNameLength.setText("昵称    "+
                    (StringUtils.isNotEmpty(user.getNickName())?user.getNickName().length() : 0)+"/10");
            // Loads the image as a Bitmap into a custom target and sets it on the avatar only when
            // the load succeeds.
            Glide.with(mActivity).asBitmap().load(user.getHeadImgUrl())
                    .placeholder(R.drawable.ic_default_rect)
                    .error(R.drawable.ic_default_rect)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            avatar.setImageBitmap(resource);

                        }
                    });
        }
    }


    @OnClick(R.id.avatar_container)
    public void changeAvatar(View view) {
        view.showContextMenu();
    }


    @OnClick(R.id.tv_success)
    public void success(View view) {
        // A face status of 1 is treated as no avatar yet; the checks run in order, and only the
        // first missing item is reported before returning.
        if (user.getFaceFileStatus() == 1) {
            showText("头像需要设置哦~");
            return;
        }


        if (StringUtils.isEmpty(user.getNickName())) {
            showText("昵称不能为空哦~");
            return;
        }

        if (StringUtils.isEmpty(user.getBirthday())) {
            showText("生日需要设置哦~");
            return;
        }

        if (StringUtils.isEmpty(user.getJob())) {
            showText("职业不能为空哦~");
            return;
        }


        // In any other mode a fully filled profile leaves the screen open with no action.
        if (isDig) {
            EncounterCapsuleActivity.open(mActivity, "");
            finish();
        } else if (isTimeLine) {
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // A time-line caller always gets RESULT_OK on back, even if the profile is still
        // incomplete.
        if (isTimeLine) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @OnClick(R.id.birthday)
    public void showDatePicker() {
        // Utils.ViewClickable gates repeated taps so one click opens one dialog.
        if (!Utils.ViewClickable()) return;
        LOG.i("test", "showDatePicker");
        final BirthdayPickerDialog timePickerDialog = new BirthdayPickerDialog(mActivity);
        timePickerDialog.setChooseOnClicklistener(new BirthdayPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String Date) {
                // Turns the picker text into a parseable date plus time of day; for example
                // "1990年05月12日" becomes "1990-05-12 " and, with a current time of 14:30:00,
                // "1990-05-12 14:30:00" goes to DateUtils.parseDateTime.
                String year = Date.replace("年", "-");
                String month = year.replace("月", "-");
                String daytime = month.replace("日", " ");
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                SimpleDateFormat sdf1 = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String date = sdf.format(new Date());
                Date parseBirthday = DateUtils.parseDateTime(daytime + date);
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                // The comparison point is one minute before now, so a birthday picked as today
                // with the current time is not counted as being in the future.
                c.add(Calendar.MINUTE, -1);//比现在早一分钟

                if (DateUtils.getDistanceDay(parseBirthday, c.getTime()) > 0) {
                    showText("生日不能大于当前日期");
                    return;
                }
                c.setTime(parseBirthday);
                // Stores the new birthday on the working user before sending it; update then saves
                // the whole user, current sex included.
                user.setBirthday(DateUtils.formatDate(c.getTime()));

                tvYear.setText(DateUtils.formatDateYear(c.getTime()));
                tvMonth.setText(DateUtils.formatDateMoth(c.getTime()));
                tvDay.setText(DateUtils.formatDateDay(c.getTime()));

                LOG.i("test", "DateUtils.formatDate(c.getTime())" + DateUtils.formatDate(c.getTime()) + "         " + c.getTime());

                update(male.isChecked());
                timePickerDialog.dismiss();

            }
        });
        timePickerDialog.setCancelable(false);
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.show();
        // The ImmersionBar is set up after show() and destroyed on dismiss, for the same dialog.
        ImmersionBar.with(this, timePickerDialog).init();
        timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ImmersionBar.destroy(mActivity, timePickerDialog);
            }
        });
        // Preselects the stored birthday, which may be empty for a new profile.
        timePickerDialog.setdate(user.getBirthday());
    }

    @OnClick(R.id.full_nick_name)
    public void updateNickName() {
        // Each text field opens the same editor, and the upField extra tells it which value to
        // edit; the result comes back through the cache and onResume.
        Intent intent = new Intent(UserInfoActivity.this, UpdateUserInfoActivity.class);
        intent.putExtra("upField", "nickName");
        startActivity(intent);

    }

    @OnClick(R.id.full_sex_female)
    public void updateSexFemale() {
        female.setChecked(true);
        male.setChecked(false);
        user.setSex("F");
        update(true);
    }

    @OnClick(R.id.full_sex_male)
    public void updateSexMale() {
        female.setChecked(false);
        male.setChecked(true);
        user.setSex("M");
        update(false);
    }

    @OnClick({R.id.full_mobile, R.id.phone_number})
    public void updatemobile() {
        Intent intent = new Intent(UserInfoActivity.this, UpdateUserInfoActivity.class);
        intent.putExtra("upField", "mobile");
        startActivity(intent);
    }

    @OnClick(R.id.full_sign)
    public void updateSign() {
        Intent intent = new Intent(UserInfoActivity.this, UpdateUserInfoActivity.class);
        intent.putExtra("upField", "sign");
        startActivity(intent);
    }

    @OnClick(R.id.full_jobs)
    public void updateJobs() {
        Intent intent = new Intent(UserInfoActivity.this, UpdateUserInfoActivity.class);
        intent.putExtra("upField", "jobs");
        startActivity(intent);
    }

    @OnClick(R.id.iv_full_user_info)
    public void fullUserInfo() {
        // Hands off to the missing-info guide and reports RESULT_OK to the caller before closing.
        startActivity(new Intent(UserInfoActivity.this, LackUserInfoActivity.class));
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the session cache each time the screen returns to the front, so a change
        // written to that cache while another screen was on top shows here.
        initData();
    }

    public void update(final boolean isMalse) {
        // Sends the whole user as a map from toUpdateMap; the server reply, not the local copy,
        // becomes the cached user and the screen is redrawn from it.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()), new MySubscriber<User>(this, "") {
            @Override
            public void onSuccess(User list) {
                UserSession.setCacheUser(list);
                user = list;
                initData();
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                showText("更新失败");
                // The cached copy still holds the last saved values, so reloading it undoes the
                // unsaved change both on screen and in `user`.
                initData();
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu offers take-photo and pick-photo entries, handled in onContextItemSelected.
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_change_avatar, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_take_photo:
                takePhoto();
                break;
            case R.id.action_pick_photo:
                // Opens the gallery through the Crop library; the chosen image returns with
                // Crop.REQUEST_PICK.
                Crop.pickImage(this);
                break;
        }
        return super.onContextItemSelected(item);
    }

    // 拍照后照片的Uri
    Uri takePictureOutUri;

    // 照相
    public void takePhoto() {
        // On Android M or later without write access the storage request is sent first and the
        // camera step continues from onRequestPermissionsResult; otherwise camera access is
        // checked next, requested at run time on M or later, and only shown as a toast on older
        // versions.
        if (!isAndroidM() || hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (isAndroidM() &&
                        !mActivity.hasPermission(Manifest.permission.CAMERA)) {
                    requestPermission(Manifest.permission.CAMERA, REQ_CODE_CAMERA);
                } else {
                    if (!mActivity.hasPermission(Manifest.permission.CAMERA)) {

                        Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();

                    } else {
                        takePictureOutUri = takePicture();
                    }

                }
            } else {
                Toast.makeText(mActivity, "必须打开hope读写权限才能更新哦", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The reply arrives with REQUEST_EXTERNAL_STORAGE_UPDATE and moves on to the camera
            // step there.
            ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE_UPDATE);
        }
    }


    /**
     * 裁剪
     *
     * @param source 需要裁剪图片的Uri
     */
    private void crop(Uri source) {
        // Null comes from takePicture failing or from a recreated activity with nothing saved;
        // there is then nothing to crop.
        if (source == null) {
            return;
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(source);
            String fileRealPath = BitmapUtils.getRealPathFromURI(this, source);
            // Without a file path the EXIF rotation cannot be read, so the step stops with a
            // toast.
            if (fileRealPath == null) {
                Toast.makeText(this, "拍照或者选择照片发生错误", Toast.LENGTH_LONG).show();
                return;
            }
            // Decoding from the stream is tried first and the file path second, so either source
            // can supply the image.
            Bitmap compressedBitmap = BitmapFactory.decodeStream(inputStream);
            if (compressedBitmap == null) {
                compressedBitmap = BitmapFactory.decodeFile(fileRealPath);
            }
            // Rotates by the EXIF angle so the saved copy is upright, because the cropper works on
            // plain JPEG pixels.
            int degree = BitmapUtils.readPictureDegree(fileRealPath);
            if (degree != 0 && compressedBitmap != null) {
                // 旋转照片角度
                compressedBitmap = BitmapUtils.rotate(compressedBitmap, degree);
            }
            // Re-encodes at quality 60 into the app cache so the cropper gets a smaller local
            // file; if decoding or compression fails nothing happens and no message is shown.
            File compressedFile = File.createTempFile("COMPRESSED_" + System.currentTimeMillis(), ".jpg", getTempCacheDir());
            outputStream = new FileOutputStream(compressedFile);
            if (compressedBitmap != null && compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)) {
                File croppedFile = File.createTempFile("CROPPED_" + System.currentTimeMillis(), ".jpg", getTempCacheDir());
                // Starts a square crop capped at screen size; the result returns with
                // Crop.REQUEST_CROP and the cropped file's URI.
                Crop.of(Uri.fromFile(compressedFile), Uri.fromFile(croppedFile))
                        .asSquare()
                        .withMaxSize(DimenUtils.getScreenWidth(), DimenUtils.getScreenHeight())
                        .start(this);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether the work succeeded, returned early or threw.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the URI the camera will write to, or null when no camera app can handle the intent
     * or the file cannot be created.
     */
    private Uri takePicture() {
        Uri outputUri = null;
        File outputFile;
        // 拍照intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断拍照功能是否可以调用
        if (!PermissionUtils.isIntentAvailable(this, intent)) {
            Toast.makeText(this, "不能拍摄照片,请确认权限是否开启.", Toast.LENGTH_SHORT).show();
            return outputUri;
        }
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) dir.mkdirs();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            // createTempFile adds a random part to the timestamp name, so two shots in the same
            // second get different files.
            outputFile = File.createTempFile("IMG_" + sdf.format(new Date()), ".jpg", dir);
            // 缓存图像输出
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                outputUri = Uri.fromFile(outputFile);
            } else {
                outputUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", outputFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // 打开系统相机
            startActivityForResult(intent, CODE_TAKE_PICTURE);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "拍照或者选择照片发生错误", Toast.LENGTH_SHORT).show();
        }
        return outputUri;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, skips both branches and
        // nothing further happens.
        if (grantResults != null && grantResults.length > 0) {
            switch (requestCode) {
                // Only the first result is read because this request asks for the camera alone.
                case REQ_CODE_CAMERA:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        takePictureOutUri = takePicture();
                    } else {
                        Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();

                    }
                    break;
                case REQUEST_EXTERNAL_STORAGE_UPDATE:
                    // Follows the storage request with the same camera check that takePhoto uses,
                    // so the camera step runs once both requests have been answered.
                    if (isAndroidM() &&
                            !mActivity.hasPermission(Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, REQ_CODE_CAMERA);
                    } else {
                        if (!mActivity.hasPermission(Manifest.permission.CAMERA)) {

                            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();

                        } else {
                            takePictureOutUri = takePicture();
                        }
                    }
                    break;
            }
        }


    }

    /**
     * 应用缓存下的临时目录
     */
    private File getTempCacheDir() {

        // Crop inputs and outputs live here, under the app's private cache.
        File dir = new File(getCacheDir(), "temp");
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera returns no data for an EXTRA_OUTPUT capture, so the saved URI is cropped
            // instead.
            case CODE_TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    crop(takePictureOutUri);
                }
                break;
            case Crop.REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    crop(data.getData());
                }
                break;
            case Crop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    upload(Crop.getOutput(data));
                } else if (resultCode == Crop.RESULT_ERROR) {
                    // A failed crop reports the library's error message; a cancelled crop does
                    // nothing.
                    Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void upload(Uri uri) {
        InputStream inputStream = null;
        try {
            // Reads the cropped file fully into memory before building the request.
            inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null)
                return;
            Buffer buffer = new Buffer();
            buffer.readFrom(inputStream);
            Map<String, RequestBody> params = new HashMap<>();

            // The user id is read from the session cache, so a signed-in user is required here.
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), UserSession.getCacheUser().getId());
            params.put("userId", userId);
            MediaType MEDIA_TYPE_IMAGE = MediaType.parse("multipart/form-data");
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_IMAGE, buffer.readByteArray());
            params.put("userId", userId);
            // The key holds quote marks and a filename so that, when used as a multipart part
            // name, the header reads as name img with filename temp.jpg.
            params.put("img\";filename=\"temp.jpg", requestBody);
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateHeadImg(params), new MySubscriber<User>(this, "上传中......") {
                @Override
                public void onSuccess(User user1) {
                    LOG.i("Hw", GSON.toJSONString(user1));
                    // The reply holds the new avatar URL; it replaces the cache and the working
                    // user, and the avatar is reloaded from that URL.
                    UserSession.setCacheUser(user1);
                    user = user1;
                    Glide.with(mActivity).load(user.getHeadImgUrl()).error(R.drawable.default_avatar).into(avatar);
                }

                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    showText("上传失败");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateUser(User user) {
    }

    @Override
    public int setContentLayout() {
        // Layout whose views are bound by the BindView fields and the OnClick ids above.
        return R.layout.activity_user_info;
    }
}
