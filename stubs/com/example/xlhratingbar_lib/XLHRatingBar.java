// Stand-in for XLHRatingBar (not served): a row of star views made by the IRatingView named in the ratingViewClass attribute; a tap sets the rating.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class XLHRatingBar extends LinearLayout {

    private int mNumStars = 5;
    private float mRating;
    private boolean mCanEdit = true;
    private IRatingView mRatingView;
    private OnRatingChangeListener mOnRatingChangeListener;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String className = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("ratingViewClass".equals(name)) {
                    className = attrs.getAttributeValue(i);
                } else if ("numStars".equals(name)) {
                    mNumStars = attrs.getAttributeIntValue(i, mNumStars);
                } else if ("rating".equals(name)) {
                    mRating = attrs.getAttributeFloatValue(i, mRating);
                } else if ("canEdit".equals(name)) {
                    mCanEdit = attrs.getAttributeBooleanValue(i, mCanEdit);
                }
            }
        }
        mRatingView = createRatingView(className);
        buildStars();
    }

    private static IRatingView createRatingView(String className) {
        if (className != null) {
            try {
                return (IRatingView) Class.forName(className).newInstance();
            } catch (Exception e) {
                // falls back to the framework's stars below
            }
        }
        return new IRatingView() {
            @Override
            public int getCurrentState(float rating, int numStars, int position) {
                return position + 1 <= rating + 0.5f ? 2 : 0;
            }

            @Override
            public ImageView getRatingView(Context context, int numStars, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
                return imageView;
            }

            @Override
            public int getStateRes(int position, int state) {
                return state == 0 ? android.R.drawable.btn_star_big_off : android.R.drawable.btn_star_big_on;
            }
        };
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < mNumStars; i++) {
            ImageView star = mRatingView.getRatingView(getContext(), mNumStars, i);
            final int position = i;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCanEdit) {
                        setRating(position + 1);
                        if (mOnRatingChangeListener != null) {
                            mOnRatingChangeListener.onChange(mRating, mNumStars);
                        }
                    }
                }
            });
            addView(star);
        }
        updateStars();
    }

    private void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            int state = mRatingView.getCurrentState(mRating, mNumStars, i);
            ((ImageView) getChildAt(i)).setImageResource(mRatingView.getStateRes(i, state));
        }
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(rating, mNumStars));
        updateStars();
    }

    public float getRating() {
        return mRating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {

        void onChange(float rating, int numStars);
    }
}
