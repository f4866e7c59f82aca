/*
 * Shows a small floating row of tappable text labels near an anchor view, with one label for each
 * TipItem. The Builder collects the items, a listener and a tap position. create() then constructs
 * the popup, which copies the items, inflates the rounded layout, adds the labels and measures
 * itself. create() then attaches the listener and shows the popup at once, either above the tap
 * point or as a drop-down below the anchor. Tapping a label reports the item and its index to the
 * listener, then dismisses the popup.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.CustomView.TipItem;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatTipPopup extends PopupWindow {
    private List<TipItem> mItemList = new ArrayList<>();
    private List<Rect> mItemRectList = new ArrayList<>();
    private int x, y;
    private int choose = -1;
    private int mSeparateLineColor;
    Context mContext;
    private OnItemClickListener onItemClickListener;
    private View showView;
    /**
     * These hold the content's natural size, measured once in init(). Builder.create() reads them
     * to center the popup and to lift it above the tap point.
     */
    int popupHeight;
    int popupWidth;

    public int getPopupHeight() {
        return popupHeight;
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    /**
     * The items are copied before init() runs because init() builds one label per entry of
     * mItemList. Swapping these two calls would leave the row empty.
     */
    public ChatTipPopup(Context context, View rootView, int x, int y, List<TipItem> tipItemList) {
        mContext = context;
        this.x = x;
        this.y = y;
        this.showView = rootView;
        setTipItemList(tipItemList);
        init();
    }

    public void init() {
        // The layout is inflated without a parent, so the root's own layout params are ignored and
        // the wrap-content size set below governs.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_tip_round
                , null, false);
        setContentView(view);
        addItem(((LinearLayout) view.findViewById(R.id.ll_content)));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        setAnimationStyle(R.style.PopupAnimation);

        setOutsideTouchable(true);
        // measure(0, 0) passes UNSPECIFIED for both axes, so the sizes are the content's
        // unconstrained size. They are not remeasured if setTipItemList is called later.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
    }

    public void addItem(LinearLayout linearLayout) {
        // Old children are cleared first, so calling this again rebuilds the labels instead of
        // adding duplicates. A null list leaves the row empty.
        linearLayout.removeAllViews();
        if (null != mItemList) {
            // The 8dp horizontal padding is converted to pixels once per rebuild and shared by
            // every label.
            int padding = DimenUtils.dip2px(mContext.getApplicationContext(), 8);
            int textColor = ContextCompat.getColor(mContext.getApplicationContext(), com.jalvelix.hope.R.color.color_22);
            for (int i = 0; i < mItemList.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(textColor);
                textView.setText(mItemList.get(i).getTitle());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setPadding(padding, 0, padding, 0);
                // The anonymous listener needs an effectively final copy of the loop index.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener field is read at click time, so a listener attached after
                        // the labels are built, as create() does, still gets the tap. With no
                        // listener, the tap only dismisses.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(mItemList.get(finalI), finalI);
                        }
                        dismiss();
                    }
                });
                linearLayout.addView(textView);
            }
        }
    }

    /**
     * This is private, so a listener can only be attached through Builder.create().
     */
    private void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSeparateLineColor(int separateLineColor) {
        mSeparateLineColor = separateLineColor;
    }


    /**
     * Gathers items and options so the popup can be built and shown in one call. The anchor and
     * tap coordinates are fixed in the constructor.
     */
    public static class Builder {
        private Context mContext;
        private OnItemClickListener onItemClickListener;
        private List<TipItem> mTipItemList = new ArrayList<>();
        private int mSeparateLineColor = -1;
        private int x, y;
        private View mRootView;

        public Builder(Context context, View rootView, int x, int y) {
            this.mContext = context;
            this.mRootView = rootView;
            this.x = x;
            this.y = y;
        }

        public Builder addItem(TipItem item) {
            mTipItemList.add(item);
            return this;
        }

        public Builder addItems(List<TipItem> items) {
            mTipItemList.addAll(items);
            return this;
        }

        public Builder setSeparateLineColor(int separateLineColor) {
            mSeparateLineColor = separateLineColor;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * Returns a popup that is already showing. Callers keep the result only to query it or
         * dismiss it.
         */
        public ChatTipPopup create() {
            ChatTipPopup popup = new ChatTipPopup(mContext, this.mRootView, x, y, mTipItemList);
            popup.setOnItemClickListener(onItemClickListener);
            popup.setSeparateLineColor(mSeparateLineColor);

            // Near the bottom of the screen, show above the anchor; otherwise drop down below it
            if (y > BaseActivity.mScreenHeight- DimenUtils.dip2px(mContext.getApplicationContext(),100)) {
                // Example: a 200px-wide popup over a 100px-wide anchor shifts x by (100 - 200) / 2
                // = -50 to center it. y is reduced by the popup height so the popup's bottom edge
                // sits at the tap point.
                popup.showAtLocation(mRootView, Gravity.NO_GRAVITY, x + (mRootView.getWidth() - popup.getPopupWidth()) / 2, y - popup.getPopupHeight());
            } else {
                // This is the same centering offset, here relative to the anchor's left edge. The
                // popup is placed directly under the anchor with no vertical gap.
                int xOff = (mRootView.getWidth() - popup.getPopupWidth()) / 2;
                popup.showAsDropDown(mRootView, xOff, 0);
            }
            return popup;
        }
    }

    public void setTipItemList(final List<TipItem> tipItemList) {
        // Entries are copied into the existing list rather than keeping the caller's reference, so
        // later changes to the caller's list do not reach the popup. A null argument throws in the
        // for-each.
        mItemList.clear();
        for (TipItem tipItem : tipItemList) {
            mItemList.add(tipItem);
        }
    }


    /**
     * Callback for label taps; position is the item's index in the list the popup was given.
     */
    public interface OnItemClickListener {
        void onItemClick(TipItem item, int position);

        void dismiss();
    }


}
