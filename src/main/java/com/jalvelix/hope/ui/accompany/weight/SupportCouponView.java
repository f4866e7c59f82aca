/*
 * Shows a coupon amount in yuan on an inflated layout. The amount comes either from a fixed table
 * chosen by type or straight from a given count.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;

public class SupportCouponView extends ConstraintLayout {


    ImageView bg_coupon;
    TextView tvValue;

    /**
     * Amounts for types 1 to 4, looked up at index type - 1.
     */
    int[] values = new int[]{0, 50, 199, 499};

    public SupportCouponView(Context context) {
        super(context);
        init();
    }

    public SupportCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SupportCouponView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_supoort_coupon, this);
        tvValue = findViewById(R.id.tv_coupon_value);
        bg_coupon = findViewById(R.id.bg_coupon);
    }

    public void setType(int type) {
        // Example: type 3 reads values[2] and shows "¥199"; a type outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException.
        tvValue.setText(String.format("¥%d", values[type - 1]));
    }

    public void setCount(int count) {
        // Shows the number as given, so 20 displays as "¥20".
        tvValue.setText(String.format("¥%d", count));

    }
}
