/*
 * Glide bitmap transformation that crops the image to a centred square and paints it inside a
 * regular hexagon with pointed left and right corners. The square crop feeds a BitmapShader. The
 * hexagon path is filled with that shader onto a fresh bitmap of the same config, so nothing is
 * painted outside the hexagon. The result goes back wrapped with Glide's bitmap pool.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class SexTransFormer implements Transformation<Bitmap> {

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        int width = resource.get().getWidth();
        int height = resource.get().getHeight();
        // Side of the centred square: for a 200x100 source the side is 100, with x = 50 and y = 0,
        // trimming 50 px from each side.
        int tempValue = Math.min(width, height);
        int x = (width - tempValue) / 2;
        int y = (height - tempValue) / 2;
        Bitmap bitmap = Bitmap.createBitmap(resource.get(), x, y, tempValue, tempValue);
        Bitmap result = Bitmap.createBitmap(tempValue, tempValue, resource.get().getConfig());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float halfWidth = tempValue / 2;
        float quarterWidth = halfWidth / 2;
        float threeQuartersWidth = quarterWidth * 3;
        //height
        float heigth = (float) ((Math.sqrt(3) * halfWidth));
        float offsetH = (tempValue - heigth) / 2;
        float offsetW = 0;

        Path path = new Path();
        path.reset();
        // For side 100 the vertices run (25, 6.7), (0, 50), (25, 93.3), (75, 93.3), (100, 50),
        // (75, 6.7), starting top-left and going anticlockwise on screen.
        path.moveTo(offsetW + quarterWidth, offsetH);
        path.lineTo(offsetW, offsetH + heigth / 2);
        path.lineTo(offsetW + quarterWidth, offsetH + heigth);
        path.lineTo(offsetW + threeQuartersWidth, offsetH + heigth);
        path.lineTo(halfWidth * 2, offsetH + heigth / 2);
        path.lineTo(offsetW + threeQuartersWidth, offsetH);
        path.lineTo(offsetW + quarterWidth, offsetH);
        path.close();
        canvas.drawPath(path, paint);
        // Glide releases the source resource itself once another one is returned, so only a crop
        // that createBitmap made anew is recycled here.
        if (bitmap != resource.get()) {
            bitmap.recycle();
        }
        return BitmapResource.obtain(result, Glide.get(context).getBitmapPool());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
