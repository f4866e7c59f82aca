/*
 * Star rules for the xlhratingbar rating bar. The library builds a 21dp view for each star, picks
 * a state for each position from the rating, and maps that state to a drawable. getCurrentState
 * only ever returns 0 or 2, which give dark and light stars.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvelix.hope.R;
import com.example.xlhratingbar_lib.IRatingView;

public class SimpleRatingView implements IRatingView {
    @Override
    public int getCurrentState(float rating, int averageScore, int posi) {
        // posi 从0开始，所以加一后与当前分数比较
        float dis = posi + 1 - rating;
        Log.i("hw","dis"+dis);
        // Half points round up: for a rating of 2.5, positions 0 to 2 give dis values of -1.5,
        // -0.5 and 0.5 and are lit, while position 3 gives 1.5; a rating of 2.4 lights only two
        // stars.
        if (dis <= 0.5) {
            return 2;
        } else {
            return 0;
        }

    }

    @Override
    public ImageView getRatingView(Context context, int averageScore, final int posi) {
        ImageView rLayout = new ImageView(context);
        int mWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21f, context.getResources().getDisplayMetrics()) + 0.5f);
        int mHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21f, context.getResources().getDisplayMetrics()) + 0.5f);
        // Weight 1 spreads the stars evenly, which assumes the bar lays them out in a
        // LinearLayout.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(mWidth, mHeight, 1);
        rLayout.setLayoutParams(mLayoutParams);
        return rLayout;
    }
    @Override
    public int getStateRes(int posi, int state) {
        // Any state other than 2 falls back to the dark star.
        int mlayoutViewId = R.drawable.ic_report_darkstart;
        if (state == 0) {
            mlayoutViewId = R.drawable.ic_report_darkstart;

        } else if (state == 1) {
            mlayoutViewId = R.drawable.ic_report_darkstart;
        } else if (state == 2) {
            mlayoutViewId = R.drawable.ic_report_lightstart;
        }
        return mlayoutViewId;
    }
}
