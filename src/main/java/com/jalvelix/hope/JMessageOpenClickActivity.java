/*
 * Handles a tap on a push notification. It reads the payload from the intent's data URI or its
 * JMessageExtra string extra and parses it as JSON. It then opens MainActivity when
 * PushMessageReceiver.isRun reports the package as running, or the launch activity otherwise, and
 * finishes itself within the same onCreate.
 */
package com.jalvelix.hope;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelix.hope.receivers.PushMessageReceiver;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.LOG;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送意向消息
 */
public class JMessageOpenClickActivity extends AppCompatActivity{

    public static String TAG = "JMessageOpenClickActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_message_open_click);
        LOG.i("TAG","JMessageOpenClickActivity");

        // The data URI takes priority; the extra is read only when the URI is absent or empty.
        String platformExtra = getIntent().getData() != null ? getIntent().getData().toString() : null;
        if (TextUtils.isEmpty(platformExtra) && getIntent().getExtras() != null) {
            platformExtra = getIntent().getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(platformExtra)) {
            // A malformed payload is only logged, so the routing below still runs.
            try {
                JSONObject object = new JSONObject(platformExtra);
                object.optLong("msg_id");
                object.optJSONObject("n_extras");
            } catch (JSONException e) {
                LOG.i(TAG, "parse notification error");
            }
        }
        //具体的跳转要看mainactivity 哪里的跳转逻辑
        try {
            // Any Throwable from the check or from starting an activity is logged and swallowed,
            // so finish is still reached.
            boolean isRun = PushMessageReceiver.isRun(this, getPackageName());
            if (isRun) {//唤起页面的逻辑
                Intent intent = new Intent(this, MainActivity.class);
                ActivityStartUtils.startActivitySafely(this, intent);
            }else{
                ActivityStartUtils.startLaunchActivity(this);
            }
        }catch (Throwable throwable){
            LOG.i("HW",throwable.getMessage());
        }
        finish();
    }
}
