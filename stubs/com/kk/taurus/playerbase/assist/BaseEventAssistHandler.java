// Stand-in for PlayerBase's BaseEventAssistHandler (not served): turns cover requests into calls on the player.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

public abstract class BaseEventAssistHandler<T> {

    public void onAssistHandle(T assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case InterEvent.CODE_REQUEST_PAUSE:
                requestPause(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_RESUME:
                requestResume(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_SEEK:
                requestSeek(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_STOP:
                requestStop(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_RESET:
                requestReset(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_RETRY:
                requestRetry(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_REPLAY:
                requestReplay(assist, bundle);
                break;
            case InterEvent.CODE_REQUEST_PLAY_DATA_SOURCE:
                requestPlayDataSource(assist, bundle);
                break;
            default:
                break;
        }
    }

    public abstract void requestPause(T assist, Bundle bundle);

    public abstract void requestResume(T assist, Bundle bundle);

    public abstract void requestSeek(T assist, Bundle bundle);

    public abstract void requestStop(T assist, Bundle bundle);

    public abstract void requestReset(T assist, Bundle bundle);

    public abstract void requestRetry(T assist, Bundle bundle);

    public abstract void requestReplay(T assist, Bundle bundle);

    public abstract void requestPlayDataSource(T assist, Bundle bundle);
}
