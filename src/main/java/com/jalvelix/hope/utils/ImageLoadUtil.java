/*
 * Abstract contract for loading images into an ImageView, plain or with rounded corners, reached
 * through a lazily created, double-checked singleton that getInstance builds reflectively from
 * ImageLoadUtil.class. Subclasses may use PLACE and ERROR, which are both the default rectangle
 * drawable.
 */
package com.jalvelix.hope.utils;

import android.widget.ImageView;

import com.jalvelix.hope.R;

/**
 * 图片展示工具
 */
public abstract class ImageLoadUtil {

    protected final int PLACE = R.drawable.ic_default_rect;
    protected final int ERROR = R.drawable.ic_default_rect;

    private volatile static ImageLoadUtil instance;//利用volatile禁止进行指令重排

    private ImageLoadUtil() {
    }

    public static ImageLoadUtil getInstance() {
        if (instance == null) {//第一次检查
            synchronized (ImageLoadUtil.class) {
                if (instance == null) {
                    instance = newInstance(ImageLoadUtil.class);
                }
            }
        }
        return instance;
    }

    /**
     * 反射实例化ImageLoadUtil对象
     *
     * @param clz
     * @return
     */
    private static ImageLoadUtil newInstance(Class<? extends ImageLoadUtil> clz) {
        // Returns null when reflection throws InstantiationException or IllegalAccessException,
        // after printing the trace; instance then stays null and the next getInstance call tries
        // again.
        ImageLoadUtil instance = null;
        try {
            instance = clz.newInstance();
        } catch (InstantiationException ie) {
            ie.printStackTrace();
        } catch (IllegalAccessException ae) {
            ae.printStackTrace();
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param imageView   显示图片
     * @param filenameOrUrl 图片名字或地址
     */
    public abstract void load(ImageView imageView, Object filenameOrUrl);

    /**
     * 加载图片成圆角
     *
     * @param imageView
     * @param filenameOrUrl
     */
    public abstract void loadCircle(ImageView imageView, Object filenameOrUrl);

    /**
     * 加载图片成圆角
     *
     * @param imageView
     * @param filenameOrUrl
     * @param radius        : 圆角
     */
    public abstract void loadCircle(ImageView imageView, Object filenameOrUrl, float radius);

    /**
     * 图片加载选项
     */
    public class Option {
    }
}
