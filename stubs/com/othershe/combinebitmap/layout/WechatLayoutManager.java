// Stand-in for CombineBitmap's WechatLayoutManager (not served): lays up to nine bitmaps on a 1x1, 2x2 or 3x3 grid, last row centred, like a WeChat group avatar.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class WechatLayoutManager implements ILayoutManager {

    @Override
    public Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(gapColor);
        int count = Math.min(bitmaps.length, 9);
        if (count == 0) {
            return result;
        }
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = (size - (columns + 1) * gap) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? count - (rows - 1) * columns : columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2;
            for (int col = 0; col < inRow; col++, index++) {
                Bitmap bitmap = bitmaps[index];
                if (bitmap == null) {
                    continue;
                }
                int x = left + col * (cell + gap);
                int y = top + row * (cell + gap);
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Rect src = new Rect((bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2,
                        (bitmap.getWidth() + side) / 2, (bitmap.getHeight() + side) / 2);
                canvas.drawBitmap(bitmap, src, new Rect(x, y, x + cell, y + cell), null);
            }
        }
        return result;
    }
}
