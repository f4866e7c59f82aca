// Stand-in for EasyFloat (not served): shows a layout in a draggable overlay window through WindowManager, kept by tag.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {

    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindow> WINDOWS = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void dismiss(String tag) {
        FloatWindow window = WINDOWS.remove(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.remove();
        }
    }

    public static void hide(String tag) {
        FloatWindow window = WINDOWS.get(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.setVisible(false);
        }
    }

    public static void show(String tag) {
        FloatWindow window = WINDOWS.get(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.setVisible(true);
        }
    }

    public static View getFloatView(String tag) {
        FloatWindow window = WINDOWS.get(tag == null ? DEFAULT_TAG : tag);
        return window == null ? null : window.mContainer;
    }

    public static class Builder {

        private final Context mContext;
        private View mLayout;
        private ShowPattern mShowPattern = ShowPattern.ALL_TIME;
        private SidePattern mSidePattern;
        private String mTag = DEFAULT_TAG;
        private int mGravity = Gravity.TOP | Gravity.START;
        private int mOffsetX;
        private int mOffsetY;
        private boolean mDragEnable = true;
        private OnFloatCallbacks mCallbacks;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setLayout(View layout) {
            mLayout = layout;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            mShowPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            mSidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            mGravity = gravity;
            mOffsetX = offsetX;
            mOffsetY = offsetY;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            mDragEnable = dragEnable;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            mCallbacks = callbacks;
            return this;
        }

        public void show() {
            if (mLayout == null) {
                fail("No layout to show");
                return;
            }
            if (WINDOWS.containsKey(mTag)) {
                fail("Tag " + mTag + " is already shown");
                return;
            }
            // The window type here depends only on whether the context is an Activity, and the
            // ShowPattern given to setShowPattern is stored but never read, whereas in EasyFloat
            // ALL_TIME gives a system overlay window shown over other apps.
            boolean inActivity = mContext instanceof Activity;
            // Without the overlay permission this stub only reports failure through createdResult,
            // while EasyFloat with ALL_TIME first asks the user to grant the permission and
            // creates the window if it is granted.
            if (!inActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mContext)) {
                fail("No permission to draw overlays");
                return;
            }
            FloatWindow window = new FloatWindow(this, inActivity);
            try {
                window.add();
            } catch (RuntimeException e) {
                fail(String.valueOf(e.getMessage()));
                return;
            }
            WINDOWS.put(mTag, window);
            if (mCallbacks != null) {
                mCallbacks.createdResult(true, null, window.mContainer);
            }
        }

        private void fail(String msg) {
            if (mCallbacks != null) {
                mCallbacks.createdResult(false, msg, null);
            }
        }
    }

    private static class FloatWindow {

        private final Builder mBuilder;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        private final FrameLayout mContainer;
        private final int mTouchSlop;
        private float mDownRawX;
        private float mDownRawY;
        private int mDownX;
        private int mDownY;
        private boolean mDragging;

        FloatWindow(Builder builder, boolean inActivity) {
            mBuilder = builder;
            Context context = builder.mContext;
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            if (inActivity) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                mParams.token = ((Activity) context).getWindow().getDecorView().getWindowToken();
            } else {
                mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            }
            mParams.format = PixelFormat.RGBA_8888;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            mParams.gravity = Gravity.TOP | Gravity.START;
            mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mContainer = new FrameLayout(context) {
                @Override
                public boolean onInterceptTouchEvent(MotionEvent ev) {
                    return handleTouch(ev) || super.onInterceptTouchEvent(ev);
                }

                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    handleTouch(event);
                    return true;
                }
            };
            View layout = builder.mLayout;
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            mContainer.addView(layout);
        }

        void add() {
            DisplayMetrics metrics = mBuilder.mContext.getResources().getDisplayMetrics();
            mContainer.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            int width = mContainer.getMeasuredWidth();
            int height = mContainer.getMeasuredHeight();
            int horizontal = Gravity.getAbsoluteGravity(mBuilder.mGravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = mBuilder.mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int x = horizontal == Gravity.RIGHT ? metrics.widthPixels - width
                    : horizontal == Gravity.CENTER_HORIZONTAL ? (metrics.widthPixels - width) / 2 : 0;
            int y = vertical == Gravity.BOTTOM ? metrics.heightPixels - height
                    : vertical == Gravity.CENTER_VERTICAL ? (metrics.heightPixels - height) / 2 : 0;
            mParams.x = x + mBuilder.mOffsetX;
            mParams.y = y + mBuilder.mOffsetY;
            mWindowManager.addView(mContainer, mParams);
        }

        void setVisible(boolean visible) {
            mContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (mBuilder.mCallbacks != null) {
                if (visible) {
                    mBuilder.mCallbacks.show(mContainer);
                } else {
                    mBuilder.mCallbacks.hide(mContainer);
                }
            }
        }

        void remove() {
            try {
                mWindowManager.removeView(mContainer);
            } catch (RuntimeException e) {
                // already gone with its window
            }
            mContainer.removeAllViews();
            if (mBuilder.mCallbacks != null) {
                mBuilder.mCallbacks.dismiss();
            }
        }

        private boolean handleTouch(MotionEvent event) {
            OnFloatCallbacks callbacks = mBuilder.mCallbacks;
            if (callbacks != null) {
                callbacks.touchEvent(mContainer, event);
            }
            if (!mBuilder.mDragEnable) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownRawX = event.getRawX();
                    mDownRawY = event.getRawY();
                    mDownX = mParams.x;
                    mDownY = mParams.y;
                    mDragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownRawX;
                    float dy = event.getRawY() - mDownRawY;
                    if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                        mDragging = true;
                    }
                    if (mDragging) {
                        mParams.x = mDownX + (int) dx;
                        mParams.y = mDownY + (int) dy;
                        mWindowManager.updateViewLayout(mContainer, mParams);
                        if (callbacks != null) {
                            callbacks.drag(mContainer, event);
                        }
                    }
                    return mDragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        mDragging = false;
                        if (mBuilder.mSidePattern == SidePattern.RESULT_HORIZONTAL) {
                            int screenWidth = mBuilder.mContext.getResources().getDisplayMetrics().widthPixels;
                            mParams.x = mParams.x + mContainer.getWidth() / 2 < screenWidth / 2
                                    ? 0 : screenWidth - mContainer.getWidth();
                            mWindowManager.updateViewLayout(mContainer, mParams);
                        }
                        if (callbacks != null) {
                            callbacks.dragEnd(mContainer);
                        }
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }
}
