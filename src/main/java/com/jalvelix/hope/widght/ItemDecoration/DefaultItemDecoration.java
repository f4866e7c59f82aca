/*
 * Reserves a strip after each RecyclerView item and paints it in onDraw: below the item for
 * vertical lists, to its right otherwise. getItemOffsets and onDraw both branch on mOrientation,
 * so the space reserved and the strip drawn always match. The strip is filled by the theme's list
 * divider drawable when one exists. If a color was given, a Paint also fills it, drawn on top. Its
 * thickness is mDividerHeight, which is 1 by default or the converted value from the four-argument
 * constructor.
 */
package com.jalvelix.hope.widght.ItemDecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.utils.DimenUtils;

/**
 * RecyclerView 通用分割线Decoration
 **/

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * getItemOffsets and onDraw read mOrientation. The constructors and setOrientation write
     * both this field and mOrientation.
     */
    private int orientation = LinearLayoutManager.VERTICAL;
    private Drawable mDivider;
    private int mDividerHeight = 1;//分割线高度，默认为1px
    private int mOrientation = LinearLayoutManager.VERTICAL;//列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private Paint mPaint;

    private Context mContext;

    public DefaultItemDecoration(Context context) {
        this.mContext = context;
        // Reads android.R.attr.listDivider from the context's theme. When the theme defines none,
        // mDivider stays null and only mPaint, if set, draws.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        if (styledAttributes != null && styledAttributes.length() > 0) {
            mDivider = styledAttributes.getDrawable(0);
            styledAttributes.recycle();
        }
    }

    public DefaultItemDecoration(Context context, int orientation) {
        this(context);
        this.orientation = orientation;
        this.mOrientation = orientation;
    }

    /**
     * height goes through setmDividerHeight, and color must be a color resource id for
     * ContextCompat.getColor. This is the only constructor that creates mPaint.
     */
    public DefaultItemDecoration(Context context, int orientation, int height, int color) {
        this(context, orientation);
        setmDividerHeight(height);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//新建一个画笔
        this.mPaint.setColor(ContextCompat.getColor(mContext, color)); //设置颜色
        this.mPaint.setStyle(Paint.Style.FILL);//实心这是
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        this.mOrientation = orientation;
    }

    public void setmDividerHeight(float mDividerHeight) {
        // Needs mContext, which every constructor sets before this can be called.
        this.mDividerHeight = DimenUtils.dip2px(mContext, mDividerHeight);
    }


    /**
     * Changes only mOrientation, so afterwards getOrientation can report a value different from
     * the one used for offsets and drawing.
     */
    public void setmOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            //如果是垂直布局，则只添加底部
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            //如果是水平布局，则只添加右边
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 绘制分割线
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


    //垂直方向绘制分割线
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Each strip spans the parent's padded width and starts at the child's bottom edge plus
        // its bottomMargin. Example: a child bottom of 200, a bottomMargin of 8 and a height of 3
        // give a strip from y 208 to 211, matching the space getItemOffsets reserved.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int ttBottom = child.getBottom() + params.bottomMargin;
            final int topTop = child.getBottom() + params.bottomMargin + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, ttBottom, right, topTop);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, ttBottom, right, topTop, mPaint);
            }
        }
    }

    //水平方向绘制分割线
    //getItemOffsets设置的向上下左右偏移，没有针对，所有会多画出，最右边的一个边
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Works like drawVertical with the axes swapped: the strip runs down the padded height,
        // starting at the child's right edge plus its rightMargin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }


}
