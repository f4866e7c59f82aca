package com.jalvelix.hope.utils.mediaPlayUtils;

/**
 * The elf's own audio player, apart from the timeline player so both can hold their track.
 */
public class ElfAudioPlay extends TimelineAudioUtils {

    private static ElfAudioPlay instance;

    public static synchronized ElfAudioPlay get() {
        if (instance == null) {
            instance = new ElfAudioPlay();
        }
        return instance;
    }

    private ElfAudioPlay() {
        super();
    }
}
