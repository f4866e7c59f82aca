/*
 * Static helpers that read information from local photo file names: coordinate text, creation time
 * and cache keys.
 */
package com.jalvelix.hope.ui.hopephoto;

import java.io.File;

public class LocalPhotoUtil {
    /**
     * Null gives "". Letters map to symbols and hemisphere words and underscores to spaces, e.g.
     * "N30D15F20M" becomes "北纬30°15′20″".
     */
    public static String fileNameLocation(String filName){
        if(filName == null){
            return "";
        }
        filName = filName.replace("D","\u00B0");
        filName = filName.replace("F","\u2032");
        filName = filName.replace("M","\u2033");
        filName = filName.replace("_"," ");
        filName = filName.replace("N","北纬");
        filName = filName.replace("S","南纬");
        filName = filName.replace("E","东经");
        filName = filName.replace("W","西经");
        return filName;
    }


    /**
     * Takes the part before the first underscore as a millisecond time, e.g. "12345_a.jpg" gives
     * 12345; names without "_" get the current time.
     */
    public static long getFileCreateTime(File file){
        String fileName = file.getName();
        long time = System.currentTimeMillis();
        if(!fileName.contains("_")){
            return time;
        }
        String[] fileInfo = fileName.split("_");

        // Long.parseLong throws NumberFormatException if that first part is not a number.
        time = Long.parseLong(fileInfo[0]);

        return time;

    }

    public static String getMapKey(File file){
        if(file == null){
            return "";
        }
        // Parent directory name plus file name, the same "parent/name" form showWrite uses to look
        // up LocalPhotoCache.
        return file.getParentFile().getName()+"/"+file.getName();
    }
}
