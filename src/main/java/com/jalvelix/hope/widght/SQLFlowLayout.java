/*
 * Flows visible children into rows that wrap when the next child would pass the padded width, then
 * sizes and places them row by row. onMeasure fills the shared lines, lineWidths and lineHeights
 * lists, and onLayout reads them back, so layout depends on the measure pass that came before it.
 * Rows past minLineCount are counted but not shown: they add nothing to the measured size and
 * their children are laid out at zero size. Display mode 1 centres each row in the available
 * width; any other value aligns rows to the left.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows that wrap at the right edge (tags, keywords).
 * Display mode 0 starts each row at the left, 1 centres each row. minLineCount limits the rows
 * shown; -1 shows all.
 */
public class SQLFlowLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Any negative value means no limit; 0 hides every row.
     */
    private int minLineCount = -1;
    private int displayMode = 0;
    /**
     * The three lists are indexed alike: row i holds its views, its summed width and its tallest
     * child height.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();
    private final List<Integer> lineWidths = new ArrayList<>();

    public SQLFlowLayout(Context context) {
        this(context, null);
    }

    public SQLFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both gaps default to 10 dp, which is 30 px at density 3.
        int space = (int) (10 * context.getResources().getDisplayMetrics().density);
        horizontalSpacing = space;
        verticalSpacing = space;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    public int getMinLineCount() {
        return minLineCount;
    }

    public void setMinLineCount(int minLineCount) {
        this.minLineCount = minLineCount;
        requestLayout();
    }

    public void setDefaultDisplayMode(int mode) {
        this.displayMode = mode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec with nothing counted as used, so
            // one child can be as wide as the whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Width counts one horizontal gap between neighbours but none before the first: with
            // 10 px spacing, children of 80 and 60 need 80 + 10 + 60 = 150.
            int needed = line.isEmpty() ? cw : lineWidth + horizontalSpacing + cw;
            // A child only wraps when the row already holds something, so a child wider than the
            // row still gets a row of its own instead of looping.
            if (!line.isEmpty() && needed > maxLineWidth) {
                addLine(line, lineWidth, lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
                needed = cw;
            }
            line.add(child);
            lineWidth = needed;
            lineHeight = Math.max(lineHeight, ch);
        }
        if (!line.isEmpty()) {
            addLine(line, lineWidth, lineHeight);
        }
        // Rows beyond the limit are left out of the size, but their children stay in lines so
        // onLayout can collapse them.
        int shown = minLineCount < 0 ? lines.size() : Math.min(minLineCount, lines.size());
        int height = getPaddingTop() + getPaddingBottom();
        int width = 0;
        for (int i = 0; i < shown; i++) {
            // Vertical spacing goes only between shown rows, so two rows of 40 and 30 with 10 px
            // spacing give 80 plus padding.
            height += lineHeights.get(i) + (i > 0 ? verticalSpacing : 0);
            width = Math.max(width, lineWidths.get(i));
        }
        width += getPaddingLeft() + getPaddingRight();
        // EXACTLY uses the given size, AT_MOST the content width capped at the given size, and
        // UNSPECIFIED the content width as it is.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(width, widthMode == MeasureSpec.AT_MOST ? widthSize : width),
                resolveSize(height, heightMeasureSpec));
    }

    private void addLine(List<View> line, int width, int height) {
        lines.add(line);
        lineWidths.add(width);
        lineHeights.add(height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int shown = minLineCount < 0 ? lines.size() : Math.min(minLineCount, lines.size());
        for (int i = 0; i < lines.size(); i++) {
            List<View> line = lines.get(i);
            // Children of hidden rows are laid out at 0,0,0,0 so they take no space and draw
            // nothing.
            if (i >= shown) {
                for (View child : line) {
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }
            int left = getPaddingLeft();
            if (displayMode == 1) {
                // Centring splits the free space: 300 px available and a 150 px row start 75 px
                // in; a row wider than the space stays at the left padding.
                left += Math.max(0, (available - lineWidths.get(i)) / 2);
            }
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + horizontalSpacing;
            }
            // The gap added after the last row is never used, since the loop ends there.
            top += lineHeights.get(i) + verticalSpacing;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes the framework convert them through
        // generateLayoutParams(LayoutParams), so the MarginLayoutParams casts in measuring and
        // layout hold.
        return p instanceof MarginLayoutParams;
    }
}
