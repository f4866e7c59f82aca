/*
 * Holds an int status, set only through the constructor and kept private.
 */
package com.jalvelix.hope.eventbus;

/**
 * ClassName:JpushLoginBus
 * Description:极光登录成功页面判断
 */
public class JpushLoginBus {

    private int status;

    public JpushLoginBus(int status) {
        this.status = status;
    }
}
