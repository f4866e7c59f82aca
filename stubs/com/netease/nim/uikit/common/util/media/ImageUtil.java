// Stand-in for the NetEase NIM UIKit (not served): display size of an image thumbnail in a chat bubble.
package com.netease.nim.uikit.common.util.media;

public class ImageUtil {

    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Scales the image so its longer edge is at most maxEdge and its shorter edge at least minEdge,
     * keeping the aspect ratio where both limits allow it.
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float maxEdge, float minEdge) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize((int) minEdge, (int) minEdge);
        }
        boolean wide = srcWidth >= srcHeight;
        float longer = wide ? srcWidth : srcHeight;
        float shorter = wide ? srcHeight : srcWidth;
        if (longer > maxEdge) {
            shorter = shorter * maxEdge / longer;
            longer = maxEdge;
        }
        if (shorter < minEdge) {
            longer = Math.min(maxEdge, longer * minEdge / shorter);
            shorter = minEdge;
        }
        return wide ? new ImageSize((int) longer, (int) shorter) : new ImageSize((int) shorter, (int) longer);
    }
}
