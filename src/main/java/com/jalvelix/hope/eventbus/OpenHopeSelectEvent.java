/*
 * Carries an int position in a public field; the constructor does no range check.
 */
package com.jalvelix.hope.eventbus;

/**
 * ClassName:OpenHopeSelectEvent
 * Description: 广播   打开心愿
 */
public class OpenHopeSelectEvent {

    public int position;

    public OpenHopeSelectEvent(int position) {
        this.position = position;
    }
}
