/*
 * Collects a new user's nickname, birthday, sex, password and avatar, then saves them and moves on
 * to the main screen. The avatar path runs from the context menu to the camera or gallery, then
 * through crop() into a square crop screen, and ends in upload(), which sets AlreadyUpdate.
 * Submitting runs next(), which validates the form and asks for confirmation. It then calls
 * initPassword(), whose success triggers update() to save cacheUsere and open MainActivity. The
 * shared state is cacheUsere, AlreadyUpdate and takePictureOutUri, and the last of these survives
 * activity recreation through the saved instance state.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog;
import com.jalvelix.hope.ui.hopephoto.UCroupActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.soundcloud.android.crop.Crop;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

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

public class SetPassWorldActivity extends BaseActivity {
    /**
     * Request code for the camera result; it must stay distinct from Crop.REQUEST_PICK and
     * Crop.REQUEST_CROP, which onActivityResult checks afterwards.
     */
    private static final int CODE_TAKE_PICTURE = 1;
    @BindView(R.id.avatar_view)
    View avatarView;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_birthday)
    TextView etBirthday;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    /**
     * 这个数据钱变化的时候调用checked()
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checked();
        }
    };
    /**
     * Output location handed to the camera in takePicture() and read back in onActivityResult; it
     * is saved in the instance state so the result can still be cropped if the activity is
     * recreated while the camera is open.
     */
    Uri takePictureOutUri;
    /**
     * True once the avatar counts as uploaded, either from face status 2 in initData() or after a
     * successful upload(); next() refuses to continue while it is false.
     */
    boolean AlreadyUpdate;
    /**
     * Pixel distance from the password field's bottom edge to the bottom of the screen, measured
     * once on first layout and used to scroll when the keyboard opens.
     */
    int passWordBottom;
    /**
     * Holds the most recently requested permission set so a denial can pass that list to
     * LostPermissionActivity.
     */
    String[] needPermissions;
    RxPermissions rxPermissions;

    /**
     * User received from the launching intent; next() writes the form values into it and update()
     * sends it to the server.
     */
    User cacheUsere;

    /**
     * The user must be non-null, because initData() reads it back from this extra and dereferences
     * it straight away.
     */
    public static void open(Context context, User user) {
        Intent intent = new Intent(context, SetPassWorldActivity.class);
        intent.putExtra(Config.KEY.USER, user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera URI; without it crop() would receive null after recreation and
        // return without doing anything.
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

        immersionBar.transparentStatusBar().titleBar(R.id.fl_title).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {//键盘高度
                        // Scrolls only when the keyboard opens over a focused password field and
                        // is taller than 200 px. For example, with passWordBottom 300, keyboard
                        // 800 and field height 120, it scrolls to |300 − 800| + 60 = 560.
                        if (isPopup && etPassword.hasFocus()) {
                            if (keyboardHeight > 200) {
                                scrollView.scrollTo(0, Math.abs(passWordBottom - keyboardHeight) + (etPassword.getHeight()) / 2);
                            }

                        }
                    }
                }).init();


        rxPermissions = new RxPermissions(this);
        etName.addTextChangedListener(textWatcher);
        etBirthday.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        registerForContextMenu(avatarView);
        etPassword.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so passWordBottom reflects only
                // the initial layout; location[1] is the field's top edge on screen.
                etPassword.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                etPassword.getLocationOnScreen(location);
                passWordBottom = mScreenHeight - location[1] - etPassword.getHeight();
            }
        });

        // On full-screen devices the content is pushed down by 60 dp and the bottom image's margin
        // is cleared by editing the existing layout params in place.
        if (DimenUtils.isAllScreen()) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) clContent.getLayoutParams();
            params.topMargin = DimenUtils.dip2px(getApplicationContext(), 60);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            params1.bottomMargin = 0;
        }
        // Each hint ends in a space because setHint() covers the last character with the arrow
        // icon, so the visible text is kept intact.
        setHint(etName,"取个名字 ");
        setHint(etBirthday,"生日 / 性别设定后不可修改 ");
        setHint(etPassword,"设置你的登录密码 ");
    }

    /**
     * Builds a hint whose final character is replaced by the arrow drawable at its intrinsic size,
     * aligned to the text baseline. The text must have at least one character, since the span
     * covers the range from length − 1 to length.
     */
    public void setHint(TextView view,String text){
        SpannableString ss = new SpannableString(text);//定义hint的值
        //在要添加的图标的后面添加一个空格
        //通过资源ID获取Drawable对象 ，将ss字符串的最后一位替换为该Drawable对象。
        Drawable d = getResources().getDrawable(R.drawable.ic_new_mian_arrow);//这里替换您想要替换的图片
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());//设置显示的图标大小
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
//用法是：新建一个ImageSpan对象，第一个参数是drawable对象，第二个是控制图片显示的位置的常量。
        ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//用这个对象的值替代字符串的图片的位置
        view.setHint(ss);//最后将hint的值改为ss。
    }

    @Override
    public void initData() {
        // A face file status of 2 is taken to mean an avatar already exists, so the avatar
        // requirement is met without a new upload; the nickname and current avatar are prefilled
        // from the passed user.
        cacheUsere = (User) getIntent().getSerializableExtra(Config.KEY.USER);
        if (cacheUsere.getFaceFileStatus() == 2) {
            AlreadyUpdate = true;
        }
        etName.setText(cacheUsere.getNickName());
        ImageLoaderUtil.loadCircle(mActivity, cacheUsere.getHeadImgUrl(), ivAvatar);
    }

    /**
     * 头像没换前不能进入下一步
     */
    public void checked() {
        String nickName = etName.getText().toString();
        String password = etPassword.getText().toString();
        String birthday = etBirthday.getText().toString();

        if (nickName.length() > 0 && password.length() > 0 && birthday.length() > 0 && AlreadyUpdate) {
            ivNext.setImageResource(R.drawable.ic_set_user_info_submit);
        } else {
            ivNext.setImageResource(R.drawable.ic_set_user_info_submit_gray);
        }
    }

    @OnClick(R.id.iv_next)
    public void next() {

        final String nickName = etName.getText().toString();

        final String password = etPassword.getText().toString();

        String birthday = etBirthday.getText().toString();
        // The checks run in the order avatar, nickname, birthday, password; the first failure
        // shows its message and stops.
        if (!AlreadyUpdate) {
            showText("头像需要设置哦~");
            return;
        }
        if (StringUtils.isEmpty(nickName)) {
            showText("昵称不能为空哦~");
            return;
        }

        if (StringUtils.isEmpty(birthday)) {
            showText("生日需要设置哦~");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showText("密码不能为空哦~");
            return;
        }

        cacheUsere.setNickName(nickName);

        cacheUsere.setBirthday(birthday);

        // Sex is "F" whenever the male button is not checked, including when neither button is
        // selected.
        cacheUsere.setSex(rbMale.isChecked() ? "M" : "F");

        // The birthday text is the formatDate output written by showDatePicker(); it is parsed
        // back here so the confirmation text can show it in a Chinese date format.
        String showText = String.format("你是%s出生的%s吗？务必填写真实，一旦确定将无法修改哦~",
                DateUtils.formatDateChina(DateUtils.parseDate(cacheUsere.getBirthday())), cacheUsere.getSex().equals("M") ? "小哥哥" : "小姐姐");

        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("性别和生日准确吗");
        hopeDialog.setContent(showText);
        hopeDialog.setExitText("修改");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {

            @Override
            public void OnClickExit() {

            }

            @Override
            public void OnClickSure() {
                // Saving the password comes first; update() runs only from initPassword()'s
                // success callback.
                initPassword(password, cacheUsere.getId());
            }
        });
        hopeDialog.show();

    }


    @OnClick(R.id.avatar_view)
    public void chooseAvatar(View v) {
        // Opens the context menu registered for avatarView in init(), whose items are handled in
        // onContextItemSelected().
        avatarView.showContextMenu();
    }


    @OnClick(R.id.et_birthday)
    public void showDatePicker() {
        // Returns without opening a picker whenever Utils.ViewClickable() reports false.
        if (!Utils.ViewClickable()) {
            return;
        }
        LOG.i("test","showDatePicker");
        final BirthdayPickerDialog timePickerDialog = new BirthdayPickerDialog(mActivity);
        timePickerDialog.setChooseOnClicklistener(new BirthdayPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String time) {
                // The picked text has its year, month and day markers turned into "-", "-" and a
                // space, and the current time of day is then appended. For example, 2000年01月01日 at
                // 14:03:22 becomes "2000-01-01 14:03:22" before parsing.
                time = time.replace("年","-").replace("月","-").replace("日"," ");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss",Locale.CHINA);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
                Date birthDay = DateUtils.parseDateTime(time + simpleDateFormat.format(new Date()));
                // 取当前时间减1分钟比较，生日不能大于当前日期
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                c.add(Calendar.MINUTE, -1);
                // The date is accepted only when getDistanceDay from the chosen moment to one
                // minute ago is zero or less. On acceptance the formatted date is stored in both
                // cacheUsere and the field, and the dialog closes; on rejection the dialog stays
                // open with a message.
                if (DateUtils.getDistanceDay(birthDay, c.getTime()) <= 0) {
                    c.setTime(birthDay);
                    cacheUsere.setBirthday(DateUtils.formatDate(c.getTime()));
                    etBirthday.setText(DateUtils.formatDate(c.getTime()));
                    LOG.i("test","DateUtils.formatDate(c.getTime())"+DateUtils.formatDate(c.getTime()) +
                            "         "+ c.getTime() );
                    timePickerDialog.dismiss();
                }else {
                    showText("生日不能大于当前日期");
                }
            }
        });
        timePickerDialog.setCancelable(false);
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.show();
        // The immersion bar is applied to the dialog after show(), and the dismiss listener
        // releases it for that same dialog.
        ImmersionBar.with(this, timePickerDialog).init();
        timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ImmersionBar.destroy(mActivity, timePickerDialog);
            }
        });

        // The picker opens at 2000-01-01 when no birthday has been chosen yet, and otherwise at
        // the previous choice.
        if (StringUtils.isEmpty(cacheUsere.getBirthday())){
            timePickerDialog.setdate("2000-01-01");
        }else {
            timePickerDialog.setdate(cacheUsere.getBirthday());
        }

    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = new MenuInflater(this);
        // The menu is registered only for avatarView, so it is always the avatar's menu that is
        // inflated here.
        inflater.inflate(R.menu.menu_change_avatar, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Gallery and camera items start their own permission flows; any other item falls through
        // to the superclass result.
        switch (item.getItemId()) {
            case R.id.action_pick_photo:
                pickImage();
                break;
            case R.id.action_take_photo:
                neeTakePhoto();
                break;
        }
        return super.onContextItemSelected(item);
    }

    void neeTakePhoto() {
        needPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // RxPermissions emits one combined result, which is true only if every requested
        // permission is granted. takePicture() runs only then, and its URI is kept for
        // onActivityResult.
        rxPermissions.request(needPermissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) { // Always true pre-M
                    takePictureOutUri = takePicture();
                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, needPermissions);
                    startActivity(intent);
                }
            }
        });
    }

    public void pickImage() {
        needPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        rxPermissions.request(needPermissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) { // Always true pre-M
                    // Opens a document picker for images that is limited to JPEG and PNG on KitKat
                    // and later. The result arrives under Crop.REQUEST_PICK, and onActivityResult
                    // passes it to crop().
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                            .setType("image/*")
                            .addCategory(Intent.CATEGORY_OPENABLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                    }
                    startActivityForResult(Intent.createChooser(intent, "选择图片"), Crop.REQUEST_PICK);
                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, needPermissions);
                    startActivity(intent);
                }
            }
        });
    }


    public void update() {
        // Sends the whole edited user. On success, the returned user replaces the cached user and
        // the session user before the main screen opens and this screen finishes.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUser(cacheUsere.toUpdateMap()), new MySubscriber<User>(this, "") {
            @Override
            public void onSuccess(User user) {

                UserSession.setCacheUser(user);
                UserSession.setUser(user);
                cacheUsere=user;
                MainActivity.open(mActivity);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showText("更新失败");
            }
        });
    }

    private void crop(Uri uri) {
        if (uri == null) {
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = getContentResolver().openInputStream(uri);
            // The decode only confirms that the image is readable, with the URI's file path as a
            // fallback. When both decodes return null, no crop screen is started and no message is
            // shown.
            Bitmap bitmap = BitmapFactory.decodeStream(is);

            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(uri.getPath());
            }
            File compressedImageFile = File.createTempFile("COMPRESSED_" + System.currentTimeMillis(), ".jpg", getTempCacheDir());
            fos = new FileOutputStream(compressedImageFile);
            if (bitmap != null) {
                Uri compressedUri = Uri.fromFile(compressedImageFile);
                // BitmapUtils receives the source URI and the temp file's path, and that temp
                // file's URI is then used as the crop source.
                BitmapUtils.getBitmapFormUri(mActivity, uri, compressedImageFile.getAbsolutePath());
                LOG.i("Hw", "裁剪之前的路径" + compressedImageFile.getAbsolutePath());
                File file = File.createTempFile("CROPPED_" + System.currentTimeMillis(), ".jpg", getTempCacheDir());
                Uri croppedImageUri = Uri.fromFile(file);

                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

                // Cropping uses a 1:1 ratio, output of at most 600 × 600 and JPEG compression. The
                // intent is redirected to UCroupActivity, and its result returns under
                // Crop.REQUEST_CROP.
                Intent intent = UCrop.of(compressedUri, croppedImageUri)
                        .withAspectRatio(1, 1)
                        .withOptions(options)
                        .withMaxResultSize(600, 600)
                        .getIntent(this);
                intent.setClass(this, UCroupActivity.class);
                startActivityForResult(intent, Crop.REQUEST_CROP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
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
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (PermissionUtils.isIntentAvailable(this, intent)) {
            File tempFile = null;
            Uri uri = null;

            try {
                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!path.exists()) {
                    path.mkdirs();
                }

                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
                String fileName = "IMG_" + timeStamp;

                // createTempFile adds its own suffix after the IMG_ timestamp prefix, so two
                // captures in the same second still get different files.
                tempFile = File.createTempFile(fileName, ".jpg", path);
                // A plain file URI is used below Android N. From N onward the file is shared
                // through the FileProvider authority built from the package name, because file
                // URIs handed to another app are rejected there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri = Uri.fromFile(tempFile);
                } else {
                    uri = FileProvider.getUriForFile(this, mActivity.getPackageName() + ".fileprovider", tempFile);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);


                startActivityForResult(intent, CODE_TAKE_PICTURE);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "无法创建图片文件,请稍后重试.", Toast.LENGTH_SHORT).show();
            }

            return uri;
        } else {

            Intent intent1 = new Intent(mActivity, LostPermissionActivity.class);

            Toast.makeText(this, "不能拍摄照片,请确认权限是否开启.", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    private File getTempCacheDir() {
        // A "temp" folder under the app cache, created when first needed, that holds the
        // compressed and cropped images.
        File dir = new File(getCacheDir(), "temp");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public void initPassword(String password, String userId) {

        // The signature is SHA-1 over key, password and userId joined with "&" in this fixed
        // order; the password and userId are also sent as their own fields.
        String sign = SecurityUtil.SHA1("key=YOUR_SIGN_KEY" + "&" + "password=" + password + "&" + "userId=" + userId);

        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("sign", sign);
        map.put("userId", userId);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().initPassword(map), new MySubscriber<Object>(this, "登陆中...") {
            @Override
            public void onSuccess(Object s) {
                // Success moves on to saving the rest of the profile, so a failed password request
                // never saves the profile.
                update();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showText("发现网络有异常哦~ ");
            }

            @Override
            public void onStatusError(BaseJsonModel<Object> jsonModel) {
                super.onStatusError(jsonModel);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch returns whatever the result code is, so a cancelled capture never
        // reaches the later checks.
        if (requestCode == CODE_TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                crop(takePictureOutUri);
            }
            return;
        }
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            crop(data.getData());
            return;
        }
        // A successful crop is uploaded straight away; the crop library's error is shown as a
        // toast, while the crop screen's error is only logged.
        if (requestCode == Crop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                upload(UCrop.getOutput(data));
            } else if (resultCode == Crop.RESULT_ERROR) {
                Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
            } else if (resultCode == UCrop.RESULT_ERROR) {
                LOG.i("Hw", "photoUri " + UCrop.getError(data).getMessage());
            }
        }
    }


    /**
     * 上传裁剪的图片
     */
    private void upload(Uri photoUri) {
        InputStream is = null;
        try {
            try {
                is = getContentResolver().openInputStream(photoUri);
                if (is == null) {
                    return;
                }
                Buffer buf = new Buffer();
                buf.readFrom(is);

                Map<String, RequestBody> params = new HashMap<>();

                RequestBody userId = RequestBody.create(MediaType.parse("text/plan"), UserSession.getCacheUser().getId());
                params.put("userId", userId);

                final RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), buf.readByteArray());
                params.put("userId", userId);
                // The part name carries the file name inside its quotes, so the multipart
                // Content-Disposition header for this part declares the upload as temp.jpg under
                // the field "img".
                params.put("img\";filename=\"temp.jpg", requestFile);

                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateHeadImg(params), new MySubscriber<User>(this, "上传中......") {
                    @Override
                    public void onSuccess(User o) {
                        LOG.i("Hw", GSON.toJSONString(o));
                        cacheUsere.setHeadImgUrl(o.getHeadImgUrl());
                        cacheUsere.setFaceFileStatus(2);
                        UserSession.setCacheUser(cacheUsere);
                        AlreadyUpdate = true;
                        checked();
                        ImageLoaderUtil.loadCircle(mActivity, o.getHeadImgUrl(), ivAvatar);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showText("上传失败");
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }

        } finally {
            // The outer finally closes the stream on every path, including the early return when
            // the resolver gives no stream.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_pass_world;
    }
}
