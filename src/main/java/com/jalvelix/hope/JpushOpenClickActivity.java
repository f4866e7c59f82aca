/*
 * Handles a tap on an ordinary notification. It takes the payload from the intent's data URI or
 * the JMessageExtra extra and logs its n_extras object. It then brings MainActivity forward when
 * PushMessageReceiver.isRun reports the package as running, or starts the launch activity
 * otherwise, and finishes at once.
 */
package com.jalvelix.hope;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelix.hope.receivers.PushMessageReceiver;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushOpenClickActivity extends AppCompatActivity{

    public static String TAG = "JPushOpenClickActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_message_open_click);
        LOG.i(TAG,"普通的通知来啦JPushOpenClickActivity");

        String platformExtra = getIntent().getData() != null ? getIntent().getData().toString() : null;
        if (TextUtils.isEmpty(platformExtra) && getIntent().getExtras() != null) {
            platformExtra = getIntent().getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(platformExtra)) {
            try {
                JSONObject object = new JSONObject(platformExtra);
                object.optLong("msg_id");
                // optJSONObject yields null when n_extras is absent or is not an object, and that
                // null is what gets passed to GSON.toJSONString for the log.
                JSONObject jsonObject = object.optJSONObject("n_extras");
                LOG.i(TAG,"点击了通知"+ GSON.toJSONString(jsonObject));
            } catch (JSONException e) {
                LOG.i(TAG, "parse notification error");
            }
        }
        //具体的跳转要看mainactivity 哪里的跳转逻辑
        try {
            boolean isRun = PushMessageReceiver.isRun(this, getPackageName());
            if (isRun) {//唤起页面的逻辑
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes activities stacked above an existing MainActivity in its task
                // rather than placing another copy on top.
                intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityStartUtils.startActivitySafely(this, intent);
            }else{
                ActivityStartUtils.startLaunchActivity(this);
            }
        }catch (Throwable throwable){
            LOG.i("HW",throwable.getMessage());
        }
        // Runs after routing whatever the outcome, including a caught Throwable, so this screen
        // does not stay open behind the one it started.
        finish();
    }
}
