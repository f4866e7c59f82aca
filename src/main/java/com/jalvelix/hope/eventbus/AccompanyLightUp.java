package com.jalvelix.hope.eventbus;

/**
 * ClassName:AccompanyLightUp
 * Description: 点亮蜡烛
 */
public class AccompanyLightUp {
}
