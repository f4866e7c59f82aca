package com.jalvelix.hope.ui.hopeLink.model;

/**
 * 类 名 称 :ParallelMatchStatus.java </br>
 * 类 备 注 :配对状态 </br>
 */
public class ParallelMatchStatus {
    /**
     * 默认状态
     */
    public static int MATCH_STATUS_DEFAULT = 0;
    /**
     * 自己同意
     */
    public static int MATCH_STATUS_SELF = 1;
    /**
     * 对方同意
     */
    public static int MATCH_STATUS_OTHER = 2;
    /**
     * 互相同意
     */
    public static int MATCH_STATUS_EACH = 3;
}
