package com.jalvelix.hope.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's folders on the external (app-specific) storage, falling back to internal storage
 * when none is mounted. Every getter creates its folder.
 */
public class ExternalStorageUtils {

    /** Folder of the spirit contributions (also used to recognise their files by path). */
    public static final String spirit_contribute = "spirit_contribute";

    private static File root(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    private static File cacheRoot(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** A folder (path relative to the app's files folder, may have several levels). */
    public static File getFileDir(Context context, String path) {
        return mkdirs(new File(root(context), path));
    }

    /** A folder in the app's cache. */
    public static File getAppCacheDir(Context context, String name) {
        return mkdirs(new File(cacheRoot(context), name));
    }

    /** Temporary files (shares, downloads); may be cleared at any time. */
    public static File getTempCacheDir(Context context) {
        return getAppCacheDir(context, "temp");
    }

    public static File getAppVoiceDir(Context context) {
        return getFileDir(context, "voice");
    }

    public static File getAppPhotoDir(Context context) {
        return getFileDir(context, "photo");
    }

    public static File getAppDiaryPhotoDir(Context context) {
        return getFileDir(context, "diary_photo");
    }

    /**
     * Photos taken on the footprint camera, in the cache folder "local_photo" where the camera saves them
     * (getAppCacheDir(context, "local_photo/" + day/place)): the album and the upload read them there, whatever the id.
     */
    public static File getAppLocalPhotoDir(Context context, String userId) {
        return getAppCacheDir(context, "local_photo");
    }

    public static File getAppLocalCacheFile(Context context) {
        return getFileDir(context, "local_cache");
    }

    public static File getDiaryCacheFile(Context context) {
        return getFileDir(context, "diary_cache");
    }

    public static File getAppHopeLetter(Context context) {
        return getFileDir(context, "hope_letter");
    }

    public static File getSpiritDir(Context context) {
        return getFileDir(context, "spirit");
    }

    public static File getAppSpiritContributeDir(Context context) {
        return getFileDir(context, spirit_contribute);
    }

    public static File getAppcustomVoiceDir(Context context) {
        return getFileDir(context, "custom_voice");
    }

    public static File getAppLinkPhotoDir(Context context) {
        return getFileDir(context, "link_photo");
    }

    public static File getAppLocalLessonVideo(Context context) {
        return getFileDir(context, "lesson_video");
    }

    public static File getApkResourceDir(Context context) {
        return getFileDir(context, "apk");
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) return;
        if (file.isDirectory()) deleteChild(file);
        file.delete();
    }

    /** Deletes everything inside the folder and keeps the folder. */
    public static void deleteChild(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) deleteFile(f);
    }

    /** Total bytes of the internal storage. */
    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    /** Free bytes of the internal storage. */
    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /** A byte count as KB, MB or GB with two decimals. */
    public static String getFormatSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        double kb = size / 1024.0;
        if (kb < 1024) return format.format(kb) + "KB";
        double mb = kb / 1024;
        if (mb < 1024) return format.format(mb) + "MB";
        return format.format(mb / 1024) + "GB";
    }
}
