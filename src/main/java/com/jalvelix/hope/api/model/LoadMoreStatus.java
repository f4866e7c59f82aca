/*
 * Four integer load-more codes, numbered 0 through 3.
 */
package com.jalvelix.hope.api.model;

public class LoadMoreStatus {
    public static int Complete = 0;//默认状态
    public static int Loading = 1;
    public static int Fail = 2;
    public static int End = 3;
}
