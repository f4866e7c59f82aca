// Stand-in for CombineBitmap (not served): loads the urls or paths on a background thread and shows them combined in the ImageView.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CombineBitmap {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());
        private ILayoutManager mLayoutManager = new WechatLayoutManager();
        private int mSizeDp = 100;
        private int mGapDp;
        private int mPlaceholder;
        private String[] mUrls = new String[0];
        private ImageView mImageView;
        private OnProgressListener mOnProgressListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        public Builder setSize(int sizeDp) {
            mSizeDp = sizeDp;
            return this;
        }

        public Builder setGap(int gapDp) {
            mGapDp = gapDp;
            return this;
        }

        public Builder setPlaceholder(int placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public Builder setUrls(String... urls) {
            mUrls = urls;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            mImageView = imageView;
            return this;
        }

        public Builder setOnProgressListener(OnProgressListener onProgressListener) {
            mOnProgressListener = onProgressListener;
            return this;
        }

        public void build() {
            float density = mContext.getResources().getDisplayMetrics().density;
            final int size = (int) (mSizeDp * density);
            final int gap = (int) (mGapDp * density);
            if (mImageView != null && mPlaceholder != 0) {
                mImageView.setImageResource(mPlaceholder);
            }
            if (mOnProgressListener != null) {
                mOnProgressListener.onStart();
            }
            final String[] urls = mUrls.clone();
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap[] bitmaps = new Bitmap[Math.min(urls.length, 9)];
                    for (int i = 0; i < bitmaps.length; i++) {
                        bitmaps[i] = load(urls[i], size);
                        if (bitmaps[i] == null && mPlaceholder != 0) {
                            bitmaps[i] = BitmapFactory.decodeResource(mContext.getResources(), mPlaceholder);
                        }
                    }
                    final Bitmap result = mLayoutManager.combineBitmap(size, gap, Color.WHITE, bitmaps);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mImageView != null) {
                                mImageView.setImageBitmap(result);
                            }
                            if (mOnProgressListener != null) {
                                mOnProgressListener.onComplete(result);
                            }
                        }
                    });
                }
            });
        }

        private static Bitmap load(String url, int size) {
            if (url == null) {
                return null;
            }
            try {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(url, options);
                options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / Math.max(size, 1));
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeFile(url, options);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
