/*
 * Runs one shared uploader that sends locally cached photos and videos to the server. The work is
 * driven by a repeating timer and by the entries in LocalPhotoCache. While started, each timer
 * tick calls upload(), which picks one pending file from the cached map. It builds multipart
 * fields from the entry, the session user, the device and the file name, then posts them through
 * PhotoService.addPhoto. The timer is stopped while a request is in flight. A success records the
 * server photo id in the map and chains the next upload at once, and a failure just restarts the
 * timer. deleteFile() separately prunes empty folders and uploaded folders older than deleteTime
 * from the user's photo directory, writing the pruned map back to the cache.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.os.Build;
import android.util.Log;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadPhotoUtil {

    /**
     * Created lazily by getInstance().
     */
    private static UploadPhotoUtil mInstance = null;
    private static String TAG = "UploadPhotoUtil";
    /**
     * In seconds; used as both the first delay and the period of the upload timer.
     */
    private static int uploadTime = 30;

    /**
     * 现在照片保存的时间段，超过多久就删除，单位 毫秒
     */
    private static int deleteTime = 24 * 60 * 60 * 1000;

    /**
     * Only builds the timer observable; nothing runs until start() subscribes to it.
     */
    private UploadPhotoUtil() {
        myTaskInit();
    }

    /**
     * Double-checked: the lock is taken only while no instance exists yet.
     */
    public static UploadPhotoUtil getInstance() {
        if (mInstance == null) {
            synchronized (UploadPhotoUtil.class) {
                if (mInstance == null) {
                    mInstance = new UploadPhotoUtil();
                }
            }
        }
        return mInstance;
    }

    private void myTaskInit() {
        LOG.i(TAG, "myTaskInit");
        // interval runs its clock on the io scheduler, but observeOn moves each tick, and so
        // upload() itself, onto the Android main thread; errors are only logged.
        observable = Observable.interval(uploadTime, uploadTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Returns -1 when nothing is pending and 0 when a request was issued or
                        // the chosen file is gone.
                        long l = upload();
                        LOG.i(TAG, l + "   doOnNext正在开始上传");
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        LOG.i(TAG, "doOnCompleted");
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.e(TAG, throwable.getMessage());
                    }
                });

    }

    /**
     * Static and shared, so every start() reuses this same timer definition.
     */
    static Observable observable;

    /**
     * Null until the first start(); holds the live timer subscription.
     */
    static Subscription subscription;


    //开始执行任务

    /**
     * 开始执行任务
     */
    public void start() {
        // Stopping before subscribing keeps a single timer running, and each restart resets the
        // wait to a full uploadTime before the next tick.
        if (observable != null) {
            stop();
            subscription = observable.subscribe();
        } else {
            // Rebuilds the observable if it was never created, then subscribes the same way.
            myTaskInit();
            stop();
            subscription = observable.subscribe();
        }
        LOG.i(TAG, "开始执行任务");
    }


    //停止执行任务

    /**
     * 停止执行任务
     */
    public void stop() {
        LOG.i(TAG, "停止执行任务");
        if (subscription != null)
            subscription.unsubscribe();
    }


    /**
     * 上传方法
     */
    public long upload() {
        //得到需要上传的map集合
        Map<String, LocationPhoto> localPhotoMap = LocalPhotoCache.getLocalPhotoMap();
        // An empty cache means no work, signalled by -1.
        if (localPhotoMap.size() == 0) {
            LOG.i(TAG, "没有要执行的任务");
            return -1;
        }
        String uploadFilename = null;

        LocationPhoto LocationPhoto = null;

        String key = null;

        // Map keys are folder paths relative to the photo directory; the first entry for which
        // getFileName finds a file is chosen, in whatever order this map iterates.
        for (Map.Entry<String, LocationPhoto> stringLocationPhotoEntry : localPhotoMap.entrySet()) {
            //文件夹
            key = stringLocationPhotoEntry.getKey();
            //图片的集合
            LocationPhoto = stringLocationPhotoEntry.getValue();
            // Null entries are skipped.
            if (LocationPhoto == null) {
                continue;
            }
            uploadFilename = getFileName(LocationPhoto, key);
            if (uploadFilename != null) {
                break;
            }
        }


        // These final copies are what the anonymous subscriber below captures.
        final Map<String, LocationPhoto> finalPhotoMap = localPhotoMap;
        final String finalFileName = uploadFilename;
        final LocationPhoto finalLocationPhoto = LocationPhoto;

        LOG.i(TAG, localPhotoMap.size() + "    " + uploadFilename);
        if (uploadFilename != null) {
            final File file = new File(uploadFilename);
            // A chosen file that no longer exists starts no request; the timer stays running and
            // returns 0.
            if (!file.exists()) {
                return 0;
            }
            final Map<String, RequestBody> fileParams = new HashMap<>();
            // A name containing "mp4" goes under a video part, anything else under img. The key
            // closes the part name and appends a filename, so a header written as name="key" reads
            // name="video";filename="NAME".
            if (file.getName().contains("mp4")) {
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                fileParams.put("video\";filename=\"" + file.getName(), body);
            } else {
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                fileParams.put("img\";filename=\"" + file.getName(), body);
            }
            //上传用户
            fileParams.put("userId", RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId()));
            //上传的照片ID
            int photoId = finalLocationPhoto.getPhotoId();
            // A nonzero photoId is sent only for entries that a previous successful upload has
            // already stamped.
            if (photoId!=0) {
                fileParams.put("photoId", RequestBody.create(MediaType.parse("text/plain"), photoId + ""));

            }
            if (Build.MODEL != null)
                //上传手机类型
                fileParams.put("phoneModel", RequestBody.create(MediaType.parse("text/plain"), Build.MODEL));
            //上传城市
            fileParams.put("cityName", RequestBody.create(MediaType.parse("text/plain"), finalLocationPhoto.getCity() == null ? LocationHelper.city : finalLocationPhoto.getCity()));
            //上传地址
            fileParams.put("mapName", RequestBody.create(MediaType.parse("text/plain"), finalLocationPhoto.getAddress() == null ? LocationHelper.getAddress() : finalLocationPhoto.getAddress()));
            //解析文件名上传坐标
            String fileName = file.getName().replace(".jpg", "").replace(".mp4", "");
            // Coordinates are parsed from the file name: "a_31D2304_121D4737.jpg" becomes
            // "a_31D2304_121D4737", giving latitude "31.2304" and longitude "121.4737". A name
            // with fewer than two underscores throws ArrayIndexOutOfBoundsException.
            String latitude = fileName.split("_")[1].replace("D", ".");
            String longitude = fileName.split("_")[2].replace("D", ".");
            if (finalLocationPhoto.getPhotoId() != 0)
                //照片id
                fileParams.put("photoId", RequestBody.create(MediaType.parse("text/plain"), finalLocationPhoto.getPhotoId() + ""));
            //上传经纬度

            fileParams.put("longitude", RequestBody.create(MediaType.parse("text/plain"), longitude));

            fileParams.put("latitude", RequestBody.create(MediaType.parse("text/plain"), latitude));

            final String finalKey = key;
            // Stopping the timer in onStart keeps a second tick from starting an overlapping
            // upload while this request is pending.
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).addPhoto(fileParams), new MySubscriber<Photo>(null, null) {

                @Override
                public void onStart() {
                    super.onStart();
                    stop();
                }

                @Override
                public void onSuccess(Photo photo) {
                    // Setting both file names equal makes getFileName return null for this entry,
                    // so it is skipped until a different file is selected.
                    start();
                    LOG.i(TAG, "成功一张   " +photo.getId());

                    finalLocationPhoto.setSelectFileName(finalFileName);
                    finalLocationPhoto.setUploadFilename(finalFileName);
                    finalLocationPhoto.setPhotoId(photo.getId());

                    finalPhotoMap.put(finalKey, finalLocationPhoto);

                    // Persists the updated map, then calls upload() to send the next pending file
                    // without waiting for a tick.
                    LocalPhotoCache.setLocalPhotoMap(finalPhotoMap);
                    upload();


                }


                @Override
                public void onStatusError(BaseJsonModel<Photo> baseJsonModel) {
                    super.onStatusError(baseJsonModel);
                    // Both failure paths only restart the timer; the entry is unchanged, so the
                    // same file is retried on a later tick.
                    start();
                }


                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    start();
                }
            });
            // 0 means a request was handed to the network layer.
            return 0;
        }

        // -1 when no entry produced a file name.
        return -1;
    }

    //删除超过保存时间段并且已上传的图片
    public static void deleteFile() {


        //图片的保存地址
        final File file = ExternalStorageUtils.getAppLocalPhotoDir(BaseApplication.instance().getApplicationContext(), UserSession.getUser().getId());
        //得到本地缓存的图片信息
        final Map<String, LocationPhoto> localPhotoMap = LocalPhotoCache.getLocalPhotoMap();


        // The layout walked is root/folder/subfolder/files, and "folder/subfolder" is the map key;
        // if root is missing, the unchanged map is still written back below.
        if (file.exists()) {
            //所有的文件夹
            File[] files = file.listFiles();
            // An empty root is deleted and the method returns before the cache is rewritten.
            if (files == null || files.length == 0) {

                LOG.i("HW", "文件夹是空的");

                file.delete();

                return;
            }
            //用于判断 文件名下子文件的某些文件，是否可以删除
            boolean isDelete = false;
            for (File value : files) {
                //内部文件夹
                File[] f = value.listFiles();
                //如果内部文件夹为空，删除内部文件夹
                if (f == null || f.length == 0) {

                    LOG.i("HW", value.getName() + "文件夹是空的");

                    // An empty first-level folder is removed; no map key matches this level, so
                    // the map is untouched.
                    value.delete();
                    //删除了文件夹，就退出本次循环，进入新的循环
                    continue;
                }

                //内部文件夹中的文件 ，删除超过保存时间段的
                for (File file1 : f) {
                    File[] photoList = file1.listFiles();
                    //如果图片为空，删除文件
                    if (photoList == null || photoList.length == 0) {
                        String key = value.getName() + "/" + file1.getName();
                        LOG.i("HW", key + "文件夹是空的,删除");
                        // An empty second-level folder is removed together with its map entry.
                        file1.delete();

                        localPhotoMap.remove(key);
                        //删除了文件夹，就退出本次循环，进入新的循环
                        continue;
                    }
                    //按照图片时间先后进行排序
                    Arrays.sort(photoList, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            // Sorts by creation time in descending order, so photoList[0] is the
                            // newest file in the folder.
                            if (LocalPhotoUtil.getFileCreateTime(o1) < LocalPhotoUtil.getFileCreateTime(o2)) {
                                return 1;
                            } else if (LocalPhotoUtil.getFileCreateTime(o1) > LocalPhotoUtil.getFileCreateTime(o2)) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });


                    //取出最后一张图片的创建时间
                    long fileCreateTime = LocalPhotoUtil.getFileCreateTime(photoList[0]);

                    //当前时间   当前时间-创建时间  超过deleteTime毫秒，
                    // 并且上传成功的，删除缓存和集合数据
                    String key = value.getName() + "/" + file1.getName();

                    LocationPhoto locationPhoto = localPhotoMap.get(key);

                    // A folder is removed only if its newest file is older than 86,400,000 ms (24
                    // h) and its entry has a server photoId. A folder whose newest file is 25 h
                    // old (90,000,000 ms) and whose entry is uploaded qualifies; one with no entry
                    // is kept.
                    if (System.currentTimeMillis() - fileCreateTime > deleteTime && locationPhoto != null && locationPhoto.getPhotoId() != 0) {
                        // The map entry is dropped only when the recursive delete reports success.
                        isDelete = deleteFile(file1);
                        if (isDelete) {
                            localPhotoMap.remove(key);
                        }
                    }
                }
            }


        } else {
            LOG.i("HW", "文件不存在");
        }


        //更新缓存
        LocalPhotoCache.setLocalPhotoMap(localPhotoMap);
        LOG.i(TAG, "图片删除完毕");
    }


    /**
     * 删除单个文件
     *
     * @param file 要删除的文件
     * @return 是否删除成功
     */
    public static boolean deleteFile(File file) {
        // A missing path reports false.
        if (!file.exists()) { // 判断文件是否存在
            return false;
        }
        Log.i(TAG, "删除的照片缓存文件有  " + file.getName());
        if (file.isFile()) { // 判断是否是文件
            return file.delete(); // 删除文件
        } else { // 不是文件
            // Directories are emptied recursively first; the result is whether the directory
            // itself could then be deleted, which fails if any child remained.
            File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
            for (File file1 : files) { // 遍历目录下所有的文件
                deleteFile(file1); // 把每个文件用这个方法进行迭代
            }
            return file.delete();
        }
    }

    //查询拍照文件的文件名
    public static String getFileName(LocationPhoto LocationPhoto, String key) {
        String filename = null;
        try {
            // Resolves key under the photo directory obtained with a null user id.
            String path = ExternalStorageUtils.getAppLocalPhotoDir(BaseApplication.instance().getApplicationContext(), null).getAbsolutePath() + "/" + key;
            File file = new File(path);
            // 判断key 文件夹是否存在
            File[] list = file.listFiles();
            // A missing or empty folder yields null.
            if (list != null && list.length > 0) {
                // 初始化图片文件地址为空   获取文件名为空
                if (LocationPhoto.getSelectFileName() == null) {
                    //对list中的File进行排序时
                    Arrays.sort(list, new Comparator<File>() {
                        // Sorts by last-modified time in descending order, so list[0] is the most
                        // recently modified file.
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
                    //获取list数组中的第一个
                    filename = list[0].getAbsolutePath();
                    LOG.i("HW", "第一个文件的名字" + filename);
                } else if (!LocationPhoto.getSelectFileName().equals(LocationPhoto.getUploadFilename())) {
                    filename = LocationPhoto.getSelectFileName();
                } else {
                    // Selection equal to the uploaded file means the entry is already sent.
                    filename = null;
                }
            } else {
                filename = null;
            }
        } catch (Exception e) {
            // Any exception is printed and the method continues with filename as assigned so far.
            e.printStackTrace();
        }
        if (filename != null) {
            // Only paths containing ".jpg" or ".mp4" are returned; for example,
            // ".../a_1D2_3D4.png" gives null.
            if (!filename.contains(".jpg") && !filename.contains(".mp4")) {
                return null;
            }
        }
        return filename;
    }
}
