package com.jalvelix.hope.eventbus;

/**
 * The text of the diary being written was handed back (content) when leaving the writing screen.
 */
public class WriteDiaryContentEvent {

    String content;

    public WriteDiaryContentEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
