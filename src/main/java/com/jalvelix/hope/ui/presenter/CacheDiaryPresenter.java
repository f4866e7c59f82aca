/*
 * Downloads a diary note's video and audio into the diary cache, deletes a note's media on the
 * server, and removes local temp files created while a note was edited. downLoad fetches each URL
 * on an io thread and writes it on a computation thread to the file from getPhotoFile. Each
 * success or error posts message 200 to the handler. When the count of those messages equals the
 * list size, the activity's camera and voice views are shown and refreshed. deleteFile calls the
 * note server and, on success, clears the matching field of the activity's note and posts a
 * DiaryDeleteFileEvent. onRelease cancels pending downloads and drops queued messages.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.download.CustomizeException;
import com.jalvelix.hope.eventbus.DiaryDeleteFileEvent;
import com.jalvelix.hope.ui.diary.WriteDiaryActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.richtext.EditData;
import com.jalvelix.hope.widght.richtext.RichMediaData;
import com.jalvelix.hope.widght.richtext.RichType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class CacheDiaryPresenter {


    int type = 0;


    /**
     * Downloads finished so far; a failed download counts too, so one error does not stop the
     * views from being restored.
     */
    int count;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 200 is the only message code sent; it marks one download as ended.
            if (msg.what == 200) {
                count++;
                LOG.i("Hw", count + "       " + list.size());
                //全部下载完刷新视图
                if (count == list.size()) {
                    mActivity.rlCamera.setVisibility(View.VISIBLE);
                    mActivity.ivVoice.setVisibility(View.VISIBLE);
                    mActivity.RefreshImage();
                    if(StringUtils.isNotEmpty(mActivity.getNote().getAudioUrl())){
                        mActivity.refreshVoice();
                    }
                }
            }
        }
    };
    public WriteDiaryActivity mActivity;

    public CacheDiaryPresenter(WriteDiaryActivity activity, int type) {
        mActivity = activity;
        this.type = type;
    }

    /*
     * 删除修改日记的临时文件
     *
     * */
    public void deleteUpdateFile() {
        try {
            Note note = mActivity.getNote();
            ArrayList<String> deletefile = new ArrayList<>();
            //本地编辑才产生的文件
            String updateVoiceName = "/" + note.getId() + "@hope_diary_update" + ".mp3";

            //判断未发布的编辑语音被删除，
            if (mActivity.getDiaryNoteFile().exists() && mActivity.getDiaryNoteFile().getAbsolutePath().contains(updateVoiceName)) {
                deletefile.add(mActivity.getDiaryNoteFile().getAbsolutePath());
            }

            LOG.i("update", GSON.toJSONString(note.getNoteInfo2().getRichTextInfo()));
            //缓存修改的媒体文件
            for (int i = 0; i < note.getNoteInfo2().getRichTextInfo().size(); i++) {
                EditData editData = note.getNoteInfo2().getRichTextInfo().get(i);
                LOG.i("RichType", "文件类型" + editData.getType());
                // Text blocks carry no files; the fileList of every other block is walked.
                if (editData.getType() == RichType.TYPE_TEXT) {
                    continue;
                }
                for (int j = 0; j < editData.getFileList().size(); j++) {
                    RichMediaData richMediaData = editData.getFileList().get(j);
                    // For a live photo, both the still at mediaUrl and the video at liveVideoPath
                    // are queued by path.
                    if (richMediaData.isLivePhoto()) {
                        deletefile.add(richMediaData.getMediaUrl());
                        deletefile.add(richMediaData.getLiveVideoPath());

                    }
                    File file = new File(richMediaData.getMediaUrl());
                    LOG.i("exists", "文件是否存在" + file.exists());
                    // mediaName is queued only when a file exists at mediaUrl; the deletion loop
                    // below then treats mediaName as a path.
                    if (file.exists()) {

                        if (richMediaData.getMediaName() != null) {
                            deletefile.add(richMediaData.getMediaName());

                        }
                    }
                }
            }
            for (String s : deletefile) {
                // Null entries, such as a live photo with no video path, are skipped, and paths
                // with no file behind them are ignored.
                if (s != null) {
                    File file = new File(s);
                    if (file.exists()) {
                        file.delete();
                        LOG.i("hw", "删除日记修改内容的缓存文件：" + file.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed, so cleanup never throws to its caller; a failure partway
            // leaves the remaining files in place.
            e.printStackTrace();
        }
    }


    /**
     * URLs of the current download batch; its size is the count the handler waits for.
     */
    List<String> list;

    /**
     * Holds every download subscription so that onRelease can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void downLoad() {
        Note note = mActivity.getNote();
        list = new ArrayList<>();
        if (StringUtils.isNotEmpty(note.getVideoUrl())) {
            list.add(note.getVideoUrl());
        }
        // Video is added first, and the camera view is hidden only when a video URL exists.
        if (list.size() > 0) {
            mActivity.rlCamera.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(note.getAudioUrl())) {
            list.add(note.getAudioUrl());
            mActivity.ivVoice.setVisibility(View.GONE);
        }

        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i);
            RetrofitUtils.getInstance()
                    .getOtherServer()
                    .downloadFile(url)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    //将ResponseBody写入缓存文件
                    .doOnNext(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            try {
                                // Writes the body to the cache file named by the URL's last
                                // segment and then counts it as finished; a write failure is
                                // rethrown as CustomizeException, which routes it to onError,
                                // where it is also counted.
                                FileUtils.writeFile(responseBody.byteStream(),getPhotoFile(mActivity,url));
                                handler.sendEmptyMessage(200);
                                LOG.i("HW","dddddddddddddddd 保存成功"+url);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new CustomizeException(e.getMessage(), e);
                            }
                        }
                    }).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposables.add(d);
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                }

                @Override
                public void onError(Throwable e) {
                    LOG.i("HopeStoryDownLoad", e.getMessage());
                    // Counted like a success, so the views are restored once all requests have
                    // ended.
                    handler.sendEmptyMessage(200);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * The file name is the URL from its last slash onward, slash included, placed in the diary
     * cache directory; a null URL or one without a slash gives an empty name.
     */
    public static File getPhotoFile(Context context, String url) {
        String name = "";
        if (url != null) {
            if (url.contains("/")) {
                name = url.substring(url.lastIndexOf("/"));
            }
        }
        String cachePath = ExternalStorageUtils.getDiaryCacheFile(context.getApplicationContext()).getAbsolutePath();

        File file = new File(cachePath, name);
        LOG.i("HW", "下载保存名" + file.getAbsolutePath());
        return file;
    }

    /**
     * mediaName is the given url, and the type is chosen by substring in the order mp4, mp3, then
     * jpg or jpeg, so a name containing both mp4 and mp3 counts as video.
     */
    public void deleteFile(String url) {
        if (url == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("noteId", mActivity.getNote().getId());
        params.put("userId", UserSession.getUser().getId());
        params.put("mediaName", url);
        if (url.contains("mp4")) {
            params.put("type", "video");
        } else if (url.contains("mp3")) {
            params.put("type", "audio");
        } else if (url.contains("jpg") || url.contains("jpeg")) {
            params.put("type", "pic");
        } else {
            LOG.i("Hw", "没有合格的文件");
        }
        Observable observable = RetrofitUtils.getInstance().getNoteServer().deleteDairyMedia(params);
        RxUtils.getInstance().setSubscribe(observable, new MySubscriber<Object>(null, null) {
            @Override
            public void onSuccess(Object o) {
                // Uses the same substring order to pick the note field to clear; for a picture,
                // only the first of the three image URLs that contains url is cleared.
                if (url.contains("mp4")) {
                    mActivity.getNote().setVideoUrl(null);
                } else if (url.contains("mp3")) {
                    mActivity.getNote().setAudioUrl(null);
                } else if (url.contains("jpg") || url.contains("jpeg")) {

                    if (mActivity.getNote().getNoteImgUrl1() != null && mActivity.getNote().getNoteImgUrl1().contains(url)) {
                        mActivity.getNote().setNoteImgUrl1(null);
                    } else if (mActivity.getNote().getNoteImgUrl2() != null && mActivity.getNote().getNoteImgUrl2().contains(url)) {
                        mActivity.getNote().setNoteImgUrl2(null);
                    } else if (mActivity.getNote().getNoteImgUrl3() != null && mActivity.getNote().getNoteImgUrl3().contains(url)) {
                        mActivity.getNote().setNoteImgUrl3(null);
                    }
                }
                // Posted after the note's fields are cleared, so subscribers receive the updated
                // note together with the activity's position.
                EventBus.getDefault().post(new DiaryDeleteFileEvent(mActivity.position,mActivity.getNote()));
            }
        });
    }

    /**
     * clear disposes every download in mDisposables, and removeCallbacksAndMessages(null) drops
     * pending 200 messages, so the activity's views are no longer touched.
     */
    public void onRelease() {
        mDisposables.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
