/*
 * A playerbase cover that appears when playback completes and hides again as soon as a new source
 * is set, playback starts or video rendering begins. Its replay button requests a replay through
 * the receiver group and hides the cover at once rather than waiting for those events.
 */
package com.jalvelix.hope.widght.play;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalvelix.hope.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Shown when the video has played to the end; "replay" plays it again.
 */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_complete_cover, null);
        view.findViewById(R.id.tv_replay).setOnClickListener(v -> {
            // No bundle is passed, so the replay carries no extra data.
            requestReplay(null);
            setCoverVisibility(View.GONE);
        });
        return view;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Starts hidden on binding, so nothing shows until a completion event arrives.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCoverVisibility(View.VISIBLE);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                setCoverVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public int getCoverLevel() {
        // Medium band with value 20, higher than LoadingCover's levelMedium(1) in the same band.
        return levelMedium(20);
    }
}
