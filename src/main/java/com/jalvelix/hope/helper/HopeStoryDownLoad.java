/*
 * Downloads a list of URLs and saves each response body to app storage, signalling a Handler for
 * each file. start empties the photo directory once, then subscribes one Retrofit download per URL
 * on the io scheduler. Each body is written on the computation scheduler, where success sends
 * message 200; any error reaches onError on the main thread, which sends 500. Downloads are
 * subscribed independently, so messages arrive in completion order, not list order, and the
 * disposable field holds only the most recent subscription.
 */
package com.jalvelix.hope.helper;

import android.content.Context;
import android.os.Handler;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.download.CustomizeException;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.LOG;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * @ClassName HopeStoryDownLoad
 * @Description 处理文件的下载
 */
public class HopeStoryDownLoad {
    BaseActivity mActivity;
    List<String> FileName;
    Disposable disposable;
    DowLoadListener dowLoadListener;
    Handler handler;

    /**
     * The list is stored by reference and read when start runs.
     */
    public HopeStoryDownLoad(BaseActivity baseActivity, List<String> fileUrlList, Handler handler) {
        this.mActivity = baseActivity;
        this.FileName = fileUrlList;
        this.handler = handler;
    }
    public void start(){
        LOG.i("HopeStoryDownLoad","开始下载");
        // Runs before any download is subscribed, so the old files are gone even if every download
        // later fails.
        clearPhotoDir(mActivity);
        for (int i = 0; i < FileName.size(); i++) {

            final String url = FileName.get(i);
            RetrofitUtils.getInstance().getOtherServer()
                    .downloadFile(url)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .doOnNext(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            try {
                                responseBody.byteStream();
                                LOG.i("HW","dddddddddddddddd","保存");
                                // Any URL containing "mp3" is saved as the voice file. This is
                                // tested first, so it wins over "mp4". All other URLs go to
                                // the photo directory, which was emptied once before the loop.
                                if (url.contains("mp3"))
                                    FileUtils.writeFile(responseBody.byteStream(), getVoiceFile());
                                else FileUtils.writeFile(responseBody.byteStream(), newPhotoFile(mActivity,url));
                                // Sent from the computation thread once the file is written; the
                                // Handler's looper decides which thread handles it.
                                handler.sendEmptyMessage(200);
                                LOG.i("HW","dddddddddddddddd","保存成功");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Rethrowing moves the failure into the stream, so onError sends
                                // 500 for it.
                                throw new CustomizeException(e.getMessage(), e);
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        // Saving already happened in doOnNext, so the body needs no handling here.
                        @Override public void onNext(ResponseBody m) {}

                        @Override public void onError(Throwable e) {
                            LOG.i("HopeStoryDownLoad", e.getMessage());
                            handler.sendEmptyMessage(500);
                        }

                        @Override public void onComplete() {
                        }
                    });
        }
    }
    /**
     * Deletes every entry in the photo directory, then returns a path there without creating the
     * file. A URL containing "mp4" maps to a fixed video name; any other URL gets "/temp_self"
     * plus the current milliseconds plus ".jpeg".
     */
    public static File getPhotoFile(Context context,String url) {
        String fileName ;
        if (url.contains("mp4"))
           fileName = "/test_self_video.mp4";
        else  fileName = "/temp_self"+System.currentTimeMillis()+".jpeg";
        String path = ExternalStorageUtils.getAppPhotoDir(context.getApplicationContext()).getAbsolutePath();
        File dir = new File(path);
        File[] fs = dir.listFiles();
        if (fs!= null) {
            for (int i =0;i<fs.length;i++) {
                LOG.i("HW",fs[i].getAbsolutePath()+"   "+fs.length+"  "+fileName);
                fs[i].delete();
            }
        }
        File file = new File(path, fileName);
        LOG.i("HW","要上传的图片"+file.getAbsolutePath()+"   "+(fs == null ? 0 : fs.length)+"  "+fileName);
        return file;
    }

    private static void clearPhotoDir(Context context) {
        File[] fs = ExternalStorageUtils.getAppPhotoDir(context.getApplicationContext()).listFiles();
        if (fs != null) {
            for (File f : fs) f.delete();
        }
    }

    /**
     * Unlike getPhotoFile it deletes nothing. Every URL containing "mp4" maps to the same fixed
     * file, and any other URL gets a name built from the current time in milliseconds.
     */
    private static File newPhotoFile(Context context, String url) {
        String fileName = url.contains("mp4") ? "/test_self_video.mp4" : "/temp_self" + System.currentTimeMillis() + ".jpeg";
        return new File(ExternalStorageUtils.getAppPhotoDir(context.getApplicationContext()), fileName);
    }

    /**
     * 获取声音文件
     */
    private File getVoiceFile() {
        // The name is fixed and any existing file is deleted first, so each mp3 download replaces
        // the previous one.
        File dir = new File(ExternalStorageUtils.getAppVoiceDir(this.mActivity), "/hope_self.mp3");
        if (dir.exists()) dir.delete();
        return dir;
    }

    public interface DowLoadListener {
        public void downLoadSuccess();

        public void downLoadFail();
    }

    public void setDowLoadListener(DowLoadListener dowLoadListener) {
        this.dowLoadListener = dowLoadListener;
    }
}
