/*
 * Common read-only view over a reply: its author, content type, text, time, audio and a linked
 * reply.
 */
package com.jalvelix.hope.api.model;

public interface ReplyCommonInterface {

    User getCreateUser();

    int getReplyContentType();

    String getReplayContent();

    String getReplayCreateTime();

    String audioUrl();

    ReplyCommonInterface getPReplayCommon();
}
