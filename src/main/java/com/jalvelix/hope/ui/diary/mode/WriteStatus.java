/*
 * Integer codes for diary write status: before, today, after, and -1 for none.
 */
package com.jalvelix.hope.ui.diary.mode;

public class WriteStatus {


    public static int TYPE_WRITE_BEFORE = 0;

    public static int TYPE_WRITE_TODAY = 1;

    public static int TYPE_WRITE_AFTER = 2;

    public static int TYPE_WRITE_NONE = -1;

}
