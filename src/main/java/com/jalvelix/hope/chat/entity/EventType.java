package com.jalvelix.hope.chat.entity;

/**
 * Kinds of chat event; the order of the constants fixes each ordinal().
 */
public enum EventType {
    // 创建会话
    createConversation,
    // 删除会话
    deleteConversation,
    // 会话草稿
    draft,
    // 添加好友
    addFriend;
}
