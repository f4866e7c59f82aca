/*
 * Builds the intent for picking one image: the system photo picker on Android 13 and later, and
 * otherwise a chooser over apps that can pick from the external image store.
 */
package com.jalvelix.hope.utils;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

public class ImagePickIntentUtils {

    /**
     * 检测系统是否支持系统原生图片选择器（Android 13+）
     *
     * @return true 如果系统支持系统原生图片选择器，false 则不支持。
     */
    public static boolean isSystemPhotoPickerAvailable() {
        // TIRAMISU is API level 33, the first level that has MediaStore.ACTION_PICK_IMAGES.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * 创建一个 Intent，用于选择单张图片
     *
     * @return Intent ， 返回系统原生图片选择器或旧版图片选择器
     */
    public static Intent createSingleImagePickIntent() {
        if (isSystemPhotoPickerAvailable()) {

            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);

            return intent;
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            // 设置要选择的文件类型为图片
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // 创建一个 Intent 用于启动系统的图像选择器
            Intent imagePickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            // 可以创建一个 chooser，让用户选择使用哪个应用进行选择
            Intent chooserIntent = Intent.createChooser(imagePickerIntent, "选择图片");

            return chooserIntent;
        }
    }
}
