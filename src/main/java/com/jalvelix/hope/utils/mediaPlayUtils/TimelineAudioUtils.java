package com.jalvelix.hope.utils.mediaPlayUtils;

import android.os.Bundle;

import com.kk.taurus.playerbase.AVPlayer;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared audio player for the timeline and voice screens. Every added listener hears the
 * player's events; count tracks how many timeline screens use the player.
 */
public class TimelineAudioUtils {

    private static TimelineAudioUtils instance;

    private final AVPlayer play;
    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private int timeLineCount;

    public static synchronized TimelineAudioUtils get() {
        if (instance == null) {
            instance = new TimelineAudioUtils();
        }
        return instance;
    }

    protected TimelineAudioUtils() {
        play = new AVPlayer();
        play.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                for (OnPlayerEventListener listener : listeners) {
                    listener.onPlayerEvent(eventCode, bundle);
                }
            }
        });
    }

    public AVPlayer getPlay() {
        return play;
    }

    /** Loads the url; start() plays it. */
    /** The same player, under the name the elf audio screen reads it by. */
    public AVPlayer getAvPlayer() {
        return play;
    }

    public void setPlayURL(String url) {
        play.setDataSource(new DataSource(url));
    }

    /** Loads a prepared source (e.g. an assets path); start() plays it. */
    public void setDataSource(DataSource dataSource) {
        play.setDataSource(dataSource);
    }

    public void start() {
        play.start();
    }

    public void pause() {
        play.pause();
    }

    public void resume() {
        play.resume();
    }

    public void stop() {
        play.stop();
    }

    public void seekTo(int msc) {
        play.seekTo(msc);
    }

    public void setVolume(float volume) {
        play.setVolume(volume, volume);
    }

    /** Releases the media player; the next setPlayURL creates a new one. */
    public void destroy() {
        play.destroy();
    }

    public int getState() {
        return play.getState();
    }

    public boolean isPlaying() {
        return play.isPlaying();
    }

    public void addOnPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void addCount() {
        timeLineCount++;
    }

    public void removeCount() {
        if (timeLineCount > 0) {
            timeLineCount--;
        }
    }

    public int getTimeLineCount() {
        return timeLineCount;
    }
}
