/*
 * Holds one chat message as plain fields for Gson. With Gson's default field naming each field
 * name is also its JSON key, so renaming a field renames that key in the upload. A number stays 0
 * and a string stays null when it is never set or when the JSON has no such key.
 */
package com.jalvelix.hope.chat.entity;

import com.google.gson.JsonElement;

/**
 * One chat message in the IM service's message format (snake_case names as sent), uploaded to back up a conversation.
 */
public class UpMessage {

    /**
     * Every numeric field is a long, so values above the int range pass through this class
     * unchanged.
     */
    private long version;
    private String target_type;
    private String target_id;
    private String target_name;
    private String from_type;
    private String from_platform;
    private String from_id;
    private String from_name;
    /**
     * create_time and msg_ctime are separate fields, and the class derives neither from the other,
     * so each must be filled on its own.
     */
    private long create_time;
    private String msg_type;
    /**
     * A JsonElement holds the body as parsed JSON of any shape (object, array or primitive)
     * without mapping it to a type of its own; it stays null when unset.
     */
    private JsonElement msg_body;
    private long msg_ctime;
    private long msg_level;
    private long msgid;

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public String getFrom_platform() {
        return from_platform;
    }

    public void setFrom_platform(String from_platform) {
        this.from_platform = from_platform;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public JsonElement getMsg_body() {
        return msg_body;
    }

    public void setMsg_body(JsonElement msg_body) {
        this.msg_body = msg_body;
    }

    public long getMsg_ctime() {
        return msg_ctime;
    }

    public void setMsg_ctime(long msg_ctime) {
        this.msg_ctime = msg_ctime;
    }

    public long getMsg_level() {
        return msg_level;
    }

    public void setMsg_level(long msg_level) {
        this.msg_level = msg_level;
    }

    public long getMsgid() {
        return msgid;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

}
