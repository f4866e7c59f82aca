/*
 * Carries an int position in a public field set by the constructor.
 */
package com.jalvelix.hope.rxbus;

public class OpenHopeSelectEvent {

    public int position;
    public OpenHopeSelectEvent(int position){
        this.position = position;
    }
}
