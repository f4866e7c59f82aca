/*
 * Derives cache keys, readable coordinates and timestamps from photo files and their names.
 */
package com.jalvelix.hope.activity.hopephoto;

import java.io.File;

public class LocalPhotoUtil {

    public static String getMapKey(File file) {
        if (file == null) {
            return "";
        }
        // For example, /x/A/img.jpg gives A/img.jpg.
        return file.getParentFile().getName() + "/" + file.getName();
    }

    public static String fileNameLocation(String name) {
        if (name == null) {
            return "";
        }
        // For example, N30D15F20M becomes 北纬30°15'20″.
        return (name.replace("D", "°").replace("F", "'").replace("M", "″").replace("_", " ").replace("N", "北纬").replace("S", "南纬").replace("E", "东经").replace("W", "西经"));
    }

    public static long getFileCreateTime(File file) {
        String fileName = file.getName();
        long currentTimeMillis =System.currentTimeMillis();
        if (fileName.contains("_")) {
             String time = fileName.split("_")[0];
               // A name like 12345_a.jpg gives 12345; a non-numeric prefix throws
               // NumberFormatException, and a name without an underscore gives the current time.
               currentTimeMillis = Long.parseLong(time);
        }
        return currentTimeMillis;
    }
}
