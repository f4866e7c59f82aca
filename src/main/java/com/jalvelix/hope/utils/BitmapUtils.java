/*
 * Static image helpers for photo capture and picking, with no state kept between calls. The main
 * path is getBitmapFormUri: a bounds-only decode gives the size, a divisor loop runs until either
 * side drops under 1440 px, and the EXIF orientation is read from the stream or from a path found
 * by getRealPathFromURI. The sampled bitmap is then rotated and handed to compressImage, which
 * writes a JPEG to the given path. Other helpers compute sample sizes or display sizes with the
 * same loop, and flip, scale or gray out bitmaps or free animation frames.
 */
package com.jalvelix.hope.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {
    /**
     * 读取照片旋转角度
     * 图片的路径
     *
     * @return 图片的旋转角度
     */
    public static int readPictureDegree (final String path) {
        // A null path returns 0 without reaching the ExifInterface constructor.
        if (path == null){
            return  0;
        }

        // Starts at 0, so a missing tag, a flipped or transposed orientation, or an unreadable
        // file all report no rotation.
        int pictureDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    pictureDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    pictureDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    pictureDegree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pictureDegree;
    }


    /**
     * Uses the same mapping as the path overload but reads from a stream. The android.media
     * ExifInterface stream constructor needs API 24, which is why getBitmapFormUri takes this
     * route only on N and above. The stream is not closed here.
     */
    public static int readPictureDegree(InputStream inputStream){
        if (inputStream == null){
            return  0;
        }

        int pictureDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(inputStream);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    pictureDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    pictureDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    pictureDegree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pictureDegree;
    }

    /**
     * Try to return the absolute file path from the given Uri
     *
     * @param context the context used to access system
     * @param uri     the Media Uri
     * @return the file path or null
     */
    public static String getRealPathFromURI (final Context context, final Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // 文件 Uri 直接返回
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // 高版本 content Uri 需要复制到缓存区
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // On Q and above every content Uri, document or not, is copied, so the returned path
            // points into the app cache rather than to the source.
            return copyUriToCache(context,uri);
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:id; for example image:42 gives split[1] = 42, which
            // is looked up as an _ID in the external images table. An id without a colon falls
            // back to copying.
            String[] split = docId.split(":");
            if (split.length < 2) {
                return copyUriToCache(context,uri);
            }
            String id = split[1];
            String selection = MediaStore.Images.Media._ID + "=?";
            String[] selectionArgs = {id};
            String filePath = null;
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathColumn, selection, selectionArgs, null);
            if (cursor == null) {
                return copyUriToCache(context,uri);
            }

            // A missing DATA column gives -1, which skips the read, so filePath stays null and the
            // copy fallback runs.
            final int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
            if (filePath == null) {
                return copyUriToCache(context,uri);
            }
            return filePath;
        } else {
            // 将索引换为 DATA字段(本地文件路径)
            String[] columns = {MediaStore.Images.Media.DATA};
            // 根据Uri查询数据
            Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null);
            if (cursor == null) {
                // 查询不到时直接返回 Uri 的路径
                return uri.getPath();
            }
            // An empty cursor falls through to return null, and only a missing DATA column yields
            // the Uri's path. The finally block closes the cursor on every route.
            try {
                if (cursor.moveToFirst()) {
                 return    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } catch (IllegalArgumentException e) {
                // 没有 DATA 列时直接返回 Uri 的路径
                e.printStackTrace();
                return uri.getPath();
            } finally {
                cursor.close();
            }
            return null;
        }
    }

    private static String copyUriToCache(final Context context, final Uri uri){
        // The timestamp name gives each call a new cache file, always with a .jpg suffix whatever
        // the content; nothing here deletes it.
        File ssImgFile = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return uri.getPath();
            }
            outputStream = new FileOutputStream(ssImgFile);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            return ssImgFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return uri.getPath();
        } finally {
            // Both streams are closed here after success and after failure; an error while closing
            // is only logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A degree that is a multiple of 360, including 0 and -360, returns the same instance.
     * Otherwise a new filtered bitmap is built and the source is left for the caller to recycle.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree)  {
        if (degree % 360 == 0) {
            return bitmap;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // The pivot uses integer halves; for example, a 101 px width pivots at 50.
            matrix.setRotate((float)degree, (float)(bitmap.getWidth() / 2), (float)(bitmap.getHeight() / 2));
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
    }

    /**
     * Rotates without filtering and recycles the source whenever a different bitmap comes back, so
     * callers must use only the returned one. A null source returns null.
     */
    public static Bitmap takePhotoRotate(Bitmap bitmap, int rotate){
        LOG.i("HW","旋转角度"+rotate);
        if(bitmap == null){
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.setRotate(rotate);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        // createBitmap can hand back the source itself, as it can for a zero rotation; recycling
        // it then would destroy the result.
        if(newBitmap.equals(bitmap)){
            return newBitmap;
        }
        bitmap.recycle();
        return newBitmap;

    }
    /**
     * Mirrors left to right with a -1 x scale. createBitmap shifts the mirrored content back into
     * positive coordinates, and the source is not recycled.
     */
    public static Bitmap convertBmp(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f);//水平翻转
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
    }
    /**
     * Returns an integer divisor, not a power of two. It grows while both scaled sides stay at or
     * above 1440, so it stops once either side falls below. For 4000x3000, 2 gives 2000x1500 and 3
     * gives 1333x1000, so 3 is returned; for 4000x1000 the height is already under 1440 and 1 is
     * returned.
     */
    public static int  getBitMapScale(String srcPath){
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; an
        // unreadable file leaves them at -1, and the result is 1.
        BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int h = newOpts.outHeight;
        int w = newOpts.outWidth;
        float hh = 1440f;//画布设置的图片大小
        float ww = 1440f;
        int be = 1;//be=1表示不缩放
        LOG.i("test","原尺寸:"+w+"*"+h);
        if ((h > hh || w > ww)) {
            int scaledH = h;
            int scaledW = w;
            while (scaledH >= hh && scaledW >= ww) {

                LOG.i("test","压缩:"+be+" 倍");
                be ++;

                scaledH = h / be;
                scaledW = w / be;
            }
        }
        return be;
    }


    /**
     * Opens the Uri three times because each decode or EXIF read consumes its stream: once for
     * bounds, once for orientation and once for the sampled decode. The divisor follows the same
     * loop as getBitMapScale.
     */
    public static Bitmap getBitmapFormUri(Context ac, Uri uri,String path) throws FileNotFoundException,
            IOException {
        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int h = onlyBoundsOptions.outHeight;
        int w = onlyBoundsOptions.outWidth;
        float hh = 1440f;//画布设置的图片大小
        float ww = 1440f;
        int be = 1;//be=1表示不缩放
        LOG.i("test","原尺寸:"+w+"*"+h);
        if ((h > hh || w > ww)) {
            int scaledH = h;
            int scaledW = w;
            while (scaledH >= hh && scaledW >= ww) {

                LOG.i("test","压缩:"+be+" 倍");
                be ++;

                scaledH = h / be;
                scaledW = w / be;
            }
        }

        LOG.i("test","压缩:"+be+" 倍");

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two, so a divisor of 3 decodes at
        // half size.
        bitmapOptions.inSampleSize = be;

        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        InputStream input2 = ac.getContentResolver().openInputStream(uri);
        if(input2 != null){
            Bitmap bitmap = null;
            int  degree =0;
            // Below N the stream EXIF constructor is unavailable, so orientation is read from a
            // resolved file path, and resolving it may first copy the image to the cache.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                degree = BitmapUtils.readPictureDegree(input2);
            }  else {
                degree = BitmapUtils.readPictureDegree(BitmapUtils.getRealPathFromURI(ac,uri));
            }
            input2.close();
            InputStream input3 = ac.getContentResolver().openInputStream(uri);
            bitmap =BitmapFactory.decodeStream(input3, null, bitmapOptions);
            input3.close();
            // A null decode returns null before rotation; a failure to open the Uri propagates as
            // FileNotFoundException or IOException.
            if (bitmap == null) {
                return null;
            }
            bitmap = BitmapUtils.rotate(bitmap, degree);
            LOG.i("test","压缩之后:"+bitmap.getWidth()+"   "+bitmap.getHeight()+"旋转了多少度"+degree);
            // The rotated bitmap is written as JPEG to path, and the bitmap returned is decoded
            // back from the compressed bytes.
            return compressImage(bitmap,path);

        }

        return null;

    }

    /**
     * Computes a display size rather than a sample factor. The bounds are swapped to upright for
     * ROTATE_90, ROTATE_270 and TRANSVERSE, then a float divisor grows by 0.1 while both sides
     * exceed 1440. For an upright 4000x3000 image the loop runs until about 2.1, giving 1904x1428,
     * since at 2.0 the height is still 1500.
     */
    public static Point getBitMapScaleSize(String srcPath){
        Point point = new Point();
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);
        int photoOrientation = getImageOrientation(srcPath);
        newOpts.inJustDecodeBounds = false;
        int h = newOpts.outHeight;
        int w = newOpts.outWidth;
        point.set(w,h);
        float hh = 1440f;//画布设置的图片大小
        float ww = 1440f;
        float  scale = 1f;
        LOG.i("test","原尺寸:"+w+"*"+h+"旋转角度"+photoOrientation);

        if (photoOrientation == ExifInterface.ORIENTATION_ROTATE_90||photoOrientation == ExifInterface.ORIENTATION_ROTATE_270||photoOrientation ==ExifInterface.ORIENTATION_TRANSVERSE) {
            point.set(h,w);
            int t = w;
            // w and h are swapped along with the point so the loop divides the same sides it
            // compares.
            w = h;
            h = t;
        }
        if ((point.y > hh || point.x > ww)) {


            while (point.y > hh && point.x > ww) {

                scale += 0.1;
                LOG.i("test","压缩:"+scale+" 倍");
                int  newH = (int)(h / scale);
                int  newW = (int)(w / scale);
                point.set(newW,newH);
            }
        }

        LOG.i("test","最后尺寸:"+point.x+"*"+point.y);
        return point;
    }

    /**
     * Returns the raw EXIF orientation constant, or ORIENTATION_NORMAL when the file cannot be
     * read.
     */
    public static int getImageOrientation(String imageLocalPath) {
        ExifInterface exif =null;
        try {
            exif = new ExifInterface(imageLocalPath);
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
            return ExifInterface.ORIENTATION_NORMAL;
        }

    }

    /**
     * Encodes to JPEG at 90. While the buffer exceeds 1536 KB, it re-encodes at the current
     * quality and then lowers it by 10; the loop ends once quality reaches 0, so the lowest buffer
     * encoding is at 10. The file at filePath is written with the quality left in the variable,
     * and the returned bitmap is decoded from the buffer. Any exception returns the input bitmap
     * unchanged.
     */
    public static Bitmap compressImage(Bitmap image,String filePath) {

        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            image.compress(Bitmap.CompressFormat.JPEG, 90, baos);//质量压缩方法，把压缩后的数据存放到baos中

            int quality = 90;
            LOG.i("hw",StringUtils.getDataSize(  image.getByteCount())+"  SSSS  "+StringUtils.getDataSize(  baos.toByteArray().length));
            // Sizes are compared in whole KB; for example, 1600000 bytes is 1562 KB, which is over
            // the 1536 KB limit.
            while ( baos.toByteArray().length / 1024 > 1.5 * 1024&&quality>5) {  //循环判断如果压缩后图片是否大于1.5mb,大于继续压缩
                baos.reset();//重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality，把压缩后的数据存放到baos中
                quality -= 10;//每次都减少10
                LOG.i("hw",( baos.toByteArray().length / 1024 )+"     baos.toByteArray().length / 1024     "+quality+"    image"+StringUtils.getDataSize(baos.size()) );
            }
            FileOutputStream fos = new FileOutputStream(filePath);
            image.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.close();
            Bitmap decodeBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);// 把压缩后的数据baos存放到ByteArrayInputStream中

            LOG.i("hw",StringUtils.getDataSize(  image.getByteCount())+"  SSSS  "+StringUtils.getDataSize(  decodeBitmap.getByteCount()));

            return decodeBitmap;//把ByteArrayInputStream数据生成图片
        }catch (Exception e){e.printStackTrace();}

        return image;
    }

    /**
     * Unlike readPictureDegree, flipped orientations map to their rotation part: TRANSPOSE to 90,
     * FLIP_VERTICAL to 180 and TRANSVERSE to 270. A missing tag, read through the -1 default, or
     * an unreadable file gives 0.
     */
    public static int getExifOrientation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            Log.d("HW", "cannot read exif"+ ex);
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                    case ExifInterface.ORIENTATION_TRANSPOSE:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                    case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                    case ExifInterface.ORIENTATION_TRANSVERSE:
                        degree = 270;
                        break;
                }

            }
        }

        return degree;
    }

    /**
     * Shrinks toward a 480x800 box with an integer divisor, stopping once either side falls under
     * its limit. For example, 1080x1920 gives 540x960 at 2 and 360x640 at 3, so 360x640 is
     * produced. A bitmap already within the box is still passed to createScaledBitmap at its own
     * size.
     */
    public static Bitmap shapeBitmap(Bitmap resource) {
        int h = resource.getHeight();
        int w = resource.getWidth();
        float hh = 800f;//画布设置的图片大小
        float ww = 480f;
        if ((h > hh || w > ww)) {
            int be = 1;//be=1表示不缩放
            int scaledH = h;
            int scaledW = w;
            while (scaledH >= hh && scaledW >= ww) {
                be += 1;

                scaledH = h / be;
                scaledW = w / be;
            }
            h = scaledH;
            w = scaledW;

        }
        resource = Bitmap.createScaledBitmap(resource, w, h, true);

        return resource;
    }

    /**
     * Uses the same divisor loop as getBitMapScale but against the requested width and height;
     * height and width are reassigned only for the log line.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;

        int inSampleSize = 1;
        LOG.i("test","原尺寸:"+width+"*"+height);

        if (height > reqHeight || width > reqWidth) {
            int h = height;
            int w = width;
            while (h >= reqHeight && w >= reqWidth) {

                LOG.i("test","压缩:"+inSampleSize+" 倍");
                inSampleSize++;
                h = height / inSampleSize;
                w = width / inSampleSize;
            }
            height = h;
            width = w;
        }
        LOG.i("test","最终压缩比例: "+inSampleSize+"倍");

        LOG.i("test"," 新尺寸:"+width+"*"+height);

        return inSampleSize;
    }

    public static Bitmap toGrayscale(Bitmap bmp) {
        if (bmp != null) {
            Paint paint = new Paint();
            int height = bmp.getHeight();
            // RGB_565 has no alpha channel, so transparency in the source is lost in the gray
            // copy; a null source is returned as is.
            Bitmap bitmap = Bitmap.createBitmap(bmp.getWidth(), height, Bitmap.Config.RGB_565);
            Canvas c = new Canvas(bitmap);
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            c.drawBitmap(bmp, 0f, 0f, paint);
            return bitmap;
        } else
            return bmp;
    }

    /**
     * Stops playback, recycles each frame's bitmap when the frame is a BitmapDrawable, and
     * detaches every callback; neither the drawable nor its frames may be drawn afterwards.
     */
    public static void tryRecycleAnimationDrawable(AnimationDrawable animationDrawable) {
        if (animationDrawable != null) {
            animationDrawable.stop();
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                Drawable frame = animationDrawable.getFrame(i);
                if (frame instanceof BitmapDrawable) {
                    ((BitmapDrawable) frame).getBitmap().recycle();
                }
                frame.setCallback(null);
            }
            animationDrawable.setCallback(null);
        }
    }
}
