package com.jalvelix.hope.api.model;

/**
 * The envelope of every server answer: status 1 means success, datas holds the payload and
 * message the server's text (shown to the user on failure).
 */
public class BaseJsonModel<T> {
    private int status;
    private String message;
    private T datas;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getDatas() {
        return datas;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDatas(T datas) {
        this.datas = datas;
    }

    /** Status 1 is a successful answer. */
    public boolean isSuccess() {
        return status == 1;
    }
}
