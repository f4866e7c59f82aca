/*
 * Shows the signed-in user's feedback conversation as a chat-style list and sends new feedback as
 * a multipart form, either as text or as one compressed picture. It also checks for an app update.
 * init wires the views and the update helper, and initData then loads the first page of records,
 * requests the version and calls readReply. Picking a picture returns through onActivityResult;
 * copy and writeFileData compress it into the temp cache dir, and runnableUi calls addUserFeedback
 * once index reaches imageCount. addUserFeedback uploads every cached file whose name contains
 * "self" and deletes them after a successful send. Paging depends on beginIndex and adddadaSize,
 * which track how many items are already shown and how many greeting items were inserted locally.
 */
package com.jalvelix.hope.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.FeedBackAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFeedback;
import com.jalvelix.hope.extend.TextViewExtendKt;
import com.jalvelix.hope.helper.CompressPictureTask;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UpdateAppUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedBackActivity extends BaseActivity implements View.OnTouchListener, SwipeRefreshLayout.OnRefreshListener, UpdateAppUtils.CheckedAppVersionListener {

    public static void open(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    String[] types = {" Bug反馈 ", "功能建议", "投诉", "其他"};
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.feedback_content)
    EditText feedBackContent;
    @BindView(R.id.tv_qa)
    TextView tvQa;
    @BindView(R.id.tv_checked_update)
    TextView tvCheckedUp;
    @BindView(R.id.iv_checked_update)
    ImageView ivCheckedUp;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    FeedBackAdapter feedBackAdapter;
    private TextView mBtnTempSex;
    /**
     * Height fields are declared but not read in this class.
     */
    int tempHeightDifference = -1;
    /**
     * Offset sent as the start of the next page request; reset to the adapter's item count after
     * each load and after each successful send.
     */
    int beginIndex;
    /**
     * True when the last page load filled an empty list, so the list scrolls to its end instead of
     * holding its position.
     */
    boolean isfirst;
    /**
     * Set to 1 once the server reports any existing feedback; it decides whether the default reply
     * item is inserted above the records.
     */
    int alreadyBack;
    /**
     * Count of greeting items inserted locally, added to the scroll position after an older page
     * is prepended.
     */
    int adddadaSize;
    Handler handler;
    CompressPictureTask compressPictureTask;
    String content;
    /**
     * Number of pictures compressed so far; it is compared with imageCount, the number picked,
     * before the upload starts.
     */
    int index;
    int imageCount;
    AppVersion appVersion;
    /**
     * Queued on the main-thread handler from each compression callback; it sends only after the
     * last selected picture is saved, then resets the counter for the next selection.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            if (index == imageCount) {
                addUserFeedback();
                index = 0;
            }
        }
    };
    /**
     * Inserts a local default reply after the user's first messages, at index 2 when at least two
     * items exist, otherwise at the end; addUserFeedback posts it with a 2 second delay.
     */
    Runnable runnableSend = new Runnable() {
        @Override
        public void run() {
            UserFeedback userFeedback = new UserFeedback();
            userFeedback.setReplyUser(new User());
            userFeedback.setInfo(getString(R.string.label_default_feedback_msg, UserSession.getUser().getNickName()));
            if (feedBackAdapter.getDataList().size() >= 2) {
                feedBackAdapter.getDataList().add(2, userFeedback);
            } else {
                feedBackAdapter.getDataList().add(userFeedback);
            }
            feedBackAdapter.notifyDataSetChanged();
        }
    };
    UpdateAppUtils updateAppUtils;
    RotateAnimation rotateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Touching the content area hides the soft keyboard; onTouch returns false so the touch
        // still reaches child views.
        llContent.setOnTouchListener(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        immersionBar.titleBar(R.id.title_bar).transparentStatusBar().init();
        // Opening the screen clears the unread-feedback counters held in the presenter and in the
        // session.
        NewMainPresenter.notfeedBackCount = 0;
        UserSession.setFeedBackCount(0);
        handler = new Handler();
        swipeRefresh.setOnRefreshListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        feedBackAdapter = new FeedBackAdapter(this);
        recycler.setAdapter(feedBackAdapter);
        feedBackContent.setHorizontallyScrolling(false);
        updateAppUtils = new UpdateAppUtils(this);
        // The receiver registered here is unregistered in onDestroy.
        updateAppUtils.registerVisionUpdateReceiver();
        updateAppUtils.setCheckedAppVersionListener(this);
        // One full turn every 6 seconds around the icon centre, repeated forever at constant
        // speed; getVersion attaches it only when a newer version exists.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000 * 6);
        rotateAnimation.setRepeatCount(Animation.INFINITE);// 设置重复次数
        rotateAnimation.setInterpolator(new LinearInterpolator());// 不停顿
        final View decorView = getWindow().getDecorView();
        // 软键盘弹出时滚动到列表底部
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // A large gap between the screen height and the visible frame bottom is treated as
                // the keyboard being open; for example, a screen height of 2000 with a visible
                // bottom of 1200 gives 800, which is above 200, so the list scrolls to its end.
                int ddd = mScreenHeight - rect.bottom;
                if (ddd > 200) {
                    LOG.i("gggg", ddd + "d");
                    recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                }
            }
        });
        // Picture taps open a one-image viewer at index 0; audio taps do nothing.
        feedBackAdapter.setMessageItemOnClickListener(new FeedBackAdapter.MessageItemOnClickListener() {
            @Override
            public void onPictureItemClick(View view, String pictureUrl) {
                List<HopeImage> hopeImages = new ArrayList<>();
                HopeImage im = new HopeImage();
                im.setPath(pictureUrl);
                hopeImages.add(im);
                HopePhotoActivity.open(mActivity, hopeImages, 0, false, 0);
            }

            @Override
            public void onAudioItemClick(View view, String audioUrl, int audioLength) {
            }
        });
        // Same version label that addUserFeedback sends as versionName.
        tvCheckedUp.setText("3.11.10");
    }

    @Override
    public void initData() {
        // Loads the first page, asks the update helper for the latest version (answered through
        // getVersion), and calls readReply.
        getUserFeedBack();
        updateAppUtils.getVersion();
        getUserServer();
    }

    @OnClick(R.id.feedback_ok)
    public void commit() {
        String content = feedBackContent.getText().toString();
        if (content == null || content.isEmpty()) {
            Toast.makeText(this, "内容不能为空哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        addUserFeedback();
    }

    /**
     * Skipped when the session user has no id; the response is ignored and the subscription is
     * bound to this activity's lifetime.
     */
    public void getUserServer() {
        if (UserSession.getUser().getId() == null) return;
        RetrofitUtils.getInstance()
                .getUserServer()
                .readReply(UserSession.getUser().getId())
                .compose(RxUtils.observableToMain())
                .as(bindAutoDestroy())
                .subscribe(new MySubscriber<Object>(mActivity, "") {
                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    @Override
    public void onRefresh() {
        getUserFeedBack();
    }

    public void getUserFeedBack() {
        // Requests up to 20 records starting at beginIndex; the spinner is stopped in both
        // onComplete and onError.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserFeedbacks(
                UserSession.getUser().getId(),
                beginIndex,
                20), new MySubscriber<Page<UserFeedback>>(mActivity, "") {
            @Override
            public void onSuccess(Page<UserFeedback> page) {
                // 有记录说明已经反馈过
                if (page.getTotalCount() > 0) {
                    alreadyBack = 1;
                }
                LOG.i("Hw", beginIndex + "beginIndex");
                // The first page is reversed before it is appended, so it shows in the opposite
                // order from the server.
                if (feedBackAdapter.getDataList().size() == 0) {
                    Collections.reverse(page.getDatas());
                    feedBackAdapter.addAll(page.getDatas());
                    isfirst = true;
                } else {
                    isfirst = false;
                    // Later pages are inserted one by one at index 0, which also reverses them; a
                    // page [a, b, c] puts c, b, a in front of the existing items.
                    for (int i = 0; i < page.getDatas().size(); i++) {
                        feedBackAdapter.getDataList().add(0, page.getDatas().get(i));
                        LOG.i("HW", page.getDatas().get(i).getInfo() + "%%%%%%" + feedBackAdapter.getDataList().size());
                    }
                    feedBackAdapter.notifyDataSetChanged();
                }
                // beginIndex is updated here, before any greeting items are added in the block
                // below.
                beginIndex = feedBackAdapter.getDataList().size();
                // When the list holds every record the server reports, the greetings go at the
                // top: a default reply at index 1 if the user has feedback, then the introduction
                // text at index 0.
                if (page.getTotalCount() == beginIndex) {
                    if (alreadyBack == 1) {
                        UserFeedback userFeedback = new UserFeedback();
                        userFeedback.setReplyUser(new User());
                        userFeedback.setInfo(getString(R.string.label_default_feedback_msg, UserSession.getUser().getNickName()));
                        feedBackAdapter.getDataList().add(1, userFeedback);
                        adddadaSize++;
                    }
                    UserFeedback userFeedback = new UserFeedback();
                    userFeedback.setReplyUser(new User());
                    userFeedback.setInfo("对" + getResources().getString(R.string.app_name) + "的功能有什么吐槽或者建议吗？有就大胆说吧，反馈时能配上截图最好拉~ " +
                            " 每条建议和吐槽我们都会看，认真写的内容还会得到hope团队的人工回复 ，建议被采纳还有奖励哦(*╹▽╹*)");
                    feedBackAdapter.getDataList().add(0, userFeedback);

                    adddadaSize++;
                    feedBackAdapter.notifyDataSetChanged();
                }
                if (isfirst) {
                    recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                } else {
                    // Posted so the scroll runs after the adapter refresh; with 20 prepended
                    // records and two greetings it scrolls to position 22, near where the user was
                    // reading.
                    recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            int position = page.getDatas().size() + adddadaSize;
                            recycler.smoothScrollToPosition(position);
                        }
                    });
                }

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.tv_qa)
    public void showQa() {
        LocationApplyExplainActivity.open(mActivity, "");
    }

    @OnClick(R.id.ll_checked_update)
    public void checkedUpdate() {
        try {
            if (appVersion == null || Integer.parseInt(appVersion.getVersion()) <= Utils.getVersionCode(mActivity)) {
                showText("是最新版咯，下一版已在路上 ^_^");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateAppUtils.androidVersion(false);
    }

    @OnClick(R.id.add_image)
    public void chooseImage() {
        String[] permission = PermissionExplainUtils.choosePhotoPermission();
        PermissionExplainUtils tool = new PermissionExplainUtils(mActivity);
        // On denial, the permissions that were requested are passed to LostPermissionActivity.
        tool.checkPermission(mActivity, PermissionType.TYPE_FILE, permission, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean success) {
                if (success) {
                    intentImage();
                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, permission);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getVersion(AppVersion version) {
        try {
            appVersion = version;
            LOG.i("HW", GSON.toJSONString(version) + "    " + Utils.getVersionCode(mActivity));
            // Only a higher server version code switches the label to the primary colour and
            // starts the rotating icon.
            if (Integer.parseInt(appVersion.getVersion()) > Utils.getVersionCode(mActivity)) {
                TextViewExtendKt.setColor(tvCheckedUp, R.color.primary_color);
                tvCheckedUp.setText("发现新版");
                ivCheckedUp.setImageResource(R.drawable.ic_feed_back_ver_y);
                ivCheckedUp.setAnimation(rotateAnimation);
                ivCheckedUp.animate().start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void intentImage() {
        // Single-image picker with no camera capture; the request code 23 must match the check in
        // onActivityResult.
        Matisse.from(FeedBackActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, mActivity.getPackageName() + ".fileprovider"))
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(23);
    }

    public void addUserFeedback() {
        // Every file in the temp cache dir whose name contains "self" is attached; when there are
        // none, the text is sent instead, so a picture and text never go in the same request.
        List<HopeImage> imageList = getImage(false);
        Map<String, RequestBody> files = new HashMap<>();
        String myToastTxt = "发送中";
        for (int i = 0; i < imageList.size(); i++) {
            File f = new File(imageList.get(i).getPath());
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), f);
            // The key carries the filename, so the part header reads img1 with filename
            // temp_self.jpeg for the first image; the toast text switches to the upload message
            // when any image is attached.
            files.put("img" + (i + 1) + "\";filename=\"" + f.getName(), requestFile1);
            myToastTxt = "上传中...";
        }
        LOG.i("Hw", "sizeZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ" + files.size());
        if (files.size() == 0) {
            // The text is kept in the field and the input is cleared before the request, so
            // onError can put it back.
            content = feedBackContent.getText().toString();
            RequestBody info = RequestBody.create(MediaType.parse("text/plain"), content);
            files.put("info", info);
            feedBackContent.setText("");
        }
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
        RequestBody versionName = RequestBody.create(MediaType.parse("text/plain"), "3.11.10");
        files.put("userId", userId);
        files.put("versionName", versionName);
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().addUserFeedbackV2(files),
                new MySubscriber<List<UserFeedback>>(mActivity, myToastTxt) {
                    @Override
                    public void onSuccess(List<UserFeedback> list) {
                        // Clearing content stops a later failed send from restoring text that was
                        // already delivered.
                        content = null;
                        feedBackAdapter.addAll(list);
                        beginIndex = feedBackAdapter.getDataList().size();
                        // Deletes the uploaded temp pictures so the next send does not include
                        // them again.
                        getImage(true);
                        recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                        // With two or fewer items, the local default reply is appended 2 seconds
                        // later through runnableSend.
                        if (feedBackAdapter.getDataList().size() <= 2) {
                            handler.postDelayed(runnableSend, 2000);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (content != null) {
                            feedBackContent.setText(content);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 23) {
            List<String> mSelectImages = Matisse.obtainPathResult(data);
            if (mSelectImages.size() > 0) {
                LOG.i("HW", requestCode + "takephoto" + resultCode + mSelectImages);
                // imageCount must be set before copy starts, because runnableUi compares it with
                // the callbacks counted in index.
                imageCount = mSelectImages.size();
                copy(mSelectImages);
            }
        }
    }

    /**
     * Every copy writes to the same file name, which contains "self", so getImage picks it up for
     * upload.
     */
    public String getPhotoPath() {
        String path = ExternalStorageUtils.getTempCacheDir(mActivity).getAbsolutePath();
        return path + "/temp_self.jpeg";
    }

    public String getCachePath() {
        String path = ExternalStorageUtils.getTempCacheDir(mActivity).getAbsolutePath();
        return path;
    }

    public void copy(List<String> mSelectImages) {
        // Empty paths are skipped, and a failing copy is only printed; either way index never
        // reaches imageCount, so runnableUi does not send.
        for (int i = 0; i < mSelectImages.size(); i++) {
            String input = mSelectImages.get(i);
            if (StringUtils.isNotEmpty(input)) {
                String ch = input.substring(Math.max(input.lastIndexOf("."), 0));
                String output = getPhotoPath();
                File inputToFile = new File(input);
                LOG.i("HW", output);
                try {
                    writeFileData(inputToFile, output);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void writeFileData(final File inputToFile, final String outputToFile) {
        List<String> list = new ArrayList<>();
        list.add(inputToFile.getAbsolutePath());
        // The compression task writes into outputToFile; its callback queues runnableUi on the
        // main-thread handler and then counts one saved picture.
        compressPictureTask = new CompressPictureTask(this, outputToFile, new CompressPictureTask.OnPictureSaveListener() {
            @Override
            public void onSaved(List<String> savedPaths) {
                // The null check covers a callback that arrives when no handler exists.
                if (handler != null)
                    handler.post(runnableUi);
                index++;
            }
        });
        compressPictureTask.execute(list);
    }

    public List<HopeImage> getImage(boolean isDelete) {
        // listFiles returns null when the directory cannot be listed, which gives an empty list;
        // with isDelete true, matching files are removed and the returned list stays empty.
        File[] imageFiles = ExternalStorageUtils.getTempCacheDir(this).listFiles();
        List<HopeImage> hopeImages = new ArrayList<>();
        if (imageFiles != null) {
            for (File file : imageFiles) {
                if (file.isFile() && file.getName().contains("self")) {
                    if (isDelete) {
                        file.delete();
                    } else {
                        HopeImage hopeImage = new HopeImage();
                        hopeImage.setPath(file.getAbsolutePath());
                        hopeImages.add(hopeImage);
                    }
                }
            }
        }
        return hopeImages;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending runnableSend or runnableUi so neither touches the views after the
        // activity is gone.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (compressPictureTask != null) compressPictureTask.cancel();
        // Matches the receiver registration in init.
        updateAppUtils.unregisterReceiver();
    }
}
