package com.jalvelix.hope.api.model;

/**
 * Playback state of an item. StarHope starts at DEFAULT.
 */
public enum  PlayStatus {
    DEFAULT,//默认
    PLAY,//播放
    PAUSE,//暂停
    RESTART,//重新播放
    ERROR,//播放错误
    OTHER,//其他
}
