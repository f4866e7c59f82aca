/*
 * Plays short sound resources through one shared SoundPool and drives the device vibrator, both
 * held by a lazily created singleton bound to the application context. Each play call loads the
 * resource first. The pool's load-complete callback then plays the sound and unloads it, so
 * nothing is heard until loading finishes. The stream id of the last fire-and-forget play is kept
 * so the listener-based play can stop it first. After release both resources are null: the play
 * and vibrate methods recreate them, and stopId skips.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.jalvelix.hope.BaseApplication;

/**
 * 注     释:soundPool播放工具类
 */
public class SoundPoolUtils {

    private static final int MAX_STREAMS = 5;
    private static final int DEFAULT_PRIORITY = 1;
    private static final int LOOP = 0;
    private static final int RIGHT_VOLUME = 1;
    private static final int LEFT_VOLUME = 1;
    private static final float RATE = 1.0f;
    private static final int DEFAULT_QUALITY = 0;
    private static  SoundPoolUtils sSoundPoolUtils;
    private Context mContext;
    private Vibrator mVibrator;
    private SoundPool mSoundPool;
    private PlayIdCall playIdCall;
    /**
     * Starts at -110, which is no stream id returned by play, until a sound has played.
     */
    private int playLoad=-110;

    private SoundPoolUtils(Context context){
        mContext = context;
        intSoundPool();
        initVibrator();
    }

    private void intSoundPool() {
        mSoundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).build();
    }

    private void initVibrator(){
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

    }

    /**
     * Double-checked locking: the second null test inside the lock keeps two racing threads from
     * building two instances.
     */
    public static SoundPoolUtils getInstance(){
        if (sSoundPoolUtils==null){
            synchronized (SoundPoolUtils.class){
                if (sSoundPoolUtils==null)
                    sSoundPoolUtils = new SoundPoolUtils(BaseApplication.context);
            }
        }
        return sSoundPoolUtils;
    }

    public void playAudio(int mediaId){
        if (mSoundPool==null)
            intSoundPool();
        final int load = mSoundPool.load(mContext, mediaId, 1);

        /* 监听加载是否完成 */
        mSoundPool.setOnLoadCompleteListener((SoundPool.OnLoadCompleteListener) (soundPool, sampleId, status) -> {
            LOG.i("HW","setOnLoadCompleteListener"+load+"   sampleId"+sampleId);
            // SoundPool keeps a single load listener, so a later call replaces this one. A sample
            // from an earlier pending load then reaches the newer listener, fails this id test,
            // and is only unloaded, never played.
            if (sampleId == load){
                this.playLoad = soundPool.play(load, 2.0f, 2.0f, 0, LOOP, RATE);

            }
            // Runs for every completed load, matched or not, so the pool keeps no sample cached
            // and the next call loads the resource again.
            soundPool.unload(sampleId);

        });
    }

    /**
     * 播放音频
     * @param mediaId
     */
    public int playAudio(int mediaId,PlayIdCall listener){
        if (mSoundPool==null)
            intSoundPool();
        final int load = mSoundPool.load(mContext, mediaId, 1);
        // Stops the stream that playAudio(int) last started, if any.
        if (playLoad!=-110){
            stopId(playLoad);
        }

        /* 监听加载是否完成 */
        mSoundPool.setOnLoadCompleteListener((SoundPool.OnLoadCompleteListener) (soundPool, sampleId, status) -> {
            if (sampleId == load){
                int streamId = soundPool.play(load, 2.0f, 2.0f, 0, LOOP, RATE);
                if (listener!=null){
                    listener.loadId(streamId);
                }
            }
            soundPool.unload(sampleId);
        });
        // This is the sample id, returned before loading ends; the stream id reaches the listener
        // later and is 0 when play fails.
        return load;
    }

    /**
     * 开启震动
     * @param time
     */
    public void startVibrator(long time){
        if (mVibrator==null)
            initVibrator();
        // API 26 and up use a one-shot effect of the given milliseconds at amplitude 100 on the 1
        // to 255 scale; older releases fall back to the plain duration call.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            VibrationEffect oneShot = VibrationEffect.createOneShot(time, 100);
            mVibrator.vibrate(oneShot);
        }else {
            mVibrator.vibrate(time);
        }
    }
    /**
     * 同时开启震动和播放音频
     * @param mediaId
     * @param time
     */
    public void startVideoAndVibrator(int mediaId,long time){
        // Vibration starts right away, while the sound plays only once its load completes.
        playAudio(mediaId);
        startVibrator(time);
    }

    /**
     * 停止播放
     * @param streld
     */
    public void stopId(int streld){
        if (mSoundPool!=null){
            mSoundPool.stop(streld);
        }
    }


    /**
     * 释放资源
     */
    public void release(){
        if (mSoundPool!=null){
            mSoundPool.release();
            // Nulling lets playAudio build a new pool later; stopId does nothing until then.
            mSoundPool = null;
        }
        if (mVibrator!=null){
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    public void setPlayIdCall(PlayIdCall playIdCall) {
        this.playIdCall = playIdCall;
    }

    public interface PlayIdCall{
        void loadId(int id);
    }

}
