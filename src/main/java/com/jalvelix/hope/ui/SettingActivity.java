/*
 * Holds state for a settings screen: its card and text views, a local broadcast manager, storage
 * permissions and a request code, an unread count, an app URL, a download dialog and the current
 * user.
 */
package com.jalvelix.hope.ui;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.widght.DownLoadDialog;

public class SettingActivity {
    private TextView tvVerify;
    private CardView exit;

    private CardView notification;
    private TextView tvNotificationCount;

    private CardView cvUpdateMobile;
    private TextView tvMobile;

    private CardView loginPsw;
    private CardView about;
    private TextView qqNumber;
    private CardView bindQQ;
    private CardView ckeckedUpdate;

    private CardView cvFaq;
    private CardView cvResetGoal;
    private TextView notificationCount;

    private LocalBroadcastManager bManager;
    /**
     * These are the read and write external storage permission names, passed as one group in a
     * runtime request.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * The request code 2 tells this storage permission result apart from other requests.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;
    int unReadCount;
    String appUrl;
    DownLoadDialog downLoadDialog;
    User user;
}
