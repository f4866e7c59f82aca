/*
 * Wraps a ChatBackground in a private field that has only a getter, so code outside the class
 * cannot replace it after construction.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.ChatBackground;

public class ChatBackChangeEvent {

    private ChatBackground chatBackground;
    public ChatBackChangeEvent(ChatBackground chatBackground)
    {
        this.chatBackground = chatBackground;
    }

    public ChatBackground getChatBackground()
    {
        return chatBackground;
    }
}
