/*
 * Splits a fixed gap across the columns of a grid so that each item gives up the same total width,
 * total, while neighbouring items still have exactly decoration pixels between them. The left and
 * right insets for each column are computed once in the constructor and looked up by column in
 * getItemOffsets.
 */
package com.jalvelix.hope.widght.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration{

    private int spanCount;      //一行有多少个
    private int decoration;     //间隔
    private boolean includeEdge;//边距标志。如果设置这个标志false的话，那么边缘的地方间距就是0
    private int total;          //每项item左边和 右边是总共所要减去的宽度，这里的话，是一个平均值。实际上每项item所减去的宽度加总虽然会==这个数，但是每项item的宽度却是不一样的

    private int left[];         //每项item的左边的要减去的宽度
    private int right[];        //每项item的右边的要减去的宽度


    public GridItemDecoration(int spanCount, int decoration, boolean includeEdge) {
        this.spanCount = spanCount;
        this.decoration = decoration;
        this.includeEdge = includeEdge;
        if (includeEdge)
            total = Math.round(decoration * 1.0f / spanCount) + decoration; //四舍五入，同decoration保证切割出来时decoration为int类型(同decoration保证left为int类型)
        else
            total = Math.round((spanCount - 1) * decoration * 1.0f / spanCount);

        left = new int[spanCount];
        right = new int[spanCount];

        // Example with spanCount 3, decoration 10 and includeEdge true: total is 13, left is 10,
        // 7, 4 and right is 3, 6, 9, so each inner gap is 3+7 or 6+4, that is 10. With includeEdge
        // false, total is 7 and the left/right insets are 0/7, 3/4 and 6/1.
        for (int i = 0; i < spanCount; i++) {

            if (i == 0) {
                if (includeEdge)
                    left[i] = decoration;
                else
                    left[i] = 0;
            } else {
                left[i] = decoration - (total - left[i - 1]);
            }

            right[i] = total - left[i];
        }

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == RecyclerView.NO_POSITION)
            return;
        // The column comes from the adapter position alone, as if each item filled one span.
        // spanCount must be positive or the modulo throws.
        int column = itemPosition % spanCount;                  //当前是第几列，然后拿到里当前列最左和最右的要减去的数

        outRect.left = left[column];
        outRect.right = right[column];
        if (includeEdge) {
            if (itemPosition < spanCount)           //如果是第一行，就设置上面的间隙。同left和right一样，会根据个数有处理左右多余的宽度
                outRect.top = decoration;
            outRect.bottom = decoration;            //水平方向的间隙=垂直方向(第一行除外)，因为这样均匀看着更美观些.也不会出现，第一行和第二行的间隙不一样

        } else {
            if (itemPosition >= spanCount)
                outRect.top = decoration;
        }
    }


}
