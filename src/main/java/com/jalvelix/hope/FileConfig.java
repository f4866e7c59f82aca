/*
 * Holds shared string constants: directory segments that begin with a slash, file extensions with
 * a leading dot, and key strings that equal their own constant names.
 */
package com.jalvelix.hope;

public class FileConfig {
    boolean isShowFlashLite = true;
    /**
     * 自拍
     */
    public static final String TEST_PHOTO="/test_photo";
    public static final String TEMP_SELF_VIDEO="/test_self_video";
    public static final String TEMP_SELF_PHOTO="/temp_self";
    //别人的图片
    public static final String TEMP_OTHER_PHOTO="/temp_self";
    public static final String TEMP_OTHER_VIDEO="/test_self_video";
    public static final String PNG=".png";
    public static final String JPEG=".jpeg";
    public static final String JPG=".jpg";
    public static final String MP4=".mp4";

    public static final String CAN_CREATE_VIDEO="CAN_CREATE_VIDEO";//是否可以生成视频
    public static final String PHOTO_SIZE="PHOTO_SIZE";//图片的个数
    public static final String PARENT_PATH="PARENT_PATH";//通用路径
}
