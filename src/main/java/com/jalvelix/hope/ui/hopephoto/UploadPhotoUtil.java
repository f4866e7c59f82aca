/*
 * Uploads locally cached photos and videos one at a time and prunes old uploaded ones from
 * storage. start() subscribes to a one-shot timer whose tick, on the main thread, calls upload()
 * unless a request is already running. upload() picks the first cache entry with a pending file,
 * builds multipart fields from the file name and cached location, and on success records the
 * result in LocalPhotoCache and calls itself for the next entry. isUpload and the static
 * observable and disposable are the shared state. deleteFile() removes empty photo folders and
 * uploaded ones older than a day.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.os.Build;
import android.util.Log;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.eventbus.PhotoStoryWriteBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UploadPhotoUtil {
    private static String TAG = "UploadPhotoUtil";
    private static UploadPhotoUtil mInstance;

    /**
     * True from a request's onStart until its success or error; while it is set, the timer tick
     * skips upload().
     */
    boolean isUpload;
    private static int uploadTime = 3; //触发上传的秒数
    /**
     * Static, so shared by every call; disposable is the latest timer subscription and is replaced
     * in each onSubscribe.
     */
    static Disposable disposable;
    static Observable observable;

    private UploadPhotoUtil() {
        myTaskInit();
    }
    /**
     * 获取单例
     */
    public static UploadPhotoUtil getInstance() {
        // Creates the instance lazily on first use; its constructor also builds the timer
        // observable.
        if (mInstance == null) {
            synchronized (UploadPhotoUtil.class) {
                if (mInstance == null) {
                    mInstance = new UploadPhotoUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 上傳圖片的任務設定
     */
    private void myTaskInit() {
        LOG.i(TAG, "myTaskInit");
        // Observable.timer emits one value after uploadTime seconds and then completes, so each
        // subscription triggers at most one upload attempt. Later files are reached through the
        // chained upload() in onSuccess, not through repetition.
        observable = Observable.timer(uploadTime, TimeUnit.SECONDS) //timer定时操作
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //上傳程式開始
                        if (isUpload) {
                            LOG.i(TAG, "   正在上傳待會再試試");
                        } else {
                            long uploadNum = upload();
                            LOG.i(TAG, uploadNum + "   doOnNext正在开始上传");
                        }
                    }
                });
    }

    /**
     * 開始上傳圖片的任務
     */
    public void start() {
        Observer observer = new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so stop() can dispose this subscription.
                disposable = d;
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                LOG.i(TAG, "onError 上传出问题了  " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        // stop() runs before subscribing so an earlier pending tick is cancelled and at most one
        // waits. The else branch first rebuilds the observable when it is null.
        if (observable != null) {
            stop();
            observable.subscribe(observer);
        } else {
            myTaskInit();
            stop();
            observable.subscribe(observer);
        }
        LOG.i(TAG, "开始执行任务");
    }

    /**
     * 結束上傳圖片的任務
     */
    public void stop() {
        LOG.i(TAG, "停止执行任务");
        // Disposing cancels a tick that has not yet been delivered.
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * Returns -1 when the cache is empty or no entry has a pending file. It returns 0 once a file
     * name is found, even if that file no longer exists and no request is made.
     */
    public long upload() {
        final Map<String, LocationPhoto> localPhotoMap = LocalPhotoCache.getLocalPhotoMap();
        if (localPhotoMap.size() == 0) {
            LOG.i(TAG, "没有要执行的任务");
            return -1;
        }
        String finddName = null;
        String key = null;
        LocationPhoto locationPhoto = null;
        Set<Map.Entry<String, LocationPhoto>> entries = localPhotoMap.entrySet();
        // Takes the first entry, in the map's iteration order, for which getFileName() returns a
        // name; null values are skipped. After the loop, key and locationPhoto hold the last entry
        // examined, which is the chosen one only when finddName is not null.
        for (Map.Entry<String, LocationPhoto> entry : entries) {
            key = entry.getKey();
            locationPhoto = entry.getValue();
            if (locationPhoto == null) {
                continue;
            }
            finddName = getFileName(locationPhoto, key);
            if (finddName != null) {
                break;  //找到要上傳的檔案後離開
            }
        }

        final String finalFileName = finddName;
        final LocationPhoto finalLocationPhoto = locationPhoto;

        LOG.i(TAG, localPhotoMap.size() + "    " + finalFileName);
        if (finalFileName != null) {
            File imgFile = new File(finalFileName);
            if (imgFile.exists()) {
                Map<String, RequestBody> params = new HashMap<>();
                if (imgFile.getName().contains("mp4")) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
                    params.put("video\";filename=\"" + imgFile.getName(), requestBody);
                } else {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
                    params.put("img\";filename=\"" + imgFile.getName(), requestBody);
                }
                RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
                params.put("userId", userIdBody);

                int photoId=finalLocationPhoto.getPhotoId();
                // 0 is treated as no server id yet and the field is left out; an entry uploaded
                // before sends its stored id.
                if (photoId!=0){
                    params.put("photoId", RequestBody.create(MediaType.parse("text/plain"), ""+photoId));
                }

                if (Build.MODEL!=null){
                    params.put("phoneModel", RequestBody.create(MediaType.parse("text/plain"), Build.MODEL));
                }

                //地址
                RequestBody cityBody = RequestBody.create(MediaType.parse("text/plain"), finalLocationPhoto.getCity() == null ? LocationHelperV2.getCity() : finalLocationPhoto.getCity());
                // cityBody above and addressBody below use the cached value and fall back to
                // LocationHelperV2's current one when that value is null.
                params.put("cityName", cityBody);//城市名稱
                RequestBody addressBody = RequestBody.create(MediaType.parse("text/plain"), finalLocationPhoto.getAddress() == null ? LocationHelperV2.getAddress() : finalLocationPhoto.getAddress());
                params.put("mapName", addressBody);//拍摄地點
                // The name is expected as timestamp_latitude_longitude with D in place of the
                // decimal point. For example, 1234_25D03_121D56.jpg gives latitude 25.03 and
                // longitude 121.56. A name with fewer than three underscore parts makes the index
                // lookups below throw.
                String tempFileString = imgFile.getName().replace(".jpg", "").replace(".mp4", "");
                String latitude = tempFileString.split("_")[1].replace("D", ".");//緯度
                String longitude = tempFileString.split("_")[2].replace("D", ".");//經度
                RequestBody longitudeRequestBody = RequestBody.create(MediaType.parse("text/plain"), longitude);
                params.put("longitude", longitudeRequestBody);
                RequestBody latitudeRequestBody = RequestBody.create(MediaType.parse("text/plain"), latitude);
                params.put("latitude", latitudeRequestBody);

                try {
                    // The leading part is read as epoch milliseconds (1234 in the example). If
                    // parsing fails, the exception is printed and uploadDate is not sent.
                    long designatedDate = Long.parseLong(imgFile.getName().split("_")[0]);//指定時間戳
                    Date date = new Date();
                    date.setTime(designatedDate);
                    String newTimeString = DateUtils.formatDateTime(date);
                    RequestBody createDateBody = RequestBody.create(MediaType.parse("text/plain"), newTimeString);
                    params.put("uploadDate", createDateBody);//拍摄日期
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final String finalKey = key;
                RxUtils.getInstance().setSubscribe(
                        RetrofitUtils.getInstance().getService(PhotoService.class).addPhoto(params),
                        new MySubscriber<Photo>(null, null) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Set before the request runs so a timer tick arriving meanwhile
                                // does not start a second upload.
                                isUpload = true;
                                LOG.i(TAG, "upload   任务开始执行");
                            }

                            /**
                             * 请求成功时被调用
                             *
                             * @param photo
                             */
                            @Override
                            public void onSuccess(Photo photo) {
                                isUpload = false;
                                LOG.i(TAG, "成功一张   " + photo.getId());
                                // Setting both names to the uploaded path makes getFileName()
                                // return null for this entry until a different file is selected,
                                // so the recursive upload() below moves on to another entry.
                                finalLocationPhoto.setSelectFileName(finalFileName);
                                finalLocationPhoto.setUploadFilename(finalFileName);
                                finalLocationPhoto.setPhotoId(photo.getId());
                                localPhotoMap.put(finalKey, finalLocationPhoto);
                                // The whole map is written back so the new photo id is kept;
                                // deleteFile() treats a nonzero id as uploaded.
                                LocalPhotoCache.setLocalPhotoMap(localPhotoMap);
                                EventBus.getDefault().post(new PhotoStoryWriteBus(photo));
                                // Chains to the next pending file; that call returns -1 and the
                                // chain ends when none is left.
                                upload();
                            }

                            @Override
                            public void onStatusError(BaseJsonModel<Photo> photoBaseJsonModel) {
                                super.onStatusError(photoBaseJsonModel);
                                // Errors only clear the flag; the entry stays unmarked, so a later
                                // upload() can pick the same file again.
                                isUpload = false;
                            }

                            /**
                             * 请求失败时被调用
                             *
                             * @param e
                             */
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                isUpload = false;
                            }
                        }
                );
            }
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * 上傳上去的本地圖片更換最新圖片上傳
     *
     * @param remoteLocalPhoto
     * @param key
     * @return
     */
    public static String getFileName(LocationPhoto remoteLocalPhoto, String key) {
        String uploadFileName = null;
        try {
            File dir = new File(ExternalStorageUtils.getAppLocalPhotoDir(BaseApplication.instance().getApplicationContext(), null).getAbsolutePath() + "/" + key);//某個檔案夾
            File[] files = dir.listFiles();//列出某個檔案夾下所有圖片
            if (files != null && files.length > 0) {
                if (remoteLocalPhoto.getSelectFileName() == null) {
                    // Sorts by lastModified, newest first, so files[0] is the latest file.
                    Arrays.sort(files, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            if (o1.lastModified() < o2.lastModified()) {
                                return 1;
                            } else if (o1.lastModified() > o2.lastModified()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    uploadFileName = files[0].getAbsolutePath();
                    LOG.i("HW", "第一个文件的名字" + uploadFileName);
                } else if (!remoteLocalPhoto.getSelectFileName().equals(remoteLocalPhoto.getUploadFilename())) {
                    uploadFileName = remoteLocalPhoto.getSelectFileName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (uploadFileName == null) ? null : ((uploadFileName.contains(".jpg") || uploadFileName.contains(".mp4")) ? uploadFileName : null);
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day, which fits in an int.
     */
    private static int deleteTime = 24 * 60 * 60 * 1000;//一天之后删除照片

    /**
     * 刪除舊的檔案,SD卡內
     */
    public static void deleteFile() {
        String id = UserSession.getUser().getId();
        // Expects nesting of user folder, then a folder whose name is the first half of a cache
        // key, then a folder named by the second half that holds the files.
        File dir = new File(ExternalStorageUtils.getAppLocalPhotoDir(BaseApplication.instance().getApplicationContext(), id).getAbsolutePath());//某個檔案夾
        Map<String, LocationPhoto> localPhotoMap = LocalPhotoCache.getLocalPhotoMap();
        if (dir.exists()) {
            File[] files = dir.listFiles();//列出某個檔案夾下所有圖片
            // An empty user folder is deleted and the method returns without writing the cache
            // back.
            if (files == null || files.length == 0) { //刪除空檔案
                LOG.i("HW", "文件夹是空的");
                dir.delete();
                return;
            } else {
                for (File fileData : files) {
                    File[] dataFolder = fileData.listFiles();//列出某個檔案夾下所有圖片
                    if (dataFolder == null || dataFolder.length == 0) { //刪除空檔案
                        LOG.i("HW", fileData.getName() + "文件夹是空的");
                        fileData.delete();
                    } else {
                        for (File dayFolder : dataFolder) {
                            File[] hourFolder = dayFolder.listFiles();//列出某個檔案夾下所有圖片
                            if (hourFolder == null || hourFolder.length == 0) { //刪除空檔案
                                // The key is first-level name / second-level name, matching the
                                // cache keys, so an emptied folder's cache entry is dropped as
                                // well.
                                String key = fileData.getName() + "/" + dayFolder.getName();
                                LOG.i("HW", key + "文件夹是空的,删除");
                                dayFolder.delete();
                                localPhotoMap.remove(key);
                            } else {
                                //按照时间排序
                                Arrays.sort(hourFolder, new Comparator<File>() {
                                    @Override
                                    public int compare(File o1, File o2) {
                                        if (LocalPhotoUtil.getFileCreateTime(o1) < LocalPhotoUtil.getFileCreateTime(o2)) {
                                            return 1;
                                        } else if (LocalPhotoUtil.getFileCreateTime(o1) > LocalPhotoUtil.getFileCreateTime(o2)) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                });
                                // After the descending sort, hourFolder[0] is the newest file, so
                                // the folder qualifies only when even that file is older than a
                                // day; for example, 25 hours gives 90,000,000 > 86,400,000. It
                                // must also have a nonzero photo id, and the cache entry is
                                // removed only if the folder itself was deleted.
                                if (System.currentTimeMillis() - LocalPhotoUtil.getFileCreateTime(hourFolder[0]) > deleteTime) {
                                    String key = fileData.getName() + "/" + dayFolder.getName();
                                    LocationPhoto locationPhoto = localPhotoMap.get(key);
                                    if (locationPhoto != null && locationPhoto.getPhotoId() != 0) {
                                        if (deleteFile(dayFolder)) { //已上传且超过一天的删除
                                            localPhotoMap.remove(key);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            LOG.i("HW", "文件不存在");
        }
        // Writes back the map with any removed keys.
        LocalPhotoCache.setLocalPhotoMap(localPhotoMap);
        LOG.i(TAG, "图片删除完毕");
    }

    /**
     * 刪除檔案
     *
     * @param dir 檔案路徑
     * @return 是否刪除
     */
    public static boolean deleteFile(File dir) {
        boolean flag = false;
        if (!dir.exists()) {
            return flag;
        }
        Log.i(TAG, "删除的照片缓存文件有  " + dir.getName());
        if (dir.isFile()) {
            //直接删除文件
            flag = dir.delete();
        } else {
            //递归遍历删除文件夹
            for (File file : dir.listFiles()) {
                deleteFile(file);
            }
            //删除文件夹
            flag = dir.delete();
        }
        return flag;
    }

}
