/*
 * Error panel that shows on any error event and tracks the latest position from timer update
 * events. Retry passes that position to requestRetry in INT_DATA and hides the panel. A new data
 * source resets the position to zero and hides the panel.
 */
package com.jalvelix.hope.widght.play;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Shown when the video cannot be played; "retry" tries again from where it stopped.
 */
public class ErrorCover extends BaseCover {

    private TextView tvErrorInfo;
    /**
     * Last INT_ARG1 of a timer update event; 0 before any tick or after a new source.
     */
    private int currentPosition;

    public ErrorCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_error_cover, null);
        tvErrorInfo = view.findViewById(R.id.tv_error_info);
        view.findViewById(R.id.tv_retry).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(EventKey.INT_DATA, currentPosition);
            requestRetry(bundle);
            setCoverVisibility(View.GONE);
        });
        return view;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) {
            currentPosition = 0;
            setCoverVisibility(View.GONE);
        } else if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE && bundle != null) {
            currentPosition = bundle.getInt(EventKey.INT_ARG1);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // The same fixed text for every error; eventCode and bundle are not read.
        tvErrorInfo.setText("视频加载失败");
        setCoverVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public int getCoverLevel() {
        // Ranks above every cover placed with levelMedium or levelLow.
        return levelHigh(0);
    }
}
