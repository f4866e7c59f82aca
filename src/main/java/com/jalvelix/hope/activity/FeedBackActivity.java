/*
 * Shows a chat-like feedback thread for the cached user and sends new feedback, optionally with
 * one picked image. Feedback is fetched in pages of 20 from the offset held in beginIndex. A
 * synthetic greeting item always sits at list position 0. Sending reads the text box plus every
 * temp-cache file whose name contains "self" and posts them as one multipart request, then deletes
 * those files on success. Picking an image starts a chain: the result is copied into the temp
 * cache, and the last finished copy triggers the send through runnableUi, using the index and
 * imageCount counters.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.NewMainPresenter;
import com.jalvelix.hope.adapter.FeedBackAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFeedback;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.CollectionUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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

/**
 * Listens for touches on the content area so the keyboard can be dismissed. Listens for
 * swipe-to-refresh so another page can be pulled.
 */
public class FeedBackActivity extends BaseActivity implements View.OnTouchListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.feedback_content)
    EditText feedBackContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    String[] types = new String[]{" Bug反馈 ", "功能建议", "投诉", "其他"};
    int tempHeightDifference = -1;

    /**
     * Starts the screen from any Context with a plain explicit intent and no extra flags.
     */
    public static void open(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, FeedBackActivity.class));
    }


    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    private TextView mBtnTempSex;
    /**
     * Offset sent to the server for the next page. After each load it equals the adapter's item
     * count minus the greeting.
     */
    int beginIndex;
    FeedBackAdapter feedBackAdapter;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        llContent.setOnTouchListener(this);

    }


    @Override
    public void init() {
        // Opening the screen counts as reading replies, so the unread feedback counter is zeroed
        // in both the presenter's static field and the stored session.
        NewMainPresenter.notfeedBackCount = 0;
        UserSession.setFeedBackCount(0);
        handler = new Handler();
        swipeRefresh.setOnRefreshListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        feedBackAdapter = new FeedBackAdapter(this);
        recycler.setAdapter(feedBackAdapter);
        feedBackContent.setHorizontallyScrolling(false);


        // Lets the keyboard's Send action submit the same way the send button does.
        feedBackContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    commit();

                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs after commit.
                return false;

            }

        });

        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        // r.bottom is the lowest visible pixel of the window. For example, with
                        // mScreenHeight 1920 and r.bottom 1100, the difference is 820, which
                        // passes the 200 threshold and scrolls the thread to its end.
                        int currentHeightDifference = mScreenHeight - r.bottom;
                        // A large difference means the soft keyboard is shown
                        if (currentHeightDifference>200){
                            LOG.i("gggg",currentHeightDifference+"d");
                            recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                        }
                    }
                });
    }

    @Override
    public void initData() {

        getUserFeedbacks();
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_feed_back;
    }


    /**
     * Only a zero-length box is rejected here; text of spaces alone is still sent.
     */
    @OnClick(2131363706)
    public void commit() {
        String content = feedBackContent.getText().toString();
        if (content == null || content.isEmpty()) {
            Toast.makeText(this, "内容不能为空哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        addUserFeedback();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the content area hides the keyboard. Returning false lets the touch carry
        // on to the views beneath.
        hideKeyboard();
        return false;
    }

    @Override
    public void onRefresh() {
        // Pulling down fetches the page after the items already held, starting at beginIndex,
        // rather than reloading from the start.
        getUserFeedbacks();
    }

    public void getUserFeedbacks() {
        // Asks for 20 items starting at beginIndex for the cached user's id.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserFeedbacks(UserSession.getCacheUser().getId(), beginIndex, 20), new MySubscriber<Page<UserFeedback>>(mActivity, "") {
            @Override
            public void onSuccess(Page<UserFeedback> feedbackListPage) {
                LOG.i("Hw", beginIndex + "beginIndex");
                // An empty adapter means this is the first load, so the greeting is put in first
                // and the page is appended after it.
                if (feedBackAdapter.getDataList().size() == 0) {
                    UserFeedback feedback = new UserFeedback();
                    feedback.setReplyUser(new User());
                    feedback.setInfo("对hope的功能有什么吐槽或者建议吗？有就大胆说吧~ 48小时内回复，不回复是小狗 ，被采纳还有奖励哦(*╹▽╹*)");

                    feedBackAdapter.getDataList().add(0, feedback);

                    // The page is reversed before appending, so its last item ends up at the
                    // bottom of the thread.
                    Collections.reverse(feedbackListPage.getDatas());
                    feedBackAdapter.addAll(feedbackListPage.getDatas());
                    // The greeting was added straight to the backing list, so an explicit refresh
                    // makes sure it is drawn even when the page brings nothing.
                    if (CollectionUtils.isEmpty(feedbackListPage.getDatas())) {
                        feedBackAdapter.notifyDataSetChanged();
                    }
                    recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
                } else {
                    // Later pulls insert each item at index 1 in turn, so the page lands below
                    // the greeting and above the items already shown, in reversed order.
                    for (int i = 0; i < feedbackListPage.getDatas().size(); i++) {
                        feedBackAdapter.getDataList().add(1, feedbackListPage.getDatas().get(i));
                        LOG.i("HW", feedbackListPage.getDatas().get(i).getInfo() + "%%%%%%" + feedBackAdapter.getDataList().size());
                    }
                    feedBackAdapter.notifyDataSetChanged();
                }
                // The greeting is left out of the count. A first page of 20 gives 21 items and a
                // beginIndex of 20, and the next pull asks from 20.
                beginIndex = feedBackAdapter.getDataList().size() - 1;
            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The spinner is stopped on completion and again on error, so a failed pull does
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


    @OnClick(R.id.iv_bottom)
    public void chooseImage() {

        // Opens a picker limited to one image, with camera capture off. The chosen path comes back
        // to onActivityResult under request code 23.
        Matisse.from(FeedBackActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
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



    /**
     * Builds the multipart body from the temp images, the box text and the user id, then posts it.
     * The reply's items are appended to the thread.
     */
    public void addUserFeedback() {
        List<HopeImage> hopeImages = getImage(false);
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < hopeImages.size(); i++) {
            File file = new File(hopeImages.get(i).getPath());
            RequestBody imgFiles = RequestBody.create(MediaType.parse("image/*"), file);
            // The key has a quote and a filename clause folded in. When the key is placed inside a
            // quoted form-data name, the part also carries the file's name. For example, the first
            // image yields a part named img1 whose filename is that file's name.
            map.put("img" + (i + 1) + "\";filename=\"" + file.getName(), imgFiles);
        }

        map.put("info", RequestBody.create(MediaType.parse("text/plain"), feedBackContent.getText().toString()));
        map.put("userId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getCacheUser().getId()));

        // The box is cleared once its text is in the map, and refilled if the request fails.
        final String info = feedBackContent.getText().toString();
        feedBackContent.setText("");
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().addUserFeedbackV2(map), new MySubscriber<List<UserFeedback>>(mActivity, null) {
            @Override
            public void onSuccess(List<UserFeedback> result) {
                feedBackAdapter.addAll(result);
                // Counting the new items keeps the next pull from fetching them again as part of
                // an older page.
                beginIndex = feedBackAdapter.getDataList().size() - 1;
                // Deletes the temp "self" images so they are not attached to the next message.
                getImage(true);
                recycler.smoothScrollToPosition(feedBackAdapter.getItemCount());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The text is restored only if the box is still empty, so anything typed while the
                // request was in flight is kept.
                if (feedBackContent.getText().length() == 0) {
                    feedBackContent.setText(info);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker, request code 23, with at least one path starts
        // the copy.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    List<String> path = Matisse.obtainPathResult(data);
                    if (path.size() > 0) {
                        LOG.i("HW", requestCode + "takephoto" + resultCode + path);
                        // imageCount is set before any copy starts so runnableUi knows how many
                        // finished copies to wait for.
                        imageCount = path.size();
                        copy(path);
                    }
                    break;
            }
        }
    }

    /**
     * Counts images whose compression has finished. runnableUi compares it with imageCount and
     * resets it after sending.
     */
    int index;
    int imageCount;

    /**
     * Returns the same file name on every call. The name contains "self", which is what getImage
     * looks for.
     */
    public String getPhotoPath() {
        return ExternalStorageUtils.getTempCacheDir(mActivity).getAbsolutePath() + "/temp_self.jpeg";
    }

    public void copy(List<String> path) {
        for (int i = 0; i < path.size(); i++) {
            String path_i = path.get(i);
            if (StringUtils.isNotEmpty(path_i)) {
                path_i.substring(Math.max(path_i.lastIndexOf("."), 0));
                File currentFile1 = new File(path_i);
                String pathTo = getPhotoPath();
                File currentFile = currentFile1;
                LOG.i("HW", pathTo);
                try {
                    writeFileData(currentFile, pathTo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Glide decodes the file with both its disk and memory caches bypassed, so the bitmap comes
     * from the file itself. The scaled copy is compressed to pathtofile, and then the send check
     * is posted.
     */
    public void writeFileData(final File file, final String pathtofile) {
        Glide.with(mActivity).load(file.getAbsolutePath()).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                try {
                    // Both sides are divided by the same integer scale. For example, with scale 2,
                    // a 4000×3000 image becomes 2000×1500.
                    int scale=BitmapUtils.getBitMapScale(file.getAbsolutePath());
                    Bitmap bitmap1=Bitmap.createScaledBitmap(resource, (int) resource.getWidth()/scale,
                            (int) resource.getHeight()/scale, false);
                    BitmapUtils.compressImage(bitmap1, pathtofile);
                    resource.recycle();
                    bitmap1.recycle();
                    // index rises only when compression succeeds. If an image fails, index stays
                    // below imageCount and the automatic send in runnableUi does not fire.
                    index++;
                    LOG.i("HW", "压缩成功" + index + "   " + imageCount + "     " + pathtofile + "%%" + resource.getWidth()+"   "+resource.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(FeedBackActivity.this, "图片处理失败", Toast.LENGTH_SHORT).show();
                }
                resource.recycle();
                // Posting queues the count check on the handler's thread after this callback
                // returns.
                handler.post(runnableUi);

            }
        });

    }


    /**
     * Sends once every picked image has been copied. It calls addUserFeedback directly, so the
     * empty-text check in commit is not applied.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            if (index == imageCount) {
                addUserFeedback();
                // Resetting index readies the counter for the next pick.
                index = 0;
            }

        }
    };

    /**
     * Scans the temp cache dir for plain files whose name contains "self". With delete false, it
     * returns them as HopeImage paths. With delete true, it deletes them and returns an empty
     * list. A missing or unreadable dir gives an empty list.
     */
    public List<HopeImage> getImage(boolean delete) {
        File file = ExternalStorageUtils.getTempCacheDir(this);
        File[] files = file.listFiles();
        List<HopeImage> hopeImages = new ArrayList<>();
        if (files != null) {
            for (File file1 : files) {
                if (file1.isFile()) {
                    if (file1.getName().contains("self")) {
                        if (delete) {
                            file1.delete();
                        } else {
                            HopeImage hopeImage = new HopeImage();
                            hopeImage.setPath(file1.getAbsolutePath());
                            hopeImages.add(hopeImage);
                        }
                    }
                }
            }

        }
        return hopeImages;
    }

}
