/*
 * Copies a list of picked media files into savePath on a background thread and reports the new
 * paths to a listener on the main thread. doInBackground hands the first argument list to copy,
 * which re-encodes images through Glide and BitmapUtils into .jpeg files. Any other file is copied
 * byte for byte as .mp4, optionally prefixed by a VideoSizeUsed key. Results accumulate in the
 * shared fileList, which the task returns and onPostExecute passes to the listener. writeFileData
 * is public and is also called on its own, outside the task, on an instance built with a null
 * listener.
 */
package com.jalvelix.hope.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvelix.hope.ui.hope.control.VideoSizeUsed;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class CompressPictureTask extends AsyncTask<List<String>,Integer,List<String>>{
    private List<String> fileList;
    private Context context;
    private OnPictureSaveListener onPictureSaveListener;
    private String savePath;
    private Boolean userSize;
    private Boolean userAmount;

    /**
     * Incremented once for each writeFileData call whose decode doesn't throw, and once for each
     * video copied in copy.
     */
    private int index;

    /**
     * Leaves userSize and userAmount null, so copied videos get no name prefix.
     */
    public CompressPictureTask(Context context, String savePath,OnPictureSaveListener listener) {
        onPictureSaveListener = listener;
        this.savePath = savePath;
        this.context = context;
        fileList = new ArrayList<>();
    }

    /**
     * compressPictureParams must be non-null because its getters are called here; its values are
     * read once, so later changes to it don't reach the task.
     */
    public CompressPictureTask(Context context, CompressPictureParams compressPictureParams,OnPictureSaveListener listener) {
        onPictureSaveListener = listener;
        this.savePath = compressPictureParams.getSavePath();
        this.context = context;
        fileList = new ArrayList<>();

        this.userSize= compressPictureParams.getUserSize();
        this.userAmount = compressPictureParams.getUserAmount();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(final List<String> strings) {
        Log.i("HW",(strings==null)+"%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+strings);
        // The listener is optional; with a null listener the result list is simply dropped.
        if (onPictureSaveListener != null){
            onPictureSaveListener.onSaved(strings);
        }
    }

    @Override
    protected List<String> doInBackground(List<String>... strings) {
        // Only the first list argument is processed. An exception aborts the remaining items, but
        // paths already added to fileList are still returned.
        try {
            copy(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileList;
    }

    /**
     * Cancels with interruption only while the task hasn't finished. AsyncTask then skips
     * onPostExecute, so the listener is not called for a cancelled task.
     */
    public void cancel (){
        if(getStatus() != Status.FINISHED){
            cancel(true);
        }
    }


    /**
     * Null or empty paths are skipped, and the loop stops once the task is cancelled. savePath is
     * used as a plain string prefix, so for "/d/" the output becomes "/d/<millis><uuid>.jpeg".
     */
    public String  copy(List<String> mSelectImages){
        for (int i =0 ;i<mSelectImages.size() && !isCancelled();i++){
           String path = mSelectImages.get(i);
            if (StringUtils.isNotEmpty(path)){
                // Defaults to the video extension; only files FileUtils recognises as images
                // switch to .jpeg.
                String fileType = ".mp4";
                String prefix = "";
                if (FileUtils.isImageFile(path)){
                    fileType = ".jpeg";
                    String pathToFile=savePath+System.currentTimeMillis()+ UUID.randomUUID()+fileType;
                    File file =  new File(path);
                    try {
                        LOG.i("HW",pathToFile);
                        writeFileData(file,pathToFile);
                        // writeFileData catches its own decode errors, so the path is listed
                        // only when the file was written.
                        if (new File(pathToFile).exists()) fileList.add(pathToFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{

                    // If both flags are true the amount key wins, because it is assigned second
                    // and overwrites the size key.
                    if (Boolean.TRUE.equals(userSize)) {
                        prefix = VideoSizeUsed.Companion.getUSE_SIZE_KEY();
                    }
                    if (Boolean.TRUE.equals(userAmount)){
                        prefix = VideoSizeUsed.Companion.getUSE_TEMP_MOUNT();
                    }
                    //说明是视频
                    String pathToFile=savePath+prefix+System.currentTimeMillis()+UUID.randomUUID()+fileType;
                    FileUtils.copyFile(path,pathToFile);
                    fileList.add(pathToFile);
                    index++;
                }
            }
        }
        // Returns a fixed marker string; the copied paths are reported through fileList instead.
        return "copy";
    }

    public interface OnPictureSaveListener {
        void onSaved(List<String> fileList);
    }

    /**
     * Decodes the image through Glide with disk caching off, at the size
     * BitmapUtils.getBitMapScaleSize gives, then has BitmapUtils.compressImage write it to
     * pathtofile. It blocks on the FutureTarget, so it must run off the main thread.
     */
    public  void writeFileData(final File image,final String pathtofile){
        try {
            Point point = BitmapUtils.getBitMapScaleSize(image.getAbsolutePath());
            FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(point.x,point.y).into(point.x,point.y);
            // Blocks until Glide delivers the bitmap; an interrupted or failed load is caught
            // below and nothing is written to pathtofile.
            Bitmap bitmap = futureTarget.get();
            if (bitmap !=null) {
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                BitmapUtils.compressImage(thumbBitmap,pathtofile);
                thumbBitmap.recycle();
            }
            index++;

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }
}
