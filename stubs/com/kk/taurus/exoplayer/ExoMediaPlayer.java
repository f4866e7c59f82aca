// Stand-in for PlayerBase's ExoPlayer decoder plugin (not served): init hands the app context to the player, which decodes with android.media.MediaPlayer.
package com.kk.taurus.exoplayer;

import android.content.Context;

import com.kk.taurus.playerbase.config.PlayerConfig;

public class ExoMediaPlayer {

    public static void init(Context context) {
        PlayerConfig.setAppContext(context);
    }
}
