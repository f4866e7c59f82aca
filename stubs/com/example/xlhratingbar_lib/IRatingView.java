// Stand-in for XLHRatingBar's IRatingView (not served): makes the star views and picks each star's state and drawable.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.widget.ImageView;

public interface IRatingView {

    int getCurrentState(float rating, int numStars, int position);

    ImageView getRatingView(Context context, int numStars, int position);

    int getStateRes(int position, int state);
}
