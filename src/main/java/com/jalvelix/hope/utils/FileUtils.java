package com.jalvelix.hope.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;

/**
 * File helpers: copy, write, delete, sizes, pictures. Failures are logged and reported through
 * the return value, not thrown.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /** Units for getFileSize. */
    public enum FileUnit {
        B, KB, MB, GB
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }

    /** Deletes the file or folder at the path; an empty path does nothing. */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) return false;
        return deleteFile(new File(path));
    }

    /** Copies the file at {@code from} to {@code to}, creating the target's folder. */
    public static boolean copyFile(String from, String to) {
        File source = new File(from);
        if (!source.isFile()) return false;
        try (InputStream in = new FileInputStream(source)) {
            return writeFile(in, new File(to));
        } catch (IOException e) {
            LOG.e(TAG, "copy failed: " + e.getMessage());
            return false;
        }
    }

    /** Writes the stream to the file (replacing it), creating the folder; the stream is closed. */
    public static boolean writeFile(InputStream in, File file) {
        if (in == null || file == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            LOG.e(TAG, "write failed: " + e.getMessage());
            return false;
        }
    }

    /** Saves the bitmap as a JPEG of the given quality (0-100). */
    public static boolean saveBitmapToPath(Bitmap bitmap, String path, int quality) {
        return saveBitmapToPath(bitmap, path, quality, Bitmap.CompressFormat.JPEG);
    }

    /** Saves the bitmap in the given format and quality (0-100), creating the folder. */
    public static boolean saveBitmapToPath(Bitmap bitmap, String path, int quality, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            boolean ok = bitmap.compress(format, quality, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            LOG.e(TAG, "save bitmap failed: " + e.getMessage());
            return false;
        }
    }

    /** A picture of the view as it is drawn now. */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** True when the file at the path decodes as a picture. */
    public static boolean isImageFile(String path) {
        if (path == null) return false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /** Adds every picture file in the folder and its subfolders to the list. */
    public static void getPictureFiles(File dir, List<File> files) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                getPictureFiles(child, files);
            } else if (isImageFile(child.getAbsolutePath())) {
                files.add(child);
            }
        }
    }

    /** The size of the file, or of everything in the folder, in the given unit. */
    public static double getFileSize(File file, FileUnit unit) {
        long bytes = length(file);
        switch (unit) {
            case KB:
                return bytes / 1024.0;
            case MB:
                return bytes / 1024.0 / 1024.0;
            case GB:
                return bytes / 1024.0 / 1024.0 / 1024.0;
            default:
                return bytes;
        }
    }

    private static long length(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += length(child);
        }
        return total;
    }

    /** A byte count as "512B", "1.5KB", "20.25MB" or "1GB". */
    public static String kbToSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) return size + "B";
        if (size < 1024L * 1024) return format.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024) return format.format(size / 1024.0 / 1024.0) + "MB";
        return format.format(size / 1024.0 / 1024.0 / 1024.0) + "GB";
    }
}
