/*
 * Runs a chat-style feedback screen: it pages the user's past feedback from the server into a
 * RecyclerView, sends new text or a single picked image, and checks for an app update.
 * Pull-to-refresh calls getUserFeedBack, which asks for 20 entries starting at beginIndex and puts
 * older pages above the rows already shown. A picked image goes from the picker through
 * onActivityResult, copy and writeFileData into a compressed temp file; runnableUi then calls
 * addUserFeedback once index reaches imageCount. addUserFeedback uploads the cached "self" files,
 * or the typed text when none exist, and deletes those files after a successful send. The fields
 * beginIndex, adddadaSize, index, imageCount and content carry state between these calls.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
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
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UpdateAppUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The listener interfaces route touches on the content area to hideKeyboard, pull-to-refresh to
 * getUserFeedBack, and the update helper's result to getVersion.
 */
public class FeedBackActivity extends BaseActivity implements View.OnTouchListener, SwipeRefreshLayout.OnRefreshListener, UpdateAppUtils.CheckedAppVersionListener {

    @BindView(R.id.feedback_content)
    EditText feedBackContent;
    FeedBackAdapter feedBackAdapter;

    @BindView(com.netease.nim.uikit.R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * True when the last page load filled an empty list, which makes onSuccess scroll to the
     * bottom instead of to the previous top row.
     */
    boolean isfirst;
    Handler handler;
    /**
     * Offset sent with the next page request, reset to the adapter's list size after each load or
     * send.
     */
    int beginIndex;
    @BindView(R.id.tv_qa)
    TextView tvQa;

    UpdateAppUtils updateAppUtils;

    @BindView(R.id.iv_checked_update)
    ImageView ivCheckedUp;
    @BindView(R.id.tv_checked_update)
    TextView tvCheckedUp;
    AppVersion appVersion;
    RotateAnimation rotateAnimation;
    RxPermissions rxPermissions;
    /**
     * index counts compressed images saved so far; imageCount is how many the picker returned, and
     * runnableUi sends only when the two match.
     */
    int index, imageCount;
    String[] types = {" Bug反馈 ", "功能建议", "投诉", "其他"};
    private TextView mBtnTempSex;
    int tempHeightDifference = -1;
    /**
     * Holds the text being sent so onError can put it back into the input box, which was already
     * cleared.
     */
    String content;
    /**
     * Becomes 1 once the server reports any feedback at all, which adds the default reply row when
     * the oldest page is reached.
     */
    int alreadyBack;
    /**
     * Counts the placeholder rows inserted locally, so scroll positions after a page load can skip
     * past them.
     */
    int adddadaSize;

    public static void open(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Touching the content area hides the keyboard; onTouch returns false, so the touch still
        // reaches the views underneath.
        llContent.setOnTouchListener(this);

    }

    @Override
    public void init() {
        immersionBar.titleBar(R
                .id.fields1).transparentStatusBar().init();
        // Opening this screen counts as reading the feedback, so the unread count is zeroed in
        // both the presenter's static field and the session.
        NewMainPresenter.notfeedBackCount = 0;
        UserSession.setFeedBackCount(0);
        handler = new Handler();
        swipeRefresh.setOnRefreshListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        feedBackAdapter = new FeedBackAdapter(this);
        recycler.setAdapter(feedBackAdapter);
        feedBackContent.setHorizontallyScrolling(false);
        updateAppUtils = new UpdateAppUtils(this);
        updateAppUtils.registerVisionUpdateReceiver();
        updateAppUtils.setCheckedAppVersionListener(this);
        // One turn every 6 seconds about the view's centre, linear and endless; getVersion
        // attaches it to the update icon when a newer version exists.
        rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        final View decorView = getWindow().getDecorView();
        // Scroll to the newest message when the soft keyboard opens
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // A gap over 200 px between the screen height and the visible frame's bottom is
                // taken as the keyboard being up, e.g. screen 2000, bottom 1200 gives 800, so the
                // list scrolls to its end.
                int heightDifference = mScreenHeight - rect.bottom;
                if (heightDifference > 200) {
                    LOG.i("gggg", heightDifference + "d");
                    recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                }
            }

        });
        feedBackAdapter.setMessageItemOnClickListener(new FeedBackAdapter.MessageItemOnClickListener() {
            @Override
            public void onPictureItemClick(View v, String content) {

                // The viewer takes a list, so the tapped picture path is wrapped in a one-item
                // list and opened at index 0.
                List<HopeImage> list = new ArrayList<>();
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(content);
                list.add(hopeImage);
                HopePhotoActivity.open(mActivity, list, 0, false, 0);
            }

            @Override
            public void onAudioItemClick(View v, String content, int mUnReadMark) {

            }
        });
        // Shows the installed versionName until getVersion may replace it; a lookup failure is
        // only logged.
        try {
            tvCheckedUp.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // Loads the first page, then starts the version check whose result arrives in getVersion.
        getUserFeedBack();
        updateAppUtils.getVersion();
    }

    @OnClick(R.id.tv_send)
    public void commit() {
        String content = feedBackContent.getText().toString();
        // Only an empty string is rejected; text made only of spaces still goes to
        // addUserFeedback.
        if (content == null || content.isEmpty()) {
            Toast.makeText(this, "内容不能为空哦！", Toast.LENGTH_SHORT).show();
        } else {
            addUserFeedback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false does not consume the event, so scrolling and clicks keep working after
        // the keyboard is hidden.
        hideKeyboard();
        return false;
    }

    @Override
    public void onRefresh() {
        getUserFeedBack();
    }

    /**
     * Fetches up to 20 feedback entries for the current user, starting at beginIndex.
     */
    public void getUserFeedBack() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserFeedbacks(UserSession.getUser().getId(), beginIndex, 20), new MySubscriber<Page<UserFeedback>>(mActivity, "") {
            @Override
            public void onSuccess(Page<UserFeedback> userFeedbackPage) {
                if (userFeedbackPage.getTotalCount() > 0) {
                    alreadyBack = 1;
                }
                LOG.i("Hw", beginIndex + "beginIndex");
                // On the first load the page is reversed before it is appended. On later loads
                // each item is inserted at index 0 in turn, which also reverses it: [a,b,c]
                // becomes c,b,a above the existing rows.
                if (feedBackAdapter.getDataList().size() == 0) {
                    Collections.reverse(userFeedbackPage.getDatas());
                    feedBackAdapter.addAll(userFeedbackPage.getDatas());
                    isfirst = true;
                } else {
                    isfirst = false;
                    for (int i = 0; i < userFeedbackPage.getDatas().size(); i++) {
                        feedBackAdapter.getDataList().add(0, userFeedbackPage.getDatas().get(i));
                        LOG.i("HW", userFeedbackPage.getDatas().get(i).getInfo() + "%%%%%%" + feedBackAdapter.getDataList().size());
                    }
                    feedBackAdapter.notifyDataSetChanged();
                }
                // The next offset is the list size counted before this call's placeholders are
                // added.
                beginIndex = feedBackAdapter.getDataList().size();
                // When every server entry is loaded, placeholders go in. add(1) cannot fail
                // because alreadyBack means total > 0, so the list holds at least one row. The
                // intro is then added at 0, so for [x0,x1] the result is [intro, x0, reply, x1].
                if (userFeedbackPage.getTotalCount() == beginIndex) {
                    if (alreadyBack == 1) {
                        UserFeedback userFeedback = new UserFeedback();
                        userFeedback.setReplyUser(new User());
                        userFeedback.setInfo(getString(R.string.label_default_feedback_msg, UserSession.getUser().getNickName()));
                        feedBackAdapter.getDataList().add(1, userFeedback);
                        adddadaSize++;
                    }
                    UserFeedback userFeedback = new UserFeedback();
                    userFeedback.setReplyUser(new User());
                    userFeedback.setInfo("对hope的功能有什么吐槽或者建议吗？有就大胆说吧，反馈时能配上截图最好拉~  每条建议和吐槽我们都会看，认真写的内容还会得到hope团队的人工回复 ，建议被采纳还有奖励哦(*╹▽╹*)");
                    feedBackAdapter.getDataList().add(0, userFeedback);
                    adddadaSize++;
                    feedBackAdapter.notifyDataSetChanged();
                }
                // The first load scrolls to the newest row. Later loads scroll to the old top row:
                // page size plus placeholders, e.g. 20 + 2 gives 22. This is posted so it runs
                // after the adapter change is laid out.
                if (isfirst) {
                    recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                } else {
                    recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            int position = userFeedbackPage.getDatas().size();
                            position += adddadaSize;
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
                // The spinner is stopped on both completion and error, so a failed refresh does
                // not leave it spinning.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.ll_qa)
    public void showQa() {
        LocationApplyExplainActivity.open(mActivity, "");
    }

    @OnClick(R.id.ll_checked_update)
    public void checkedUpdate() {

        try {
            // Shows "already latest" when no version has arrived or the remote code is not higher.
            // A parse failure is only logged, and androidVersion is called in every case
            // afterwards.
            if (appVersion == null || Integer.parseInt(appVersion.getVersion()) <= Utils.getVersionCode(mActivity)) {
                showText("是最新版咯，下一版已在路上 ^_^");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateAppUtils.androidVersion();
    }


    @OnClick(R.id.iv_choose_image)
    public void chooseImage() {
        // Created on first use and reused on later taps.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Granted opens the picker; denied opens LostPermissionActivity with the
                        // permission that was refused.
                        if (aBoolean) {
                            intentImage();
                        } else {
                            Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                            intent.
                                    putExtra(Config.KEY.PERMISSION, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                            startActivity(intent);
                        }
                    }
                });
    }


    @Override
    public void getVersion(AppVersion appVersion) {

        try {
            this.appVersion = appVersion;
            LOG.i("HW", GSON.toJSONString(appVersion) + "    " + Utils.getVersionCode(mActivity));
            // The remote version string is parsed as an integer and compared with the installed
            // versionCode; e.g. "42" against 41 turns the label to "new version found" and spins
            // the icon. A null or non-numeric value is caught and logged.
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
        // One image only, with no camera. Request code 23 is the one onActivityResult checks, and
        // both listeners only log.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(
                        new CaptureStrategy(true, mActivity.getPackageName() + ".fileprovider"))
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            List<Uri> uriList, List<String> pathList) {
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
        // Files in the temp cache whose names contain "self" are the compressed pictures waiting
        // to be sent.
        List<HopeImage> list = getImage(false);
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).getPath());
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The map key carries the filename so the multipart part header reads like
            // name="img1";filename="temp_self.jpeg".
            params.put("img" + (i + 1) + "\";filename=\"" + file.getName(), photoRequestBody);
        }
        LOG.i("Hw", "sizeZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ" + params.size());
        // Text is attached only when no image is cached; with an image present the request carries
        // the image, and the text stays in the box.
        if (params.size() == 0) {
            content = feedBackContent.getText().toString();
            RequestBody infoRequestBody = RequestBody.create(MediaType.parse("text/plain"), content);
            params.put("info", infoRequestBody);
            // The box is cleared before the request; content keeps the text so onError can restore
            // it.
            feedBackContent.setText("");
        }
        RequestBody userIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
        params.put("userId", userIdRequestBody);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().addUserFeedbackV2(params), new MySubscriber<List<UserFeedback>>(mActivity, "上传中...") {
            @Override
            public void onSuccess(List<UserFeedback> weChatTeamList) {
                // Clearing content first means a later error on another send won't restore this
                // already-sent text.
                content = null;

                feedBackAdapter.addAll(weChatTeamList);
                beginIndex = feedBackAdapter.getDataList().size();
                // Deletes the sent temp images so the next send doesn't pick them up again.
                getImage(true);

                recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                // With at most two rows in the thread, a default reply is added after 2 seconds.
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

    /**
     * Inserts the default reply at index 2 when the list has two or more rows, e.g. [intro, mine]
     * gets it at the end; shorter lists get it appended.
     */
    Runnable runnableSend = new Runnable() {
        @Override
        public void run() {
            UserFeedback userFeedback1 = new UserFeedback();
            userFeedback1.setReplyUser(new User());
            userFeedback1.setInfo(getString(R.string.label_default_feedback_msg, UserSession.getUser().getNickName()));
            if (feedBackAdapter.getDataList().size() >= 2) {
                feedBackAdapter.getDataList().add(2, userFeedback1);
            } else {
                feedBackAdapter.getDataList().add(userFeedback1);
            }
            feedBackAdapter.notifyDataSetChanged();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the picker's request code 23 is handled; other results fall through to the base
            // class.
            if (requestCode == 23) {
                List<String> picList = Matisse.obtainPathResult(data);
                if (picList.size() > 0) {
                    LOG.i("HW", requestCode + "takephoto" + resultCode + picList);
                    // imageCount is set before copying so runnableUi knows how many saves to wait
                    // for.
                    imageCount = picList.size();
                    copy(picList);
                }
            }
        }
    }

    public String getPhotoPath() {
        // Every compressed picture goes to the same fixed file, whose name contains "self" so
        // getImage finds it; the picker's one-image limit keeps this to a single file.
        return ExternalStorageUtils.getTempCacheDir(mActivity).getAbsolutePath() + "/temp_self" + ".jpeg";
    }


    public String getCachePath() {
        return ExternalStorageUtils.getTempCacheDir(mActivity).getAbsolutePath();
    }

    public void copy(List<String> picList) {
        for (int i = 0; i < picList.size(); i++) {
            String path = picList.get(i);
            if (StringUtils.isNotEmpty(path)) {
                String suffix = path.substring(path.lastIndexOf("."));
                String photopath = getPhotoPath();
                File file1 = new File(path);
                LOG.i("HW", photopath);
                try {
                    writeFileData(file1, photopath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Compresses sourceFile into fileName in a CompressPictureTask. Each save posts runnableUi to
     * the handler and then bumps index.
     */
    public void writeFileData(File sourceFile, String fileName) {

        List<String> list = new ArrayList<>();
        list.add(sourceFile.getAbsolutePath());
        CompressPictureTask task = new CompressPictureTask(this, fileName, new CompressPictureTask.OnPictureSaveListener() {
            @Override
            public void onSaved(String filePath) {
                if (handler != null) {
                    handler.post(runnableUi);
                }
                index++;
            }
        });
        task.execute(list);
    }

    // Sends the feedback once every selected picture has been compressed
    Runnable runnableUi = new Runnable() {

        @Override
        public void run() {

            // Sends only once the saved count equals the picked count, then resets index for the
            // next pick.
            if (index == imageCount) {
                addUserFeedback();
                index = 0;
            }

        }
    };

    /**
     * Scans the temp cache for files whose names contain "self": it deletes them when isDelete is
     * true, and otherwise returns their paths. The list is empty when the directory can't be
     * listed.
     */
    public List<HopeImage> getImage(boolean isDelete) {
        File resourcesFile = ExternalStorageUtils.getTempCacheDir(this);
        File[] chatRecords = resourcesFile.listFiles();
        List<HopeImage> imageList = new ArrayList<>();
        if (chatRecords != null) {
            for (File chatRecord : chatRecords) {
                if (chatRecord.isFile() && chatRecord.getName().contains("self")) {
                    if (isDelete) {
                        chatRecord.delete();
                    } else {
                        HopeImage image = new HopeImage();
                        image.setPath(chatRecord.getAbsolutePath());
                        imageList.add(image);
                    }
                }
            }
        }
        return imageList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending runnableSend and runnableUi posts so they won't touch the adapter
            // after destroy; the receiver registered in init is released here.
            handler.removeCallbacksAndMessages(null);
        }
        updateAppUtils.unregisterReceiver();
    }
}
