package com.jalvelix.hope.rxbus;

/*
 * 粉丝数量改变
 */

public class FansChangeEvent {
}
