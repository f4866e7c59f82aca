/*
 * Draws a vertical list of strings as a wheel around a centre band, keeping all scroll state as
 * one float offset in pixels. Touch moves change the offset directly. On release, OverScroller
 * either flings and computeScroll() then calls settle(), or settle() runs at once. settle()
 * scrolls to the nearest whole item, and select() fixes selectedItem, folds the offset back into
 * range and calls the listener. In loop mode indexOf() wraps any position into the list; otherwise
 * out-of-range positions are skipped and clamp() bounds the offset. setInitPosition() jumps to an
 * item without calling the listener.
 */
package com.jalvelix.hope.widght.WheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items (years, months, days, hours, distances). Dragging or flinging
 * turns it; when it stops, the item under the centre line is selected and the listener is told
 * its index. It loops round unless setNotLoop() is called.
 */
public class LoopView extends View {

    /**
     * onMeasure asks for a height of this many item heights plus padding.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * The item height is twice the centre text size in pixels.
     */
    private static final float LINE_SPACING = 2.0f;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;

    private float textSizeSp = 16;
    private float itemHeight;
    /** Scroll position in pixels; item i is centred at offset i * itemHeight. */
    private float offset;
    private float lastY;
    private boolean loop = true;
    /**
     * True while the short final scroll to an item runs, so computeScroll() knows whether a
     * finished scroll should select or settle first.
     */
    private boolean settling;
    /**
     * An index into items, kept in range by setItems(), setInitPosition() and select().
     */
    private int selectedItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        centerPaint.setColor(Color.parseColor("#313131"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.parseColor("#AFAFAF"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        applyTextSize();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Items are shown by toString(), or by getPickerViewText() for IPickerViewData. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object o : list) {
                items.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
            }
        }
        // A shorter list would leave selectedItem past the end, so it moves to the last item (or 0
        // when the list is empty) without calling the listener.
        if (selectedItem >= items.size()) {
            setInitPosition(Math.max(0, items.size() - 1));
        }
        invalidate();
    }

    /** Turns the wheel to the item at position without telling the listener. */
    public void setInitPosition(int position) {
        // Any fling or settle in progress is stopped first; otherwise computeScroll() would move
        // the offset on and select a different item.
        scroller.forceFinished(true);
        settling = false;
        if (items.isEmpty()) {
            position = 0;
        } else if (position < 0 || position >= items.size()) {
            // Out-of-range positions are clamped: 9 in a five-item list becomes 4, and -2 becomes
            // 0.
            position = Math.max(0, Math.min(items.size() - 1, position));
        }
        selectedItem = position;
        // This relies on itemHeight already being set, which the constructor does through
        // applyTextSize().
        offset = position * itemHeight;
        invalidate();
    }

    /** Stops any motion and turns the wheel back to the first item. */
    public void reset() {
        setInitPosition(0);
    }

    /** The wheel stops at the first and last item instead of looping. */
    public void setNotLoop() {
        loop = false;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSizeSp = size;
            applyTextSize();
            // itemHeight has changed, so the old pixel offset would point between items; it is
            // rebuilt from selectedItem.
            offset = selectedItem * itemHeight;
            requestLayout();
            invalidate();
        }
    }

    public float getTextSize() {
        return textSizeSp;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public String getSelectedItemValue() {
        return items.isEmpty() ? "" : items.get(selectedItem);
    }

    private void applyTextSize() {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        // Side items use 85% of the centre text size.
        outerPaint.setTextSize(px * 0.85f);
        itemHeight = px * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private int indexOf(int position) {
        int size = items.size();
        if (loop) {
            // The double modulo also maps negative positions: with 5 items, -1 gives 4 and 7 gives
            // 2.
            return ((position % size) + size) % size;
        }
        // -1 marks positions before the first or after the last item when the wheel does not loop.
        return position >= 0 && position < size ? position : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two lines one item height apart mark the centre band.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int first = (int) Math.floor(offset / itemHeight);
        // Covers half the view height plus one spare row on each side: height 560 with items of 80
        // gives half = 5, so 11 rows are drawn.
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        for (int position = first - half; position <= first + half; position++) {
            int index = indexOf(position);
            if (index < 0) {
                continue;
            }
            // The item at a given position sits position × itemHeight below the centre, moved up
            // by the offset.
            float y = centerY + position * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            boolean center = distance < itemHeight / 2;
            Paint paint = center ? centerPaint : outerPaint;
            // Alpha fades with distance from the centre but never drops below 20%: halfway from
            // the centre to the edge it is 127. The centre item is drawn fully opaque.
            int alpha = (int) (255 * Math.max(0.2f, 1 - distance / (getHeight() / 2f)));
            paint.setAlpha(center ? 255 : alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent + descent centres the glyphs vertically on y.
            canvas.drawText(items.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                // Stops parents such as scrolling containers from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up (y falling) raises the offset, which brings later items to
                // the centre.
                offset = clamp(offset + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // In loop mode the fling is practically unbounded; otherwise it stops at the
                    // first and last item.
                    int min = loop ? Integer.MIN_VALUE / 2 : 0;
                    int max = loop ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight);
                    // The velocity is negated because a downward fling (positive y velocity) must
                    // lower the offset, as in ACTION_MOVE.
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, min, max);
                    // With settling false, the end of the fling leads computeScroll() to settle()
                    // rather than stopping between items.
                    settling = false;
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float clamp(float value) {
        if (loop) {
            return value;
        }
        return Math.max(0, Math.min((items.size() - 1) * itemHeight, value));
    }

    /** Moves to the nearest item; computeScroll reports it when the move ends. */
    private void settle() {
        // Picks the nearest item: an offset of 250 with items of 80 rounds 3.125 to 3, so dy is
        // -10 px.
        int target = Math.round(offset / itemHeight);
        int dy = (int) (target * itemHeight - offset);
        settling = true;
        // Already aligned: no scroll will reach computeScroll(), so selection happens here.
        if (dy == 0) {
            select();
        } else {
            scroller.startScroll(0, (int) offset, 0, dy, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // In non-loop mode the scroller's position is kept within the first and last item.
            offset = clamp(scroller.getCurrY());
            invalidate();
            // A finished fling leads into settle(), and a finished settle leads into select(), so
            // each gesture ends by selecting an item.
            if (scroller.isFinished()) {
                if (settling) {
                    select();
                } else {
                    settle();
                }
            }
        }
    }

    private void select() {
        settling = false;
        // Rounds to the nearest item; while looping, the position can lie far outside the list and
        // is wrapped by indexOf().
        int position = Math.round(offset / itemHeight);
        int index = indexOf(position);
        if (index < 0) {
            return;
        }
        // Keep the offset small while looping so it never grows without bound.
        offset = index * itemHeight;
        selectedItem = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}
