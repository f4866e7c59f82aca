/*
 * A test screen for two flows. The download button opens a DownLoadDialog and starts
 * DownloadApkService. Progress comes back as local broadcasts with action MESSAGE_PROGRESS that
 * carry a Download extra; the receiver shows it on the progress bar, the text view and the dialog.
 * The upload button sends the first file in the app photo directory, plus a userId part, as a
 * multipart map through testUpload. The upload progress bar follows the write callbacks of
 * ProgressRequestBody. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.jalvelix.hope.ui.test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.UserFeedback;
import com.jalvelix.hope.databinding.ActivityDownLoadTestBinding;
import com.jalvelix.hope.download.Download;
import com.jalvelix.hope.download.DownloadApkService;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.ServiceStartUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.DownLoadDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DownLoadTestActivity extends AppCompatActivity{
    ActivityDownLoadTestBinding mBind;
    private static final String TAG = "MainActivity";
    private LocalBroadcastManager bManager;
    /**
     * A sender must use this action and put the Download parcelable under the extra key
     * "download", or onReceive cannot read it.
     */
    public static final String MESSAGE_PROGRESS = "message_progress";

    private AppCompatButton btn_download;
    private ProgressBar progress;
    private TextView progress_text;
    DownLoadDialog downLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityDownLoadTestBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        // These views are looked up by id while the upload views are reached through mBind; both
        // come from the same inflated layout passed to setContentView.
        btn_download = (AppCompatButton) findViewById(R.id.btn_download);
        progress = (ProgressBar) findViewById(R.id.progress);
        progress_text = (TextView) findViewById(R.id.progress_text);
        // The receiver is registered before the click listener exists, so no broadcast caused by
        // this screen's own click can arrive unheard.
        registerReceiver();
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new dialog and replaces the field, so later broadcasts
                // update only the newest dialog.
                downLoadDialog= new DownLoadDialog(DownLoadTestActivity.this);
                downLoadDialog.show();
                Intent intent = new Intent(DownLoadTestActivity.this, DownloadApkService.class);
                ServiceStartUtils.startForegroundServiceCompat(DownLoadTestActivity.this, intent);
            }
        });

        initUpload();
    }


    private void initUpload() {
        mBind.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                uploadTest();
            }
        });
    }

    private void uploadTest() {
        List<HopeImage> list = new ArrayList<>();
        // Only the first entry that listFiles returns is used, so list holds zero or one image.
        // When listFiles gives null or an empty array, no image part is added and only userId is
        // sent.
        File dir = ExternalStorageUtils.getAppPhotoDir(this);
        File[] files = dir.listFiles();
        if (files != null) {
            if (files.length > 0) {
                HopeImage image = new HopeImage();
                image.path = files[0].getAbsolutePath();
                list.add(image);
            }
        }


        // Collects totals across all parts: bytes as they are written, and the summed
        // contentLength of every map entry.
        ProgressRequestBodyLength bodyLength = new ProgressRequestBodyLength();
        Map<String, RequestBody> params = new HashMap<>();


        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).getPath());
            RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
            ProgressRequestBody progressRequestBody = new ProgressRequestBody("image" + i, image, new ProgressRequestBody.ProgressListener() {
                @Override
                public void onProgress(long byteCount, long bytesWritten, long contentLength, int progress, boolean done) {
                    // byteCount is the size of this one write, so the running total grows chunk by
                    // chunk.
                    bodyLength.addByte(byteCount);
                    LOG.i("HW", " ALLsWritten:  " + bodyLength.getBytesWritten() + "     ALLcontentLength  " + bodyLength.getContentLength() + " bytesWritten:  " + bytesWritten + "     contentLength  " + contentLength + "   progress " + progress);
                    // onProgress runs on whatever thread writes the request body, so the view
                    // changes are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // progress is the percent for this part alone. Views change only when
                            // the value differs, so two writes that both truncate to 25 update
                            // them once.
                            if (mBind.uploadProgress.getProgress() != progress) {
                                mBind.uploadProgress.setProgress(progress);
                                mBind.uploadProgressText.setText(progress+"%");
                            }
                        }
                    });

                }
            });
            // The key carries the file name into the part's Content-Disposition header
            params.put("img" + (i + 1) + "\";filename=\"" + file.getName(), progressRequestBody);
        }
        LOG.i("Hw", "sizeZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ" + params.size());

        // userId is added after the image loop, so image keys stay numbered from img1 and the
        // userId part carries no file name.
        params.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), UserSession.getUser().getId()));

        for (String key : params.keySet()) {//打印map
            System.out.print(key);
            try {
                // The total includes the userId part. If one part's contentLength throws
                // IOException, the trace is printed and that part is left out of the sum.
                bodyLength.setContentLength(bodyLength.getContentLength() + params.get(key).contentLength());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LOG.i("Hw", "sizeZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ" + bodyLength.getContentLength());

        // All four observer callbacks are empty, so the response body and any error are not used.
        // The only feedback on screen is the request body's write progress.
        RetrofitUtils.getInstance().getUserServer().testUpload(params)
                .compose(RxUtils.observableToMain())
                .subscribe(new Observer<BaseJsonModel<List<UserFeedback>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJsonModel<List<UserFeedback>> listBaseJsonModel) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


    private void registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only MESSAGE_PROGRESS. The check also keeps the getParcelableExtra
            // read tied to that action.
            if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                Download download = intent.getParcelableExtra("download");
                progress.setProgress(download.getProgress());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // downLoadDialog is only set by a button click. A screen rebuilt while the
                        // download runs has none, so only its own progress bar moves.
                        if (downLoadDialog != null) {
                            downLoadDialog.setProgres(download.getProgress());
                        }
                    }
                });
                // 100 is taken as complete: the text shows the completion message and the dialog
                // is closed. Any other value shows current and total sizes, formatted by
                // getDataSize, as "current/total".
                if (download.getProgress() == 100) {
                    progress_text.setText("File Download Complete");
                    if (downLoadDialog != null) {
                        downLoadDialog.dismiss();
                    }
                } else {

                    progress_text.setText(StringUtils.getDataSize(download.getCurrentFileSize()) + "/" + StringUtils.getDataSize(download.getTotalFileSize()));

                }

            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate, which is where bManager is set.
        bManager.unregisterReceiver(broadcastReceiver);
    }
}
