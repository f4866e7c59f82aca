/*
 * Thin static wrappers that let Kotlin code set LoopView items and merge multi-item entity lists.
 */
package com.jalvelix.hope.utils;

import com.jalvelix.hope.widght.WheelView.LoopView;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin 调用java 存在方法不识别的问题
 */

public class JavaToKotlinUtils {

    /**
     * 解决kotlin调用LoopView 不能识别问题
     */
    public static void setWheelItems(LoopView wheel, ArrayList<Integer> items) {
        wheel.setItems(items);
    }

    public static void CpPlanChange(List<MultiItemEntity> cpNameItems, ArrayList<MultiItemEntity> ennityList) {
        // Appends all of cpNameItems after the entries already in ennityList, keeping their order.
        ennityList.addAll(cpNameItems);
    }
}
