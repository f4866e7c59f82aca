/*
 * Wraps one ChatBackground set at construction; with no setter, getChatBackground always returns
 * that same reference.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.ChatBackground;

public class ChatBackChangeEvent {

    private ChatBackground chatBackground;

    public ChatBackChangeEvent(ChatBackground chatBackground) {
        this.chatBackground = chatBackground;
    }

    public ChatBackground getChatBackground() {
        return chatBackground;
    }
}
